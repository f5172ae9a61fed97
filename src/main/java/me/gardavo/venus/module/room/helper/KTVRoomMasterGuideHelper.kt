/*
 * Runs a multi-step tutorial overlay on the KTV room screen. A full-screen HollowOutLayout is
 * added to the activity's content view, cuts out a rounded area around one target view at a time,
 * and shows a tip image placed relative to that target. startGuide saves the per-user shown flag,
 * attaches the overlay and shows the first step, which uses a crop of the root view's drawing
 * cache. Each tap then moves clickStep through the left target, the right target and the room plus
 * panel, and finally opens RoomBackgroundActivity. All steps reuse highlightRect and the two image
 * views, and the helper is its own lifecycle owner between startGuide and dismissGuide.
 */
package me.gardavo.venus.module.room.helper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.HollowOutLayout
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVFragment
import me.gardavo.venus.module.room.vm.RoomCenterKTVVM
import one.room.RoomBackgroundActivity
import shushuevent.KtvMasterGuideShowEvent

/**
 * Takes the hosting fragment, whose rootView, hostActivity and view model supply every target
 * view, the overlay's parent and the room id.
 */
@Deprecated("v4.11  4.2、KTV新手教程关闭")
class KTVRoomMasterGuideHelper(val fragment: RoomCenterKTVFragment) : LifecycleOwner {
    fun startGuide() {
        // Nothing is saved or attached when either the fragment's or its host activity's
        // httpContextIsFinish reports true.
        if (fragment.httpContextIsFinish() || fragment.hostActivity.httpContextIsFinish()) {
            return
        }

        // The flag is written before any view work, so isGuideShown returns true from here on,
        // even if the guide is dismissed after its first screen.
        SpUtil.putBoolean(getGuideKey(), true)
        // Moving the registry to RESUMED makes this helper an active owner, which the LiveDataBus
        // observer in showRoomPlusGuide needs in order to receive values.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // 把绘制的view添加到目标view中
        attachGuideViews()
        EventBus.track(KtvMasterGuideShowEvent())
        // The captured highlight is the first screen and clickStep is still 0, so the first tap
        // leads to showLeftGuide.
        showCapturedGuide()
    }

