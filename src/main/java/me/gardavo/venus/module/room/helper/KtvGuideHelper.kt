package me.gardavo.venus.module.room.helper

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.HollowOutLayout
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVFragment
import ShushuEvent.KtvGuideDismissEvent
import ShushuEvent.KtvGuideShowEvent

/**
 * KTV 新手引导：镂空高亮目标区域，并在旁边显示提示图片
 */
@Deprecated(message = "v4.11  4.2、KTV新手教程关闭")
class KtvGuideHelper(val fragment: RoomCenterKTVFragment) {

    companion object {

        const val USER_GUIDE_KEY = "KEY_KTV_USER_GUIDE"

        // 每次读取时按当前用户拼接
        val guideKey: String
            get() = "$USER_GUIDE_KEY-${UserSessionHelper.userId}"

        fun isGuideShown(): Boolean {
            return SpUtil.getBoolean(guideKey, false)
        }
    }

    /**
     * Created on first use from the fragment's activity and then reused; dismiss() detaches it,
     * and attachOverlay() can add it back later.
     */
    val hollowOutLayout: HollowOutLayout by lazy {
        HollowOutLayout(fragment.safeActivity)
    }

    val tipImage: ImageView by lazy {
        ImageView(fragment.safeActivity)
    }

    val highlightRect: RectF by lazy {
        RectF()
    }

    /**
     * 已点击的次数：为 0 时点击显示右侧提示，为 1 时点击关闭引导
     */
    var step: Int = 0

    /**
     * Set to true by either tip method and back to false by dismiss(); the click handler checks it
     * to decide whether to advance step.
     */
    var isGuideShowing: Boolean = false

    private fun attachOverlay() {
        // The parent check keeps the overlay and tipImage from being added twice while the guide
        // is on screen. dismiss() clears the parent and the children, so the next show() builds
        // them again.
        if (hollowOutLayout.parent == null) {
            val root =
                fragment.safeActivity.findViewById<FrameLayout>(android.R.id.content)
            root?.addView(
                hollowOutLayout, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // tipImage has no layout params until it is added here, and the tip methods skip every
            // params?. assignment when they are null. This is why show() calls attachOverlay()
            // before showTipAtStart().
            hollowOutLayout.addView(tipImage)

            hollowOutLayout.setOnClickListener {
                when (step) {
                    0 -> {
                        showTipAtEnd()
                    }
                    1 -> {
                        dismiss()
                    }
                }
                // The increment is skipped after the click that calls dismiss(), which has just
                // reset step to 0.
                if (isGuideShowing) step++
            }
        }
    }

    /**
     * 显示KTV提示
     */
    private fun showTipAtStart() {
        isGuideShowing = true
        val view = fragment.getPageHolder().getContentView()?.findViewById<View>(
            RoomResources.ViewIds.ktvGuideStartAnchor
        )

        // 目标 View 不存在时位置按 (0, 0) 处理
        val startLocation = IntArray(2)
        view?.getLocationInWindow(startLocation)

        // The hole extends 10dp past the anchor on each side and 7dp above and below it. At
        // density 3, an anchor at (100, 500) measuring 200x80 px gives the rect (70, 479, 330,
        // 601).
        val strokeWithDP = DensityUtil.dp2px(7.0f)
        val hTo = DensityUtil.dp2px(10.0f)
        val left = startLocation[0] - hTo
        val top = startLocation[1] - strokeWithDP
        val right = startLocation[0] + (view?.width ?: 0) + hTo
        val bottom = startLocation[1] + (view?.height ?: 0) + strokeWithDP

        highlightRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        hollowOutLayout.setRect(highlightRect, DensityUtil.dp2px(16.0f))

        tipImage.apply {
            val params = layoutParams as FrameLayout.LayoutParams?
            params?.width = DensityUtil.dp2px(238.0f)
            params?.height = DensityUtil.dp2px(236.0f)
            // The image starts 174dp above the anchor's top and is 236dp tall, so its lower 62dp
            // runs down past that top edge.
            params?.topMargin = startLocation[1] - DensityUtil.dp2px(174.0f)
            // The start margin is the anchor's x minus 105dp, which turns negative when the anchor
            // is less than 105dp from the window's start.
            params?.setMarginStart((startLocation[0] - DensityUtil.dp2px(105.0f)))
            params?.setMarginEnd(0)
            params?.gravity = Gravity.TOP or Gravity.START
            layoutParams = params
            setImageResource(RoomResources.DrawableRes.ktvGuideStartTip)
        }
    }

    /**
     * 显示KTV提示（靠右）
     */
    private fun showTipAtEnd() {
        isGuideShowing = true
        val view = fragment.getPageHolder().getContentView()?.findViewById<View>(
            RoomResources.ViewIds.ktvGuideEndAnchor
        )
        val startLocation = IntArray(2)
        view?.getLocationInWindow(startLocation)

        val strokeWithDP = DensityUtil.dp2px(7.0f)
        val hTo = DensityUtil.dp2px(10.0f)
        val left = startLocation[0] - hTo
        val top = startLocation[1] - strokeWithDP
        val right = startLocation[0] + (view?.width ?: 0) + hTo
        val bottom = startLocation[1] + (view?.height ?: 0) + strokeWithDP
        highlightRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        hollowOutLayout.setRect(highlightRect, DensityUtil.dp2px(16.0f))

        tipImage.apply {
            val params = layoutParams as FrameLayout.LayoutParams?
            params?.width = DensityUtil.dp2px(238.0f)
            params?.height = DensityUtil.dp2px(227.0f)
            // The vertical placement copies the start tip, 165dp above the anchor's top.
            // Horizontally, the tip sits a fixed 21dp from the end edge, so the anchor's x only
            // affects the highlight rect.
            params?.topMargin = startLocation[1] - DensityUtil.dp2px(165.0f)
            params?.setMarginEnd(DensityUtil.dp2px(21.0f))
            params?.gravity = Gravity.END
            layoutParams = params
            setImageResource(RoomResources.DrawableRes.ktvGuideEndTip)
        }
    }

    /**
     * Clearing the children lets attachOverlay() add tipImage again. Resetting step to 0 makes the
     * next guide begin at the start tip.
     */
    fun dismiss() {
        isGuideShowing = false
        (hollowOutLayout.parent as ViewGroup?)?.removeView(hollowOutLayout)
        hollowOutLayout.removeAllViews()
        step = 0
        ShushuTracker.track(KtvGuideDismissEvent())
    }

    fun show() {
        // The method returns before anything is saved or attached if either the fragment or its
        // activity has finished.
        if (fragment.httpContextIsFinish()) {
            return
        }

        if (fragment.safeActivity.httpContextIsFinish()) {
            return
        }

        // The flag is written before the overlay appears, so isGuideShown() already returns true
        // while this first display is still on screen.
        SpUtil.putBoolean(guideKey, true)
        attachOverlay()
        ShushuTracker.track(KtvGuideShowEvent())
        showTipAtStart()
    }
}
