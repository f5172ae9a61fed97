/*
 * Carries a voice scene's candidate cards, matched card, rule text and cost; only the matched card
 * has no explicit JSON key.
 */
package me.gardavo.venus.base.model.lover

import com.alibaba.fastjson.annotation.JSONField

import u4e28lu4e28ILiL.BaseData

class CppVoiceSceneLink : BaseData {
    @JSONField(name = "linkMicroCards")
    var linkMicroCards: List<VoiceMatchDatingCard>? = null//选择卡片
    //已匹配上的卡片
    var currentMatchDatingCard: VoiceMatchDatingCard? = null
    //规则
    @JSONField(name = "rule")
    var rule: String? = null
    /**
     * Nullable, unlike the counts elsewhere, so a missing cost stays null rather than 0.
     */
    @JSONField(name = "cost")
    var cost: Int? = null//价格

}
