/*
 * Holds extra room settings parsed from JSON by fastjson, with each property bound to the key
 * named in its @JSONField annotation. Every property is nullable and starts as null, so a key
 * missing from the payload stays null rather than becoming zero or an empty string.
 */
package me.gardavo.venus.base.model.room

import com.alibaba.fastjson.annotation.JSONField
import me.gardavo.venus.base.model.chat.PickStarEntryInfo
import u4e28lu4e28ILiL.BaseModel

class RoomMoreInfo : BaseModel {
    @JSONField(name = "singerState")
    var singerState: Int? = null

    /**
     * This nested object is parsed by the same annotation rules as this class.
     */
    @JSONField(name = "pickStar")
    var pickStar: PickStarEntryInfo? = null

    @JSONField(name = "zgH5GameOpen")
    var zgH5GameOpen: Int? = null

    @JSONField(name = "zgH5GameRemark")
    var zgH5GameRemark: String? = null

    @JSONField(name = "zgH5GameName")
    var zgH5GameName: String? = null

    @JSONField(name = "zgH5GameIcon")
    var zgH5GameIcon: String? = null

    @JSONField(name = "dailyRechargePackRed")
    var dailyRechargePackRed: Int? = null

    @JSONField(name = "dailyRechargePackOpen")
    var dailyRechargePackOpen: Int? = null

    @JSONField(name = "pkQualifyingSwitch")
    var pkQualifyingSwitch: Int? = null

    @JSONField(name = "greatStarRankOpen")
    var greatStarRankOpen: Int? = null

    @JSONField(name = "showFriendShipTree")
    var showFriendShipTree: Int? = null
}
