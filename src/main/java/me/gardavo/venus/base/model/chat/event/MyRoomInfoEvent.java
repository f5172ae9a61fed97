/*
 * Pairs a room info object with a followed room count, both assigned directly.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class MyRoomInfoEvent implements Serializable {
    public me.gardavo.venus.base.model.room.MainNorRoomInfo roomInfo;
    public int mFollowRoomNum;
    public MyRoomInfoEvent() {
    }
}
