package me.gardavo.venus.module.lover.helper

import android.os.Handler
import android.os.Looper
import com.therouter.TheRouter
import me.gardavo.venus.module.common.helper.EventTracker2

/**
 * Relation (lover) helpers: tracking of the relation square's events, a tracking event sent once
 * the user has stayed a while (trackEvent with a delay), and the way to publish a relation
 * search.
 */
object LoverHelper {
    private val handler = Handler(Looper.getMainLooper())
    private val scheduled = HashSet<String>()

    object Tracker {
        @JvmStatic
        fun onEvent(event: String) {
            EventTracker2.getInstance().track(event, null)
        }
    }

    /** Sends the event after delayMs, once per run of the app. */
    fun trackEvent(event: String, delayMs: Long) {
        if (!scheduled.add(event)) return
        handler.postDelayed({ Tracker.onEvent(event) }, delayMs)
    }

    /** Opens the relation search page to publish what the user looks for. */
    @JvmStatic
    fun startPublish(source: String) {
        Tracker.onEvent(source)
        TheRouter.build("/lover/relationFind").withString("source", source).navigation()
    }
}
