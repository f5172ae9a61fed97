/*
 * Parses a circle join tip from the message body. When the history is a group record, it fills it
 * with the joining member's uid as the friend jid, an empty name, avatar and chat date, the sent
 * state, and the circle id as the group id. Direction and read state come from comparing the tip's
 * uid with the current user's. Other history types are left untouched. Both callbacks revoke and
 * broadcast.
 */
package me.venus.lib.im.business.action.custom;

import android.text.TextUtils;

import context.ActionContext;
import enums.MessageDirection;
import imstate.MessageStatus;
import imstate.SendState;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMGroupBasicPb;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * desp: 圈子中添加新的成员后，消息的数据处理Action
 */

@IMReceiver(itemType = 29)
public class CircleJoinTipsAction extends AbstractMessageAction {
    public CircleJoinTipsAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {


        IMGroupBasicPb.IMCircleJoinTips tips = IMGroupBasicPb.IMCircleJoinTips.parseFrom(session.message.getBody());
        // The tip counts as received when its uid differs from the current user's uid.
        boolean isReceive = tips.getUid() != UserSessionHelper.currentUid;
        if (history instanceof GroupMsgHistory) {
            // This local shadows the field, so the setters below act on the same object through
            // its group type.
            GroupMsgHistory history = (GroupMsgHistory) this.history;

            // The friend jid is the member's uid, or "0" when no uid is set.
            history.setFriendJid(tips.getUid() != 0 ? "" + tips.getUid() : "0");
            history.setFriendUsername("");
            history.setFriendHeadimgurl("");
            history.setChatType(session.chatType);

            // With tip uid 0 and current uid 5, the jid is "0", isReceive is true and isSend is
            // false, so the entry is incoming and unread. With tip uid 5 it is outgoing and read.
            boolean isSend = TextUtils.equals(history.getFriendJid(), UserSessionHelper.getUidString()) || !isReceive;

            history.setIsOut(isSend ? MessageDirection.isOut.value : MessageDirection.isReceive.value);
            history.setState(SendState.sent.value);
            history.setUnread(isReceive ? MessageStatus.unRead.value :
                    MessageStatus.read.value);
            history.setChatDate("");
            history.setContent(tips.getContent());
            history.setItemType(getItemType());
            history.setMsgType(getMessageType());
            // jion-tips 在圈子中的特殊性，goupId 就是 circleId
            history.setGroupId(tips.getCircleId() + "");

        }
    }

    @Override
    public int getItemType() {
        return 29;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void onMessageReady() throws Exception {
        revokeMessage();
        broadcastMessage();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }
}
