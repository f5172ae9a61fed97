/*
 * Maps an AI image application response: a list of image records and a remaining count, both
 * nullable.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseBean

class AiImageApply : BaseBean() {

    @JSONField(name = "records")
    var records: List<AiImageRecord>? = null

    @JSONField(name = "remainNum")
    var remainNum: Int? = null

}
