package navigation

import android.app.Activity
import ActivityManager2.ActivityStack

/** Closes pages the way the app's page stack keeps them. */
object ActivityNavigator {
    @JvmStatic
    fun finish(activity: Activity) {
        ActivityStack.finishActivity(activity)
    }
}
