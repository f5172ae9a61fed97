/*
 * Handles a plain text message. onInit decodes the body as an IMString and stores its text as the
 * history content. onMessageReady revokes, broadcasts, then notifies of a new message and the
 * chat. onProcess revokes and notifies the chat before broadcasting, and it does not call
 * notifyNewMessage.
 */
package me.venus.lib.im.business.action.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.Message;

public class PlainTextAction extends AbstractMessageAction {
    /**
     * Checked by PatchProxy.proxy in each override; a supported result returns before the body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PlainTextAction(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public void onInit() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Message.IMString text = Message.IMString.parseFrom(session.message.getBody());
        this.history.setContent(text.getContent());
    }

    @Override
    public void onMessageReady() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        // Unlike onMessageReady, notifyChat here runs before broadcastMessage.
        notifyChat();
        broadcastMessage();
    }
}
