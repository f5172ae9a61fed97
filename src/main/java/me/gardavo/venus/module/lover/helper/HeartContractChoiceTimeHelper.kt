/*
 * Shows a three-column picker dialog for choosing a day within the next seven days plus two more
 * column values, and reports the choice as epoch milliseconds. showDialog fills the first column
 * from buildUpcomingDates through formatDateLabels. The dialog's click callback passes the three
 * selected strings to handleSelection, which turns the day label back into a full date-time
 * string, parses it, calls listener and dismisses the dialog. title is read only when showDialog
 * runs, while listener is read when a selection is made.
 */
package me.gardavo.venus.module.lover.helper

import android.content.Context
import android.text.TextUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.RoomPartyTimeDialog
import java.util.Calendar

class HeartContractChoiceTimeHelper(context: Context) {
    interface OnTimeChosenListener {
        fun onTimeChosen(time: Long)
    }

    var context: Context = context
    var dialog: RoomPartyTimeDialog? = null
    var title: String? = null
    var listener: OnTimeChosenListener? = null

    fun showDialog() {
        dialog = RoomPartyTimeDialog(context).apply {
            setTitle(title)
            setLeftList(buildDateOptions())
            setListData("", "", "")
            setOnClickThreeColumnCListener { time1, time2, time3 ->
                handleSelection(time1, time2, time3)
            }
        }
        dialog?.show()
    }

    private fun handleSelection(time1: String?, time2: String?, time3: String?) {
        // Any empty column ends the selection silently, and the dialog stays open.
        if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2) || TextUtils.isEmpty(time3)) return
        try {
            // The first column holds labels built by formatDateLabels, such as "3月15 " followed by
            // a weekday, so the part before the space is "3月15".
            val dateList = time1!!.split(" ")
            val dateValue = if (dateList.isNotEmpty()) dateList[0] else ""
            if (TextUtils.isEmpty(dateValue)) return

            // Splitting "3月15" on 月 gives "3" and "15"; any other shape is rejected.
            val monthList = dateValue.split("月")
            if (monthList.size != 2) return
            val monthNum = NumberFormatUtil.getInstance().parseInt(monthList[0])
            if (monthNum == 0) return

            // A month before the current one belongs to next year
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            // In December, choosing "1月3" gives month 1, which is less than 12, so the next year
            // is used.
            val targetYear = if (monthNum < currentMonth) currentYear + 1 else currentYear

            // This string must match DateTimeUtil.getDateTimeFormat() for parsing to succeed.
            val dateString = "${targetYear}年${dateValue}日 $time2 $time3"
            val timestamp = DateTimeUtil.parseToMillis(DateTimeUtil.getDateTimeFormat(), dateString)
            listener?.onTimeChosen(timestamp)
            // Dismissal happens only after a successful parse, so a failed selection leaves the
            // dialog open.
            dismissDialog()
        } catch (ex: Exception) {
            // On an exception the listener is not called.
            ex.printStackTrace()
        }
    }

    private fun buildDateRangeLabels(startTimestamp: Long, endTimestamp: Long): List<String> {
        val result = mutableListOf<String>()
        val startDate = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), startTimestamp)
        val endDate = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), endTimestamp)
        result.add(startDate)
        // The same day yields one label, and different days yield two.
        if (!TextUtils.equals(startDate, endDate)) {
            result.add(endDate)
        }
        return formatDateLabels(result)
    }

    private fun buildDateOptions(): List<String> {
        val upcoming = buildUpcomingDates()
        return formatDateLabels(upcoming)
    }

    private fun buildUpcomingDates(): List<String> {
        val result = mutableListOf<String>()
        val formatter = DateTimeUtil.getDateFormat()
        val calendar = Calendar.getInstance()
        // This loop yields seven days, tomorrow through seven days ahead, and excludes today.
        for (index in 1 until 8) {
            // The same calendar advances each pass, so the days accumulate.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            result.add(formatter.format(calendar.time))
        }
        return result
    }

    private fun formatDateLabels(dateList: List<String>): List<String> {
        val result = mutableListOf<String>()
        if (dateList.isEmpty()) return result
        val weekdayNames = DateTimeUtil.WEEK_DAY_NAMES_SHORT
        for (item in dateList) {
            val parts = item.split("-")
            // Entries that do not have exactly three dash-separated parts are skipped.
            if (parts.size != 3) continue
            val calendar = Calendar.getInstance()
            calendar.set(
                NumberFormatUtil.getInstance().parseInt(parts[0]),
                NumberFormatUtil.getInstance().parseInt(parts[1]) - 1,
                NumberFormatUtil.getInstance().parseInt(parts[2])
            )
            val weekIndex = calendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK runs from 1 to 7, so subtracting one gives the array index.
            val weekday = weekdayNames[weekIndex - 1]
            // Parsing drops leading zeros, so "03-05" becomes "3月5", which is the form
            // handleSelection splits on 月.
            result.add(
                "${NumberFormatUtil.getInstance().parseInt(parts[1])}月${NumberFormatUtil.getInstance().parseInt(parts[2])} $weekday"
            )
        }
        return result
    }

    private fun buildHours(): List<String> {
        val hours = mutableListOf<String>()
        for (i in 0 until 24) {
            // Single-digit values are zero-padded, giving labels from "00时" to "23时".
            hours.add((if (i < 10) "0$i" else "$i") + "时")
        }
        return hours
    }

    private fun buildMinutes(): List<String> {
        val minutes = mutableListOf<String>()
        for (i in 0 until 60) {
            // This produces labels from "00分" to "59分".
            minutes.add((if (i < 10) "0$i" else "$i") + "分")
        }
        return minutes
    }

    fun dismissDialog() {
        // This does nothing when showDialog has never run.
        dialog?.dismiss()
    }
}
