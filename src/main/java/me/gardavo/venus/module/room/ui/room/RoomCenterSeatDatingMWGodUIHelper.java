package me.gardavo.venus.module.room.ui.room;

/**
 * State of the dating room's god seat (seat 7) that the seat menu reads: whether the god-seat play is on,
 * and whether it is switched off for this room. Both are off until the room turns the play on. Also
 * whether any guest's light is on, set by the room service on every stage or light change.
 */
public final class RoomCenterSeatDatingMWGodUIHelper {

    public static boolean datingMwGodEnabled;
    public static boolean datingMwGodDisabled;
    public static boolean hasLightingGuests;
    /** Seat 7's own action (its secondary button) is hidden for this room. */
    public static boolean micSevenActionHidden;
    /** The host's stage actions of the dating play are on (the room may switch them off). */
    public static boolean datingActionsEnabled = true;

    private RoomCenterSeatDatingMWGodUIHelper() {
    }
}
