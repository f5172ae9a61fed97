/*
 * Shows or hides the guest card inside container. showCard inflates the card once and keeps it for
 * later calls. It then fills in the session nickname and a membership state line and makes the
 * container visible. hideCard hides the whole container.
 */
package me.gardavo.venus.module.payment.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.payment.R

/** The guest's card on the member centre: the user's name and that no membership is open (or that it ran out). */
class UserHelper(private val container: ViewGroup) : BaseHelper() {
    /**
     * Null until the first showCard, then reused, so this class adds the card only once.
     */
    private var card: View? = null

    fun showCard(memberInfo: VipMemberInfo) {
        val view = card ?: LayoutInflater.from(container.context)
            .inflate(R.layout.layout_vip_center_card, container, false).also { card = it; container.addView(it) }
        view.requireViewById<TextView>(R.id.vipCardName).text = UserSessionHelper.getNickname()
        // memberState 2 picks the expired text; any other value, 1 included, picks the not-member
        // text.
        view.requireViewById<TextView>(R.id.vipCardState)
            .setText(if (memberInfo.memberState == 2) R.string.vip_center_expired else R.string.vip_center_not_member)
        container.visibility = View.VISIBLE
    }

    fun hideCard() {
        // Leaves the card in place, so the next showCard only refills it and shows it.
        container.visibility = View.GONE
    }
}