    fun dismissGuide() {
        // Removing the overlay from its parent and emptying it lets a later attachGuideViews add
        // everything again; ON_DESTROY drops observers registered with this owner.
        guideShowing = false
        (hollowOutLayout.parent as ViewGroup?)?.removeView(hollowOutLayout)
        hollowOutLayout.removeAllViews()
        clickStep = 0
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Overlay whose cut-out is set through setRect; both image views are its children and it
     * receives every tap.
     */
    val hollowOutLayout: HollowOutLayout by lazy {
        HollowOutLayout(fragment.hostActivity)
    }

    val tipImageView: ImageView by lazy {
        ImageView(fragment.hostActivity)
    }

    /**
     * Shows the cropped bitmap only on the first screen; the later steps set it to GONE.
     */
    val highlightImageView: ImageView by lazy {
        ImageView(fragment.hostActivity)
    }

    /**
     * Window coordinates of the current cut-out, overwritten by every step.
     */
    val highlightRect: RectF by lazy {
        RectF()
    }

    /**
     * 点击次数
     */
    var clickStep = 0

    /**
     * 是否正在显示教程
     */
    var guideShowing = false

    companion object {
        const val PREF_KEY = "KEY_KTV_MASTER_GUIDE"

        fun getGuideKey(): String {
            // Keyed by user id, so each account has its own flag; user 42 gets
            // KEY_KTV_MASTER_GUIDE-42.
            return "$PREF_KEY-${UserSessionHelper.userId}"
        }

        fun isGuideShown(): Boolean {
            return SpUtil.getBoolean(getGuideKey(), false)
        }
    }

    private fun onGuideClick(view: View) {
        // Chooses the step by the taps counted so far, then counts this tap; taps after the fourth
        // match no branch but still increment clickStep.
        when (clickStep) {
            0 -> showLeftGuide()
            1 -> showRightGuide()
            2 -> {
                (fragment.getViewModel() as RoomCenterKTVVM).getRoomPlusLayoutVisible().value = true
                // 等待面板显示后再定位其中的目标 view
                WeApplicationContext.getInstance().mainHandler.postDelayed({ showRoomPlusGuide() }, 150)
            }
            // The fourth tap leaves through openRoomPage(true), which also closes the panel opened
            // on the third tap.
            3 -> openRoomPage(true)
        }
        clickStep++
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    /**
     * Changed only by startGuide (ON_RESUME) and dismissGuide (ON_DESTROY).
     */
    var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * 显示左边的教程
     */
    private fun showLeftGuide() {
        guideShowing = true
        // A missing target leaves location at 0,0 and the size at 0, so the cut-out shrinks to a
        // padded square at the window's top-left corner.
        val targetView = fragment.rootView?.findViewById<View>(RoomResources.ViewIds.leftGuideTarget)
        val location = IntArray(2)
        targetView?.getLocationInWindow(location)
        val padding = DensityUtil.dp2px(10f)
        val width = targetView?.width ?: 0
        val height = targetView?.height ?: 0
        val x = location[0]
        val y = location[1]
        // Padding enlarges the cut-out on every side; a target at (100, 400) sized 200 by 80 with
        // a 30px padding gives (70, 370, 330, 510).
        highlightRect.set((x - padding).toFloat(),
                (y - padding).toFloat(),
                (x + width + padding).toFloat(),
                (y + height + padding).toFloat())
        highlightImageView.visibility = View.GONE
        hollowOutLayout.setRect(highlightRect, DensityUtil.dp2px(16f))
        // When the tip has no layout params, the safe calls skip every size and margin change.
        val layoutParams = tipImageView.layoutParams as FrameLayout.LayoutParams?
        layoutParams?.width = DensityUtil.dp2px(213f)
        layoutParams?.height = DensityUtil.dp2px(152f)
        // The tip's top sits 10dp above the target's bottom, which is 20dp above the padded
        // cut-out's lower edge.
        layoutParams?.topMargin = y + height - DensityUtil.dp2px(10f)
        layoutParams?.marginStart = DensityUtil.dp2px(15f)
        layoutParams?.gravity = Gravity.LEFT
        tipImageView.layoutParams = layoutParams
        tipImageView.setImageResource(RoomResources.DrawableRes.leftGuideTip)
    }

    private fun attachGuideViews() {
        // The parent check stops a second add; after dismissGuide detaches the overlay, the next
        // start attaches it again.
        if (hollowOutLayout.parent == null) {
            fragment.hostActivity.findViewById<FrameLayout>(android.R.id.content)?.addView(hollowOutLayout,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            hollowOutLayout.addView(highlightImageView)
            hollowOutLayout.addView(tipImageView)
            // The whole overlay is one tap target, so a tap anywhere moves the guide forward.
            hollowOutLayout.setOnClickListener { onGuideClick(it) }
        }
    }

    /**
     * Opens RoomBackgroundActivity for the current room on tab 1 with showGuide set, then ends
     * this guide. The panel is closed here only on the tap path; the touch path passes false
     * because the panel is already hidden.
     */
    private fun openRoomPage(dismissGuide: Boolean) {
        val intent = Intent(fragment.hostActivity, RoomBackgroundActivity::class.java).apply {
            putExtra("INTENT_ROOM_ID", fragment.getViewModel().getRoomId())
            putExtra("tabIndex", 1)
            putExtra("showGuide", true)
        }
        fragment.hostActivity.startActivity(intent)
        if (dismissGuide) {
            (fragment.getViewModel() as RoomCenterKTVVM).getRoomPlusLayoutVisible().value = false
        }
        dismissGuide()
    }

    /**
     * 显示右边的教程
     */
    private fun showRightGuide() {
        guideShowing = true
        val targetView = fragment.rootView?.findViewById<View>(RoomResources.ViewIds.rightGuideTarget)
        val location = IntArray(2)
        targetView?.getLocationInWindow(location)
        val paddingY = DensityUtil.dp2px(10f)
        // Horizontal padding is wider than vertical, and the bottom edge gets only 3dp.
        val paddingX = DensityUtil.dp2px(17f)
        val width = targetView?.width ?: 0
        val height = targetView?.height ?: 0
        val x = location[0]
        val y = location[1]
        highlightRect.set((x - paddingX).toFloat(),
                (y - paddingY).toFloat(),
                (x + width + paddingX).toFloat(),
                (y + height + DensityUtil.dp2px(3f)).toFloat())
        highlightImageView.visibility = View.GONE
        hollowOutLayout.setRect(highlightRect, DensityUtil.dp2px(16f))
        val layoutParams = tipImageView.layoutParams as FrameLayout.LayoutParams?
        layoutParams?.width = DensityUtil.dp2px(238f)
        layoutParams?.height = DensityUtil.dp2px(214f)
        // The tip starts 155dp above the target's top and is 214dp tall, so its lower 59dp overlap
        // the target.
        layoutParams?.topMargin = y - DensityUtil.dp2px(155f)
        layoutParams?.marginStart = location[0] - DensityUtil.dp2px(50f)
        layoutParams?.gravity = Gravity.START
        tipImageView.layoutParams = layoutParams
        tipImageView.setImageResource(RoomResources.DrawableRes.rightGuideTip)
    }

    /**
     * 显示截屏高亮的教程
     */
    private fun showCapturedGuide() {
        guideShowing = true
        val targetView = fragment.rootView?.findViewById<View>(RoomResources.ViewIds.captureGuideTarget)
        val location = IntArray(2)
        targetView?.getLocationInWindow(location)
        // Destroying the cache first makes buildDrawingCache capture the current frame.
        fragment.rootView?.destroyDrawingCache()
        fragment.rootView?.isDrawingCacheEnabled = true
        fragment.rootView?.buildDrawingCache()
        val paddingX = DensityUtil.dp2px(5f)
        // The cut-out is 5dp narrower than the target on each side and 1dp taller above and below.
        highlightRect.set((location[0] + paddingX).toFloat(),
                (location[1] - DensityUtil.dp2px(1f)).toFloat(),
                (location[0] + (targetView?.width ?: 0) - paddingX).toFloat(),
                (location[1] + (targetView?.height ?: 0) + DensityUtil.dp2px(1f)).toFloat())
        val layoutParams = highlightImageView.layoutParams as FrameLayout.LayoutParams?
        layoutParams?.width = (targetView?.width ?: 0) - DensityUtil.dp2px(12f)
        layoutParams?.height = targetView?.height ?: 0
        layoutParams?.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams?.topMargin = location[1]
        highlightImageView.layoutParams = layoutParams
        highlightImageView.visibility = View.VISIBLE
        val offsetX = DensityUtil.dp2px(6f)
        val rootLocation = IntArray(2)
        fragment.rootView?.getLocationInWindow(rootLocation)
        // The cache uses root-view coordinates, so the crop's y is the target's window y minus the
        // root's; a target at 600 with the root at 75 gives 525.
        val offsetY = location[1] - rootLocation[1]
        // 从根 view 的绘制缓存中截取目标区域作为高亮图片
        fragment.rootView?.drawingCache?.apply {
            // The crop starts 6dp from the left, matching the 12dp total trimmed from the width,
            // and at the target's top within the root view. createBitmap throws if the width or height is zero
            // or the area runs past the cache.
            val bitmap = Bitmap.createBitmap(this,
                    offsetX,
                    offsetY,
                    layoutParams?.width ?: 0,
                    layoutParams?.height ?: 0,
                    null,
                    false)
            // createBitmap can return the source itself, so the cache is recycled only when a
            // separate bitmap was made.
            if (this != bitmap && !this.isRecycled) {
                this.recycle()
            }
            ImageLoader.loadRound(highlightImageView, bitmap, 0, DensityUtil.dp2px(16f))
        }
        // The cache is dropped and turned off once the crop exists.
        fragment.rootView?.destroyDrawingCache()
        fragment.rootView?.isDrawingCacheEnabled = false
        highlightImageView.setBackgroundResource(RoomResources.DrawableRes.captureHighlightBg)
        hollowOutLayout.setRect(highlightRect, DensityUtil.dp2px(16f))
        val layoutParams2 = tipImageView.layoutParams as FrameLayout.LayoutParams?
        layoutParams2?.width = DensityUtil.dp2px(238f)
        layoutParams2?.height = DensityUtil.dp2px(210f)
        // The tip's top starts 64dp above the target's bottom edge.
        layoutParams2?.topMargin = location[1] + (targetView?.height ?: 0) - DensityUtil.dp2px(64f)
        layoutParams2?.marginStart = DensityUtil.dp2px(83f)
        tipImageView.layoutParams = layoutParams2
        tipImageView.setImageResource(RoomResources.DrawableRes.captureGuideTip)
    }

    private fun showRoomPlusGuide() {
        guideShowing = true
        // The target is found by its displayed title; if none matches, the cut-out becomes a 14dp
        // square at the window's top-left.
        val targetView = fragment.getRoomPlusLayout().findViewByTitle(
                WeApplicationContext.getInstance().getString(RoomResources.StringRes2.roomPlusGuideItemTitle))
        val location = IntArray(2)
        targetView?.getLocationInWindow(location)
        val padding = DensityUtil.dp2px(7f)
        val width = targetView?.width ?: 0
        val height = targetView?.height ?: 0
        val x = location[0]
        val y = location[1]
        highlightRect.set((x - padding).toFloat(),
                (y - padding).toFloat(),
                (x + width + padding).toFloat(),
                (y + height + padding).toFloat())
        highlightImageView.visibility = View.GONE
        hollowOutLayout.setRect(highlightRect, DensityUtil.dp2px(16f))
        val layoutParams = tipImageView.layoutParams as FrameLayout.LayoutParams?
        layoutParams?.width = DensityUtil.dp2px(238f)
        layoutParams?.height = DensityUtil.dp2px(252f)
        layoutParams?.topMargin = y - DensityUtil.dp2px(155f)
        layoutParams?.marginStart = x + DensityUtil.dp2px(13f)
        layoutParams?.gravity = Gravity.START
        tipImageView.layoutParams = layoutParams
        tipImageView.setImageResource(RoomResources.DrawableRes.roomPlusGuideTip)
        // Registered with this helper as owner, so hiding the panel by touch jumps straight to the
        // room page; the ON_DESTROY in dismissGuide removes the observer.
        LiveDataBus.getInstance().with("roomPlusLayoutHideByTouch").observe(this, Observer {
            openRoomPage(false)
        })
    }

}
