package me.gardavo.venus.module.room.helper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.gardavo.venus.base.model.room.PartyInfo
import me.gardavo.venus.module.room.RoomResources

/** The card of a show party (type 1) in the preview: the party card, its leads named as the show's performers. */
class PartyDetailCard(parentView: ViewGroup) {
    private val card = PartyInfoCard(parentView)
    private val parent = parentView

    fun bind(info: PartyInfo?) {
        card.bind(info)
        val performers = listOfNotNull(info?.partyNickname, info?.partyOtherNickname).joinToString("、")
        parent.getChildAt(parent.childCount - 1)?.findViewById<TextView>(RoomResources.ViewIds.party_nickname)?.text = "表演者：$performers"
    }

    /** The card's parts, as the page draws them into a picture. */
    fun getViews(): List<View> = card.views
}
