/*
 * Binds one price level into a grid cell: the text shows the price, the selected state comes from
 * the AI gift price view model, and a tap hands the item to that view model's select.
 */
package me.gardavo.venus.module.messybiz.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.model.AIGiftChoosePriceBean
import me.gardavo.venus.module.messybiz.vm.AIGiftChoosePriceVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A price level of the AI gift's price grid, marked when it is the chosen one; a tap chooses it. */
class AIGiftChoosePriceHolder(itemView: View) : BaseAdapterHolder<AIGiftChoosePriceBean, ViewDataBinding>(itemView) {

    companion object {
        /**
         * Static so Java callers can read the cell layout id without an instance.
         */
        @JvmStatic
        fun layoutId(): Int = R.layout.item_ai_gift_choose_price
    }

    override fun bindData(item: AIGiftChoosePriceBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.tv_ai_gift_price)?.apply {
            // A null item shows a price of 0.
            text = itemView.context.getString(R.string.ai_gift_price_value, item?.price ?: 0)
            // False whenever the view model is missing or of another type.
            isSelected = (viewModel as? AIGiftChoosePriceVM)?.isSelected(item) == true
        }
    }

    override fun onItemClick(view: View, item: AIGiftChoosePriceBean?) {
        if (item != null) (viewModel as? AIGiftChoosePriceVM)?.select(item, view)
    }
}
