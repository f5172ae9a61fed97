package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.chat.RoomPrayerRecordBean
import me.gardavo.venus.module.room.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A row of the prayer record: the gift drawn with its count, and the time of the draw. */
class RoomPrayerRecordHolder(itemView: View) : BaseAdapterHolder<RoomPrayerRecordBean, ViewDataBinding>(itemView) {

    override fun bindData(item: RoomPrayerRecordBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.prayerGiftText)?.text = "${item?.giftName ?: ""}x${item?.giftNum ?: 0}"
        itemView.findViewById<TextView>(R.id.prayerTimeText)?.text = item?.createTime ?: ""
    }

    companion object {
        @JvmStatic
        fun creator(): Int = R.layout.item_room_prayer_record
    }
}
