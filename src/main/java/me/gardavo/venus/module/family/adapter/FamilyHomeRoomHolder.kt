/*
 * Binds a room tile from a FamilyRoomInfo. On tap, it enters the room through a RoomIntoHelper
 * built on the hosting activity.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyRoomInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A room of the family on its home page: cover, name and how many are in it; a tap enters the room. */
class FamilyHomeRoomHolder(itemView: View) : BaseAdapterHolder<FamilyRoomInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_family_home_room
    }

    override fun bindData(item: FamilyRoomInfo?, position: Int) {
        super.bindData(item, position)
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_fh_room_cover), item?.coverUrl)
        itemView.findViewById<TextView>(R.id.tv_fh_room_name)?.text = item?.roomName
        // A missing online count shows as 0 before the fixed suffix.
        itemView.findViewById<TextView>(R.id.tv_fh_room_online)?.text = "${item?.onlineNum ?: 0}人在线"
    }

    override fun onItemClick(view: View, item: FamilyRoomInfo?) {
        // Entering needs a BaseActivity. If the view's context is anything else, such as a wrapped
        // context, the tap does nothing.
        val activity = view.context as? BaseActivity ?: return
        // A null item or a null roomId also ends the tap without entering.
        val roomId = item?.roomId ?: return
        RoomIntoHelper(activity, 40).enterRoomById(roomId)
    }
}
