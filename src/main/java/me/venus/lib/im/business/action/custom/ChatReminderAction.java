/*
 * Handles a chat-reminder message. onInit decodes the body as an IMString and stores its text in
 * the history record. When the text begins with, or contains, one of two fixed phrases, it asks
 * ChatUtil to show the matching prompt for the friend. onProcess runs the base revoke and
 * broadcast steps; onMessageReady adds notifyChat between them.
 */
package me.venus.lib.im.business.action.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import context.ActionContext;
import me.venus.base.util.ChatUtil;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.Message;

public class ChatReminderAction extends AbstractMessageAction {
    /**
     * Read by PatchProxy.proxy in every override here; when the returned result reports
     * isSupported, the method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatReminderAction(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public void onInit() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16189, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String content = Message.IMString.parseFrom(session.message.getBody()).getContent();
        // The content is written to the history before the null check, so a null content is still
        // stored and only the prompt checks are skipped.
        this.history.setContent(content);
        if (content == null) {
            return;
        }
        // The first phrase must open the text, while the second may sit anywhere in it; if both
        // match, only the first prompt is shown because of the else.
        if (content.startsWith("今天你与TA还未互聊")) {
            ChatUtil.showNotChatYet(this.history.getFriendJid());
        } else if (content.indexOf("互聊中断，快来互聊点亮火苗吧") >= 0) {
            ChatUtil.showChatBroken(this.history.getFriendJid());
        }
    }

    @Override
    public void onComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16188, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Adds nothing beyond the patch check before the base behaviour.
        super.onComplete();
    }

    @Override
    public void onProcess() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16187, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }

    @Override
    public void onMessageReady() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        notifyChat();
        broadcastMessage();
    }
}
