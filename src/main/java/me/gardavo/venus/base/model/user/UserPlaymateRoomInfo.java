/*
 * Serializable description of a room: its image, names, type, id and a list of price entries.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserPlaymateRoomInfo implements Serializable {
    public String roomImg;
    public String namingTitle;
    public String roomName;
    public int roomType;
    /**
     * roomId is a boxed Integer, so getRoomId() can return null, while roomType defaults to 0.
     */
    public Integer roomId;
    /**
     * The elements are untyped Objects, so readers must cast them.
     */
    public List<Object> orderPriceInfos;
    public int autoMinWhenEnterRoom;
    public String getRoomImg() { return roomImg; }
    public String getRoomName() { return roomName; }
    public int getRoomType() { return roomType; }
    public Integer getRoomId() { return roomId; }
    public List<Object> getOrderPriceInfos() { return orderPriceInfos; }
}
