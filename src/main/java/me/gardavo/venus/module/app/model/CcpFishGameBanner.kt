/*
 * Banner model that reports item type 1 and empty image and click URLs, carrying only a numeric
 * type and optional tip text.
 */
package me.gardavo.venus.module.app.model

import me.prilatec.base.mvvm.adapter.AdapterModels.SoundLevelCallbackBase
import me.gardavo.venus.base.view.banner.BannerModel

class CcpFishGameBanner : SoundLevelCallbackBase, BannerModel {
    var type: Int = 0

    var tip: String? = null

    override fun getBannerItemType() = 1

    override fun getImageURL(): String = ""

    override fun getBannerClickURL(): String = ""

}
