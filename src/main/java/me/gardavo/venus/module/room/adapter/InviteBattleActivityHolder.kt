/*
 * Fills one room row from an InviteBattleBeanBean and sends the invite through
 * InviteBattleActivityVM when the holder's view model is of that type. The button's enabled state
 * and text both follow item.invited, so the row changes only when it is bound again with an
 * updated item.
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.room.InviteBattleBeanBean
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.InviteBattleActivityVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A room of the invite battle page: picture, name, id, owner and users; 邀请 (once) invites it to battle. */
class InviteBattleActivityHolder(itemView: View) : BaseAdapterHolder<InviteBattleBeanBean, ViewDataBinding>(itemView) {

    override fun bindData(item: InviteBattleBeanBean?, position: Int) {
        super.bindData(item, position)
        // A null item leaves the row's views as they were last bound.
        item ?: return
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.inviteRoomImage)!!, item.roomImg)
        itemView.findViewById<TextView>(R.id.inviteRoomName)!!.text = item.roomName
        itemView.findViewById<TextView>(R.id.inviteRoomInfo)!!.text =
            getContext().getString(R.string.invite_battle_room_info, item.roomId, item.ownerNickname ?: "", item.onlineNum)
        val button = itemView.findViewById<TextView>(R.id.inviteButton)!!
        // Once invited the button is disabled, so the click listener set below gets no taps for
        // that row.
        button.isEnabled = !item.invited
        button.setText(if (item.invited) R.string.invite_battle_invited else R.string.invite_battle_invite)
        // The listener captures this bind's item; if the cast fails the tap does nothing.
        button.setOnClickListener { (getViewModel() as? InviteBattleActivityVM)?.invite(item) }
    }

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_invite_battle
    }
}
