/*
 * Builds a history record from a received sound element, with JSON metadata holding the duration
 * and the element's path. A single chat stores the element's path as the content. A group chat
 * creates a local voice path, starts a download into it and marks the entry unread. Both cases
 * keep the duration as text in ext. The ready and process callbacks revoke and broadcast, and only
 * the ready callback sends a new-message notice.
 */
package me.gardavo.venus.lib.im.business.action;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.lib.im.model.IMVoiceMeta;

import imstate.MessageStatus;

@IMReceiver(imType = 4)
public class IMBusinessVoice extends AbstractMessageAction {
    public static final int VOICE_CHAT_TYPE = 1;

    public IMBusinessVoice(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        V2TIMSoundElem timSoundElem = session.elements.timSoundElem;
        IMVoiceMeta voiceMeta = new IMVoiceMeta();
        voiceMeta.setDuration(timSoundElem.getDuration());
        voiceMeta.setUrl(timSoundElem.getPath());
        if (!session.isGroup) {
            history.setContent(timSoundElem.getPath());
            history.setExt(String.valueOf(timSoundElem.getDuration()));
        } else {
            // The content points at this path whatever the download's outcome, since neither
            // download callback changes the history.
            String soundPath = ImageUtils.createVoicePath(history.getMyJid(), history.getFriendJid());
            downloadVoice(timSoundElem, soundPath);
            history.setExt(String.valueOf(timSoundElem.getDuration()));
            history.setContent(soundPath);
            history.setUnread(MessageStatus.unRead.value);
        }
        history.setMeta(JSON.toJSONString(voiceMeta));
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void onMessageReady() {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
    }

    @Override
    public void onProcess() {
        revokeMessage();
        broadcastMessage();
    }

    private void downloadVoice(V2TIMSoundElem soundElem, String soundPath) {
        soundElem.downloadSound(soundPath, new SoundDownloadCallback(soundElem , soundPath));
    }

    /**
     * Retries the download once after the first error.
     */
    public class SoundDownloadCallback implements V2TIMDownloadCallback {
        V2TIMSoundElem soundElem;
        String soundPath;
        /**
         * Failures are counted across retries because the same callback instance is passed back to
         * downloadSound.
         */
        int errorCount = 0;

        public SoundDownloadCallback(V2TIMSoundElem soundElem, String soundPath) {
            this.soundElem = soundElem;
            this.soundPath = soundPath;
        }

        @Override
        public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {

        }

        @Override
        public void onError(int i, String s) {
            errorCount++;
            // The first error raises the count to 1 and retries. A second error raises it to 2 and
            // stops, so at most two attempts are made.
            if (errorCount <= 1) {
                soundElem.downloadSound(soundPath, this);
            }
        }

        @Override
        public void onSuccess() {

        }
    }

}
