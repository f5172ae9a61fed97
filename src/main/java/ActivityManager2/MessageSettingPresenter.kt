package ActivityManager2

import android.content.Context

/**
 * A long-lived service that ServiceLocator lists while it runs: its context, and a stop request.
 */
interface MessageSettingPresenter {

    val context: Context

    fun stop(param: Any?)
}
