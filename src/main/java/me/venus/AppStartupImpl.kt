/*
 * Implements AppStartup; onAppCreate receives the Application and runs no work.
 */
package me.venus

import android.app.Application

class AppStartupImpl : AppStartup {
    override fun onAppCreate(app: Application) {
    }
}
