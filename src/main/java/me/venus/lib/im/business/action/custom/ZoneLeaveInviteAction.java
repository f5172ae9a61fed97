/*
 * Handles an invitation to leave a message in a user space. onInit parses the body and stores the
 * formatted message as history meta, setting no content. onMessageReady then revokes, broadcasts
 * and notifies of the new message and the chat, whereas onProcess only revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom;

import com.googlecode.protobuf.format.Iu4e28L_2;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMUserSpacePb;

/**
 * 空间留言邀请
 */
public class ZoneLeaveInviteAction extends AbstractMessageAction {


    public ZoneLeaveInviteAction(ActionContext session) {
        super(session);
    }

    @Override
    public void onInit() throws Exception {
        IMUserSpacePb.IMCPZoneLeaveMessageInvite msg = IMUserSpacePb.IMCPZoneLeaveMessageInvite.parseFrom(session.message.getBody());
        history.setMeta(Iu4e28L_2.L丨lLLL(msg));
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
