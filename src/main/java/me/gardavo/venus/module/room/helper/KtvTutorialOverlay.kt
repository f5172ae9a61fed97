/*
 * Lays a full-screen hollow-out layer over the activity's content frame, cutting a rounded hole
 * around a target view and placing a guide image below it. showAt finds the target child, attaches
 * the layer if it is detached, then sizes the hole from the target's window position and places
 * the image. Clicking the hole is forwarded to the target as a click, and clicking elsewhere
 * dismisses the layer. dismiss detaches and empties the layer, then posts TutorialClosedEvent; the
 * visible flag tracks these two calls.
 */
package me.gardavo.venus.module.room.helper

import android.graphics.RectF
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.HollowOutLayout
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources
import ShushuEvent.TutorialClosedEvent

/**
 * KTV 新手教程浮层：镂空高亮目标视图，并在其下方显示引导图。
 */
@Deprecated("v4.11  4.2、KTV新手教程关闭")
class KtvTutorialOverlay(val activity: BaseActivity) {

    val hollowOutLayout: HollowOutLayout by lazy {
        HollowOutLayout(activity)
    }

    val imageView: ImageView by lazy {
        ImageView(activity)
    }

    val rectF: RectF by lazy {
        RectF()
    }

    var visible = false

    private fun showOverlay(targetView: View) {
        // The setup runs only while the layer is detached. Because dismiss removes it, the next
        // show adds the image again and rebinds the listeners to the new target.
        if (hollowOutLayout.parent == null) {
            val decorView = activity.findViewById<FrameLayout>(android.R.id.content)
            decorView?.addView(hollowOutLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            hollowOutLayout.addView(imageView)

            hollowOutLayout.setOnClickListener {
                dismiss()
            }
            // 点击镂空区域时把点击转给被高亮的视图
            hollowOutLayout.setOnHollowOutAreaClickListener {
                performTargetClick(targetView, it)
            }
        }
    }

    fun dismiss() {
        visible = false
        (hollowOutLayout.parent as ViewGroup?)?.removeView(hollowOutLayout)
        // This also removes the image view, which is why showOverlay adds it again.
        hollowOutLayout.removeAllViews()

        EventBus.post(TutorialClosedEvent())
    }

    fun showAt(targetView: View) {
        // If the target id is absent, nothing is shown and visible stays unchanged.
        val target = targetView.findViewById<View>(RoomResources.ViewIds.ktv_tutorial_target) ?: return
        visible = true

        showOverlay(target)

        val location = IntArray(2)
        target.getLocationInWindow(location)

        // At a density of 1, a target at (100, 300) of size 50×40 gives a hole of (98, 298, 152,
        // 342).
        val pad = DensityUtil.dp2px(2f)
        rectF.set(
            (location[0] - pad).toFloat(),
            (location[1] - pad).toFloat(),
            (location[0] + target.width + pad).toFloat(),
            (location[1] + target.height + pad).toFloat()
        )
        hollowOutLayout.setRect(rectF, DensityUtil.dp2px(5f))

        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams?
        layoutParams?.width = DensityUtil.dp2px(238f)
        layoutParams?.height = DensityUtil.dp2px(195f)
        // The image sits 188dp below the target's top and starts 4dp left of its left edge.
        layoutParams?.topMargin = location[1] + DensityUtil.dp2px(188f)
        layoutParams?.marginStart = location[0] - DensityUtil.dp2px(4f)
        layoutParams?.gravity = Gravity.START
        imageView.layoutParams = layoutParams

        imageView.setImageResource(RoomResources.DrawableRes.ktv_tutorial_guide)
    }

    companion object {
        /**
         * The target is the one captured when the layer was attached.
         */
        private fun performTargetClick(targetView: View, event: MotionEvent) {
            targetView.performClick()
        }
    }
}
