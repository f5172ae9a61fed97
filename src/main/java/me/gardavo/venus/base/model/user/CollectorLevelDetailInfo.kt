/*
 * Holds one collector level entry, a name and a URL read from JSON, both nullable.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseData

class CollectorLevelDetailInfo : BaseData{

    @JSONField(name = "collectorName")
    var collectorName: String? = null

    @JSONField(name = "collectorUrl")
    var collectorUrl: String? = null

}
