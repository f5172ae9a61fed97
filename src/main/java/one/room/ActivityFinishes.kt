package one.room

import android.app.Activity
import ActivityManager2.ActivityStack

/** Finishes the open pages of this class (a picker page once its choice came back). */
fun Class<out Activity>.activityFinishActivity() {
    ActivityStack.finishActivity(this)
}
