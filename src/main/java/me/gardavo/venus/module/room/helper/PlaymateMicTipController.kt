/*
 * Shows the playmate mic guide tip on the target view, using the user icon or the default icon
 * depending on isUserMic. It builds one GuideHelper on first use and reuses it after that. A click
 * on the target dismisses the tip. The BaseHelper lifecycle hooks are left empty here.
 */
package me.gardavo.venus.module.room.helper

import android.view.View
import android.view.ViewGroup
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.guide.GuideHelper
import me.gardavo.venus.module.room.RoomResources

class PlaymateMicTipController(
    var rootView: ViewGroup?,
    var targetView: View?
) : BaseHelper() {
    var guideHelper: GuideHelper? = null
    public override fun onShow() {}
    public override fun onDismiss() {}
    public override fun onTargetChanged() {}
    public override fun onDestroy() {}
    fun showMicTip(isUserMic: Boolean) {
        if (guideHelper == null) {
            guideHelper = GuideHelper(rootView)
            // The click listener is set only when the helper is created, not on each show.
            guideHelper?.setOnTargetClickListener { dismissIfShowing() }
        }
        val config = GuideHelper.GuideTipConfig()
        config.tipKey = "roomPlaymateMicTip"
        config.size = 48
        config.text = ""
        config.anchorView = targetView
        config.priority = 0
        config.style = 1
        config.iconRes =
            if (isUserMic) RoomResources.DrawableRes.ic_playmate_mic_tip_user else RoomResources.DrawableRes.ic_playmate_mic_tip_default
        config.setOffset(0, 0)
        guideHelper?.show(config)
    }

    /**
     * The isShowing check limits dismiss to a visible tip. Before the first show the helper is
     * null and nothing happens.
     */
    fun dismissIfShowing() {
        if (guideHelper?.isShowing() == true) {
            guideHelper?.dismiss()
        }
    }

}
