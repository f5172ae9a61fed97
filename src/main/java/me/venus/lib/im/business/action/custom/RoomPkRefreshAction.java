/*
 * Handles a room PK result refresh entirely inside onInit. The protobuf is copied into a
 * RoomNewPkResult, sent as a ROOM_REFRESH_PK_RESULT broadcast with the group id and chat type 4,
 * and then possibly reported as a PkResultEvent on EventBus. No history field is set, and both
 * onMessageReady and onProcess are empty, so nothing is revoked or broadcast as a chat message.
 * The event is posted only when the user is the master of the current room and that room is the
 * PK's "from" side.
 */
package me.venus.lib.im.business.action.custom;

import android.os.Bundle;

import context.ActionContext;
import tracking.PkResultEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomNewPkChildInfo;
import me.gardavo.venus.base.model.chat.RoomNewPkResult;
import me.gardavo.venus.base.system.BroadcastSender;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMRoomPkPb;
import me.gardavo.venus.lib.shushu.EventBus;

/**
 * 响应IMRoomPkPb.IMRefreshPKResult类型的消息
 * 刷新PK结果
 */
public class RoomPkRefreshAction
        extends AbstractMessageAction
{
    public RoomPkRefreshAction(ActionContext session)
    {
        super(session);
    }

    @Override
    public void onInit()
            throws Exception
    {
        IMRoomPkPb.IMRefreshPKResult msg = IMRoomPkPb.IMRefreshPKResult.parseFrom(session.message.getBody());
        RoomNewPkResult result = new RoomNewPkResult();
        result.setFromCoverImg(msg.getFromCoverImg());
        result.setFromRoomId(msg.getFromRoomId());
        result.setFromRoomName(msg.getFromRoomName());
        result.setFromScore(msg.getFromScore());
        result.setToCoverImg(msg.getToCoverImg());
        result.setToRoomId(msg.getToRoomId());
        result.setToRoomName(msg.getToRoomName());
        result.setToScore(msg.getToScore());
        result.setPkId(msg.getPkId());
        result.setMsg(msg.getMsg());
        result.setWinRoomId(msg.getWinRoomId());
        result.setMvpUid(msg.getMvpUid());
        result.setMvpScore(msg.getMvpScore());
        result.setMvpHeadImg(msg.getMvpHeadImg());
        result.setSeq(msg.getSeq());
        result.setRoomId(msg.getRoomId());
        result.pkPunishEndTime = msg.getPkPunishEndTime();
        // The top user lists of both sides are converted with RoomNewPkChildInfo.getTopUserList
        // before they go into the result.
        result.fromTopList = RoomNewPkChildInfo.getTopUserList(msg.getFromTopListList());
        result.toTopList = RoomNewPkChildInfo.getTopUserList(msg.getToTopListList());
        result.fromWindScore = msg.getFromWindScore();
        result.toWindScore = msg.getToWindScore();
        result.fromFamilyFund = msg.getFromFamilyFund();
        result.fromFamilyPrestige = msg.getFromFamilyPrestige();
        result.toFamilyFund = msg.getToFamilyFund();
        result.toFamilyPrestige = msg.getToFamilyPrestige();
        // quickKill arrives as a string and is parsed to an int. The event later counts only the
        // value 1 as a quick kill.
        result.quickKill = NumberFormatUtil.getInstance().parseInt(msg.getQuickKill());
        Bundle data = new Bundle();
        // The whole result goes into the Bundle as a Serializable under "data", so RoomNewPkResult
        // has to remain Serializable for this call to compile.
        data.putSerializable("data", result);
        data.putString("group_id", session.groupId);
        data.putInt("chatType", 4);
        BroadcastSender.sendBroadcast(data, "ROOM_REFRESH_PK_RESULT");
        notifyPkResult(result);
    }

    @Override
    public void onMessageReady()
            throws Exception
    {
    }

    @Override
    public void onProcess()
            throws Exception
    {
    }

    /**
     * Reports the PK outcome from the current room's point of view. It returns without posting
     * when there is no current room, when the current room is not the "from" room, or when the
     * user is not that room's master.
     */
    private void notifyPkResult(RoomNewPkResult result)
    {
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo();
        if (roomInfo != null)
        {
            // Room ids are compared as strings, so the numeric fromRoomId is turned into text
            // first; for example, fromRoomId 1001 matches room id "1001".
            if (!roomInfo.getRoomId().equals("" + result.getFromRoomId()))
            {
                return;
            }
            if (!roomInfo.isMaster())
            {
                return;
            }
            int scoreOfMyRoom;
            int scoreOfOpRoom;
            int winner;
            // winner is 0 when winRoomId is 0, 1 when the "from" room (this room) won, and 2
            // otherwise; scores are set to 0 only in the first case. For example, with from 1001,
            // to 2002 and winRoomId 2002, winner is 2 and the scores are fromScore and toScore.
            if (result.getWinRoomId() == 0)
            {
                winner = 0;
                scoreOfMyRoom = 0;
                scoreOfOpRoom = 0;
            }
            else if (result.getWinRoomId() == result.getFromRoomId())
            {
                winner = 1;
                scoreOfMyRoom = result.getFromScore();
                scoreOfOpRoom = result.getToScore();
            }
            else
            {
                winner = 2;
                scoreOfMyRoom = result.getFromScore();
                scoreOfOpRoom = result.getToScore();
            }
            // The mode is the family PK label when the room's PK info has type 4. Otherwise,
            // including when PK info is null, it is the normal PK label.
            final String mode = roomInfo.getPkInfo() != null && roomInfo.getPkInfo().type == 4 ? "家族PK" : "普通PK";
            // Family prestige is looked up for this room's id parsed as a number, and its absolute
            // value is reported; for example, -30 is reported as 30.
            final int tribePower = Math.abs(result.getMyRoomFamilyPrestige(NumberFormatUtil.getInstance().parseNumber(roomInfo.getRoomId())));
            PkResultEvent event = new PkResultEvent(
                    "" + roomInfo.getRoomId(),
                    "" + roomInfo.getRoomType(),
                    roomInfo.stTag,
                    roomInfo.roomIntoType,
                    "" + roomInfo.roomIntoSource,
                    winner,
                    scoreOfMyRoom,
                    scoreOfOpRoom,
                    mode,
                    tribePower,
                    result.quickKill == 1
            );
            EventBus.post(event);
        }
    }
}
