package me.venus.base.util

import android.content.Context
import java.io.File

/** Empties the app's cache folders (pictures, media, downloads kept as cache). */
object CacheHelper {

    fun clearCache() {
        val app = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        } catch (e: Exception) {
            return
        }
        clearDir(app.cacheDir)
        app.externalCacheDir?.let { clearDir(it) }
    }

    private fun clearDir(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
