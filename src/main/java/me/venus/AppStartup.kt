/*
 * Declares the startup hook that receives the Android Application object.
 */
package me.venus

import android.app.Application

interface AppStartup {
    fun onAppCreate(application: Application)
}
