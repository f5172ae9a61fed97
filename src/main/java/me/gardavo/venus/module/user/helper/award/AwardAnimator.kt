/*
 * One ImageView is made per animator and reused. play reloads its picture and adds it to the
 * container only when it is not attached. For a single play it also arms the hide runnable.
 * dismiss and release both cancel that runnable and detach the view.
 */
package me.gardavo.venus.module.user.helper.award

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserAward

/**
 * A user's floating-screen award (浮屏) over a page: its picture across the top of the container
 * for a few seconds, or until released; a looping play stays until released.
 */
class AwardAnimator private constructor(private val container: ViewGroup) {

    private val view = ImageView(container.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val hide = Runnable { dismiss() }

    fun isShowing(): Boolean = view.parent != null

    fun show(award: UserAward) {
        play(award, false)
    }

    fun play(award: UserAward, loop: Boolean) {
        // Cancelling first makes a replay restart the five-second timer, so an older timer cannot
        // hide the new picture early.
        view.removeCallbacks(hide)
        ImageLoader.load(view, award.generateUrl())
        if (view.parent == null) {
            container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        }
        if (!loop) {
            view.postDelayed(hide, SHOW_MILLIS)
        }
    }

    fun dismiss() {
        view.removeCallbacks(hide)
        container.removeView(view)
    }

    fun release() {
        dismiss()
    }

    companion object {
        private const val SHOW_MILLIS = 5000L

        /**
         * A null container or award yields no animator, so callers must check the result.
         */
        @JvmStatic
        fun create(container: ViewGroup?, award: UserAward?): AwardAnimator? =
            if (container == null || award == null) null else AwardAnimator(container)
    }
}
