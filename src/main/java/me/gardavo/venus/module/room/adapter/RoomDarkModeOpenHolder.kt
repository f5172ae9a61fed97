/*
 * Shows each game's name in the grid cell and, on a tap, hands the game to
 * RoomDarkModeOpenVM.chooseMode when the holder's view model is of that type.
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.room.RoomDarkGameMode
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.RoomDarkModeOpenVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A game of the dark mode page's grid: its name; a tap opens the room's dark mode with it. */
class RoomDarkModeOpenHolder(itemView: View) : BaseAdapterHolder<RoomDarkGameMode, ViewDataBinding>(itemView) {

    override fun bindData(item: RoomDarkGameMode?, position: Int) {
        super.bindData(item, position)
        // A null item or name shows an empty cell, so a reused view does not keep its old text.
        itemView.findViewById<TextView>(R.id.dark_mode_name)?.text = item?.name ?: ""
    }

    override fun onItemClick(view: View, item: RoomDarkGameMode?) {
        super.onItemClick(view, item)
        // With a null item or a view model of another type, the tap goes no further than the base
        // handling.
        if (item != null) {
            (getViewModel() as? RoomDarkModeOpenVM)?.chooseMode(item)
        }
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_room_dark_mode
    }
}
