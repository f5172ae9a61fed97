package me.gardavo.venus.module.lover.helper

import ActivityManager2.ActivityStack
import android.app.Activity

/** The page on top of the app's stack, for the heart contract's cards, and going back to a page below it. */
object TopActivityHolder {

    @JvmStatic
    fun current(): Activity? = ActivityStack.getTopActivity()

    /** Finishes the pages above the open page of this class (it stays). */
    @JvmStatic
    fun clearTo(type: Class<out Activity>) {
        val pages = ActivityStack.getActivities()
        pages.drop(pages.indexOf(ActivityStack.findActivity(type)) + 1).forEach { ActivityStack.finish(it) }
    }
}
