/*
 * Maps collector level details from JSON.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseData

class CollectorLevelDetail : BaseData{

    /**
     * The JSON key desc is stored in collectorDesc.
     */
    @JSONField(name = "desc")
    var collectorDesc: String? = null

    /**
     * The JSON key preLevelInfo fills collectorLevels, a list of name and URL entries.
     */
    @JSONField(name = "preLevelInfo")
    var collectorLevels: List<CollectorLevelDetailInfo>? = null

    @JSONField(name = "collectorName")
    var collectorName: String? = null

    @JSONField(name = "collectorUrl")
    var collectorUrl: String? = null

}
