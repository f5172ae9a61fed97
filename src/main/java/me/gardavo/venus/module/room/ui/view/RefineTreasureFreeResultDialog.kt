/*
 * Shows one line built from the RefineRewardFreeLottery in argument "data": the reward's name and
 * description run together, and the free draws left.
 */
package me.gardavo.venus.module.room.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.gardavo.venus.base.model.chat.RefineRewardFreeLottery
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R

/** The reward a free draw brought (argument "data") and the draws left; 知道了 closes it. */
class RefineTreasureFreeResultDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_refine_treasure_free_result

    override fun initViews(rootView: View) {
        val lottery = arguments?.getSerializable("data") as? RefineRewardFreeLottery
        // Without the argument the line gets an empty reward and zero draws left; a reward missing
        // its description shows its name alone.
        rootView.findViewById<TextView>(R.id.freeResultText)!!.text =
            getString(R.string.refine_loft_free_result, "${lottery?.reward?.rewardName ?: ""}${lottery?.reward?.desc ?: ""}", lottery?.freeNum ?: 0)
        rootView.findViewById<View>(R.id.freeResultOkButton)!!.setOnClickListener { dismiss() }
    }

    override fun setWindowAttrs() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
