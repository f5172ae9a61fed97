/*
 * Shows a one-time overlay that highlights a given view and points at it, but only while the
 * server time is earlier than guideDeadlineMillis. A device-scoped preference flag records that
 * the guide has been shown. GuideClickListener removes the overlay and passes the tap on to the
 * highlighted view.
 */
package me.gardavo.venus.module.user.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cynoZa.LocalCacheKeys
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.user.UserRes

class RoomOrderGuideHelper {

    // deadline=2024-10-01
    val guideDeadlineMillis = DateTimeUtil.parseToMillis(DateTimeUtil.getChineseDateFormat(), "2024年10月1日")

    fun showGuide(container: ViewGroup?, v: View?) {
        if (container == null) {
            return
        }
        val curTimeStamp = ConfigTable.config.getCurrentServerTimeStamp()
        if (curTimeStamp >= guideDeadlineMillis) {
            return
        }
        val spKey = LocalCacheKeys.deviceScopedKey("roomOrderRecentlyBossGuideShowed")
        if (SpUtil.getBoolean(spKey, false)) {
            return
        }
        // The flag is written before the overlay is built, so the guide counts as shown even if
        // nothing below gets displayed.
        SpUtil.putBoolean(spKey, true)
        val guideView = LayoutInflater.from(container.context).inflate(UserRes.LayoutIds.layout_room_order_boss_guide, container, false)
        val iv = guideView?.findViewById<View>(UserRes.ViewIds.iv_boss_guide)
        val vCover = guideView?.findViewById<View>(UserRes.ViewIds.v_boss_guide_cover)
        val location = IntArray(2)
        v?.getLocationOnScreen(location)
        val lp = iv?.layoutParams as? ViewGroup.MarginLayoutParams
        // Screen coordinates are used directly as margins. For v at (100, 400) with dp2px(32f) =
        // 96 and dp2px(3f) = 9, the image gets topMargin 496 and marginStart 91. The cover takes
        // v's size and sits at (100, 400). A null v leaves the location at (0, 0) and gives a
        // zero-size cover.
        lp?.topMargin = location[1] + DensityUtil.dp2px(32f)
        lp?.marginStart = location[0] - DensityUtil.dp2px(3f)
        iv?.layoutParams = lp
        val coverLp = vCover?.layoutParams as? ViewGroup.MarginLayoutParams
        coverLp?.width = v?.width ?: 0
        coverLp?.height = v?.height ?: 0
        coverLp?.marginStart = location[0]
        coverLp?.topMargin = location[1]
        vCover?.layoutParams = coverLp
        val clickListener = GuideClickListener(container, guideView, v)
        iv?.setOnClickListener(clickListener)
        vCover?.setOnClickListener(clickListener)
        container.addView(guideView)
    }

    class GuideClickListener internal constructor(private val container: ViewGroup, private val guideView: View?, private val v: View?) :
        View.OnClickListener {
        /**
         * Removes the whole overlay, then replays the tap on v so the covered action still runs.
         */
        override fun onClick(view: View?) {
            container.removeView(guideView)
            v?.performClick()
        }
    }
}
