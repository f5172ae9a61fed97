/*
 * Shows relation groups in a container as a marquee built from two identical horizontal rows.
 * bindGroups fills both rows with one inflated item per group, hides them and posts a delayed
 * layout pass. That pass measures the content width: wider content scrolls, narrower content is
 * centred in the first row and the second row is hidden. While scrolling, each row's
 * ScrollListener starts the other row from the right edge, so the two rows take turns. onResume
 * restarts scrolling, while onPause and onDetach cancel the animators.
 */
package me.gardavo.venus.module.user.helper

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.venus.base.ResourceIds
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserRelationGroupInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseHelper

class RelationGroupMarquee(rootView: ViewGroup?) : BaseHelper() {
    private val rootContainer: ViewGroup? = rootView

    var primaryRow: LinearLayout? = null
    var secondaryRow: LinearLayout? = null
    var primaryAnimator: ObjectAnimator? = null
    var scrollAnimator: ObjectAnimator? = null
    /**
     * Stays 0 until layoutRows measures the items; a positive value makes bindGroups return early
     * and sets every animation duration.
     */
    var contentWidth = 0

    /**
     * Kept in a field so onDetach can remove this same Runnable if it is still pending.
     */
    private val layoutTask = Runnable { layoutRows() }


    private fun createGroupItem(context: Context, parent: ViewGroup, info: UserRelationGroupInfo): View? {
        val item = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.relationGroupItem, parent, false)
        val icon = item?.findViewById<ImageView>(ResourceIds.ViewIds.relationIcon)
        val name = item?.findViewById<TextView>(ResourceIds.ViewIds.relationName)

