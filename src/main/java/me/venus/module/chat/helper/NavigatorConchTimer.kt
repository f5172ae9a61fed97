/*
 * Places a small clickable panel in the bottom-right corner of bodyLayout that shows the hours and
 * minutes elapsed since a start time, refreshed once a second on the main thread. showNavigator
 * sets the start time, inflates and attaches the panel, and starts the tick loop. onShow and
 * onResume restart the loop, while onHide detaches the view and stops it. The counting flag keeps
 * a second tick chain from being posted. Tapping the panel either opens the navigator route or
 * shows a toast when the navigator is already this friend.
 */
package me.venus.module.chat.helper

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.therouter.TheRouter
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.chat.R

class NavigatorConchTimer(var bodyLayout: FrameLayout) : BaseHelper() {

    private val handler = Handler(Looper.getMainLooper())
    private var timeView: TextView? = null
    private var rootView: View? = null
    var isVisible = false
    private var startTime: Long = 0
    /**
     * True while tickRunnable is scheduled; startTimer checks it so only one tick chain runs at a
     * time.
     */
    private var counting: Boolean = false


    //计时任务
    var tickRunnable = object : Runnable {
        override fun run() {
            val currentServerTimeStamp = ConfigTable.config.currentServerTimeStamp
            // Elapsed milliseconds measured on the server clock, e.g. 3,725,000 ms is shown as
            // 01:02.
            val time = currentServerTimeStamp - startTime
            timeView?.text = formatTime(time)
            // Reposts itself to keep the one-second loop alive until removeCallbacks cancels it.
            handler.postDelayed(this, 1000)
        }
    }


    private fun resetTimer() {
        counting = false
        startTime = 0
        handler.removeCallbacks(tickRunnable)
        timeView?.text = "00:00"
    }

    /**
     * 启动计时循环
     */
    private fun startTimer() {
        if (counting) return
        counting = true
        handler.postDelayed(tickRunnable, 0)
    }

    private fun onNavigatorClick(navigatorInfo: NavigatorConchWebInfo, friendInfo: WELoversUserInfo, view: View) {
        if (!DensityUtil.canClick(view)) return
        val uid = navigatorInfo.navigatorUid
        // Opens the navigator page when no navigator is set or it is someone other than this
        // friend; otherwise only a toast is shown.
        if (uid == null || uid != friendInfo.uid) {
            TheRouter.build("/chat/newNavigator")
                .withInt("friendUid", friendInfo.uid)
                .withObject("data", navigatorInfo)
                .navigation()
        } else {
            AppCommonUtils.showToast("领航员${navigatorInfo.navigatorNickname}掌舵，小海螺坐稳咯，我们开往快乐港口！")
        }
    }


    override fun onHide() {
        removeView()
    }

    override fun onShow() {
        startTimer()
    }


    override fun onPause() {
    }

    override fun onResume() {
        startTimer()
    }

    @SuppressLint("SetTextI18n")
    fun showNavigator(friendInfo: WELoversUserInfo, navigatorInfo: NavigatorConchWebInfo) {
        // Falls back to the current server time, so the display starts from zero when no start
        // time is given.
        startTime = navigatorInfo.startTime ?: ConfigTable.config.currentServerTimeStamp
        if (rootView == null) {
            rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_navigator_conch_timer, null)
        }
        timeView = rootView?.findViewById(R.id.tv_navigator_time)
        rootView?.setOnClickListener { onNavigatorClick(navigatorInfo, friendInfo, view = it) }
        // Adds the view only when it is not already attached, so repeated calls reuse the same
        // panel and only refresh the listener, start time and text.
        if (rootView?.parent == null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.BOTTOM or Gravity.RIGHT
            params.rightMargin = DensityUtil.dpToPx(10f)
            params.bottomMargin = DensityUtil.dpToPx(70f)
            bodyLayout.addView(rootView, params)
            isVisible = true
        }
        timeView?.text = "00:00"
        startTimer()
    }

    private fun formatTime(mills: Long): String {
        // Leftover seconds are dropped and minutes wrap within each hour; hours are not capped, so
        // 100 hours prints 100:00.
        val seconds = mills / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        return String.format("%02d:%02d", h, m)
    }

    private fun removeView() {
        if (rootView != null && rootView!!.parent != null) {
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }
        isVisible = false
        stopTimer()
    }

    private val context: Context
        get() = bodyLayout.context

    private fun stopTimer() {
        if (counting) {
            counting = false
            handler.removeCallbacks(tickRunnable)
        }
    }

}
