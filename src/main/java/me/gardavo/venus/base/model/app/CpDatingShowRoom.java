/*
 * Holds a list of dating show rooms plus one room kept apart as the top room.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

public class CpDatingShowRoom implements Serializable {
    public List<CpDatingShowRoomInfo> roomInfos;
    public CpDatingShowRoomInfo topRoomInfo;
}
