/*
 * Maps a character tag and its second-level tags from JSON.
 */
package me.gardavo.venus.base.model.user

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseBean

class CharacterTagConfigResponse : BaseBean() {

    @JSONField(name = "tagId")
    var tagId: Int? = null

    @JSONField(name = "tagName")
    var tagName: String? = null

    /**
     * The JSON key secondTags is stored in secondTagsList.
     */
    @JSONField(name = "secondTags")
    var secondTagsList: List<UserCharacterTagInfo>? = null

    /**
     * This starts at defaultColor (0), and the other companion value is selectColor (1).
     */
    var oneTagColor = defaultColor

    companion object {
        const val defaultColor = 0

        const val selectColor = 1
    }

}
