/*
 * Turns a voice resource message into a history record whose JSON metadata holds the duration and
 * the remote URL. A single chat stores the message's path as the content. A group chat creates a
 * local path, marks the entry unread and persists the voice from the URL on the I/O executor. The
 * ready and process callbacks revoke and broadcast, and only the ready callback sends notices.
 */
package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import imstate.MessageStatus;
import me.gardavo.venus.base.image.ImageUtils;
import me.venus.base.util.PathUtil;
import me.venus.ThreadPools;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMResourcePb;
import me.gardavo.venus.lib.im.model.IMVoiceMeta;

public class VoiceResourceAction extends AbstractMessageAction {
    public VoiceResourceAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMResourcePb.IMVoice voice = IMResourcePb.IMVoice.parseFrom(session.message.getBody());
        String url = voice.getUrl();
        IMVoiceMeta voiceMeta = new IMVoiceMeta();
        voiceMeta.setDuration(voice.getDuration());
        voiceMeta.setUrl(url);
        history.setMeta(JSON.toJSONString(voiceMeta));
        if (!session.isGroup) {
            String soundPath = voice.getPath();
            history.setContent(soundPath);
            history.setExt(String.valueOf(voice.getDuration()));
        } else {
            String soundPath = ImageUtils.createVoicePath(history.getMyJid(), history.getFriendJid());
            history.setExt(String.valueOf(voice.getDuration()));
            // The content is set to the local path without waiting for the background persist
            // below, so the file may not be written yet when the record is read.
            history.setContent(soundPath);
            history.setUnread(MessageStatus.unRead.value);
            // soundPath and url are effectively final locals, which lets the anonymous Runnable
            // capture them.
            ThreadPools.INSTANCE.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    PathUtil.persistVoice(soundPath, url, false);
                }
            });
        }
    }

    @Override
    public void onMessageReady() throws Exception {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }
}
