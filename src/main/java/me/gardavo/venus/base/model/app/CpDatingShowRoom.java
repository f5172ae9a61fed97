package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class CpDatingShowRoom implements Serializable {
    public String roomInfos;
    public String topRoomInfo;
}
