/*
 * Lays out the first few adapter items as a centered stack of cards and animates the top card
 * flying off sideways. onLayoutChildren places each card, then layoutCard gives it the scale and
 * upward offset of its slot. animateSwipe drives a ValueAnimator whose updates move the top view
 * and call transformCardByProgress, so the cards behind grow toward the next slot while the caller
 * receives the progress. When the animation ends, SwipeEndListener resets the top view and hands
 * the card back to the caller. The slot count, scale step and rotation live in the companion, so
 * every instance shares them.
 */
package me.gardavo.venus.module.lover.helper

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import me.venus.base.R
import me.gardavo.venus.base.model.bbs.DarkGameFindBuddyCard
import kotlin.math.abs

class FindBuddyCardLayoutManager(context: Context) : RecyclerView.LayoutManager() {

    companion object {

        /**
         * Vertical offsets as fractions of the card height; being negative, they lift the deeper
         * cards so their top edges show above the card in front.
         */
        const val OFFSET_RATIO_NEAR = -0.04f
        const val OFFSET_RATIO_FAR = -0.08f

        /**
         * Shared by all instances; positions at or past it are never laid out, and the slot equal
         * to it minus one holds a card kept hidden until a swipe fades it in.
         */
        var maxVisibleCount = 4

        /**
         * Scale lost per slot: with 0.058, slot 1 is drawn at 0.942 and slot 2 and deeper at
         * 0.884.
         */
        var scaleStep = 0.058f

        var rotationDegrees = 15f

        // Moves the cards behind the top one towards their next slot while the top card is swiped away.
        @JvmStatic
        fun transformCardByProgress(
            view: View, pos: Int, progress: Double, targetDirection: Float
        ) {
            // Progress is signed by swipe direction; only its size, capped at 1, drives scaling,
            // so left and right swipes move the stack alike.
            val p = abs(progress).coerceAtMost(1.0).toFloat()
            val scale: Float
            val offsetY: Float
            when (pos) {
                0 -> {
                    view.setPivotToCenter()
                    val rotateDegree = (rotationDegrees * progress).toFloat()
                    view.rotation = rotateDegree
                    return
                }
                maxVisibleCount - 1 -> {
                    view.alpha = p.coerceAtMost(1f)
                    return
                }
                else -> {
                    view.setPivotToCenter()
                    val cardHeight = view.height.toFloat()
                    val offsetYNear = OFFSET_RATIO_NEAR * cardHeight
                    val offsetYFar = OFFSET_RATIO_FAR * cardHeight

                    val scaleNear = 1 - scaleStep * 1
                    val scaleFurther = 1 - scaleStep * 2

                    view.translationX = 0f
                    view.rotation = 0f
                    when (pos) {
                        1 -> {
                            // Example with card height 1000 and p 0.5: slot 1 goes from scale
                            // 0.942 to 0.971 and its offset from -40 to -20, halfway to the top
                            // slot.
                            scale = scaleNear + (1 - scaleNear) * p
                            offsetY = offsetYNear - offsetYNear * p
                        }
                        2 -> {
                            // Same example for slot 2: scale goes from 0.884 to 0.913 and offset
                            // from -80 to -60, halfway to slot 1.
                            scale = scaleFurther + (scaleNear - scaleFurther) * p
                            offsetY = offsetYFar + (offsetYNear - offsetYFar) * p
                        }
                        else -> {
                            scale = scaleFurther
                            offsetY = offsetYFar
                        }
                    }
                    view.scaleX = scale
                    view.scaleY = scale
                    view.translationY = offsetY
                }
            }
            view.invalidate()
        }

        @JvmStatic
        fun transformCard(
            view: View, pos: Int, progress: Double, targetDirection: Float
        ) = transformCardByProgress(view, pos, progress, targetDirection)

        private fun View.setPivotToCenter() {
            pivotX = width / 2f
            pivotY = height / 2f
        }

        // Places a card in its resting slot of the stack; the last visible card starts hidden.
        @JvmStatic
        fun layoutCard(view: View, pos: Int) {
            // The last visible slot sits at the far position but transparent, so a new card
            // appears behind the stack only as a swipe progresses.
            if (pos == maxVisibleCount - 1) {
                view.alpha = 0f
            } else {
                view.alpha = 1f
            }

            view.setPivotToCenter()
            val cardHeight = view.height.toFloat()

            view.translationX = 0f
            view.rotation = 0f
            when (pos) {
                0 -> {
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.translationY = 0f
                }
                1 -> {
                    val scale = 1 - scaleStep * 1
                    view.scaleX = scale
                    view.scaleY = scale
                    view.translationY = cardHeight * OFFSET_RATIO_NEAR
                }
                else -> {
                    val scale = 1 - scaleStep * 2
                    view.scaleX = scale
                    view.scaleY = scale
                    view.translationY = cardHeight * OFFSET_RATIO_FAR
                }
            }
            view.invalidate()
        }
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        recycler ?: return
        // Every pass detaches all views first and rebuilds the stack from scratch.
        detachAndScrapAttachedViews(recycler)
        val itemCount = itemCount.coerceAtMost(maxVisibleCount)
        // Adding from the deepest position down makes adapter position 0 the last child added, so
        // it draws on top.
        for (position in itemCount - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            // Leftover space is split evenly to center the card; with an odd remainder the extra
            // pixel ends up on the right or bottom.
            val widthSpace = width - getDecoratedMeasuredWidth(view)
            val heightSpace = height - getDecoratedMeasuredHeight(view)
            layoutDecoratedWithMargins(
                view, widthSpace / 2, heightSpace / 2,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightSpace / 2 + getDecoratedMeasuredHeight(view)
            )

            // layoutCard reads the view's width and height, so it must run after
            // layoutDecoratedWithMargins has sized the view.
            layoutCard(view, position)
        }
    }

