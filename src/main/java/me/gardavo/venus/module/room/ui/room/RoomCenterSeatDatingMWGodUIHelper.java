package me.gardavo.venus.module.room.ui.room;

/**
 * The seats of the blind date room: whether any guest's light is on, shared by the room service
 * (which sets it on every stage or light change) and the seat views.
 */
public final class RoomCenterSeatDatingMWGodUIHelper {
    public static boolean hasLightingGuests;

    private RoomCenterSeatDatingMWGodUIHelper() {
    }
}
