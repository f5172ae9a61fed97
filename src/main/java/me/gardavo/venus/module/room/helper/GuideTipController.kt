/*
 * Shows one guide tip anchored to the target view, using a GuideHelper that is built on the root
 * view the first time a tip is shown and reused after that; dismissTip closes it and does nothing
 * before the first show.
 */
package me.gardavo.venus.module.room.helper

import android.view.View
import android.view.ViewGroup
import me.gardavo.venus.module.common.helper.guide.GuideHelper
import me.gardavo.venus.module.room.RoomResources

class GuideTipController(var rootView: ViewGroup, var targetView: View?) {
    var guideHelper: GuideHelper? = null
    fun dismissTip() {
        if (guideHelper != null) guideHelper?.dismiss()
    }

    fun showSuperWorkTip() {
        if (guideHelper == null) {
            guideHelper = GuideHelper(rootView)
        }
        val config = GuideHelper.GuideTipConfig()
        config.tipKey = "superWorkMaterialTip"
        config.size = 48
        config.text = ""
        config.anchorView = targetView
        config.priority = 0
        config.style = 1
        config.iconRes = RoomResources.DrawableRes.ic_super_work_material_tip
        config.setOffset(0, 0)
        guideHelper?.show(config)
    }
}
