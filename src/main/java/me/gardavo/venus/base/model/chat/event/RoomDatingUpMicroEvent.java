/*
 * Carries either a mystery man number or a seat, chosen by which constructor is called. Each
 * constructor sets only its own field, so the other stays zero or null, and roomId is always
 * assigned directly.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomDatingUpMicroEvent implements Serializable {
    public int mysteryManNo;
    public String roomId;
    public RoomDatingUpMicroEvent() {
    }
    public RoomDatingUpMicroEvent(int mysteryManNo) {
        this.mysteryManNo = mysteryManNo;
    }
    /** The seat the member is to go up to. */
    public me.gardavo.venus.base.model.chat.VoiceRoomSeat seat;
    public RoomDatingUpMicroEvent(me.gardavo.venus.base.model.chat.VoiceRoomSeat seat) {
        this.seat = seat;
    }
}
