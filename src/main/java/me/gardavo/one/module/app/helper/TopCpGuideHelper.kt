/*
 * Shows a one-time overlay guide on a fragment's root view, with a snapshot of a match view and a
 * hint bubble. showGuide inflates the guide, adds it to the root and sets the preference flag
 * right away, so the guide appears at most once even if the user never touches it. After layout,
 * onGuideLayoutReady copies a bitmap of the match view into the guide below the status bar, makes
 * the content visible and shows the hint bubble. Tapping the snapshot or the bubble posts
 * ShowCpBottomSheetEvent(4) and removes the guide, while dismissing the bubble only removes it.
 */
package me.gardavo.one.module.app.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import me.gardavo.one.R
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.lover.helper.BottomGuideView
import org.greenrobot.eventbus.EventBus

class TopCpGuideHelper(var fragment: BaseFragment) {
    var container: ViewGroup? = null
    var guideView: View? = null
    var topCpMatchView: ImageView? = null
    var contentView: View? = null
    var hintView: BottomGuideView? = null
    /**
     * Set on the first markHandled call and never reset, so the bubble's click or dismiss takes
     * effect only once per helper.
     */
    var handled: Boolean = false
    var guideShowing: Boolean = false

    fun showGuide(matchView: View?) {
        if (!SpUtil.getBoolean(TOP_CP_GUIDE_KEY, false)) {
            if (!guideShowing) {
                if (container == null) {
                    // The fragment's root view must be a ViewGroup, or this cast throws.
                    container = fragment.getRootView() as ViewGroup
                }
                if (guideView == null) {
                    guideView =
                        LayoutInflater.from(getActivity())
                            .inflate(R.layout.item_cpp_match_top_guide, null, false)
                } else {
                    // A guide view inflated earlier is removed from the container before it is
                    // reused, so the addView below does not add a view that is still attached
                    // there.
                    hideGuide()
                }
                this.contentView = guideView?.findViewById(R.id.contentView)
                this.topCpMatchView = guideView?.findViewById<ImageView?>(R.id.topCpMatchView)
                // Kept hidden until the posted callback has sized and filled the snapshot, so the
                // guide never shows its content before the snapshot is in place.
                contentView?.visibility = View.INVISIBLE
                // Posted so it runs after the guide view is attached by the addView below and has
                // been laid out.
                guideView?.post {
                    onGuideLayoutReady(
                        matchView,
                        this@TopCpGuideHelper
                    )
                }
                container?.addView(guideView)
                guideShowing = true
                SpUtil.putBoolean(TOP_CP_GUIDE_KEY, true)
            }
        }
    }

    private fun markHandled(startShowCp: Boolean) {
        if (!handled) {
            handled = true
            if (startShowCp) {
                EventBus.getDefault().post(ShowCpBottomSheetEvent(4))
            }
            hideGuide()
        }
    }

    private fun showHintBubble() {
        if (hintView == null) {
            hintView = BottomGuideView(
                this.getActivity(), guideView,
                object : BottomGuideView.GuideListener {
                    override fun onClick() {
                        markHandled(true)
                    }

                    override fun onShow() {
                    }

                    override fun onDismiss() {
                        markHandled(false)
                    }
                })
        }
        hintView?.show(
            getActivity().getString(R.string.cp_top_cp_match_hint),
            "webp/ccp_guide_hand.webp"
        )
    }

    private fun getActivity(): BaseActivity {
        return fragment.mActivity
    }

    fun hideGuide() {
        if (hintView != null) {
            hintView!!.hide()
        }
        container?.removeView(guideView)
        guideShowing = false
    }

    companion object {
        const val TOP_CP_GUIDE_KEY = "KEY_TOP_CP_GUIDE"

        private fun onGuideLayoutReady(v: View?, helper: TopCpGuideHelper) {
            if (v == null) {
                helper.hideGuide()
                return
            }
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // The cache is rebuilt each time, so the snapshot shows the match view's current
            // drawing and not an older one.
            v.destroyDrawingCache()
            v.isDrawingCacheEnabled = true
            v.buildDrawingCache()
            helper.topCpMatchView?.setImageBitmap(v.drawingCache)
            val params = helper.topCpMatchView?.getLayoutParams() as FrameLayout.LayoutParams?
            params?.topMargin = DensityUtil.getStatusBarHeight(helper.getActivity())
            params?.width = v.width
            params?.height = v.height
            helper.topCpMatchView?.setLayoutParams(params)
            helper.topCpMatchView?.setOnClickListener(View.OnClickListener { widget: View? ->
                onGuideClicked(
                    helper,
                    widget
                )
            })
            helper.contentView?.visibility = View.VISIBLE
            helper.showHintBubble()
        }

        private fun onGuideClicked(helper: TopCpGuideHelper, widget: View?) {
            EventBus.getDefault().post(ShowCpBottomSheetEvent(4))
            helper.hideGuide()
        }
    }
}
