/*
 * Maps AI image configuration from JSON, including notice configs and a remaining count.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseBean

class AiImageConfig : BaseBean() {

    /**
     * The JSON key isMember is bound to the memberState property and kept as a nullable Int.
     */
    @JSONField(name = "isMember")
    var memberState: Int? = null

    @JSONField(name = "noticeConfigs")
    var noticeConfigs: List<AiImageNoticeConfig>? = null

    @JSONField(name = "remainNum")
    var remainNum: Int? = null

}
