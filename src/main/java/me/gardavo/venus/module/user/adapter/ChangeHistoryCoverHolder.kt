package me.gardavo.venus.module.user.adapter

import android.view.View
import me.gardavo.venus.module.user.R

/** An earlier cover on the cover history page; a tap takes it back as the cover. */
class ChangeHistoryCoverHolder(itemView: View) : ChangeHistoryHeadImgHolder(itemView) {

    companion object {
        fun factory(): Int = R.layout.item_change_history_cover
    }
}
