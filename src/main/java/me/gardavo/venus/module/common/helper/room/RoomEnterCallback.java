package me.gardavo.venus.module.common.helper.room;

import me.gardavo.venus.base.model.chat.RoomInfo;

/**
 * What an entry into a room does once RoomIntoHelper's checks let it through: run() with the room
 * to enter. enterWithPassword() runs it again with the password the user typed in the helper's
 * password dialog.
 */
public abstract class RoomEnterCallback implements Runnable {

    protected final RoomIntoHelper helper;
    protected RoomInfo roomInfo;
    /** The password typed for a locked room; null until one is typed. */
    protected String password;

    public RoomEnterCallback(RoomIntoHelper helper) {
        this.helper = helper;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void enterWithPassword() {
        password = helper == null ? null : helper.passwordInput;
        run();
    }
}
