/*
 * Carries one uid, set by the one-argument constructor and zero otherwise.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomInviteUpMicroEvent implements Serializable {
    public int uid;
    public RoomInviteUpMicroEvent() {
    }
    public RoomInviteUpMicroEvent(int uid) {
        this.uid = uid;
    }
}
