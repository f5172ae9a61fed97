/*
 * Pairs a tag id with its child tags and plugs into the banner view through BannerModel.
 */
package me.gardavo.venus.base.model.lover

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase

import com.meituan.robust.ChangeQuickRedirect

import me.gardavo.venus.base.view.banner.BannerModel

class ChatRoomTagBanner : SoundLevelCallbackBase, BannerModel {
    /**
     * Returns an empty string, so this banner supplies no image or click URL.
     */
    override fun getImageURL(): String {
        return ""
    }

    override fun getBannerClickURL(): String {
        return ""
    }

    /**
     * Always reports banner item type 1.
     */
    override fun getBannerItemType(): Int {
        return 1
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // 标签id
    var tagId: Int? = null
    // 显示标签
    var childInfos: List<ChatRoomCallNewTagInfo>? = null
}
