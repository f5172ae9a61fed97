/*
 * Groups a category title with its list of tags for display as a list item.
 */
package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import com.meituan.robust.ChangeQuickRedirect

/**
 * function: 新语音查询语音房类型的标签信息大类
 */
class ChatRoomTagInfo : ListItem() {
    var refresh = true
    // 标签大类名称
    var tagTitle: String? = null
    // 标签列表
    var childInfos: List<ChatRoomCallTagInfo>? = null

    /**
     * Starts at 0, while refresh starts true, until assigned.
     */
    var defaultSelTagId = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
