package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomStaticExtra implements Serializable {
    public int hornLeftCnt;
    public me.gardavo.venus.base.model.room.FansInteractionConfig fansInteractionConfig;
    public me.gardavo.venus.base.model.room.FansInteractionInfo fansInteractionInfo;
    public TeamCar teamCar;
    public int adminCnt;
    public int isSupport;
    /** The title picture of the room's PK qualifying rank (shown in the room's head). */
    public String pkQualifyingTitleImgUrl;
    /** An anonymous dating room's luck score ranking (shown in place of the top users). */
    public java.util.List<LuckScoreRankInfo> luckScoreRankInfos;
    public static class LuckScoreRankInfo implements Serializable {
        public String headImgUrl;
        public Integer luckScore;
    }
    public static class TeamCar implements Serializable {
        public Integer teamCarId;
        /** 1 while the fleet plays a round. */
        public Integer teamCarPlayState;
        public Integer inTeamCar;
        public Integer getTeamCarId() { return teamCarId; }
        public Integer getInTeamCar() { return inTeamCar; }
    }
}
