/*
 * Describes one function entrance of a room, picked by funType, with the data some entrance kinds
 * show.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomFunctionEntranceInfo implements Serializable {
    public int funType;
    public List<String> namingUserHeadUrls;
    public int datingUIType;
    public RoomDdpInfo ddpInfo;
    public String recentMatchSuccessPerson;
    public String roomId;
    public int datingType;
    /**
     * The no-argument form leaves funType at 0.
     */
    public RoomFunctionEntranceInfo() {
    }
    public RoomFunctionEntranceInfo(int funType) {
        this.funType = funType;
    }
}
