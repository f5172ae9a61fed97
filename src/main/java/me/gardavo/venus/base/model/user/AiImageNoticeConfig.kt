/*
 * Pairs an item string with a list of words, both read from JSON and nullable.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseBean

class AiImageNoticeConfig : BaseBean() {

    @JSONField(name = "item")
    var item: String? = null

    @JSONField(name = "words")
    var words: List<String>? = null

}
