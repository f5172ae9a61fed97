/*
 * Parses an incoming chatroom notice body, stores the notice text as the history content and the
 * formatted message as its meta, and can show a toast. onInit fills history before onMessageReady
 * or onProcess use it, and both of those hooks do the same two steps: revoke, then broadcast.
 */
package me.venus.lib.im.business.action.custom;

import android.text.TextUtils;

import com.googlecode.protobuf.format.Iu4e28L_2;

import context.ActionContext;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMRoomNoticePb;

/**
 * 聊天室公告
 */
public class ChatroomNoticeAction extends AbstractMessageAction {

    public ChatroomNoticeAction(ActionContext session) {
        super(session);
    }

    @Override
    public void onInit() throws Exception {
        IMRoomNoticePb.IMChatroomNotice msg = IMRoomNoticePb.IMChatroomNotice.parseFrom(session.message.getBody());
        LogUtil.d("wx", "notice=" + Iu4e28L_2.L丨lLLL(msg));
        history.setContent(msg.getRoomNotice());
        history.setMeta(Iu4e28L_2.L丨lLLL(msg));

        RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo();
        // The toast shows only when the toast flag is positive and the notice's group is the room
        // the user is in now. When there is no current room (null), no toast is shown.
        if (msg.getToast() > 0 && roomInfo != null && TextUtils.equals(session.groupId, roomInfo.getRoomId())) {
            AppCommonUtils.showToast(msg.getRoomNotice());
        }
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
