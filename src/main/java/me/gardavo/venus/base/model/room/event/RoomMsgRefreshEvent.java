/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package me.gardavo.venus.base.model.room.event;

import java.io.Serializable;

public class RoomMsgRefreshEvent implements Serializable {
    public RoomMsgRefreshEvent() {
    }
}
