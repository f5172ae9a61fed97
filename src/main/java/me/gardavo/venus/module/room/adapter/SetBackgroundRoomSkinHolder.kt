/*
 * Binds one RoomSkin into the skin list, loading its bgUrl picture and its skinName. A tap goes on
 * to SetBackgroundRoomSkinVM.selectSkin. itemLayoutId gives the layout the list inflates for this
 * holder.
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomSkin
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.SetBackgroundRoomSkinVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A room skin of the background page's skin tab (picture and name); a tap previews it. */
class SetBackgroundRoomSkinHolder(itemView: View) : BaseAdapterHolder<RoomSkin, ViewDataBinding>(itemView) {

    override fun bindData(item: RoomSkin?, position: Int) {
        super.bindData(item, position)
        // The lookup is null-safe, so a layout without the image id skips the load. A null item
        // passes a null url on to ImageLoader.load.
        itemView.findViewById<ImageView>(R.id.roomSkinImage)?.let { ImageLoader.load(it, item?.bgUrl) }
        itemView.findViewById<TextView>(R.id.roomSkinName)?.text = item?.skinName
    }

    /**
     * item ?: return ends the tap after base handling when there is no item, so selectSkin is only
     * ever given a skin. Any other view model ignores the tap.
     */
    override fun onItemClick(view: View, item: RoomSkin?) {
        super.onItemClick(view, item)
        (getViewModel() as? SetBackgroundRoomSkinVM)?.selectSkin(item ?: return)
    }

    companion object {
        @JvmStatic
        fun itemLayoutId(): Int = R.layout.item_set_background_room_skin
    }
}
