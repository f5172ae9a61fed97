/*
 * Builds and drives the grab-a-song overlay in a KTV room. The init block inflates the grab view
 * into bodyContainer and caches its button, count image, ring and icon. updateGrabState serves
 * grabInfo state 2: it either resumes the ring partway through or runs a three-second lead-in
 * through startCountdown before enabling the grab button. updateCountdownState serves state 6: it
 * shows a wait ring capped at MAX_COUNT_DOWN_TIME seconds and points the button at the help
 * request. Both requests report through the EventBus or a toast, and onDestroy stops the player,
 * timer, ring and animation.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.RingCountDownView
import me.gardavo.venus.lib.shushu.EventBus
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.lib.ZegoRoomVoiceManager
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVGrabFragment
import ShushuEvent.KtvGrabResultEvent
import ShushuEvent.KtvGrabUserEvent
import java.lang.ref.WeakReference

/**
 * The fragment is held through a WeakReference, so every context lookup yields null once the
 * fragment has been collected, and the callers fall back to null or 0.
 */
class KtvGrabHelper2(
    var fragmentRef: WeakReference<RoomCenterKTVGrabFragment>?,
    var bodyContainer: ViewGroup?
) : AnimationController() {

    /**
     * Replaced by each playScaleAnimation call unless the previous set is still running.
     */
    private var scaleAnimatorSet: AnimatorSet? = null
    var countDownRing: RingCountDownView? = null
    private var grabView: View? = null
    private var grabButton: View? = null
    private var mimageCount: ImageView? = null
    private var iconImage: ImageView? = null
    /**
     * Created lazily and reused by every startCountdown call; stop() in cancelCountDownTimer keeps
     * one active countdown at a time.
     */
    var countDownTimer: CountdownTimer2? = null
    /**
     * Created on the first ring progress callback in the 1..5 range, and released in onDestroy.
     */
    private var mMediaPlayer: MediaPlayNewHelper? = null

    init {
        // When bodyContainer is null nothing is inflated, every view field stays null, and all
        // later ?. calls on them do nothing.
        bodyContainer?.let { parent ->
            if (grabView == null) {
                // Inflated with a null root, so only a ConstraintLayout parent gets explicit
                // params; any other parent applies its default params in addView.
                grabView = LayoutInflater.from(getHostContext()).inflate(RoomResources.LayoutIds.KTV_GRAB_VIEW, null)
                if (parent is ConstraintLayout) {
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Pins the view 77dp above the parent's bottom, horizontally centred by
                    // binding start and end to the parent.
                    layoutParams.bottomMargin = DensityUtil.dp(77f)
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    grabView?.layoutParams = layoutParams
                }
            }
            // Prevents adding the same view twice if it is already a child of the container.
            if (parent.indexOfChild(grabView!!) == -1) {
                parent.addView(grabView)
            }
        }
        grabButton = grabView?.findViewById(RoomResources.ViewIds.GRAB_BUTTON)
        mimageCount = grabView?.findViewById(RoomResources.ViewIds.COUNT_IMAGE)
        countDownRing = grabView?.findViewById(RoomResources.ViewIds.COUNT_DOWN_RING)
        iconImage = grabView?.findViewById(RoomResources.ViewIds.ICON_IMAGE)
    }

    private fun getHostContext(): Context? {
        return fragmentRef?.get()?.context
    }

    private fun onGrabClicked(view: View) {
        // The request goes out only when DensityUtil.isFastClick returns true for this view.
        if (!DensityUtil.isFastClick(view)) return
        requestGrabSong()
    }

    /**
     * 更新倒计时图片
     * @param resId 图片id
     */
    private fun showCountImage(resId: Int) {
        // Each image change replays a scale-in pulse unless one is already running.
        mimageCount?.setImageResource(resId)
        playScaleAnimation()
    }

    /**
     * 抢歌
     */
    private fun requestGrabSong() {
        // The outcome goes to GrabStateCallback with no loading indicator, and the call is bound
        // to the fragment's lifecycle.
        val request = ApiRequest.RequestBuilder()
            .path("chat.room.ktv.grab.song")
            .baseUrl(AppConfig.ApiEndpoints.KTV_GRAB_HOST)
            .param("grabId", "${grabInfo?.grabId}")
            .param("roomId", roomId)
            .param("v", "3.17")
        HttpClient.getInstance().execute(request,
            GrabStateCallback().useLoading(false)
                .useDependLifecycleOwner(true, fragmentRef?.get())
        )
    }

    /**
     * 帮Ta
     */
    private fun requestGrabHelp() {
        val request = ApiRequest.RequestBuilder()
            .path("chat.room.ktv.grab.help")
            .baseUrl(AppConfig.ApiEndpoints.KTV_GRAB_HOST)
            .param("grabId", "${grabInfo?.grabId}")
            .param("roomId", roomId)
            .param("v", "3.17")
        // On success the uid of grabInfo's grabUser is posted; if there is no grabUser, nothing is
        // posted.
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                grabInfo?.grabUser?.let {
                    EventBus.post(KtvGrabUserEvent(it.uid))
                }
            }

            override fun onFail(response: JSONObject?, code: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }
        }.useLoading(false).useDependLifecycleOwner(true, fragmentRef?.get()))
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun playScaleAnimation() {
        // Skipping while running keeps rapid image changes from stacking animations; a finished
        // set is replaced with a new one.
        if (scaleAnimatorSet?.isRunning == true) {
            return
        }
        mimageCount?.let {
            scaleAnimatorSet = AnimatorSet()
            // Both axes shrink from 1.5x to 1x over 400 ms and play together, through
            // play().with().
            val s1 = ObjectAnimator.ofFloat(it, "scaleX", 1.5f, 1f)
            val s2 = ObjectAnimator.ofFloat(it, "scaleY", 1.5f, 1f)
            s1.repeatCount = 0
            s1.duration = 400
            s2.repeatCount = 0
            s2.duration = 400

            /**
             * 这里使用一个更加便捷的类AnimatorSet, 它可以实现一组动画的集合
             *
             * 主要的方法有3个:
             *
             * play(): 传入一个ObjectAnimator对象,
             * 然后返回一个AnimatorSet.Builder对象, 之后再调用它的 with, after, before 方法就可以一次添加进去
             *
             * with(): 和传入的ObjectAnimator一起播放
             *
             * after(): 在传入的ObjectAnimator执行之后, 再执行当前调用的
             *
             * before(): 在传入的ObjectAnimator执行之前, 先执行当前调用的
             */
            scaleAnimatorSet?.play(s1)?.with(s2)
            scaleAnimatorSet?.start()
        }
    }

    private fun onHelpClicked(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        requestGrabHelp()
    }

    /**
     * Three-second lead-in with 1000 ms ticks. The caller shows the grey image first, the ticks at
     * 2000 and 1000 ms remaining swap in COUNT_2 and COUNT_1, and onEnd enables grabbing.
     */
    fun startCountdown() {
        cancelCountDownTimer()
        if (countDownTimer == null) {
            countDownTimer = CountdownTimer2()
        }
        countDownTimer?.setDuration(3000)
            ?.setInterval(1000)
            ?.setListener(object : CountdownTimer2.TickListener {
                // Stops any pulse, shows the ready image, enables the button and starts the ring
                // that updateGrabState already configured.
                override fun onEnd(createdTimeMs: Long) {
                    cancelScaleAnimation()
                    mimageCount?.setImageResource(RoomResources.DrawableRes.GRAB_READY)
                    grabButton?.isEnabled = true
                    countDownRing?.startCountDown()
                }

                override fun onTick(tickTime: Long, remainingMs: Long) {
                    // Only exact remainingMs values of 2000 and 1000 swap the image; any other
                    // tick leaves it unchanged.
                    if (remainingMs == 2000L) {
                        showCountImage(RoomResources.DrawableRes.COUNT_2)
                    } else if (remainingMs == 1000L) {
                        showCountImage(RoomResources.DrawableRes.COUNT_1)
                    }
                }
            })
        countDownTimer?.start()
    }

    /**
     * Stops the sound, the lead-in timer, the ring and the pulse animation.
     */
    override fun onDestroy() {
        mMediaPlayer?.release()
        cancelCountDownTimer()
        releaseCountDownRing()
        cancelScaleAnimation()
    }

    fun cancelScaleAnimation() {
        // end() first moves the scale to its final value of 1x, so a stopped pulse never leaves
        // the image enlarged.
        scaleAnimatorSet?.end()
        scaleAnimatorSet?.cancel()
    }

    fun updateGrabState() {

        // Only state 2, the grab window, is handled here.
        if (grabInfo == null || grabInfo?.state != 2) {
            return
        }

        // 计算状态结束的时间
        val stateEndTime = grabInfo?.currentStateEndTime?.plus(3 * 1000L)
        // stateEndTime adds 3000 ms to the server end time. For example, an end time of 100000
        // becomes 103000, so at now=101000 the button still shows.
        val now = System.currentTimeMillis()

        if (now >= stateEndTime!!) {
            // 已经过了状态截止时间，不显示抢麦按钮
            return
        }

        // A ring that is already running means an earlier call set this state up, so repeated
        // updates do not restart it.
        if (countDownRing?.isRunning == true) {
            // 倒计时已在运行，不用再显示抢麦
            return
        }

        grabButton?.visibility = View.VISIBLE
        // If the fragment or its context is gone, the ring colour falls back to 0.
        val ringColor = fragmentRef?.get()?.context?.let {
            ContextCompat.getColor(it, RoomResources.ColorRes.RING_ACTIVE)
        } ?: 0
        countDownRing?.setRingColor(ringColor)
        countDownRing?.setOnCountDownListener(object : RingCountDownView.OnCountDownListener {
            override fun countDownProcess(percent: Int) {
                // While the ring reports 1..5 percent, the countdown sound plays on each callback.
                // The player is created before the audio switch check, so it exists even when the
                // switch is off.
                if (percent in 1..5) {
                    if (mMediaPlayer == null) {
                        mMediaPlayer = MediaPlayNewHelper(getHostContext())
                    }
                    if (!ZegoRoomVoiceManager.AudioSwitch.isEnabled()) {
                        return
                    }
                    mMediaPlayer?.setPlayMode(3)
                    mMediaPlayer?.play(RoomResources.RawRes.AUDIO_COUNTDOWN, 1.0f, null, null)
                }
            }

            override fun countDownFinished() {
                // The button hides when the ring runs out.
                grabButton?.visibility = View.GONE
            }
        })
        iconImage?.setImageResource(RoomResources.DrawableRes.GRAB_ICON)
        mimageCount?.visibility = View.VISIBLE
        // 可抢时长
        val obtainTime = grabInfo?.musicGrabTotalTime!!
        // Whole seconds left, truncated; for example, 12400 ms gives 12.
        val countDownValue = (stateEndTime - System.currentTimeMillis()) / 1000

        //剩余时间（countDownValue）在1秒到可抢时长之间时，从已过去的时长开始倒计时，
        //例如可抢时长为十秒、剩余九秒，则已过时长填入一秒；否则按完整时长倒计时
        if (1L <= countDownValue && countDownValue <= obtainTime) {
            // Example: with obtainTime 15 and 12 s left, the ring is set to 15 s with 3 s already
            // elapsed, and it starts at once with the button enabled. The lead-in timer is stopped
            // so its onEnd cannot restart the ring later.
            cancelCountDownTimer()
            if (obtainTime > 0) {
                //设置倒计时总时长和已过去的时长
                countDownRing?.setCountdownTime(
                    obtainTime.toLong(),
                    (obtainTime - countDownValue)
                )
            }
            mimageCount?.setImageResource(RoomResources.DrawableRes.GRAB_READY)
            grabButton?.isEnabled = true
            countDownRing?.startCountDown()
        } else {
            // Reached when more than obtainTime seconds remain, or less than one; for example, 16
            // s left with obtainTime 15 sets a full 15 s ring behind a disabled button and the
            // three-second lead-in.
            if (obtainTime > 0) {
                countDownRing?.setCountdownTime(obtainTime.toLong())
            }
            // 展示灰色图片，进行三秒后开启
            showCountImage(RoomResources.DrawableRes.GRAB_DISABLED)
            grabButton?.isEnabled = false
            startCountdown()
        }
        // Set after both branches, replacing any help listener left from state 6.
        grabButton?.setOnClickListener { view -> onGrabClicked(view) }
    }

    fun hideGrabButton() {
        grabButton?.visibility = View.GONE
    }

    fun releaseCountDownRing() {
        countDownRing?.onDestroy()
    }

    fun updateCountdownState() {
        // Only state 6 is handled, and only for a user who has not joined the game; joined users
        // get no ring.
        if (grabInfo == null || grabInfo?.state != 6
            || (grabInfo != null && grabInfo?.isJoinGaming == true)) {
            return
        }
        // 计算状态结束的时间
        val stateEndTime = grabInfo?.currentStateEndTime
        val now = System.currentTimeMillis()
        // Unlike updateGrabState, no three seconds are added to the end time here.
        if (now >= stateEndTime!!) {
            // 已经过了状态截止时间，不显示倒计时
            return
        }
        if (countDownRing?.isRunning == true) {
            // 在倒计时已经显示
            return
        }
        grabButton?.visibility = View.VISIBLE
        cancelCountDownTimer()
        iconImage?.setImageResource(RoomResources.DrawableRes.GRAB_ICON_WAIT)
        // No count image is shown in this state; only the wait icon and ring appear.
        mimageCount?.setImageResource(0)
        mimageCount?.visibility = View.GONE
        val ringColor = fragmentRef?.get()?.context?.let {
            ContextCompat.getColor(it, RoomResources.ColorRes.RING_WAIT)
        } ?: 0
        countDownRing?.setRingColor(ringColor)
        countDownRing?.setOnCountDownListener(object : RingCountDownView.OnCountDownListener {
            override fun countDownProcess(percent: Int) {
                // do nothing
            }

            override fun countDownFinished() {
                grabButton?.visibility = View.GONE
            }
        })

        // 剩余时间最多按十秒倒计时
        var countDownValue = ((stateEndTime - System.currentTimeMillis()) / 1000).toInt()
        val maxCountDownValue = MAX_COUNT_DOWN_TIME
        // Example: 25 s left is capped to 10, giving 0 s elapsed; 4 s left gives a 10 s ring with
        // 6 s elapsed.
        if (countDownValue > maxCountDownValue) {
            countDownValue = maxCountDownValue
        }
        // With under one second left the ring is not started, yet the button below is still shown
        // and enabled.
        if (countDownValue > 0) {
            countDownRing?.setCountdownTime(maxCountDownValue.toLong(),
                (maxCountDownValue - countDownValue).toLong()
            )
            countDownRing?.startCountDown()
        }

        grabButton?.isEnabled = true
        // In this state a click sends the help request instead of a grab.
        grabButton?.setOnClickListener { view -> onHelpClicked(view) }
    }

    /**
     * Stopping leaves the timer object in place for reuse by startCountdown.
     */
    fun cancelCountDownTimer() {
        countDownTimer?.stop()
    }

    /**
     * A nested, not inner, class, so it holds no reference to the helper. It posts true or false
     * through KtvGrabResultEvent, and on failure it also shows the server message as a toast.
     */
    class GrabStateCallback() : ResponseCallback<Any>() {

        override fun onSuccess(response: JSONObject?, data: Any?) {
            EventBus.post(KtvGrabResultEvent(true))
        }

        override fun onFail(response: JSONObject?, code: Int, message: String?) {
            EventBus.post(KtvGrabResultEvent(false))
            AppCommonUtils.showToast(message)
        }
    }

    companion object {
        /**
         * Upper limit, in seconds, for the state 6 ring.
         */
        const val MAX_COUNT_DOWN_TIME = 10
    }
}
