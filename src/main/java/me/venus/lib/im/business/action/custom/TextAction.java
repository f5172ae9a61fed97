/*
 * Handles a text message with the same steps as PlainTextAction. onInit decodes the body as an
 * IMString and stores its text as the history content. onMessageReady revokes, broadcasts, then
 * notifies of a new message and the chat; onProcess revokes, notifies the chat and broadcasts,
 * without notifyNewMessage.
 */
package me.venus.lib.im.business.action.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.Message;

public class TextAction extends AbstractMessageAction {
    /**
     * PatchProxy.proxy reads this in each override; a supported result makes the method return
     * early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextAction(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public void onInit() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Message.IMString text = Message.IMString.parseFrom(session.message.getBody());
        this.history.setContent(text.getContent());
    }

    @Override
    public void onMessageReady() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        // Here notifyChat precedes broadcastMessage, the reverse of onMessageReady's order.
        notifyChat();
        broadcastMessage();
    }
}
