/*
 * Binds the tick, name and singer of a song, each reset to false or empty for a null item. A tap
 * on the row goes to RoomMusicMyPlaylistVM.toggle with the row's current adapter position.
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.RoomMusicMyPlaylistBean
import me.gardavo.venus.module.room.vm.RoomMusicMyPlaylistVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A song of my playlist: its tick, name and singer; a tap ticks or unticks it. */
class RoomMusicMyPlaylistHolder(itemView: View) : BaseAdapterHolder<RoomMusicMyPlaylistBean, ViewDataBinding>(itemView) {

    override fun bindData(item: RoomMusicMyPlaylistBean?, position: Int) {
        super.bindData(item, position)
        // The box shows isChecked as bound; the tap handler below does not set it, so a new tick
        // appears only when the row is bound again.
        itemView.findViewById<CheckBox>(R.id.myPlaylistCheck)?.isChecked = item?.isChecked ?: false
        itemView.findViewById<TextView>(R.id.myPlaylistName)?.text = item?.name ?: ""
        itemView.findViewById<TextView>(R.id.myPlaylistSinger)?.text = item?.singer ?: ""
        // bindingAdapterPosition is read when the tap happens, so it is the row's position at that
        // moment. If the cast fails, the tap does nothing.
        itemView.setOnClickListener { (viewModel as? RoomMusicMyPlaylistVM)?.toggle(bindingAdapterPosition) }
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_room_music_my_playlist
    }
}
