package me.gardavo.venus.module.room.presenter;

/** What the room pages keep about the rooms across pages: the room the user last left. */
public final class RoomPresenter {

    /** The id of the room the user last closed (null before any). */
    public static String lastRoomId;

    private RoomPresenter() {
    }
}
