package me.gardavo.venus.module.common.helper.room

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper
import me.venus.base.util.AppCommonUtils

/**
 * Speed dating from the CP page: after a short countdown (the mode or countdown, in seconds) the
 * user is taken into a room of the recommended list (position: which of its rooms, 0 the first
 * the server picks). Leaving the page stops a countdown that is still running.
 */
class RoomTimerHelper : BaseHelper() {

    private val handler = Handler(Looper.getMainLooper())
    private var countdownSeconds = 0
    private var roomIntoHelper: RoomIntoHelper? = null
    private var pending: Runnable? = null

    fun setMode(mode: Int) {
        countdownSeconds = mode
    }

    fun setCountdown(seconds: Int) {
        countdownSeconds = seconds
    }

    fun setPosition(position: Int) {
        start(position)
    }

    fun start(position: Int) {
        val activity = hostActivity() ?: return
        pending?.let { handler.removeCallbacks(it) }
        if (countdownSeconds > 0) {
            AppCommonUtils.showToastText("${countdownSeconds}秒后为你匹配房间")
        }
        val task = Runnable {
            pending = null
            if (activity.isFinishing) {
                return@Runnable
            }
            if (roomIntoHelper == null) {
                roomIntoHelper = RoomIntoHelper(activity, 55)
            }
            val params = RoomEnterParams(roomIntoHelper)
            params.tagId = "1"
            params.sourceCode = position
            roomIntoHelper?.enterRoom(null, 0, params)
        }
        pending = task
        handler.postDelayed(task, countdownSeconds * 1000L)
    }

    private fun hostActivity(): BaseActivity? {
        val owner = lifecycleOwner
        val activity: FragmentActivity? = when (owner) {
            is Fragment -> owner.activity
            is FragmentActivity -> owner
            else -> null
        }
        return activity as? BaseActivity
    }

    override fun onDestroy() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
