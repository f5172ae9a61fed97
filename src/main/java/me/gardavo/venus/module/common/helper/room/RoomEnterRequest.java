package me.gardavo.venus.module.common.helper.room;

import me.venus.module.chat.helper.RoomEnterHelper;

/** One entry into a room through a page's RoomEnterHelper: the room, its type and where it starts from. */
public class RoomEnterRequest {

    private String roomId;
    private int type = -1;
    private int source;

    /** A request made for helper, which runs it (RoomEnterHelper.enter). */
    public RoomEnterRequest(RoomEnterHelper helper) {
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public int getSource() {
        return source;
    }
}
