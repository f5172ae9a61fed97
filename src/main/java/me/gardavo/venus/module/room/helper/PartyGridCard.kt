package me.gardavo.venus.module.room.helper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.gardavo.venus.base.model.room.PartyInfo
import me.gardavo.venus.module.room.RoomResources

/** The card of a wedding (type 3) in the preview: the party card, with its groom and bride side by side. */
class PartyGridCard(parentView: ViewGroup) {
    private val card = PartyInfoCard(parentView)
    private val parent = parentView

    fun bind(info: PartyInfo?) {
        card.bind(info)
        parent.getChildAt(parent.childCount - 1)?.findViewById<TextView>(RoomResources.ViewIds.party_nickname)?.text =
            "${info?.partyNickname ?: ""} ❤ ${info?.partyOtherNickname ?: ""}"
    }

    /** The card's parts, as the page draws them into a picture. */
    fun getViews(): List<View> = card.views
}
