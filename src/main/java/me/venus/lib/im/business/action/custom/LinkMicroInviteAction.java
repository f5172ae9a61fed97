/*
 * Handles a link-micro invite message. onInit decodes the body as IMLinkMicroInvite, keeping its
 * message text as the history content and its id as text in the history ext field. onMessageReady
 * revokes, broadcasts, then notifies of a new message and the chat; onProcess does the same steps
 * without notifyNewMessage.
 */
package me.venus.lib.im.business.action.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMMatchLinkMicroPb;

public class LinkMicroInviteAction extends AbstractMessageAction {
    /**
     * Checked by PatchProxy.proxy at the top of each override; a supported result makes the method
     * return at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinkMicroInviteAction(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public void onInit() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMMatchLinkMicroPb.IMLinkMicroInvite invite = IMMatchLinkMicroPb.IMLinkMicroInvite.parseFrom(session.message.getBody());
        this.history.setContent(invite.getMsg());
        // String.valueOf turns the id into text for ext, so an id of 42 is stored as "42".
        this.history.setExt(String.valueOf(invite.getId()));
    }

    @Override
    public void onMessageReady() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
        notifyChat();
    }
}
