package me.gardavo.venus.module.lover

import android.app.Application
import me.venus.AppStartup

/**
 * Startup hook of the lover module, run by AppModules on app creation. Like the guild module's hook it
 * has no setup of its own: the module's event subscribers are registered through its EventBus index
 * in AppStartTask.
 */
class LoverModuleInit : AppStartup {
    override fun onAppCreate(app: Application) {
    }
}
