package me.gardavo.venus.module.bbs.helper

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.venus.base.util.DensityUtil

/**
 * The clock-in page's list of the subjects the user clocks in to, each with its streak ("name·累积N天", today's
 * counted once done); a tap picks that subject to clock in to again.
 */
class SignListHelper(private val container: ViewGroup?) {
    private val list: LinearLayout? = container?.let {
        LinearLayout(it.context).apply { orientation = LinearLayout.VERTICAL }.also { column -> it.addView(column) }
    }
    private var listener: ((BbsNewSubject) -> Unit)? = null

    fun setOnSignSubjectSelectedListener(listener: (BbsNewSubject) -> Unit) {
        this.listener = listener
    }

    /** Shows the user's clock-in subjects, the picked one (subject) marked. */
    fun bindSigns(signs: List<BbsNewSubject>?, subject: BbsNewSubject?) {
        val column = list ?: return
        column.removeAllViews()
        for (s in signs ?: emptyList()) {
            val row = TextView(column.context)
            val days = s.signSchedule?.signDays ?: s.signDays
            row.text = s.name + "·累积" + days + "天" + if (s.isSubjectSignToday) " 今日已打卡" else ""
            row.tag = s
            row.setOnClickListener { listener?.invoke(s) }
            column.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(40f)))
        }
        setSubject(subject)
    }

    /** Marks the row of this subject (by id) and no other. */
    fun setSubject(subject: BbsNewSubject?) {
        val column = list ?: return
        for (i in 0 until column.childCount) {
            val row = column.getChildAt(i)
            row.isSelected = subject != null && (row.tag as BbsNewSubject).subjectId == subject.subjectId
        }
    }
}
