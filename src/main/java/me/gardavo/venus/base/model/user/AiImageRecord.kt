/*
 * Represents one AI image record parsed from JSON, whose state and category are compared with the
 * companion codes.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseBean

class AiImageRecord : BaseBean() {

    @JSONField(name = "category")
    var category: Int? = null

    @JSONField(name = "id")
    var id: Int? = null

    @JSONField(name = "imgUrl")
    var imgUrl: String? = null

    @JSONField(name = "state")
    var state: Int? = null

    @JSONField(name = "text")
    var text: String? = null

    @JSONField(name = "useState")
    var useState: Int? = null

    /**
     * endTime has no JSONField annotation and is non-null, so it starts at 0 until it is set.
     */
    var endTime: Long = 0

    /**
     * For state, loading is 0, success is 1 and fail is -1; for category, the two codes are 1 and
     * 2.
     */
    companion object {

        const val STATE_LOADING : Int = 0

        const val STATE_SUCCESS : Int = 1

        const val STATE_FAIL : Int = -1

        const val CATEGORY_AI : Int = 1

        const val CATEGORY_USER : Int = 2


    }

}
