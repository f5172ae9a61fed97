/*
 * Pairs a list of room entries with a separate room count.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.room.MainNorRoomInfo;

public class MyRoomNamingInfo implements Serializable {
    public List<MainNorRoomInfo> roomInfos;
    /**
     * roomNum is stored on its own and is not computed from the size of roomInfos.
     */
    public int roomNum;
}
