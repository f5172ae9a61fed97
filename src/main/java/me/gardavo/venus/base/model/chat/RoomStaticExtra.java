package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomStaticExtra implements Serializable {
    public int hornLeftCnt;
    public String fansInteractionConfig;
    public TeamCar teamCar;
    public int isSupport;
    public int adminCnt;
    public static class TeamCar implements Serializable {
        public int teamCarId;
        public int getTeamCarId() { return teamCarId; }
    }
}
