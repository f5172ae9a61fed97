/*
 * Handles item type 164 wedding invitations: the history gets a fixed placeholder text, and its
 * meta is the decoded IMMarryInviteFriendMsg passed through Iu4e28L_2.L丨lLLL. Unlike most sibling
 * actions, onProcess also calls notifyChat, and does so before broadcastMessage.
 */
package me.venus.lib.im.business.action.custom;

import com.googlecode.protobuf.format.Iu4e28L_2;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMOtherPb;

@IMReceiver(itemType = 164)
public class IMBusinessCustomMarryInviteFriend extends AbstractMessageAction {
    public IMBusinessCustomMarryInviteFriend(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMOtherPb.IMMarryInviteFriendMsg msg = IMOtherPb.IMMarryInviteFriendMsg.parseFrom(session.message.getBody());
        // The content is the same for every invitation, so any detail of the invitation is
        // available only through meta.
        history.setContent("[婚礼邀请消息]");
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
        notifyChat();
        broadcastMessage();
    }
}
