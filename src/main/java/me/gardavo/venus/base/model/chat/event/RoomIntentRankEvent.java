/*
 * Carries a room id or a tab index. Overload resolution picks the constructor by argument type,
 * and each constructor sets only its own field.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomIntentRankEvent implements Serializable {
    public String roomId;
    public int tabIndex;
    public RoomIntentRankEvent() {
    }
    /** Opens the room's rank on this tab. */
    public RoomIntentRankEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
    public RoomIntentRankEvent(String roomId) {
        this.roomId = roomId;
    }
}
