package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomStaticExtra implements Serializable {
    public int hornLeftCnt;
    public String fansInteractionConfig;
    public String fansInteractionInfo;
    public TeamCar teamCar;
    public int adminCnt;
    public int isSupport;
    public static class TeamCar implements Serializable {
        public Integer teamCarId;
        public String inTeamCar;
        public Integer getTeamCarId() { return teamCarId; }
        public String getInTeamCar() { return inTeamCar; }
    }
}
