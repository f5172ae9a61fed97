package me.gardavo.venus.lib.im.model;

import java.io.Serializable;
import java.util.List;

public class IMRoomPkPb implements Serializable {
    public static class IMRefreshPKStart implements Serializable {
    }
    public static class IMInvitePkTips implements Serializable {
    }
    public static class IMRefreshPKCountDown implements Serializable {
        public long pkEndTime;
        public String seq;
        public long pkPunishEndTime;
        public long getPkEndTime() { return pkEndTime; }
        public String getSeq() { return seq; }
        public long getPkPunishEndTime() { return pkPunishEndTime; }
    }
    public static class IMRefreshPKResult implements Serializable {
        public String fromCoverImg;
        public int fromRoomId;
        public String fromRoomName;
        public int fromScore;
        public String toCoverImg;
        public int toRoomId;
        public String toRoomName;
        public int toScore;
        public int pkId;
        public String msg;
        public int winRoomId;
        public int mvpUid;
        public int mvpScore;
        public String mvpHeadImg;
        public String seq;
        public int roomId;
        public long pkPunishEndTime;
        public List<Object> fromTopListList;
        public List<Object> toTopListList;
        public int fromWindScore;
        public int toWindScore;
        public String fromFamilyFund;
        public String fromFamilyPrestige;
        public String toFamilyFund;
        public String toFamilyPrestige;
        public String quickKill;
        public String getFromCoverImg() { return fromCoverImg; }
        public int getFromRoomId() { return fromRoomId; }
        public String getFromRoomName() { return fromRoomName; }
        public int getFromScore() { return fromScore; }
        public String getToCoverImg() { return toCoverImg; }
        public int getToRoomId() { return toRoomId; }
        public String getToRoomName() { return toRoomName; }
        public int getToScore() { return toScore; }
        public int getPkId() { return pkId; }
        public String getMsg() { return msg; }
        public int getWinRoomId() { return winRoomId; }
        public int getMvpUid() { return mvpUid; }
        public int getMvpScore() { return mvpScore; }
        public String getMvpHeadImg() { return mvpHeadImg; }
        public String getSeq() { return seq; }
        public int getRoomId() { return roomId; }
        public long getPkPunishEndTime() { return pkPunishEndTime; }
        public List<Object> getFromTopListList() { return fromTopListList; }
        public List<Object> getToTopListList() { return toTopListList; }
        public int getFromWindScore() { return fromWindScore; }
        public int getToWindScore() { return toWindScore; }
        public String getFromFamilyFund() { return fromFamilyFund; }
        public String getFromFamilyPrestige() { return fromFamilyPrestige; }
        public String getToFamilyFund() { return toFamilyFund; }
        public String getToFamilyPrestige() { return toFamilyPrestige; }
        public String getQuickKill() { return quickKill; }
    }
}
