/*
 * Rebuilds the main battle token page from scratch each time the view model's info changes,
 * keeping the user's level for getLevel.
 */
package me.gardavo.venus.module.common.ui.fragment

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.model.chat.event.HeroBattleTokenBuySucEvent
import me.gardavo.venus.module.common.vm.HeroBattleTokenVM

/**
 * The battle token's main page: the user's level and experience, the task center and buy entries, and each level's
 * reward, with "领取" on those reached and not claimed yet.
 */
class HeroBattleTokenAFragment : HeroBattleTokenABBaseFragment<HeroBattleTokenVM, JSONObject>() {

    /**
     * Holds the last bound level; getLevel answers 0 until the first data arrives.
     */
    private var level = 0

    override fun initView() {
        tokenViewModel().infoLiveData().observe(this) { bindData(it) }
    }

    override fun getLevel(): Int = level

    override fun onEventMainThread(event: HeroBattleTokenBuySucEvent) {
        // After a purchase the token data is requested again, and its observer rebuilds the page.
        tokenViewModel().requestData()
    }

    override fun bindData(data: JSONObject) {
        level = data.getIntValue("level")
        // Rows are cleared first so each update rebuilds the whole column instead of appending.
        content?.removeAllViews()
        addText("Lv.$level")
        addText("经验 ${data.getIntValue("exp")}/${data.getIntValue("nextExp")}")
        addButton("任务中心") { tokenViewModel().openTaskCenter() }
        if (!data.getBooleanValue("bought")) {
            addButton("购买战令") { tokenViewModel().openBuyPage("战令主页") }
        }
        val claimed = data.getJSONArray("claimed")
        // A missing "levels" array shows no reward rows.
        for (item in data.getJSONArray("levels") ?: emptyList<Any>()) {
            val reward = item as JSONObject
            val rewardLevel = reward.getIntValue("level")
            addText("Lv.$rewardLevel ${reward.getString("reward")}×${reward.getIntValue("count")}")
            // With level 5 and claimed [3], the rewards of levels 3 and 7 get no claim button: 3
            // is claimed and 7 is not reached; only an unclaimed reward at level 5 or below gets
            // one.
            if (rewardLevel <= level && (claimed == null || !claimed.contains(rewardLevel))) {
                addButton("领取") { tokenViewModel().getReward(rewardLevel) }
            }
        }
    }
}
