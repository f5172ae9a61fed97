package me.gardavo.venus.module;

import androidx.lifecycle.LifecycleService;

/**
 * The service of a running voice room (the room service and its kinds): found through the
 * ServiceLocator while it runs, and stopped with stop(reason) when the user leaves the room.
 */
public abstract class BaseRoomService extends LifecycleService {

    /** Leaves the room (telling the server when the reason asks for it) and ends the service. */
    public abstract void stop(Object reason);

    /** A mic state change that names no seat: closes the room (leaving it on the server when o is true). */
    public abstract void handleOtherMicStateOrHandle(Object o);

    /** True while the room session is set up. */
    public abstract boolean isBindingActive();

    /** The room's info changed (a RoomInfo): enter or resume it. */
    public abstract void onRoomInfoChanged(Object info);

    /** A room message in the JSON form. */
    public abstract void handleJsonMessage(String message);

    /** Plays the local music file into the room from startSeconds (the song of this mid). */
    public abstract void updateStreamRecord(String path, int mid, long startSeconds);

    /** Pauses the room's music. */
    public abstract void pauseMusic();

    /** Stops the room's music. */
    public abstract void stopMusic();

    /** The room music's volume (0-100). */
    public abstract void setVolume(int volume);
}
