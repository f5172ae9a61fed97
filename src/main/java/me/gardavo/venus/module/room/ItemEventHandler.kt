package me.gardavo.venus.module.room

import android.app.Application
import me.venus.AppStartup

/**
 * Startup hook of the room module, run by AppModules on app creation; the room module's event
 * subscribers come in through RoomEventBusIndex in AppStartTask, so nothing more is set up here.
 */
class ItemEventHandler : AppStartup {
    override fun onAppCreate(app: Application) {
    }
}
