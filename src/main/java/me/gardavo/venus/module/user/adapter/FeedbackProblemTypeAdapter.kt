/*
 * Lists feedback problem types as checkable rows, using one layout and one holder type.
 */
package me.gardavo.venus.module.user.adapter

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import me.venus.base.R
import me.gardavo.venus.base.model.user.FeedbackProblemType
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter

class FeedbackProblemTypeAdapter(context: Context) :
    BaseRecyclerAdapter<FeedbackProblemType>(context) {
    /**
     * Compared with each item's type, not its list position, and any negative value leaves every
     * row unchecked.
     */
    var selectedPosition: Int = -1
    override fun getLayoutIds(): IntArray {
        return intArrayOf(R.layout.item_feedback_problem_type)
    }

    override fun getNewHolder(view: View, viewType: Int): BaseRecyclerHolder {
        return ProblemTypeHolder(view)
    }

    inner class ProblemTypeHolder(viewItem: View) : BaseRecyclerHolder(viewItem) {
        var checkedView: CheckedTextView? = null

        init {
            checkedView = itemView?.findViewById(R.id.problemTypeView)
        }

        override fun setItemData(i: Int) {
            val item = getItem(i)
            checkedView?.text = item.desc
            // A click checks only this row's view and reports the position to the listener; other
            // rows are not unchecked here.
            itemView.setOnClickListener { view ->
                checkedView?.isChecked = true
                if (onItemClickListener != null)
                    onItemClickListener?.onItemClick(view, i)
            }
            // Runs on every bind, so the checked state is recomputed from selectedPosition and a
            // checked mark set by a click lasts only until the row is rebound.
            checkedView?.isChecked = selectedPosition > -1 && item.type == selectedPosition
        }

    }
}
