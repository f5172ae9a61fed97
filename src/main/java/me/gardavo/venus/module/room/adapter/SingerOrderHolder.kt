package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.SingerOrderBean
import me.gardavo.venus.module.room.vm.SingerOrderVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A row of the room's song orders: the song and its singer, the boss and what was paid; its button starts a waiting order or ends one being sung. */
class SingerOrderHolder(itemView: View) : BaseAdapterHolder<SingerOrderBean, ViewDataBinding>(itemView) {

    override fun bindData(item: SingerOrderBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.singerOrderSongText)?.text = "${item?.songName ?: ""} - ${item?.nickname ?: ""}"
        itemView.findViewById<TextView>(R.id.singerOrderBossText)?.text = "${item?.bossNickname ?: ""} 已支付${item?.price ?: 0}爱豆"
        val button = itemView.findViewById<TextView>(R.id.singerOrderButton)
        button?.text = if (item?.status == 1) "结束演唱" else "开始演唱"
        button?.setOnClickListener {
            val vm = viewModel as? SingerOrderVM ?: return@setOnClickListener
            if (item?.status == 1) vm.orderSelect.value = item else vm.itemClick.value = item
        }
    }

    companion object {
        @JvmStatic
        fun createType(): Int = R.layout.item_singer_order
    }
}
