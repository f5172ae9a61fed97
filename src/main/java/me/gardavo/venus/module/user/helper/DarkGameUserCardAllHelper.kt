/*
 * Builds a panel of a user's game cards and shows it at the bottom of a FrameLayout. init inflates
 * the panel and must run before show, which otherwise does nothing. show rebuilds one text row per
 * card, attaches the panel on first use and makes it visible, and dismiss only hides it.
 */
package me.gardavo.venus.module.user.helper

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.app.RoomDarkGameUserCard
import me.gardavo.venus.module.user.R

/** A panel at the bottom of a page with all game cards of a user: each card's game, area and rank. */
class DarkGameUserCardAllHelper(private val activity: Activity) {

    var cardView: View? = null
        private set

    fun init() {
        cardView = LayoutInflater.from(activity).inflate(R.layout.user_dark_game_user_card_all, null, false)
    }

    fun show(parent: FrameLayout, cards: List<RoomDarkGameUserCard>) {
        val view = cardView ?: return
        val list = view.findViewById<LinearLayout>(R.id.darkGameCardList) ?: return
        list.removeAllViews()
        for (card in cards) {
            list.addView(TextView(activity).apply {
                // Null fields are skipped, so a card with game "A", no area and rank "B" reads "A
                // · B".
                text = listOfNotNull(card.gameName, card.area, card.rank).joinToString(" · ")
                setPadding(0, 16, 0, 0)
            })
        }
        if (view.parent == null) {
            parent.addView(view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM))
        }
        view.visibility = View.VISIBLE
    }

    fun dismiss() {
        cardView?.visibility = View.GONE
    }
}
