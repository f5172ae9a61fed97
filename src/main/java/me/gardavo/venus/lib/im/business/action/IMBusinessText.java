/*
 * Stores received text as the history content, or marks the action pending when the text is empty.
 * Both callbacks return at once while pending, so an empty message is never revoked, broadcast or
 * notified.
 */
package me.gardavo.venus.lib.im.business.action;

import android.text.TextUtils;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

@IMReceiver(imType = 1)
public class IMBusinessText extends AbstractMessageAction {
    public IMBusinessText(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        String txt = session.elements.text;
        if (TextUtils.isEmpty(txt)) {
            pending = true;
            return;
        }
        history.setContent(txt);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    private void notifyFriendText() {
        // Only chat type 1 saves the text, keyed by the current user's uid and the friend's jid.
        if (getChatType() != 1) return;
        IMCommonHelper.saveFriendText(UserSessionHelper.getUidString(),
                history.getFriendJid(), history.getContent());
    }

    @Override
    public void onMessageReady() {
        if (pending) {
            return;//表示没有收到消息体
        }
        revokeMessage();
        broadcastMessage();
        notifyChat();
    }

    @Override
    public void onProcess() {
        if (pending) {
            return;//表示没有收到消息体
        }
        // The friend text is saved before revoke and broadcast. onMessageReady skips this step and
        // never calls notifyNewMessage.
        notifyFriendText();
        revokeMessage();
        broadcastMessage();
    }
}
