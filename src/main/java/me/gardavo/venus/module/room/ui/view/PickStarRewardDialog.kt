/*
 * Lists the won gifts as name x count lines from the response set through setData, under a title
 * and above a note that the gifts go to the backpack.
 */
package me.gardavo.venus.module.room.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import me.gardavo.venus.base.model.room.PickClickCenterResponse

/** What the user won on the pick star page: each gift with its number. */
class PickStarRewardDialog(context: Context) : Dialog(context) {
    private var reward: PickClickCenterResponse? = null

    fun setData(reward: PickClickCenterResponse) {
        this.reward = reward
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = pickStarColumn(context)
        root.addPickStarText("恭喜获得", 17f)
        // A missing response or gift list leaves only the title, the note and the button.
        reward?.gifts?.forEach { root.addPickStarText("${it.name} x${it.num}") }
        root.addPickStarText("礼物已放入背包", 12f)
        root.addPickStarButton("收下") { dismiss() }
        setContentView(root)
    }
}
