/*
 * setData clears the reward layout and rebuilds it. It opens a new row whenever the index is a
 * multiple of spanCount and inflates one cell per award into the current row. Call setSpanCount
 * before setData, because rows are only split when data is set.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.room.PartyAwardInfo
import me.gardavo.venus.module.room.R

/**
 * The party card's awards (PartyInfoCard): rows of [spanCount] cells in the card's reward layout,
 * each the award's picture, name and count.
 */
class RewardListAdapter(private val context: Context, private val layout: LinearLayout?) {
    private var spanCount = 1

    fun setSpanCount(count: Int) {
        // A zero or negative count falls back to 1, which keeps the modulo in setData from
        // dividing by zero.
        spanCount = if (count > 0) count else 1
    }

    fun setData(rewards: List<PartyAwardInfo>) {
        val parent = layout ?: return
        parent.removeAllViews()
        var row: LinearLayout? = null
        rewards.forEachIndexed { index, reward ->
            if (index % spanCount == 0) {
                row = LinearLayout(context).also { parent.addView(it) }
            }
            val cell = LayoutInflater.from(context).inflate(R.layout.room7_item_party_reward, row, false)
            ImageLoader.load(cell.findViewById<ImageView>(R.id.iv_reward_image), reward.rewardImg)
            cell.findViewById<TextView>(R.id.tv_reward_name)?.text = "${reward.rewardName ?: ""}×${reward.rewardNum}"
            row?.addView(cell)
        }
    }
}
