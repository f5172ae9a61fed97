package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.chat.RoomMusicInfo
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.RoomMusicFriendShareListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A song a friend shared: its tick, name and the friend who shared it ("已失效" once the song is no longer valid); a tap
 * ticks or unticks it, a long press asks to remove the share.
 */
class RoomMusicFriendShareHolder(itemView: View) : BaseAdapterHolder<RoomMusicInfo, ViewDataBinding>(itemView) {

    override fun bindData(item: RoomMusicInfo?, position: Int) {
        super.bindData(item, position)
        val vm = getViewModel() as? RoomMusicFriendShareListVM
        itemView.findViewById<CheckBox>(R.id.item_music_check)?.isChecked = item?.checked ?: false
        itemView.findViewById<TextView>(R.id.item_music_name)?.text = item?.name ?: ""
        itemView.findViewById<TextView>(R.id.item_music_sharer)?.text =
            if (item != null && item.validState == 0) "已失效" else itemView.context.getString(R.string.room_music_shared_by, item?.nickname ?: "")
        itemView.setOnClickListener { vm?.toggle(bindingAdapterPosition) }
        itemView.setOnLongClickListener {
            vm?.deleteRequest()?.value = item
            true
        }
    }

    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.item_room_music_friend_share
    }
}
