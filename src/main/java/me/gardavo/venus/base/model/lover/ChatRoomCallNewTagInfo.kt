/*
 * Describes one room-type tag parsed by fastjson; a tag can nest title groups that list further
 * tags of this same type. The last three fields have no JSON annotation and hold selection bounds
 * and a checked flag that starts false.
 */
package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase

import com.alibaba.fastjson.annotation.JSONField
import com.meituan.robust.ChangeQuickRedirect

/**
 * function: 新语音查询语音房类型的标签信息
 */
class ChatRoomCallNewTagInfo : SoundLevelCallbackBase {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // 是否显示开黑房
    @JSONField(name = "showKaihei")
    var showKaihei: Int? = null

    // 标签icon icon
    @JSONField(name = "icon")
    var icon: String? = null

    // 标签id tagId
    @JSONField(name = "tagId")
    var tagId: Int? = null

    // 标签主题 tagName
    @JSONField(name = "tagName")
    var tagName: String? = null

    // 标签图片 imgUrl
    @JSONField(name = "imgUrl")
    var imgUrl: String? = null

    /**
     * Each group's tagInfos holds ChatRoomCallNewTagInfo again, so tags and title groups form a
     * recursive tree.
     */
    @JSONField(name = "childInfos")
    var childInfos: List<ChatRoomTagTitleInfo>? = null

    // 最小选几个
    var required: Int? = null
    //  最多选几个
    var multiple: Int? = null
    // 是否被选
    var isCheck: Boolean = false
}
