package me.gardavo.venus.module;

import android.app.Service;

/**
 * The service of a running voice room (the room service and its kinds): found through the
 * ServiceLocator while it runs, and stopped with stop(reason) when the user leaves the room.
 */
public abstract class BaseRoomService extends Service {

    /** Leaves the room (telling the server when the reason asks for it) and ends the service. */
    public abstract void stop(Object reason);
}
