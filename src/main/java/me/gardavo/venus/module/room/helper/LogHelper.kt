package me.gardavo.venus.module.room.helper

import android.widget.LinearLayout
import me.gardavo.venus.module.room.model.FansIntAddRequestBean

/** The 排名获奖 form: the fans who reach the set places before the countdown ends get the reward. */
class LogHelper(container: LinearLayout) : FansInteractionFormHelper(container, 2) {
    private val rankRow = LinearLayout(container.context)
    private var rankNum = 0

    init {
        label("获奖名次")
        container.addView(rankRow)
        intArrayOf(1, 3, 5).forEach { value -> rankRow.addView(chip("前${value}名") { rankNum = value; mark(rankRow, it) }) }
    }

    override fun fillOwn(bean: FansIntAddRequestBean): Boolean {
        bean.rankNum = rankNum
        return rankNum > 0
    }
}
