package me.gardavo.venus.module.bbs.helper

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.base.model.bbs.BbsSubjectClockInPageData
import me.venus.base.util.DensityUtil

/**
 * The clock-in page's subject picker: the page's subjects in a row of chips in the container; a tap on one picks
 * it (the chip is marked, and the listener hears it).
 */
class SubjectPickerHelper(private val container: ViewGroup?, private val context: Context) {
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var listener: ((BbsNewSubject) -> Unit)? = null
    private var subjects: List<BbsNewSubject> = emptyList()

    init {
        container?.addView(HorizontalScrollView(context).apply { addView(row) })
    }

    /** Drops the listener once the page is destroyed. */
    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listener = null
            }
        })
    }

    fun setOnSubjectSelectedListener(listener: (BbsNewSubject) -> Unit) {
        this.listener = listener
    }

    /** Shows the page's subjects, the picked one (subject) marked. */
    fun bindData(pageData: BbsSubjectClockInPageData?, subject: BbsNewSubject?) {
        subjects = pageData?.subjects ?: emptyList()
        row.removeAllViews()
        val pad = DensityUtil.dp2px(12f)
        for (s in subjects) {
            val chip = TextView(context)
            chip.text = "#" + s.name
            chip.gravity = Gravity.CENTER
            chip.setPadding(pad, 0, pad, 0)
            chip.tag = s
            chip.setOnClickListener { listener?.invoke(s) }
            row.addView(chip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(36f)))
        }
        selectSubject(subject)
    }

    /** Marks the chip of this subject (by id) and no other. */
    fun selectSubject(subject: BbsNewSubject?) {
        for (i in 0 until row.childCount) {
            val chip = row.getChildAt(i) as TextView
            val picked = subject != null && (chip.tag as BbsNewSubject).subjectId == subject.subjectId
            chip.isSelected = picked
            chip.setTextColor(if (picked) 0xFF7B61FF.toInt() else 0xFF666666.toInt())
        }
    }
}
