/*
 * Shows a one-time bottom guide that hints the user to scroll, added on top of the parent
 * fragment's root view. showIfNeeded checks several gates, inflates the guide view once, creates a
 * BottomGuideView around it and adds it to the container. The guide's listener callbacks go to
 * startGuide, which posts a ShowCpBottomSheetEvent only for a scroll and then dismisses through
 * hideGuide. The flags guideStarted and guideAdded are shared by these methods and are reset only
 * by hideGuide.
 */
package me.gardavo.one.module.app.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.gardavo.one.R
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.lover.helper.BottomGuideView

import org.greenrobot.eventbus.EventBus

/**
 * 底部引导控制
 */
class CpBottomGuide(var fragment: BaseFragment) {

    //底部引导view
    var bottomGuideView: View? = null

    //引导是否开始
    var guideStarted = false

    //引导view是否添加
    var guideAdded = false

    /**
     * Resolved on the first successful showIfNeeded call from the parent fragment's root view and
     * reused after that.
     */
    var container: ViewGroup? = null

    /**
     * Created once per instance by initBottomGuide and kept for later shows.
     */
    var bottomGuide: BottomGuideView? = null

    private val activity: BaseActivity
        get() = fragment.mActivity

    /**
     * Builds the helper only when none exists, then shows the hint each time; cancel and close go
     * to startGuide(false), and scroll goes to startGuide(true).
     */
    private fun initBottomGuide() {
        if (bottomGuide == null){
            bottomGuide = BottomGuideView(activity,bottomGuideView,object: BottomGuideView.GuideListener{
                override fun onCancelled() {
                    startGuide(false)
                }

                override fun onClosed() {
                    startGuide(false)
                }

                override fun onScrolled() {
                    startGuide(true)
                }

            })
        }
        bottomGuide?.show(activity.getString(R.string.cp_bottom_scroll_hint),HAND_SCROLL_IMAGE)
    }

    /**
     * The guideStarted guard lets only the first callback act, and hideGuide clears it again right
     * away.
     */
    private fun startGuide(scroll: Boolean) {
        if (guideStarted) {
            return
        }
        guideStarted = true
        if (scroll) {
            EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
        }
        hideGuide()
    }


    /**
     * Clears guideAdded so that a later showIfNeeded call gets past its guideAdded check.
     */
    fun hideGuide() {
        bottomGuide?.dismiss()
        guideStarted = false
        guideAdded = false
    }

    private val isBottomGuideEnabled: Boolean
        get() = WeApplicationContext.getInstance().settings.bottomGuideEnabled

    /**
     * Returns early, in this order, unless the centre guide was shown, the stored key is unset,
     * the setting is on and the view is not already added.
     */
    fun showIfNeeded() {
        if (!AppCommonUtils.isCpCenterGuideShown()) {
            return
        }

        if (SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) {
            return
        }
        if (!isBottomGuideEnabled) {
            return
        }

        if (guideAdded) {
            return
        }
        if (container == null) {
            val parent: BaseFragment? = fragment.parentFragment as? BaseFragment
            // When the parent is not a BaseFragment or its root is not a ViewGroup, the method
            // returns and container stays null, so the next call tries again.
            container = parent?.getRootView() as? ViewGroup ?: return
        }
        if (bottomGuideView == null) {
            // Inflated without a parent so that it can be added to the container below; later
            // calls reuse it and reset state through hideGuide.
            bottomGuideView = LayoutInflater.from(activity).inflate(R.layout.item_cpp_match_bottom_guide, null, false)
        } else {
            hideGuide()
        }
        initBottomGuide()
        container?.addView(bottomGuideView)
        guideAdded = true
        // Once the key is stored, the check at the top stops every later call.
        SpUtil.setBoolean("KEY_BOTTOM_GUIDE", true)

    }


    companion object {

        const val HAND_SCROLL_IMAGE = "webp/ccp_guide_hand_scroll.webp"
    }
}
