/*
 * Binds one MultiplayerJoinRoomFansClubBean into a fan-club row and enters that club's room on a
 * click. The info line is either the expired text or the level and online text, chosen from
 * expiredDays; missing numbers count as 0.
 */
package me.gardavo.venus.module.app.ui.fragment.room

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.one.R
import me.gardavo.one.databinding.ItemMultiplayerJoinRoomFansClubBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.app.model.MultiplayerJoinRoomFansClubBean
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** One joined fan club: the room's cover and name, the fan level and who is online, or since when it expired. */
class MultiplayerJoinRoomFansClubHolder(itemView: View) :
    BaseAdapterHolder<MultiplayerJoinRoomFansClubBean?, ItemMultiplayerJoinRoomFansClubBinding?>(itemView) {

    override fun bindData(item: MultiplayerJoinRoomFansClubBean?, position: Int) {
        super.bindData(item, position)
        // A null item leaves the row as the base bind left it.
        item ?: return
        // roomImg wins; coverImg is used only when roomImg is null.
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.fans_club_cover), item.roomImg ?: item.coverImg)
        itemView.findViewById<TextView>(R.id.fans_club_name)?.text = item.roomName
        val expiredDays = item.expiredDays ?: 0
        // Example: expiredDays 3 picks the expired format with 3; 0, negative or null picks the
        // info format with fansLevel and memberOnline.
        itemView.findViewById<TextView>(R.id.fans_club_info)?.text = if (expiredDays > 0) {
            getContext().getString(R.string.fans_club_expired_format, expiredDays)
        } else {
            getContext().getString(R.string.fans_club_info_format, item.fansLevel ?: 0, item.memberOnline ?: 0)
        }
    }

    /**
     * Does nothing unless the context is a BaseActivity and the item has a roomId; each tap builds
     * a new RoomIntoHelper and passes roomId as text.
     */
    override fun onItemClick(view: View, item: MultiplayerJoinRoomFansClubBean?) {
        (getContext() as? me.gardavo.venus.module.BaseActivity)?.let { activity ->
            item?.roomId?.let { me.gardavo.venus.module.common.helper.room.RoomIntoHelper(activity, 9).enterRoomById(it.toString()) }
        }
    }

    companion object {
        /**
         * JvmField makes layoutId a plain static field, which the fragment reads when building its
         * adapter item.
         */
        @JvmField
        var layoutId = R.layout.item_multiplayer_join_room_fans_club
    }
}
