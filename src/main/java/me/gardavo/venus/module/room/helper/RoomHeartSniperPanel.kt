/*
 * Adds a countdown overlay to the center layout of a heart sniper seat fragment and shows the time
 * left until the end time in the room's PK info. Construction inflates the timer layout once and
 * places it below scView. show makes its container visible and restarts a CountdownTimer2; hide,
 * the countdown reaching its end and the onHidden callback each hide the container and stop the
 * timer. The remaining time is measured against the server timestamp from ConfigTable, and the PK
 * info is read again from the fragment's view model on every show.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import me.gardavo.lib.ui.view.FloatContainer
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomMicroPkInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseHelper
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterHeartSniperSeatFragment

class RoomHeartSniperPanel(fragment: RoomCenterHeartSniperSeatFragment?, bodyLayout: ViewGroup?) : BaseHelper() {
    /**
     * Created on the first show with a positive duration and reused afterwards; only its duration
     * is updated later.
     */
    private var countdownTimer: CountdownTimer2? = null
    var fragment: RoomCenterHeartSniperSeatFragment? = null
    var bodyLayout: ViewGroup? = null
    /**
     * Both stay null when the center layout or the context is missing; show and hide then change
     * no view, though the countdown can still run.
     */
    private var floatContainer: FloatContainer? = null
    private var timerView: TextView? = null

    init {
        this.fragment = fragment
        this.bodyLayout = bodyLayout
        // Null when bodyLayout is null or has no centerLayout child; in that case nothing is
        // inflated or added.
        val centerLayout = if (bodyLayout != null) bodyLayout.findViewById<ConstraintLayout>(RoomResources.ViewIds.centerLayout) else null
        val scView = this.bodyLayout?.findViewById<View>(RoomResources.ViewIds.scView)
        if (centerLayout != null) {
            val context = fragmentContext
            // Inflated with a null root, so the layout_ attributes of the XML root are not
            // applied; the params built below take their place.
            val layout = if (context != null) LayoutInflater.from(context).inflate(layoutId, null) else null
            floatContainer = layout?.findViewById(RoomResources.ViewIds.floatContainer)
            timerView = layout?.findViewById(RoomResources.ViewIds.tvTimer)
            if (layout != null && centerLayout.indexOfChild(layout) == -1) {
                // Wrap-content box pinned to the parent's start, placed under scView with an 18dp
                // top margin.
                val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // 放在该view的下面
                lp.topToBottom = scView?.id ?: 0
                lp.topMargin = DensityUtil.dp2px(18f)
                centerLayout.addView(layout, lp)
            }
        }
    }

    /**
     * Stopping first means a repeated show restarts from the current end time instead of leaving
     * the earlier run going.
     */
    private fun startCountdown() {
        if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 111341, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            // 先暂停
            pauseCountdown()
            val pkInfo = pkInfo
            val endTime = pkInfo?.endTime ?: 0L
            // Example: endTime 1,000,000 and server time 940,000 give 60,000 ms, shown first as
            // "01:00".
            val duration = endTime - ConfigTable.config.currentServerTimeStamp
            // A missing PK info or a past end time gives zero or less, so no countdown starts and
            // the timer text keeps whatever it showed before.
            if (duration > 0) {
                if (countdownTimer == null) {
                    countdownTimer = CountdownTimer2()
                    // The listener is attached once, together with the timer, and updates
                    // timerView on each tick.
                    countdownTimer!!.setListener(object : CountdownTimer2.TickListener {
                        override fun onTick(originDuration: Long, remainderDuration: Long) {
                            if (!PatchProxy.proxy(arrayOf<Any>(java.lang.Long.valueOf(originDuration), java.lang.Long.valueOf(remainderDuration)), this, changeQuickRedirect, false, 111346, arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE), Void.TYPE).isSupported) {

                                // Example: 125,500 ms left gives minute 2 and second 5, shown as
                                // "02:05"; minutes are not capped, so 3,900,000 ms shows "65:00".
                                val minute = remainderDuration / (1000 * 60)
                                val second = (remainderDuration - minute * (1000 * 60)) / 1000
                                val strMin = if (minute < 10) "0$minute" else minute.toString()
                                val strSec = if (second < 10) "0$second" else second.toString()
                                timerView?.text = strMin + ":" + strSec
                            }
                        }

                        override fun onEnd(originDuration: Long) {
                            if (!PatchProxy.proxy(arrayOf<Any>(java.lang.Long.valueOf(originDuration)), this, changeQuickRedirect, false, 111347, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {

                                timerView?.text = "00:00"
                                // Hiding on end also runs pauseCountdown, which stops the timer
                                // only if it still reports running.
                                hide()
                            }
                        }
                    })
                }
                countdownTimer!!.setDuration(duration)
                countdownTimer!!.start()
            }
        }
    }

    private fun pauseCountdown() {
        if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 111342, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            if (countdownTimer?.isRunning() == true) {
                countdownTimer?.stop()
            }
        }
    }

    private val layoutId: Int
        get() = RoomResources.LayoutIds.heartSniperTimer

    /**
     * Read each time startCountdown runs; null when the fragment, its view model or the room info
     * is missing.
     */
    private val pkInfo: RoomMicroPkInfo?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 111343, arrayOf<Class<*>>(), RoomMicroPkInfo::class.java)
            if (result.isSupported) {
                return result.result as RoomMicroPkInfo?
            }
            val vm = fragment?.getViewModel()
            return vm?.getRoomInfo()?.microPkInfo
        }
    /**
     * Null when the fragment is null or not attached, which leaves the overlay uninflated in init.
     */
    private val fragmentContext: Context?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 111339, arrayOf<Class<*>>(), Context::class.java)
            if (result.isSupported) {
                return result.result as Context?
            }
            return fragment?.context
        }

    fun show() {
        if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 111340, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            floatContainer?.visibility = View.VISIBLE
            startCountdown()
        }
    }

    fun hide() {
        if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 111344, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            floatContainer?.visibility = View.GONE
            pauseCountdown()
        }
    }

    override fun onCreated() {}
    override fun onShown() {}
    /**
     * Hides the panel and stops its countdown; onShown does nothing, so the panel stays hidden
     * until show is called again.
     */
    override fun onHidden() {
        if (!PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 111345, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            hide()
        }
    }

    override fun onDestroyed() {}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
