package me.gardavo.venus.module.common.helper.room;

/**
 * The entry of a PK: when the user is already in the room it goes straight to run(), without
 * bringing the running room up again.
 */
public abstract class PkRoomEnterCallback extends RoomEnterCallback {

    public PkRoomEnterCallback(RoomIntoHelper helper) {
        super(helper);
    }
}
