/*
 * Models a second-level title group inside a tag, with selection bounds, a title and its own tags,
 * parsed by fastjson.
 */
package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect

/**
 * function: 新语音查询语音房类型的标签信息的二级标题
 */
class ChatRoomTagTitleInfo : SoundLevelCallbackBase {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    // 最小选几个
    @JSONField(name = "required")
    var required: Int? = null
    //  最多选几个
    @JSONField(name = "multiple")
    var multiple: Int? = null
    @JSONField(name = "title")
    var title: String? = null
    /**
     * Holds the same tag type that contains this group, giving a nested tag tree.
     */
    @JSONField(name = "tagInfos")
    var tagInfos: List<ChatRoomCallNewTagInfo>? = null

    // 是否被选
    var isCheck = false
}
