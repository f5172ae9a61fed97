/*
 * Serializable holder of a single long endTime, with no methods.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomMicroPkInfo implements Serializable {
    public long endTime;
}
