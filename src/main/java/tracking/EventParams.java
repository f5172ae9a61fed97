/*
 * Holds a tracking string and a room string. The third constructor fills roomInfo from a RoomInfo
 * object instead of a string.
 */
package tracking;

import java.io.Serializable;

public class EventParams implements Serializable {
    public String param0;
    public String roomInfo;
    public EventParams() {
    }
    public EventParams(String param0, String roomInfo) {
        this.param0 = param0;
        this.roomInfo = roomInfo;
    }
    /** The room's id is kept. */
    public EventParams(String param0, me.gardavo.venus.base.model.chat.RoomInfo room) {
        // A null room gives a null roomInfo instead of failing.
        this(param0, room == null ? null : room.getRoomId());
    }
}
