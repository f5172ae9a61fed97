/*
 * Holds one gift-sending record, with sender, receiver, count and the vgId, vgName and vgImgUrl
 * values, each read from a same-named JSON key.
 */
package me.gardavo.venus.base.model.lover

import com.alibaba.fastjson.annotation.JSONField

import u4e28lu4e28ILiL.BaseData

class CpddSendGiftInfo : BaseData {

    /**
     * Integer ids and counts start at 0 and text fields at null, so absent JSON keys keep these
     * values.
     */
    @JSONField(name = "sendUid")
    var sendUid: Int = 0
    @JSONField(name = "sendNickname")
    var sendNickname: String? = null
    @JSONField(name = "toUid")
    var toUid: Int = 0
    @JSONField(name = "toNickname")
    var toNickname: String? = null
    @JSONField(name = "giftCnt")
    var giftCnt: Int = 0
    @JSONField(name = "vgId")
    var vgId: Int = 0
    @JSONField(name = "vgName")
    var vgName: String? = null
    @JSONField(name = "vgImgUrl")
    var vgImgUrl: String? = null
}
