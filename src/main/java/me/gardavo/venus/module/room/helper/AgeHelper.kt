package me.gardavo.venus.module.room.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.IntimateWishesGift

/**
 * The wishes page's gift wheel: a cell a gift of the pool in its container; a wish runs a light over the cells, a lap
 * a wish made (three at most), slowing down, and it stops on the target cell (the gift the wish brought, set while it
 * runs; -1 stops on none). The end is handed to the page.
 */
class AgeHelper(container: View?) {

    private val cells = container as? ViewGroup
    private val gifts: MutableList<IntimateWishesGift> = ArrayList()
    private var targetIndex = -1
    private var animator: ValueAnimator? = null
    private var onEnd: ((Animator) -> Unit)? = null

    fun setOnAnimationEnd(listener: (Animator) -> Unit) {
        onEnd = listener
    }

    /** The wheel stops when its page is destroyed, without handing on an end. */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator?.removeAllListeners()
                animator?.cancel()
                animator = null
            }
        })
    }

    /** Draws a cell for each gift of the pool, none lit. */
    fun prepare() {
        val group = cells ?: return
        group.removeAllViews()
        gifts.forEach { gift ->
            group.addView(TextView(group.context).apply {
                text = group.context.getString(R.string.intimate_wishes_gift_cell, gift.vgName ?: "", gift.price)
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.intimate_wishes_gift_cell)
            })
        }
        light(-1)
    }

    fun setGifts(list: List<IntimateWishesGift>?) {
        if (isRunning()) return
        gifts.clear()
        list?.let { gifts.addAll(it) }
        prepare()
    }

    fun isRunning(): Boolean = animator?.isRunning == true

    fun setTargetIndex(index: Int) {
        targetIndex = index
    }

    fun indexOfGift(name: String?): Int = gifts.indexOfFirst { it.vgName == name }

    fun start(times: Int) {
        val count = cells?.childCount ?: 0
        val steps = count * times.coerceIn(1, 3)
        animator = ValueAnimator.ofInt(0, steps).apply {
            duration = 3000L
            interpolator = DecelerateInterpolator()
            addUpdateListener { if (count > 0) light((it.animatedValue as Int) % count) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    light(targetIndex)
                    onEnd?.invoke(animation)
                }
            })
            start()
        }
    }

    private fun light(index: Int) {
        val group = cells ?: return
        for (i in 0 until group.childCount) {
            group.getChildAt(i).isSelected = i == index
        }
    }
}
