/*
 * Runs a two-step guide overlay on the parent fragment's root view. The first step is a mask that
 * shows a snapshot of the CpddFragment's center layout with a tap hint. The second is a bottom
 * scroll hint. checkGuides picks the step from two persisted SpUtil flags, and finishing a step
 * stores its flag so later calls skip it: tapping the mask stores the first flag and goes straight
 * to the bottom guide, and ending the bottom hint stores the second. The in-memory flags only stop
 * repeat display within one instance, and clearHint resets them.
 */
package me.gardavo.one.module.app.helper

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import me.gardavo.one.R
import me.gardavo.one.module.app.ui.fragment.cp.CpddFragment
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.CommonKeys
import me.gardavo.venus.module.common.helper.SignStatHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.helper.BottomGuideView
import me.gardavo.venus.module.user.helper.YouthModeHelper
import tracking.CpBottomGuideShowEvent
import tracking.CpMatchMaskShowEvent

class CpMatchGuide(val fragment: CpddFragment?) {

    var container: ViewGroup? = null
    var matchView: View? = null
    var bottomGuideView: View? = null
    var hintView: BottomGuideView? = null

    /**
     * Set only inside the posted snapshot block, so it blocks a second mask only once the mask has
     * really been laid out.
     */
    var matchShown = false
    var bottomGuideDisplayed = false
    /**
     * Latched by dismissBottomGuide so that several listener callbacks for one dismissal store the
     * flag and clear the hint only once.
     */
    var bottomGuideShown = false

    /**
     * Resetting both flags makes the next checkGuides call start again from the mask step.
     */
    fun clearGuideFlags() {
        SpUtil.putBoolean("KEY_TYPE_A_CP_CENTER_CLICK_MATCH", false)
        SpUtil.putBoolean("KEY_TYPE_A_BOTTOM_GUIDE", false)
    }

    /**
     * Shows the first step whose flag is still false. It does nothing once both flags are true,
     * when AppCommonUtils reports the center guide as shown, or when canShowGuide returns false.
     */
    fun checkGuides() {
        if (AppCommonUtils.isCpCenterGuideShown()) return

        if (!canShowGuide()) return

        if (!SpUtil.getBoolean("KEY_TYPE_A_CP_CENTER_CLICK_MATCH", false)) {
            attachMatchView()
        } else if (!SpUtil.getBoolean("KEY_TYPE_A_BOTTOM_GUIDE", false)) {
            showBottomGuide()
        }
    }

    fun attachMatchView() {
        if (matchShown) return
        if (SpUtil.getBoolean("KEY_TYPE_A_CP_CENTER_CLICK_MATCH", false)) return

        // The overlay is added to the parent fragment's root view. Without a ViewGroup there,
        // nothing is attached and matchShown stays false.
        val host = fragment?.parentFragment as BaseFragment?
        container = host?.rootView as? ViewGroup
        if (container == null) return

        if (matchView == null) {
            matchView = LayoutInflater.from(activity).inflate(
                R.layout.item_cpp_match_mask_view_type_a, null, false
            )
        } else {
            // A reused mask may still hold a hint from an earlier pass, so that hint is dismissed
            // and the flags reset before showing again.
            clearHint()
        }

        val content = matchView?.findViewById<View>(R.id.content)
        matchView?.setOnClickListener {
            SpUtil.putBoolean("KEY_TYPE_A_CP_CENTER_CLICK_MATCH", true)
            clearHint()
            showBottomGuide()
        }
        // Kept hidden until the posted block has placed it, so the content never appears at its
        // inflated position.
        content?.visibility = View.INVISIBLE
        // 截取中心控件的绘制缓存，并把遮罩内容对齐到其位置
        matchView?.post {
            val layout = fragment?.centerTextLayout ?: run {
                // 没有中心控件时不显示引导
                clearHint()
                return@post
            }
            val imageView = matchView?.findViewById<ImageView>(R.id.centerMatchView)
            val loc = IntArray(2)
            layout.getLocationInWindow(loc)
            layout.destroyDrawingCache()
            layout.isDrawingCacheEnabled = true
            layout.buildDrawingCache()
            imageView?.setImageBitmap(layout.drawingCache)
            val lp = imageView?.layoutParams
            lp?.width = layout.width
            lp?.height = layout.height
            imageView?.layoutParams = lp
            content?.visibility = View.VISIBLE
            content?.y = loc[1].toFloat()
            showMatchHint()
            EventBus.post(CpMatchMaskShowEvent())
            matchShown = true
        }

        // A view can have only one parent, so the mask is detached from any earlier container
        // before it is added.
        if (matchView?.parent != null) {
            (matchView?.parent as? ViewGroup)?.removeView(matchView)
        }
        container?.addView(matchView)
    }

