/*
 * Fills the result dialog from the RefineDoRefineResult in argument "data": it inflates one row
 * for each reward, with its name and description, into the result list, then sets the added
 * treasure soul line, the tips and the button that closes the dialog.
 */
package me.gardavo.venus.module.room.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.chat.RefineDoRefineResult
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R

/** What a refine (or an opened treasure) brought: a row a reward, the treasure soul added; 确定 closes it. Argument "data". */
class RefineTreasureResultDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_refine_treasure_result

    override fun initViews(rootView: View) {
        val result = arguments?.getSerializable("data") as? RefineDoRefineResult
        val list = rootView.findViewById<LinearLayout>(R.id.resultList)!!
        val inflater = LayoutInflater.from(rootView.context)
        // Rows are inflated against the list for its layout params but added by hand, one for each
        // reward in list order.
        result?.rewardList?.forEach { reward ->
            val row = inflater.inflate(R.layout.item_refine_treasure_result, list, false)
            row.findViewById<TextView>(R.id.resultRewardName)!!.text = reward.rewardName
            row.findViewById<TextView>(R.id.resultRewardDesc)!!.text = reward.desc
            list.addView(row)
        }
        val scoreText = rootView.findViewById<TextView>(R.id.resultScoreText)!!
        // The score line shows only when the added score is above zero, so a result with no soul
        // gained, or no argument at all, hides it.
        scoreText.visibility = if ((result?.addScore ?: 0L) > 0) View.VISIBLE else View.GONE
        scoreText.text = getString(R.string.refine_loft_add_score, result?.addScore ?: 0L)
        rootView.findViewById<TextView>(R.id.resultTipsText)!!.text = result?.tips
        rootView.findViewById<View>(R.id.resultOkButton)!!.setOnClickListener { dismiss() }
    }

    override fun setWindowAttrs() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
