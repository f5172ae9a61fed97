/*
 * Top-level JSON result that nests the role list and the character-tag info, so one parse fills
 * the whole object tree.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import u4e28lu4e28ILiL.BaseModel

class RoomRolePlaySettingPageResponse : BaseModel {

    @JSONField(name = "roleInfos")
    var roleInfos: List<RoomRolePlayRoleSettingResponse>? = null

    @JSONField(name = "characterTagInfo")
    var characterTagInfo: RoomRolePlayCharacterTagSettingResponse? = null

    /**
     * The annotation fixes the JSON key, so renaming this property does not change which key it
     * reads.
     */
    @JSONField(name = "roleChangCnt")
    var roleChangCnt: Int? = null

    @JSONField(name = "disabledCountdown")
    var disabledCountdown: Int? = null

}
