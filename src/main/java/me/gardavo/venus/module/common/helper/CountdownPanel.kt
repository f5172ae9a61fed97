/*
 * Shows a countdown of hours, minutes and seconds inside a parent ViewGroup and hides that parent
 * when the time runs out. showCountdown takes the duration in seconds, inflates the panel layout
 * once (or detaches the existing one), looks up its three TextViews, attaches it to the parent,
 * makes the parent visible and then calls startTimer. startTimer stops any running countdown,
 * creates or reuses one CountdownTimer2, sets its duration in milliseconds and its listener, and
 * starts it. The default listener writes the remaining time into the three views on each tick.
 * onStop stops the timer, and the other lifecycle hooks do nothing.
 */
package me.gardavo.venus.module.common.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import me.venus.base.ResourceIds
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.module.BaseHelper
import me.venus.module.chat.helper.CountdownTimer2

class CountdownPanel(
    private var parentView: ViewGroup
) : BaseHelper() {
    /**
     * Created on the first startTimer call and then reused by later showCountdown calls.
     */
    private var timer: CountdownTimer2? = null
    /**
     * Duration in seconds; startTimer multiplies it by 1000, and a value of zero or less hides the
     * panel instead of counting.
     */
    private var duration = 0

    private var contentView: View? = null
    private var hourView: TextView? = null
    private var minuteView: TextView? = null
    private var secondView: TextView? = null

    /**
     * setListener is called only in startTimer, so a listener passed to setTickListener takes
     * effect at the next startTimer.
     */
    private var tickListener: CountdownTimer2.TickListener = object : CountdownTimer2.TickListener {
        override fun onEnd(time: Long) {
            // When PatchProxy reports the call as supported, the body is skipped; every method
            // guarded this way follows the same rule.
            if (PatchProxy.proxy(arrayOf<Any>(java.lang.Long.valueOf(time)), this, changeQuickRedirect, false, 88148, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {
                return
            }
            parentView.visibility = View.GONE
        }

        override fun onTick(elapsed: Long, remaining: Long) {
            if (PatchProxy.proxy(arrayOf(elapsed, remaining), this, changeQuickRedirect, false, 88147, arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            // remaining time rendered as "HH:mm:ss"
            val time = DateTimeUtil.formatSecondsHms(remaining / 1000)
            // Integer division drops the partial second, so 3725999 ms becomes 3725 s before
            // formatting.
            val times = time.split(":")
            // Any other shape leaves all three views showing their previous values.
            if (times.size == 3) {
                hourView?.text = times[0]
                minuteView?.text = times[1]
                secondView?.text = times[2]
            }
        }
    }

    /**
     * Read from the current parentView, so it follows setParentView.
     */
    private val context: Context?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88141, arrayOfNulls(0), Context::class.java)
            if (result.isSupported) {
                return result.result as Context?
            }
            return parentView.context
        }

    override fun onCreate() {

    }

    override fun onPause() {

    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88146, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        stopTimer()
    }

    override fun onDestroy() {

    }

    private fun startTimer() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88143, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // A duration of zero or less stops any running timer and hides the parent, which
        // showCountdown has just made visible.
        if (this.duration <= 0) {
            stopTimer()
            parentView.visibility = View.GONE
            return
        }
        // Stops a running countdown before the same timer object is given a new duration and
        // listener.
        stopTimer()
        if (this.timer == null) {
            this.timer = CountdownTimer2()
        }
        // For example, a duration of 90 seconds becomes 90000 ms.
        this.timer?.setDuration(duration * 1000L)?.setListener(this.tickListener)
        this.timer?.start()
    }

    private fun stopTimer() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88144, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // stop is called only on a timer that exists and reports itself as running.
        if (this.timer != null && timer!!.isRunning) {
            this.timer?.stop()
        }
    }

    fun setContentView(view: View?) {
        this.contentView = view
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun getDuration(): Int {
        return duration
    }

    fun setTickListener(listener: CountdownTimer2.TickListener) {
        if (PatchProxy.proxy(arrayOf(listener), this, changeQuickRedirect, false, 88145, arrayOf(CountdownTimer2.TickListener::class.java), Void.TYPE).isSupported) {
            return
        }
        this.tickListener = listener
    }

    fun getTickListener(): CountdownTimer2.TickListener {
        return this.tickListener
    }

    fun getContentView(): View? {
        return this.contentView
    }

    fun getTimer(): CountdownTimer2? {
        return this.timer
    }

    fun setTimer(timer: CountdownTimer2?) {
        this.timer = timer
    }

    fun getParentView(): ViewGroup {
        return parentView
    }

    /**
     * Only later showCountdown calls attach the panel to the new parent.
     */
    fun setParentView(group: ViewGroup) {
        if (PatchProxy.proxy(arrayOf(group), this, changeQuickRedirect, false, 88140, arrayOf(ViewGroup::class.java), Void.TYPE).isSupported) {
            return
        }
        this.parentView = group
    }

    fun getHourView(): TextView? {
        return this.hourView
    }

    fun setHourView(view: TextView?) {
        this.hourView = view
    }

    fun getMinuteView(): TextView? {
        return this.minuteView
    }

    fun setMinuteView(view: TextView?) {
        this.minuteView = view
    }

    fun getSecondView(): TextView? {
        return this.secondView
    }

    fun setSecondView(view: TextView?) {
        this.secondView = view
    }

    /**
     * The argument is the duration in seconds and replaces any stored duration.
     */
    fun showCountdown(i: Int) {
        if (PatchProxy.proxy(arrayOf(i), this, changeQuickRedirect, false, 88142, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        this.duration = i
        // On a repeat call the already inflated view is detached and added again, so it is never
        // attached twice.
        if (this.contentView != null) {
            this.parentView.removeView(contentView)
        } else {
            // Inflated with a null root, so it has no parent until addView below.
            this.contentView = LayoutInflater.from(context!!).inflate(ResourceIds.LayoutIds.countdown_panel, null)
        }
        this.hourView = contentView?.findViewById(ResourceIds.ViewIds.tv_hour)
        this.minuteView = contentView?.findViewById(ResourceIds.ViewIds.tv_minute)
        this.secondView = contentView?.findViewById(ResourceIds.ViewIds.tv_second)
        this.contentView?.let { this.parentView.addView(it) }
        // Made visible before startTimer, which hides it again at once when the duration is zero
        // or less.
        this.parentView.visibility = View.VISIBLE
        startTimer()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
