/*
 * Lets the user pick a party start and end time through two text views inside a parent view, and
 * keeps both as millisecond timestamps. bindStartTime and bindEndTime store a value, look up the
 * matching TextView, attach its click handler and show either the formatted time or a hint; the
 * click handlers are attached only by these bind calls. A tap opens a new PartyChoiceTimeHelper
 * dialog, and its TimeSelectCallback writes the chosen time back. A chosen start also resets the
 * end to four hours later, while a chosen end is checked against the start. The end picker opens
 * only once the start time is non-zero.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.concurrent.TimeUnit
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources

class PartyTimeSelector {

    constructor(context: Context, parentView: ViewGroup) {
        this.context = context
        this.parentView = parentView

    }

    /**
     * Used to resolve text colors and to build each picker dialog; setContext replaces it for
     * later binds and dialogs.
     */
    private var context: Context

    private var parentView: ViewGroup

    private var startTimeView: TextView? = null

    /**
     * Zero means no start has been chosen: bindStartTime then shows the hint, and onEndTimeClicked
     * refuses to open the end picker.
     */
    private var startTime: Long = 0

    private var endTimeView: TextView? = null

    /**
     * Zero means no end has been chosen, and bindEndTime shows the hint text for it.
     */
    private var endTime: Long = 0

    /**
     * Created once per opened dialog; isStart picks which branch handles the chosen time, and
     * helper is kept so the dialog can be dismissed after a choice is accepted.
     */
    class TimeSelectCallback internal constructor(private val isStart: Boolean, private val selector: PartyTimeSelector, private val helper: PartyChoiceTimeHelper) : PartyChoiceTimeHelper.TimeChangeListener {
        override fun onTimeChanged(time: Long) {
            if (!PatchProxy.proxy(arrayOf<Any>(java.lang.Long.valueOf(time)), this, changeQuickRedirect, false, 110483, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {
                // A start choice is never range-checked and always replaces any end chosen
                // earlier: picking 20:00 sets the end to 00:00 the next day.
                if (isStart) {
                    selector.bindStartTime(time)
                    // 默认加4小时
                    selector.bindEndTime(time + TimeUnit.HOURS.toMillis(4))
                    helper.dismiss()
                } else {
                    // An end before the start, or more than 24 hours after it, shows a toast and
                    // returns before dismiss, so the dialog stays open. Exactly 24 hours is accepted.
                    if (time < selector.getStartTime()) {
                        AppCommonUtils.showToast("结束时间不能早于开始时间哦~")
                        return
                    }
                    if (time - selector.getStartTime() > TimeUnit.HOURS.toMillis(24)) {
                        AppCommonUtils.showToast("时间差不能超过24小时哦~")
                        return
                    }
                    selector.bindEndTime(time)
                    helper.dismiss()
                }
            }
        }

        companion object {
            /**
             * Robust patch hook: when a patch supplies it and PatchProxy reports isSupported, the
             * method bodies guarded by PatchProxy.proxy are skipped.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        if (!PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 110476, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
            this.context = context
        }
    }

    fun getParentView(): ViewGroup {
        return parentView
    }

    fun setParentView(container: ViewGroup) {
        if (!PatchProxy.proxy(arrayOf<Any?>(container), this, changeQuickRedirect, false, 110477, arrayOf<Class<*>>(ViewGroup::class.java), Void.TYPE).isSupported) {
            parentView = container
        }
    }

    /**
     * Read by TimeSelectCallback to validate an end choice and by onEndTimeClicked to gate the end
     * picker.
     */
    fun getStartTime(): Long {
        return startTime
    }

    /**
     * Only changes the field; the text view is not refreshed and no click handler is attached,
     * which only bindStartTime does.
     */
    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun getEndTime(): Long {
        return endTime
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
    }

    fun bindStartTime(startTime: Long) {
        if (!PatchProxy.proxy(arrayOf<Any>(java.lang.Long.valueOf(startTime)), this, changeQuickRedirect, false, 110478, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {
            this.startTime = startTime
            // Looked up again on every bind; if parentView has no such view, the ?. calls skip all
            // UI work, but the time is still stored.
            startTimeView = parentView.findViewById(RoomResources.ViewIds.tvStartTime)
            // The handler is replaced on each bind, so repeated binds do not stack listeners.
            startTimeView?.setOnClickListener { view -> onStartTimeClicked(this, view) }
            // Zero or negative shows the hint text in the hint color; any positive timestamp is
            // formatted as month, day and time in the selected color.
            if (startTime > 0) {
                startTimeView?.text = DateTimeUtil.formatWithFormat(DateTimeUtil.getMonthDayTimeCnFormat(), startTime)
                startTimeView?.setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.colorTimeSelected))
            } else {
                startTimeView?.text = "选择开始时间"
                startTimeView?.setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.colorTimeHint))
            }
        }
    }

    /**
     * Mirrors bindStartTime for the end view; it is also called by a start choice with start plus
     * four hours.
     */
    fun bindEndTime(endTime: Long) {
        if (!PatchProxy.proxy(arrayOf<Any>(java.lang.Long.valueOf(endTime)), this, changeQuickRedirect, false, 110479, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) {
            this.endTime = endTime
            endTimeView = parentView.findViewById(RoomResources.ViewIds.tvEndTime)
            endTimeView?.setOnClickListener { view -> onEndTimeClicked(this, view) }
            if (endTime > 0) {
                endTimeView?.text = DateTimeUtil.formatWithFormat(DateTimeUtil.getMonthDayTimeCnFormat(), endTime)
                endTimeView?.setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.colorTimeSelected))
            } else {
                endTimeView?.text = "选择结束时间"
                endTimeView?.setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.colorTimeHint))
            }
        }
    }

    /**
     * Each tap builds a fresh PartyChoiceTimeHelper, titled for start or end, and the callback it
     * receives closes that same dialog.
     */
    private fun showTimePicker(isStart: Boolean) {
        if (!PatchProxy.proxy(arrayOf<Any>(java.lang.Byte.valueOf((if (isStart) 1 else 0).toByte())), this, changeQuickRedirect, false, 110480, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            val helper = PartyChoiceTimeHelper(context)
            helper.setTitle(if (isStart) "选择开始时间" else "选择结束时间")
            helper.setOnTimeChangeListener(TimeSelectCallback(isStart, this, helper))
            helper.show()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onStartTimeClicked(selectSoundHelper: PartyTimeSelector, view: View) {
            if (!PatchProxy.proxy(arrayOf<Any>(selectSoundHelper, view), null, changeQuickRedirect, true, 110481, arrayOf<Class<*>>(PartyTimeSelector::class.java, View::class.java), Void.TYPE).isSupported) {
                if (!DensityUtil.isValidClick(view)) {
                    return
                }
                selectSoundHelper.showTimePicker(true)
            }
        }

        private fun onEndTimeClicked(selectSoundHelper: PartyTimeSelector, view: View) {
            if (!PatchProxy.proxy(arrayOf<Any>(selectSoundHelper, view), null, changeQuickRedirect, true, 110482, arrayOf<Class<*>>(PartyTimeSelector::class.java, View::class.java), Void.TYPE).isSupported) {
                if (!DensityUtil.isValidClick(view)) {
                    return
                }
                // startTime stays 0 until a start has been bound with a non-zero value, so the end
                // picker cannot open before that.
                if (selectSoundHelper.getStartTime() == 0L) {
                    AppCommonUtils.showToast("需先选择开始时间。")
                    return
                }
                selectSoundHelper.showTimePicker(false)
            }
        }
    }
}
