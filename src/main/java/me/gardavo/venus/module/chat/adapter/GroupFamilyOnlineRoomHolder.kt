package me.gardavo.venus.module.chat.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.family.FamilyRoomInfoWithMember
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A room that family members are in, in the family group chat's online users page: its name and
 * who of the family is there; a tap enters it.
 */
class GroupFamilyOnlineRoomHolder(itemView: View) : BaseAdapterHolder<FamilyRoomInfoWithMember, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutResId() = R.layout.item_group_family_online_room
    }

    override fun bind(item: FamilyRoomInfoWithMember?, position: Int) {
        itemView.findViewById<TextView>(R.id.familyRoomName)?.text = item?.roomName ?: ""
        itemView.findViewById<TextView>(R.id.familyRoomMembers)?.text =
            item?.members?.joinToString("、") { it.nickname ?: "" } ?: ""
        itemView.setOnClickListener { item?.let { RoomIntoHelper.enterRoom(it.roomId.toString()) } }
    }
}