    fun showBottomGuide() {
        if (bottomGuideDisplayed) return
        if (SpUtil.getBoolean("KEY_TYPE_A_BOTTOM_GUIDE", false)) return

        // Needed when the bottom guide is reached without attachMatchView having set the
        // container.
        if (container == null) {
            val host = fragment?.parentFragment as BaseFragment?
            container = host?.rootView as? ViewGroup
        }

        if (bottomGuideView == null) {
            bottomGuideView = LayoutInflater.from(activity).inflate(
                R.layout.item_cpp_match_bottom_guide, null, false
            )
        } else {
            clearHint()
        }

        showBottomHint()

        if (bottomGuideView?.parent != null) {
            (bottomGuideView?.parent as? ViewGroup)?.removeView(bottomGuideView)
        }
        container?.addView(bottomGuideView)

        EventBus.post(CpBottomGuideShowEvent())
        bottomGuideDisplayed = true
    }

    /**
     * Also clears bottomGuideShown, so dismissBottomGuide can run again for a later bottom guide
     * in this instance.
     */
    fun clearHint() {
        hintView?.dismiss()
        hintView = null
        matchShown = false
        bottomGuideDisplayed = false
        bottomGuideShown = false
    }

    private fun showMatchHint() {
        val hostActivity = activity ?: return
        hintView = BottomGuideView(hostActivity, matchView, null).apply {
            showGuide(
                hostActivity.getString(R.string.cp_click_match_hint_type_a),
                "webp/ccp_guide_hand_cpdd.webp"
            )
        }
    }

    private fun showBottomHint() {
        val hostActivity = activity ?: return
        if (hintView == null) {
            // Cancel, dismiss and complete each call dismissBottomGuide, which stores the second
            // flag in every case.
            hintView = BottomGuideView(hostActivity, bottomGuideView, object : BottomGuideView.GuideListener {
                override fun onCancel() { dismissBottomGuide(false) }
                override fun onDismiss() { dismissBottomGuide(false) }
                override fun onComplete() { dismissBottomGuide(true) }
            })
        }
        hintView?.showGuide(
            hostActivity.getString(R.string.cp_bottom_scroll_hint_type_a),
            "webp/ccp_guide_hand_scroll.webp"
        )
    }

    private fun dismissBottomGuide(force: Boolean) {
        if (bottomGuideShown) return
        // Set before clearHint, so if dismissing the hint calls back into the listener, the nested
        // call stops at the guard.
        bottomGuideShown = true
        SpUtil.putBoolean("KEY_TYPE_A_BOTTOM_GUIDE", true)
        clearHint()
    }

    private val activity: BaseActivity?
        get() = fragment?.mActivity

    companion object {
        /**
         * In youth mode this returns true at once. Otherwise it returns false when the current and
         * saved sign keys differ. After that, the whitelist decides only when youthModeSwitch is
         * positive and days reaches the interval. Example: getDaysUntil gives 8, so days is 7;
         * with youthModeDialogInterval 7 the whitelist result is returned, and with 10 it returns
         * true.
         */
        fun canShowGuide(): Boolean {
            if (UserSessionHelper.isYouthModeOn()) return true
            if (!TextUtils.equals(SignStatHelper.currentKey(), SignStatHelper.savedKey())) return false

            val birthday = SpUtil.getString(CommonKeys.getBirthdayKey(), "")
            val millis = NumberFormatUtil.getInstance().parseLong(
                DateTimeUtil.parseDateToMillisString(birthday, "yyyy-MM-dd")
            )
            // 没有记录的日期时按间隔已满处理
            val days = if (millis == 0L || TextUtils.isEmpty(birthday)) {
                // This large value passes the interval check for any interval up to it.
                9999999
            } else {
                DateTimeUtil.getDaysUntil(millis, true) - 1
            }

            val config = ConfigTable.config
            if (config.youthModeSwitch > 0 && days >= config.youthModeDialogInterval) {
                return YouthModeHelper.isWhitelisted(UserSessionHelper.getCurrentUid())
            }
            return true
        }
    }
}
