/*
 * Shows the rules text from the view model's info under a title, rebuilt on each update.
 */
package me.gardavo.venus.module.common.ui.fragment

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.module.common.vm.HeroBattleTokenVM

/** The battle token's rules (an overlay). */
class HeroBattleTokenRuleFragment : HeroBattleTokenABBaseFragment<HeroBattleTokenVM, JSONObject>() {

    override fun initView() {
        tokenViewModel().infoLiveData().observe(this) { bindData(it) }
    }

    override fun bindData(data: JSONObject) {
        content?.removeAllViews()
        addText("规则")
        // A missing "rule" shows an empty row.
        addText(data.getString("rule") ?: "")
    }
}
