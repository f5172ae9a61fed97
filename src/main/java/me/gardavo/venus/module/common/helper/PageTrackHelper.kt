package me.gardavo.venus.module.common.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.venus.base.util.LogUtil

/**
 * Tracks the pages the user sees: once registered (from the main screen) it notes, for each
 * activity, when it comes to the front and logs how long it stayed there.
 */
object PageTrackHelper : Application.ActivityLifecycleCallbacks {
    private var registered = false
    private val resumedAt = HashMap<String, Long>()

    /** The page in front, by class name. */
    @JvmStatic
    var currentPage: String? = null
        private set

    fun register(activity: Activity) {
        if (!registered) {
            registered = true
            activity.application.registerActivityLifecycleCallbacks(this)
        }
        currentPage = activity.javaClass.name
        resumedAt[activity.javaClass.name] = System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        currentPage = activity.javaClass.name
        resumedAt[activity.javaClass.name] = System.currentTimeMillis()
    }

    override fun onActivityPaused(activity: Activity) {
        val start = resumedAt.remove(activity.javaClass.name) ?: return
        LogUtil.d("page", activity.javaClass.simpleName + " shown " + (System.currentTimeMillis() - start) + " ms")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
