/*
 * Holds one scrolling-notice entry parsed by fastjson, with each field bound to a same-named JSON
 * key; every field is nullable and starts null, so an absent key leaves it unset.
 */
package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect

/**
 * 黑曜石 滚动条 model
 */

class BlackSquareNotice : SoundLevelCallbackBase {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // 昵称
    @JSONField(name = "nickname")
    var nickname: String? = null

    // 房间id
    @JSONField(name = "roomId")
    var roomId: Int? = null

    // 在线人数
    @JSONField(name = "onlineNum")
    var onlineNum: Int? = null

    // 类型
    @JSONField(name = "type")
    var type:Int?=null

    // 入选组队id
    @JSONField(name = "groupId")
    var groupId: String? = null

}
