/*
 * Handles circle gift messages (item type 26). onInit parses the gift and marks the action pending
 * when the current user neither sent nor received it. Otherwise it fills a group history entry
 * with the circle id, sent state, direction, unread flag and the text meant for the user's side.
 * onMessageReady returns early when pending and otherwise revokes and broadcasts; onProcess
 * revokes and broadcasts without that check.
 */
package me.venus.lib.im.business.action.custom;

import context.ActionContext;
import enums.MessageDirection;
import enums.MessageState;
import imstate.MessageStatus;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMVirGiftPb;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * 圈子送礼
 */

@IMReceiver(itemType = 26)
public class CircleGiftAction extends AbstractMessageAction {

    public CircleGiftAction(ActionContext session) {
        super(session);
    }

    @Override
    public void onInit() throws Exception {
        IMVirGiftPb.IMCircleReceiveGift msg = IMVirGiftPb.IMCircleReceiveGift.parseFrom(session.message.getBody());
        int circleId = msg.getCircleId();
        int uid = msg.getUid();
        String content = msg.getContent();
        int receiveUid = msg.getReceiveUid();
        String receiveContent = msg.getReceiveContent();
        int myUid = UserSessionHelper.uid;
        // Only gifts sent or received by the current user are kept
        if (uid != myUid && receiveUid != myUid) {
            pending = true;
            return;
        }

        // These fields are set only when history is a GroupMsgHistory; any other history type
        // keeps whatever values it already had.
        if (history instanceof GroupMsgHistory) {
            GroupMsgHistory msgHistory = (GroupMsgHistory) this.history;
            msgHistory.setGroupId(String.valueOf(circleId));
            msgHistory.setState(MessageState.sent.value);
            // A gift the user received is stored as incoming and unread, and a gift the user sent
            // as outgoing and read. When the user is both sender and receiver, the receive branch
            // wins.
            boolean isReceive = receiveUid == UserSessionHelper.uid;
            msgHistory.setIsOut(isReceive ? MessageDirection.isReceive.value : MessageDirection.isOut.value);
            msgHistory.setUnread(isReceive ? MessageStatus.unRead.value : MessageStatus.read.value);

            int sessionUid = UserSessionHelper.uid;
            // The receiver's text takes priority. For example, a gift from uid 5 to the current
            // user stores receiveContent, even though content is also present.
            if (receiveUid == sessionUid) {
                msgHistory.setContent(receiveContent);
            } else if (uid == sessionUid) {
                msgHistory.setContent(content);
            } else {
                msgHistory.setContent("");
            }
        }
    }

    @Override
    public int getItemType() {
        return 26;
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }


    @Override
    public int getMessageType() {
        // Message type 0 is returned for this item type, unlike the item type 26 reported by
        // getItemType.
        return 0;
    }

    @Override
    public void onMessageReady() throws Exception {
        if (pending) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }
}
