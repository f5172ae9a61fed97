package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.SingerInfoVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** An order the singer received: the song, the boss and the room; its menu button hands itself (tagged with the order) to the page. */
class SingerOrderHolder(itemView: View) : BaseAdapterHolder<RoomOrder.OrderInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_singer_info_order
    }

    override fun bindData(item: RoomOrder.OrderInfo?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.orderSongText)?.text = item?.skillInfo?.title
        itemView.findViewById<TextView>(R.id.orderBossText)?.text =
            itemView.context.getString(R.string.singer_info_order_boss, item?.toUser?.nickname ?: "", item?.roomId ?: 0)
        val menu = itemView.findViewById<View>(R.id.orderMenuButton)
        menu?.tag = item
        menu?.setOnClickListener { (getViewModel() as? SingerInfoVM)?.orderMenuAnchor()?.value = it }
    }
}