        ImageLoader.load(icon, info.imgUrl)
        // Joins the name, the count and the fixed suffix with no separator.
        name?.text = info.relationName + info.num + "人"
        return item
    }

    // Measures the laid-out items: scrolls when they are wider than the screen, otherwise centres the first row.
    private fun layoutRows() {
        val itemCount = primaryRow?.childCount ?: 0
        // With no children the index is -1, getChildAt returns null and nothing is laid out.
        val lastView = primaryRow?.getChildAt(itemCount - 1)
        if (lastView != null) {

            val pos = IntArray(2)
            lastView.getLocationOnScreen(pos)

            // The last item's right edge on screen plus a 5 dp gap; e.g. left 900 px, width 200 px
            // and 15 px of gap give 1115.
            contentWidth = pos[0] + lastView.width + DensityUtil.dipToPx(5f)
            val primaryParams = primaryRow?.layoutParams
            val secondaryParams = secondaryRow?.layoutParams
            primaryParams?.width = contentWidth
            secondaryParams?.width = contentWidth

            // Only content wider than the screen needs both rows; otherwise the margin below
            // centres the row, e.g. (1080 - 700) / 2 = 190.
            if (contentWidth > DensityUtil.getScreenWidth()) {
                primaryRow?.visibility = View.VISIBLE
                secondaryRow?.visibility = View.VISIBLE
            } else {
                primaryRow?.visibility = View.VISIBLE
                secondaryRow?.visibility = View.GONE
                (primaryParams as? ViewGroup.MarginLayoutParams)?.marginStart = (DensityUtil.getScreenWidth() - contentWidth) / 2
            }

            primaryRow?.layoutParams = primaryParams
            secondaryRow?.layoutParams = secondaryParams
            if (contentWidth > DensityUtil.getScreenWidth()) {
                startScrolling()
            }
        }
    }

    private fun startScrolling() {
        if (primaryRow == null || secondaryRow == null) return
        // Also returns when onResume runs before the layout pass, because contentWidth is still 0
        // then.
        if (contentWidth <= DensityUtil.getScreenWidth()) return

        secondaryRow?.x = DensityUtil.getScreenWidth().toFloat()
        // The first pass starts half a screen in, while later passes start at the full screen
        // width.
        val start = DensityUtil.getScreenWidth() / 2
        primaryRow?.x = start.toFloat()

        // Animates translationX down to minus the content width, so the row ends fully off the
        // left edge.
        scrollAnimator = ObjectAnimator.ofFloat(primaryRow, "translationX", start.toFloat(), (-contentWidth).toFloat())
        scrollAnimator?.addUpdateListener(ScrollListener(primaryRow!!))
        scrollAnimator?.interpolator = LinearInterpolator()
        scrollAnimator?.duration = computeDuration()
        scrollAnimator?.start()
    }

    // Starts the row that follows the given one in from the right edge of the screen.
    private fun animateRow(target: View) {
        if (target == primaryRow) {
            secondaryRow?.x = DensityUtil.getScreenWidth().toFloat()
            // Each hand-off makes a new listener, so its one-shot flag starts cleared.
            primaryAnimator = ObjectAnimator.ofFloat(secondaryRow, "translationX", DensityUtil.getScreenWidth().toFloat(), (-contentWidth).toFloat())
            primaryAnimator?.addUpdateListener(ScrollListener(secondaryRow!!))
            primaryAnimator?.interpolator = LinearInterpolator()
            primaryAnimator?.duration = computeDuration()
            primaryAnimator?.start()
        } else {
            primaryRow?.x = DensityUtil.getScreenWidth().toFloat()
            scrollAnimator = ObjectAnimator.ofFloat(primaryRow, "translationX", DensityUtil.getScreenWidth().toFloat(), (-contentWidth).toFloat())
            scrollAnimator?.addUpdateListener(ScrollListener(primaryRow!!))
            scrollAnimator?.interpolator = LinearInterpolator()
            scrollAnimator?.duration = computeDuration()
            scrollAnimator?.start()
        }
    }

    /**
     * 15 ms per pixel of content, e.g. 2000 px gives 30000 ms.
     */
    private fun computeDuration(): Long = contentWidth * 15L

    private fun cancelAnimations() {
        scrollAnimator?.cancel()
        primaryAnimator?.cancel()
    }

    fun getRootContainer(): ViewGroup? = rootContainer

    fun bindGroups(groups: List<UserRelationGroupInfo>?) {
        // Binds only once per instance, and only with a container and at least one group.
        if (groups == null || groups.isEmpty() || rootContainer == null || contentWidth > 0) return

        if (primaryRow == null) {
            primaryRow = LinearLayout(rootContainer.context)
            primaryRow?.orientation = LinearLayout.HORIZONTAL
            rootContainer.addView(primaryRow)
        }
        if (secondaryRow == null) {
            secondaryRow = LinearLayout(rootContainer.context)
            secondaryRow?.orientation = LinearLayout.HORIZONTAL
            rootContainer.addView(secondaryRow)
        }

        val primaryParams = primaryRow?.layoutParams
        val secondaryParams = secondaryRow?.layoutParams
        // Ten screens of width give every item room to lay out at its own size before it is
        // measured.
        primaryParams?.width = DensityUtil.getScreenWidth() * 10
        secondaryParams?.width = DensityUtil.getScreenWidth() * 10
        primaryRow?.layoutParams = primaryParams
        secondaryRow?.layoutParams = secondaryParams

        secondaryRow?.x = DensityUtil.getScreenWidth().toFloat()
        primaryRow?.removeAllViews()
        secondaryRow?.removeAllViews()
        // INVISIBLE still lays the rows out, so layoutRows can read their positions, but hides
        // them until then.
        primaryRow?.visibility = View.INVISIBLE
        secondaryRow?.visibility = View.INVISIBLE

        groups.forEach {
            // Each group is inflated twice so that both rows hold the same items.
            primaryRow?.addView(createGroupItem(rootContainer.context, primaryRow!!, it))
            secondaryRow?.addView(createGroupItem(rootContainer.context, secondaryRow!!, it))
        }

        // Measures after a 200 ms delay, when the items should have been laid out.
        primaryRow?.postDelayed(layoutTask, 200)
    }

    // Hands off to the other row once this one is half a screen away from its end.
    inner class ScrollListener(val targetView: View) : ValueAnimator.AnimatorUpdateListener {
        private var reachedEdge = false

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Fires when the row's x reaches half a screen before its end, e.g. -2000 + 540 =
            // -1460, and the flag allows one hand-off per animation.
            if (!reachedEdge && targetView.x <= -contentWidth + DensityUtil.getScreenWidth() / 2) {
                reachedEdge = true
                animateRow(targetView)
            }
        }
    }

    override fun onResume() {
        startScrolling()
    }

    override fun onPause() {
        cancelAnimations()
    }

    override fun onStop() {
    }

    override fun onDetach() {
        // Drops a layout pass that is still pending so it cannot start scrolling after detach.
        primaryRow?.removeCallbacks(layoutTask)
        cancelAnimations()
    }
}
