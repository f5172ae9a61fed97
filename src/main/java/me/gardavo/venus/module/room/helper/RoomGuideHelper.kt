/*
 * Drives a staged on-screen tutorial inside a room. Each of steps one to three builds a
 * full-screen GuideMaskView around a target view, adds arrows, images and tappable labels, and
 * attaches it to the activity's root or to the supplied root view. Callers enter through
 * showGuideStep or showStepForView. STEP_REWARD, and the tap button in step three, call the
 * reward-receive API; a successful reply loads the reward image and then shows a reward mask. Only
 * one mask is tracked at a time in guideView. Which steps were shown is persisted per device in
 * SpUtil, so isStepShown survives restarts.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import me.gardavo.venus.module.lover.helper.ApiRequestBuilder
import cynoZa.LocalCacheKeys
import com.alibaba.fastjson.JSONObject
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.GuideMaskView
import me.gardavo.venus.lib.app.AppEventBus
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources.DrawableRes
import me.gardavo.venus.module.room.model.SimpleReward
import trackevent.GuideActionEvent
import trackevent.GuideClickEvent
import trackevent.GuideStatusEvent
import trackevent.RewardViewEvent

/**
 * Basic class use for guiding user using the in room lover touch function.
 */
class RoomGuideHelper(
    var activity: BaseActivity?,
    var rootView: View?
) {

    /**
     * The highlighted view for the current step. It is set by the lookup in showGuideStep or
     * directly by showStepForView. When it is null, steps one to three return false and attach
     * nothing.
     */
    var targetView: View? = null
    /**
     * The single mask currently attached. Each show method replaces it, and removeGuideView
     * detaches it. The reference is cleared only when the view still has a parent, so a detached
     * mask stays referenced.
     */
    var guideView: View? = null

    //target view id
    var targetResId = 0
    /**
     * Holds the last step passed to showStepForView, whether or not that value matches a companion
     * constant.
     */
    var step = STEP_ONE // 当前要显示的步骤
    /**
     * Called with the received reward when the user taps the view-reward label on the reward mask.
     */
    var rewardListener: RewardViewListener? = null
    /**
     * Called after the user taps the queue-later label in step two, once that mask has been
     * removed.
     */
    var waitQueueListener: WaitQueueListener? = null

    /**
     * Returns false without drawing while the current room is type 7 and PK is running. A viewId
     * of 0 skips the lookup, so the targetView left from the previous call is reused.
     */
    fun showGuideStep(viewId: Int, step: Int): Boolean {
        val roomInfo: RoomInfo? = WeApplicationContext.instance().roomManager.currentRoomInfo()
        // no guide while a type-7 room is in PK
        if (roomInfo != null && roomInfo.roomType == 7 && roomInfo.isRoomPKing()) {
            return false
        }
        targetResId = viewId
        if (targetResId != 0) {
            // The activity is searched first. rootView is only a fallback, used when the activity
            // is null or has no view with this id.
            targetView = activity?.findViewById(targetResId)
            if (targetView == null) {
                targetView = if (rootView != null) rootView!!.findViewById(targetResId) else null
            }
        }
        return showStepForView(targetView, step)
    }

    /**
     * Dispatches on step. Values 1, 2 and 3 return whether a mask was attached. STEP_REWARD (100)
     * starts the reward request and returns true at once, before any reply. Any other value
     * returns false.
     */
    fun showStepForView(view: View?, step: Int): Boolean {
        targetView = view
        this.step = step
        return when (step) {
            STEP_ONE -> {
                showStepOne()
            }

            STEP_TWO -> {
                showStepTwo()
            }

            STEP_THREE -> {
                showStepThree()
            }

            STEP_REWARD -> {
                // Returns true even though the reward view appears only later, and only if the
                // request succeeds and the image loads.
                requestRewardReceive(0)
                true
            }

            else -> false
        }
    }

    /**
     * Step one use to user apply sit in watting queue
     */
    private fun showStepOne(): Boolean {
        // Removes any earlier mask first, so repeated calls do not stack two masks.
        removeGuideView()
        if (targetView == null) {
            return false
        }

        val maskView: GuideMaskView = GuideMaskView(resolveContext())
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        maskView.setLayoutParams(params)
        maskView.setTargetView(targetView)
        // The radius is measuredHeight, which is 0 if the target has not been measured yet; that
        // gives square corners. Only the first and third radius arguments are rounded here.
        maskView.setCornerRadius(targetView!!.measuredHeight.toFloat(), 0.0f, targetView!!.measuredHeight.toFloat(), 0.0f)
        maskView.addImage(DrawableRes.GUIDE_ARROW_TOP).position(
            3,
            intArrayOf(-DensityUtil.dp(40.0f), 10)
        ).commit()
        maskView.addImage(DrawableRes.GUIDE_ARROW_SIDE).position(
            2,
            intArrayOf(-DensityUtil.dp(180.0f), 10)
        ).commit()
        maskView.addText("跳过").fontSize(11.0f).fontColor(Color.WHITE).position(
            2,
            intArrayOf(-DensityUtil.dp(165.0f), DensityUtil.dp(140.0f))
        ).underLine(true).lastLineCenter(false).onClick {
            // Skipping reports to the server, writes all four step flags true so isStepShown
            // returns true for each, and then removes the mask.
            EventBus.post(GuideActionEvent("跳过"))
            reportSkip(0)
            //不再重复显示新手指引
            markAllGuidesDone()
            removeGuideView()
        }.commit()

        // Tapping the highlighted target posts an event and closes the mask; no further step is
        // started from here.
        maskView.setTargetOnClickListener {
            EventBus.post(GuideActionEvent("申请上座"))
            removeGuideView()
        }

        guideView = maskView
        val parentGroup: ViewGroup? = resolveParentGroup()
        parentGroup?.addView(guideView)


        // The flag is written even when parentGroup was null and nothing appeared on screen.
        saveGuideStepShown(STEP_ONE)
        return true
    }

    /**
     * Step two use to user to know the current wait queue status
     */
    private fun showStepTwo(): Boolean {
        removeGuideView()
        if (targetView == null) {
            return false
        }
        val maskView: GuideMaskView = GuideMaskView(resolveContext())
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        maskView.setLayoutParams(params)
        maskView.setTargetView(targetView)
        // All four corners get the same radius, so a target measured 48 px tall gets 48 px
        // corners.
        val radius: Float = targetView!!.measuredHeight.toFloat()
        maskView.setCornerRadius(radius, radius, radius, radius)
        maskView.addImage(DrawableRes.GUIDE_ARROW_TOP).position(
            3,
            intArrayOf(-DensityUtil.dp(35.0f), 10)
        ).commit()
        maskView.addImage(DrawableRes.GUIDE_BUBBLE).position(0, intArrayOf(-DensityUtil.dp(152.0f), DensityUtil.dp(125.0f))).commit()
        maskView.addText("待会再排队，下一步").fontSize(12.0f).fontColor(Color.WHITE).position(0, intArrayOf(-DensityUtil.dp(145.0f), DensityUtil.dp(35.0f))).underLine(true).lastLineCenter(false).onClick {
            EventBus.post(GuideStatusEvent("待会再排队"))
            removeGuideView()
            // The listener runs after the mask is removed, so a next step shown from the listener
            // does not meet this mask still attached.
            if (waitQueueListener != null) {
                waitQueueListener!!.onWaitQueue()
            }
        }.commit()

        maskView.setTargetOnClickListener {
            EventBus.post(GuideStatusEvent("申请上座"))
            removeGuideView()
        }

        guideView = maskView
        val parentGroup: ViewGroup? = resolveParentGroup()
        parentGroup?.addView(guideView)
        saveGuideStepShown(STEP_TWO)
        return true
    }

    private fun showStepThree(): Boolean {
        removeGuideView()
        if (targetView == null) {
            return false
        }
        val maskView: GuideMaskView = GuideMaskView(resolveContext())
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        maskView.setLayoutParams(params)
        maskView.setTargetView(targetView)
        val radius: Int = targetView!!.measuredHeight
        // Only step three calls setDefinePadding, passing dp(20) before the corner radius is set.
        maskView.setDefinePadding(DensityUtil.dp(20.0f))
        maskView.setCornerRadius(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat())
        maskView.addImage(DrawableRes.GUIDE_ARROW_TOP).position(
            3,
            intArrayOf(-DensityUtil.dp(15.0f), -DensityUtil.dp(5.0f))
        ).commit()

        maskView.addImage(DrawableRes.GUIDE_HAND).position(
            4 ,
            intArrayOf(0 , DensityUtil.dp(0.0f))
        ).commit()

        maskView.addImage(DrawableRes.GUIDE_TAP_BUTTON).position(
            4 ,
            intArrayOf(DensityUtil.dp(60.0f), DensityUtil.dp(160.0f))
        ).onClick {
            EventBus.post(GuideClickEvent("下一步"))
            // The reward request is asynchronous, so the removal below runs before the reply
            // arrives. loadRewardImage later removes whatever mask is current again.
            requestRewardReceive(0)
            removeGuideView()
        }.commit()

        maskView.setTargetOnClickListener {
            EventBus.post(GuideClickEvent("规则区域"))

            removeGuideView()
        }

        guideView = maskView
        val parentGroup: ViewGroup? = resolveParentGroup()
        parentGroup?.addView(guideView)
        saveGuideStepShown(STEP_THREE)
        return true
    }

    /**
     * Returns early when there is no context or no parent to attach to. The image is centred
     * horizontally at a fixed fraction of screen height, and both texts are placed relative to the
     * bitmap's bottom edge.
     */
    private fun showRewardView(bitmap: Bitmap, reward: SimpleReward) {
        if (resolveContext() == null || resolveParentGroup() == null) {
            return
        }
        val maskView: GuideMaskView = GuideMaskView(resolveContext())
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        maskView.setLayoutParams(params)
        // For a 1080-pixel-wide screen and a 400-pixel-wide bitmap, imageX is 540 - 200 = 340.
        val imageX: Int = (DensityUtil.getScreenWidth() / 2) - (bitmap!!.getWidth() / 2)
        val imageY: Int = (DensityUtil.getScreenHeight() * 0.19704433497536947f).toInt()
        val textY: Int = imageY + bitmap.getHeight()
        maskView.addImage(bitmap!!).position(
            imageX,
            imageY
        ).commit()


        // The amount falls back to 0 when reward.num is null. The message is limited to 260 dp
        // wide and centred by subtracting half that width from the screen midpoint.
        maskView.addText("恭喜您完成本房间的新手指引教程，奖励" + (reward.num ?: 0) + "个" + reward.vgName + "，请尽情享受您的语音之旅，完成更多房间任务可以获得更多免费涂鸦星礼物哦~")
            .fontSize(12.0f).fontColor(Color.WHITE).
                position(DensityUtil.getScreenWidth() / 2 - (DensityUtil.dp(260.0f) / 2),
                    textY + DensityUtil.dp(40.0f)).underLine(false).maxWidth(DensityUtil.dp(260.0f)).lastLineCenter(true).commit()

        // The link is centred the same way, assuming a 56 dp width, and sits 80 dp below the top
        // of the message.
        maskView.addText("查看奖励").fontSize(14.0f).fontColor(Color.parseColor("#3dc2ff")).
                position(DensityUtil.getScreenWidth() / 2 - (DensityUtil.dp(56.0f) / 2),
                    textY + (DensityUtil.dp(120.0f))).underLine(true).lastLineCenter(false).onClick{
            LogUtil.recordEvent("wx","查看奖励")
            EventBus.post(RewardViewEvent("查看奖励"))
            removeGuideView()
            if (rewardListener != null) {
                rewardListener!!.onViewReward(reward);
            }

        }.commit()
        // Touching to close dismisses the mask without calling rewardListener.
        maskView.setTouchCloseClickListener {
            removeGuideView()
        }
        guideView = maskView
        val parentGroup = resolveParentGroup()
        parentGroup?.addView(guideView)
        // Marks STEP_REWARD again once the reward is actually on screen.
        saveGuideStepShown(STEP_REWARD)
    }

    /**
     * Prefers the activity's rootView. Otherwise rootView is cast, so when the activity is null,
     * rootView must be a ViewGroup or null, or the cast throws.
     */
    private fun resolveParentGroup(): ViewGroup? {
        if (activity != null) {
            return activity!!.rootView
        }
        return rootView as ViewGroup?
    }

    /**
     * Uses the same precedence as resolveParentGroup: the activity first, then rootView's context,
     * else null.
     */
    private fun resolveContext(): Context? {
        if (activity != null) {
            return activity;
        }
        return if (rootView != null) rootView!!.context else null
    }

    private fun removeGuideView() {
        if (guideView != null && guideView!!.parent != null) {
            (guideView!!.parent as ViewGroup).removeView(guideView)
            guideView = null
        }
    }

    /** The device-scoped prefix plus "_" and the step, e.g. "_1" or "_100". */
    private fun guideStepKey(step: Int) = LocalCacheKeys.deviceScopedKey("datingLoverGuide") + "_" + step

    /**
     * Only ever writes true. Clearing a flag happens directly in requestRewardReceive's onFail.
     */
    private fun saveGuideStepShown(step: Int) {
        SpUtil.putBoolean(guideStepKey(step), true)
    }

    /**
     * Drops the current mask before the 400x400 load starts. If the callback delivers null,
     * nothing further is shown and no mask remains.
     */
    fun loadRewardImage(reward: SimpleReward) {
        removeGuideView()
        ImageLoader.load(resolveContext(), reward.vgImg,
            400, 400, object : ImageCallback<Bitmap>() {
                override fun onLoadComplete(bitmap: Bitmap?) {
                    super.onLoadComplete(bitmap)
                    if (bitmap != null) {
                        showRewardView(bitmap, reward)
                    }
                }
            })
    }

    /**
     * Used by the skip action so that later isStepShown checks for steps 1, 2, 3 and 100 all
     * return true.
     */
    private fun markAllGuidesDone() {
        saveGuideStepShown(STEP_ONE)
        saveGuideStepShown(STEP_TWO)
        saveGuideStepShown(STEP_THREE)
        saveGuideStepShown(STEP_REWARD)
    }

    /**
     * 检查指定步骤是否已显示
     */
    fun isStepShown(step: Int): Boolean {
        // A step that was never saved reads as false, so on a fresh install every step reports as
        // not shown.
        return SpUtil.getBoolean(guideStepKey(step), false)
    }

    fun dispose() {

    }

    private fun requestRewardReceive(type: Int) {
        // STEP_REWARD is saved before the request is sent; onFail clears it again so the reward
        // step can be retried.
        saveGuideStepShown(STEP_REWARD)
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.setApi("chat.room.guide.finish.reward.receive")
        builder.addParam("guideType", type.toString())
        // 房间新手指引上报/领奖接口加版本号
        builder.addParam("v", "4.22")
        // On success the reward image is loaded only when the reply has a body, while the
        // love-touch guide state is set to 1 either way. The loading indicator and lifecycle
        // binding are both turned off for this call.
        HttpClient.getInstance().send(builder, object : ResponseCallback<SimpleReward>() {
            override fun onSuccess(requestPayload: JSONObject?, responseData: SimpleReward?) {
                if (responseData != null) {
                    loadRewardImage(responseData)
                }
                AppEventBus.instance().setLoveTouchGuideState(1)
            }

            override fun onFail(requestPayload: JSONObject?, httpType: Int, errorMessage: String?) {
                SpUtil.putBoolean(guideStepKey(STEP_REWARD), false)
            }
        }.useLoading(false).useDependLifecycleOwner(false, null))
    }

    /**
     * On success the love-touch guide state is set to -1. Failures are ignored; the local flags
     * were already set by markAllGuidesDone before this call.
     */
    private fun reportSkip(type: Int) {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.setApi("chat.room.guide.skip.report")
        builder.addParam("guideType", type.toString())
        // 房间新手指引上报/领奖接口加版本号
        builder.addParam("v", "4.22")
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(requestPayload: JSONObject?, responseData: Any?) {
                AppEventBus.instance().setLoveTouchGuideState(-1)
            }

            override fun onFail(requestPayload: JSONObject?, httpType: Int, errorMessage: String?) {

            }
        }.useLoading(false).useDependLifecycleOwner(false, null))
    }

    /**
     * Implemented by the host to open the reward once the user chooses to view it.
     */
    interface RewardViewListener {
        fun onViewReward(reward: SimpleReward)
    }

    interface WaitQueueListener {
        fun onWaitQueue()
    }


    /**
     * The step ids also form the suffix of the SpUtil key, and the reward step uses 100 rather
     * than 4.
     */
    companion object {
        const val STEP_ONE: Int = 1
        const val STEP_TWO: Int = 2
        const val STEP_THREE: Int = 3
        const val STEP_REWARD: Int = 100
    }
}
