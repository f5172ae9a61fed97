package me.prilatec.lib.pathlog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * The page path log: the last pages the user opened, in order (at most maxCount), printed when
 * debugging and appended to the day's log file when saving is on. A crash or feedback report can
 * then tell how the user got where they were.
 */
object PathManager {

    private var config: PathLogConfig = PathLogConfig.Builder().build()
    private val paths = LinkedList<String>()

    fun init(context: Context, config: PathLogConfig) {
        this.config = config
        PathLogUtil.init(context.filesDir)
        val app = context.applicationContext as? Application ?: return
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                record(activity.javaClass.simpleName)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @Synchronized
    fun record(page: String) {
        paths.add(page)
        while (paths.size > config.maxCount) {
            paths.removeFirst()
        }
        if (config.debugEnabled) {
            Log.d("PathLog", getPath())
        }
        if (config.saveToFile) {
            try {
                val stamp = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())
                File(PathLogUtil.getDir(), "path.log").appendText("$stamp $page\n")
            } catch (e: Exception) {
                Log.w("PathLog", "cannot write the path log", e)
            }
        }
    }

    /** The pages opened, oldest first, joined by " > ". */
    @Synchronized
    fun getPath(): String = paths.joinToString(" > ")
}
