package me.gardavo.venus.module.room.presenter;

/** What the playmate room pages keep across pages: the playmate room last closed. */
public final class PlaymatePresenter {

    /** The id of the playmate room the user last closed (null before any). */
    public static Integer currentRoomId;

    private PlaymatePresenter() {
    }
}
