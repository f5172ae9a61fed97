package me.gardavo.venus.module.room.ui.room;

/**
 * State of the dating room's god seat (seat 7) that the seat menu reads: whether the god-seat play is on,
 * and whether it is switched off for this room. Both are off until the room turns the play on.
 */
public final class RoomCenterSeatDatingMWGodUIHelper {

    public static boolean datingMwGodEnabled;
    public static boolean datingMwGodDisabled;

    private RoomCenterSeatDatingMWGodUIHelper() {
    }
}
