package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.chat.RoomMusicPlaylistInfo
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.RoomMusicListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A playlist in the row above the room music list: its name and song count, marked when it is
 * the one shown and dotted when the room plays from it; a tap shows its songs.
 */
class RoomMusicPlaylistHolder(itemView: View) : BaseAdapterHolder<RoomMusicPlaylistInfo, ViewDataBinding>(itemView) {

    override fun bindData(item: RoomMusicPlaylistInfo?, position: Int) {
        super.bindData(item, position)
        val vm = getViewModel() as? RoomMusicListVM
        itemView.findViewById<TextView>(R.id.room_music_playlist_name)?.text =
            if (item == null) "" else "${item.name ?: ""}(${item.count})"
        itemView.isSelected = item != null && vm?.currentPlaylistId() == item.id
        itemView.findViewById<View>(R.id.room_music_playlist_playing)?.visibility =
            if (item != null && vm?.playingPlaylistId() == item.id) View.VISIBLE else View.GONE
    }

    override fun onItemClick(view: View, item: RoomMusicPlaylistInfo?) {
        super.onItemClick(view, item)
        val vm = getViewModel() as? RoomMusicListVM ?: return
        if (item == null || vm.currentPlaylistId() == item.id) {
            return
        }
        vm.selectPlaylist(item)
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_room_music_playlist
    }
}
