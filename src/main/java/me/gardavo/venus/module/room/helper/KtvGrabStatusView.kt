/*
 * Shows the current user's remaining-lives badge for a grab round and pulses the life icon when
 * that user is the grabbing or helping one. updateStatus reads the grab info from the
 * AnimationController base at each check. It hides the badge or picks an icon and background by
 * lifeNum, then may start the pulse, which stopAnimation cancels.
 */
package me.gardavo.venus.module.room.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources

class KtvGrabStatusView(rootView: View) : AnimationController() {

    // 动画集合
    private var animatorSet: AnimatorSet? = null

    // 状态容器视图
    var statusView: View? = rootView.findViewById(RoomResources.ViewIds.statusView)

    // 生命图标
    var lifeIcon: ImageView? = rootView.findViewById(RoomResources.ViewIds.lifeIcon)

    fun updateStatus(isSelf: Boolean) {
        // Cancelling first means a pulse from an earlier call never keeps running on a badge this
        // call hides or redraws.
        animatorSet?.cancel()

        // A null grab info passes here because null is not 0, and the score check below then hides
        // it. State 0 with a null startFlag is hidden, because null is not 1.
        if (getGrabInfo()?.state == 0 && getGrabInfo()?.startFlag != 1) {
            statusView?.visibility = View.GONE
            return
        }

        if (getGrabInfo()?.myGrabScore == null) {
            statusView?.visibility = View.GONE
            return
        } else {
            statusView?.visibility = View.VISIBLE
        }

        // Only lifeNum 0 gets its own background. A null value, or one outside 0..3, keeps the
        // icon and background from the previous call. Branch 3 relies on the VISIBLE set above.
        when (getGrabInfo()?.myGrabScore?.lifeNum) {
            0 -> {
                statusView?.visibility = View.VISIBLE
                lifeIcon?.setImageResource(RoomResources.DrawableRes.lifeIconZero)
                statusView?.setBackgroundResource(RoomResources.DrawableRes.statusBackgroundZero)

            }

            1 -> {
                statusView?.visibility = View.VISIBLE
                lifeIcon?.setImageResource(RoomResources.DrawableRes.lifeIconOne)
                statusView?.setBackgroundResource(RoomResources.DrawableRes.statusBackground)
            }

            2 -> {
                statusView?.visibility = View.VISIBLE
                lifeIcon?.setImageResource(RoomResources.DrawableRes.lifeIconTwo)
                statusView?.setBackgroundResource(RoomResources.DrawableRes.statusBackground)
            }

            3 -> {
                lifeIcon?.setImageResource(RoomResources.DrawableRes.lifeIconThree)
                statusView?.setBackgroundResource(RoomResources.DrawableRes.statusBackground)
            }
        }

        // The pulse runs only for the logged-in user, and only when their uid matches either
        // grabUser or helpUser.
        if (isSelf) {
            val isGrab =
                getGrabInfo()?.grabUser?.uid == UserSessionHelper.getLoginUid() || getGrabInfo()?.helpUser?.uid == UserSessionHelper.getLoginUid()

            if (isGrab) {
                playPulseAnimation()
            }
        }
    }

    /**
     * 播放生命图标的一次缩放渐显动画
     */
    private fun playPulseAnimation() {
        if (animatorSet?.isRunning == true) {
            return
        }
        animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(lifeIcon, "scaleX", 1.5f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(lifeIcon, "scaleY", 1.5f, 1.0f)
        val alpha = ObjectAnimator.ofFloat(lifeIcon, "alpha", 0.8f, 1.0f)

        scaleX.repeatCount = 0
        scaleX.duration = 500
        scaleY.repeatCount = 0
        scaleY.duration = 500
        alpha.repeatCount = 0
        alpha.duration = 500

        // play().with() starts the three 500 ms animators together, so the icon shrinks from 1.5x
        // while fading in from 0.8 alpha.
        animatorSet?.play(scaleX)?.with(scaleY)?.with(alpha)
        animatorSet?.start()
    }

    override fun stopAnimation() {
        animatorSet?.cancel()
    }
}
