/*
 * Carries a room's name and notice text, filled by fastjson; either string stays null when its key
 * is missing.
 */
package me.gardavo.venus.base.model.chat

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect
import u4e28lu4e28ILiL.BaseData

class RoomInfoNotice : BaseData {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @JSONField(name = "roomName")
    var roomName: String? = null

    @JSONField(name = "roomNotice")
    var roomNotice: String? = null
}