    fun animateSwipe(
        recyclerView: RecyclerView,
        isSwipedRight: Boolean,
        updateViewWidthFraction: (progress: Double) -> Unit,
        onSwipedDone: (card: DarkGameFindBuddyCard, isSwipedRight: Boolean) -> Unit
    ) {
        // Without a view holder for adapter position 0 the swipe is dropped silently.
        val topViewHolder = recyclerView.findViewHolderForAdapterPosition(0) ?: return
        val topView = topViewHolder.itemView
        // The top view must carry a DarkGameFindBuddyCard under this tag, otherwise the cast
        // throws.
        val cardInfo = topView.getTag(R.id.tag_find_buddy_card) as DarkGameFindBuddyCard
        val width = recyclerView.width.toFloat()
        // Moving by the full RecyclerView width carries the card off screen.
        val targetX = if (isSwipedRight) width else -width
        // This fixed 15 degrees is separate from rotationDegrees.
        val rotationDirection = if (isSwipedRight) 15f else -15f
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                onSwipeAnimationUpdate(
                    topView, targetX, rotationDirection,
                    recyclerView, isSwipedRight, updateViewWidthFraction, animation
                )
            }
            addListener(
                SwipeEndListener(topView, onSwipedDone, cardInfo, isSwipedRight)
            )
        }
        animator.start()
    }

    private fun onSwipeAnimationUpdate(
        topView: View,
        targetX: Float,
        rotationDirection: Float,
        recyclerView: RecyclerView,
        isSwipedRight: Boolean,
        updateViewWidthFraction: (progress: Double) -> Unit,
        animation: ValueAnimator
    ) {
        // Runs on each animation frame with progress from 0 to 1, eased by the decelerate
        // interpolator.
        val progress = animation.animatedValue as Float
        topView.translationX = targetX * progress
        topView.rotation = rotationDirection * progress

        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            // The adapter position stands for the stack slot because onLayoutChildren lays each
            // position into the slot of the same number.
            val pos = recyclerView.getChildAdapterPosition(child)
            // Skips the top card, which is moved above, and children with no adapter position,
            // which report -1.
            if (pos <= 0) continue
            val horizontalProgress = if (isSwipedRight) progress.toDouble()
            else -progress.toDouble()
            val targetDirection = if (isSwipedRight) 1f else -1f
            transformCardByProgress(child, pos, horizontalProgress, targetDirection)
        }

        // The caller gets the unsigned progress, unlike the cards behind.
        updateViewWidthFraction.invoke(progress.toDouble())
    }
}
