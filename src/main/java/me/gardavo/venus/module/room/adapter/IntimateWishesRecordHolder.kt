package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.IntimateWishesRecordBean
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A row of the intimate wishes record: the gift the wish brought with its count, and the time of the wish. */
class IntimateWishesRecordHolder(itemView: View) : BaseAdapterHolder<IntimateWishesRecordBean, ViewDataBinding>(itemView) {

    override fun bindData(item: IntimateWishesRecordBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.wishRecordGiftText)?.text = "${item?.giftName ?: ""}x${item?.giftNum ?: 0}"
        itemView.findViewById<TextView>(R.id.wishRecordTimeText)?.text = item?.createTime ?: ""
    }

    companion object {
        @JvmStatic
        fun itemType(): Int = R.layout.item_intimate_wishes_record
    }
}
