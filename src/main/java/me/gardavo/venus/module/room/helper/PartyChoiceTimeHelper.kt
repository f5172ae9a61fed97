package me.gardavo.venus.module.room.helper

import android.content.Context
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.RoomPartyTimeDialog
import java.util.Calendar

/**
 * The party pages' time picker: a day, an hour and a minute on the three wheels of
 * [RoomPartyTimeDialog] ("M月d 周x", "HH时", "mm分"); the days are the next seven from today, or
 * those from a start to an end when the picker is bounded. The picked time goes to the listener;
 * one outside the bounds is not taken.
 */
class PartyChoiceTimeHelper(private val context: Context) {

    interface TimeChangeListener {
        fun onTimeChanged(time: Long)
    }

    private var dialog: RoomPartyTimeDialog? = null
    private var title: String? = null
    private var tips: String? = null
    private var listener: TimeChangeListener? = null
    private var minTime = 0L
    private var maxTime = 0L

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setTips(tips: String?) {
        this.tips = tips
    }

    fun setTimeChangeListener(listener: TimeChangeListener?) {
        this.listener = listener
    }

    fun setOnTimeChangeListener(listener: TimeChangeListener?) {
        this.listener = listener
    }

    fun show() {
        show(0L, 0L)
    }

    /** Shows the picker over the days from [start] to [end] (both ms; 0 for the next seven days). */
    fun show(start: Long, end: Long) {
        minTime = start
        maxTime = end
        val days = ArrayList<Calendar>()
        val day = Calendar.getInstance()
        if (start > 0 && end >= start) {
            day.timeInMillis = start
            while (days.size < 31 && !DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), day.timeInMillis)
                    .equals(DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), end))) {
                days.add(day.clone() as Calendar)
                day.add(Calendar.DAY_OF_YEAR, 1)
            }
            days.add(day.clone() as Calendar)
        } else {
            for (i in 0 until 7) {
                days.add(day.clone() as Calendar)
                day.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        val labels = days.map {
            "${it.get(Calendar.MONTH) + 1}月${it.get(Calendar.DAY_OF_MONTH)} " +
                DateTimeUtil.WEEK_DAY_NAMES_SHORT[it.get(Calendar.DAY_OF_WEEK) - 1]
        }
        dialog = RoomPartyTimeDialog(context).apply {
            setTitle(title)
            setTitleTips(tips)
            setLeftList(labels)
            if (start > 0 && end >= start) {
                setStartTime(start)
                setEndTime(end)
            }
            setListData("", "", "")
            setOnClickThreeColumnCListener { left, center, right ->
                val index = labels.indexOf(left)
                if (index >= 0) {
                    onPicked(days[index], center, right)
                }
            }
        }
        dialog?.show()
    }

    private fun onPicked(day: Calendar, hour: String?, minute: String?) {
        val time = day.clone() as Calendar
        time.set(Calendar.HOUR_OF_DAY, NumberFormatUtil.getInstance().parseInt(hour?.removeSuffix("时")))
        time.set(Calendar.MINUTE, NumberFormatUtil.getInstance().parseInt(minute?.removeSuffix("分")))
        time.set(Calendar.SECOND, 0)
        time.set(Calendar.MILLISECOND, 0)
        if ((minTime > 0 && time.timeInMillis < minTime - 59_999L) || (maxTime > 0 && time.timeInMillis > maxTime)) {
            return
        }
        listener?.onTimeChanged(time.timeInMillis)
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
