/*
 * Lists the gifts passed in with setGifts, one inflated row per gift with its name and count, and
 * closes on the confirm button. An empty list shows no rows.
 */
package me.gardavo.venus.module.room.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.IntimateWishesGift

/** What a wish brought, a row a gift with its number. */
class IntimateWishesResultDialog : BaseDialogFragment() {
    private var gifts: List<IntimateWishesGift> = emptyList()

    fun setGifts(gifts: List<IntimateWishesGift>) {
        // The list is copied, so later changes to the caller's list do not change what is drawn.
        this.gifts = ArrayList(gifts)
    }

    override fun getLayoutId(): Int = R.layout.dialog_intimate_wishes_result

    override fun initViews(rootView: View) {
        val container = rootView.findViewById<LinearLayout>(R.id.resultContainer)!!
        for (gift in gifts) {
            // Inflated against the container without attaching, so the row gets the container's
            // layout params and is added once, by addView.
            val row = LayoutInflater.from(context).inflate(R.layout.item_intimate_wishes_result, container, false)
            row.findViewById<TextView>(R.id.tvName)!!.text = gift.vgName
            // A gift with num 3 shows "×3".
            row.findViewById<TextView>(R.id.tvNum)!!.text = "×${gift.num}"
            container.addView(row)
        }
        // The state-loss variant allows closing even after the host has saved its state.
        rootView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { dismissAllowingStateLoss() }
    }
}
