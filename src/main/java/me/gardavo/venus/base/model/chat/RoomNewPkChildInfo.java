package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.lib.im.model.IMRoomPkPb;
import me.gardavo.venus.base.model.bbs.User;

public class RoomNewPkChildInfo implements Serializable {
    public String fromRoomId;
    public int winner;
    public String fromRoomImg;
    public String fromRoomName;
    public int fromBeans;
    public String toRoomImg;
    public String toRoomName;
    public int toBeans;
    public long pkEndTime;
    public int type;
    public List<User> fromMemberList;
    public String letter;
    public String content;
    public int pkId;
    public int valid;
    public String seq;
    public long punishEndTime;
    public RoomNewPkChildInfo() {
    }
    /** The other room of the PK: its id, name, cover, seats and whether its mics are open (1) or closed (-1). */
    public OtherRoom otherRoom;
    public int toRoomId;

    public static class OtherRoom implements Serializable {
        public int roomId;
        public String roomName;
        public String roomImg;
        public int otherMicEnable = 1;
        public List<VoiceRoomSeat> seats;
    }

    /** 1 while the other PK room's mics are closed, else 0 (roomId: the asking room). */
    public int getOtherMicState(String roomId) {
        return otherRoom != null && otherRoom.otherMicEnable == -1 ? 1 : 0;
    }

    public List<VoiceRoomSeat> getOtherSeats() {
        return otherRoom != null ? otherRoom.seats : null;
    }

    /** The streams of the other room's occupied seats. */
    public ZegoStreamInfo[] getZegoStreamInfos() {
        List<ZegoStreamInfo> infos = new ArrayList<>();
        if (getOtherSeats() != null) {
            for (VoiceRoomSeat seat : getOtherSeats()) {
                if (seat != null && seat.getUid() > 0 && seat.getStreamId() != null) {
                    ZegoStreamInfo info = new ZegoStreamInfo();
                    info.userID = String.valueOf(seat.getUid());
                    info.streamID = seat.getStreamId();
                    infos.add(info);
                }
            }
        }
        return infos.toArray(new ZegoStreamInfo[0]);
    }

    /** No PK: everything of the last one is forgotten. */
    public void resetRoomPkChildInfo() {
        otherRoom = null;
        toRoomId = 0;
        fromBeans = 0;
        toBeans = 0;
        pkEndTime = 0;
        punishEndTime = 0;
        pkId = 0;
        valid = 0;
        winner = 0;
        content = null;
        seq = null;
    }

    public void updateRefreshPkScore(RoomNewPkScore score) {
        if (score.pkId != 0 && pkId != 0 && score.pkId != pkId) {
            return;
        }
        fromBeans = score.fromScore;
        toBeans = score.toScore;
    }

    /** A PK started: its id, type, end and the other room with its seats. */
    public void updateRefreshPkInfo(IMRoomPkPb.IMRefreshPKStart start) {
        pkId = start.pkId;
        type = start.type;
        pkEndTime = start.pkEndTime;
        seq = start.seq;
        valid = 1;
        toRoomId = start.otherRoomId;
        OtherRoom room = new OtherRoom();
        room.roomId = start.otherRoomId;
        room.roomName = start.otherRoomName;
        room.roomImg = start.otherRoomImg;
        room.seats = new ArrayList<>();
        if (start.otherSeats != null) {
            for (IMRoomPkPb.VoiceRoomSeatInfo s : start.otherSeats) {
                VoiceRoomSeat seat = new VoiceRoomSeat();
                seat.uid = s.uid;
                seat.micIndex = s.micIndex;
                seat.streamId = s.streamId;
                room.seats.add(seat);
            }
        }
        otherRoom = room;
        toRoomName = start.otherRoomName;
        toRoomImg = start.otherRoomImg;
    }

    /** Another room invites to a PK: its id, the other room and the invitation's text. */
    public void updateRefreshPkInvite(IMRoomPkPb.IMInvitePkTips tips) {
        pkId = tips.pkId;
        type = tips.type;
        seq = tips.seq;
        content = tips.content;
        toRoomId = tips.fromRoomId;
        toRoomName = tips.fromRoomName;
        toRoomImg = tips.fromRoomImg;
    }
    /** A side's top users as the PK message lists them, in a list of the result's own (empty for none). */
    public static List<Object> getTopUserList(List<Object> topList) {
        return topList == null ? new ArrayList<>() : new ArrayList<>(topList);
    }
}
