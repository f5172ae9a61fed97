/*
 * Shows a sequence of full-screen guide overlays over a room screen, each cutting out a target
 * view and adding arrows, tips, a skip link and a next button, and ends with a reward overlay.
 * Callers pick a step through showGuide or showGuideForTarget, and the step decides which overlay
 * is built. Only one overlay is kept in guideView; every show method removes the previous one
 * before adding its own to the root view. Next, skip and target clicks move the flow on through
 * listeners, a delayed bus message or the reward request. Each step writes a shown flag to shared
 * preferences, which isGuideShown reads back.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSONObject

import cynoZa.LocalCacheKeys

import ShushuEvent.ActionEvent
import me.gardavo.venus.base.model.app.event.ClickEvent
import ShushuEvent.NextEvent
import ShushuEvent.SkipEvent
import ShushuEvent.ViewRewardEvent

import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.GuideMaskView
import me.gardavo.venus.lib.app.AppEventBus
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.model.SimpleReward

/**
 * 新手引导帮助类
 * 负责在房间中显示新手引导蒙层，引导用户完成点单等操作并领取奖励
 */
class RoomGuideHelper2(
    var activity: BaseActivity?,
    var rootView: View?
) {

    /**
     * 引导中点击下一步的监听
     */
    interface GuideActionListener {
        /**
         * 点击下一步
         */
        fun onFinished()
    }

    /**
     * 查看奖励
     */
    interface RewardViewListener {
        /**
         * 查看奖励
         */
        fun onRewardSelected(reward: SimpleReward)
    }

    /**
     * Step codes accepted by showGuide; the same values are also used as suffixes of the shown
     * flags, so REWARD_STEP (100) marks the reward overlay as well.
     */
    companion object {
        /**
         * 引导步骤
         */
        const val STEP_ONE = 1

        const val STEP_TWO = 2

        const val STEP_THREE = 3

        const val STEP_FOUR = 4

        const val REWARD_STEP = 100
    }

    /**
     * View whose outline is cut out of the mask; set by showGuide and read by every step overlay
     * except the reward one.
     */
    var targetView: View? = null
    /**
     * Called when next is tapped on the step three overlay.
     */
    var nextListener: GuideActionListener? = null
    /**
     * Receives the reward when the link on the reward overlay is tapped.
     */
    var rewardListener: RewardViewListener? = null
    /**
     * Called when next is tapped on the step two overlay.
     */
    var finishListener: GuideActionListener? = null
    /**
     * Last id given to showGuideForTarget; 0 means reuse the current targetView.
     */
    var targetViewId = 0
    /**
     * Overlay currently attached to the root view, or null once dismissGuide has removed it.
     */
    var guideView: View? = null
    /**
     * Step last passed to showGuide, stored before the step is dispatched, even for unknown
     * values.
     */
    var step = STEP_ONE

    /**
     * Posted 2500 ms after the step three target is tapped; it sends STEP_FOUR on the bus channel
     * so a listener elsewhere can request the fourth step.
     */
    private val dispatchRunnable = Runnable {
        val liveData = LiveDataBus.BusHolder.getInstance().with<Int>("dispatchOrderGuide")
        liveData.postValue(STEP_FOUR)
    }

    /**
     * Prefers the activity's root view; without an activity, rootView must be a ViewGroup or null,
     * because the cast fails on any other view.
     */
    private fun findRootView(): ViewGroup? {
        if (activity != null) return activity!!.rootView
        return rootView as ViewGroup?
    }

    /**
     * Builds the second overlay; with no target view, the old overlay is still removed and nothing
     * new is shown.
     */
    private fun showStepTwoGuide() {
        dismissGuide()
        if (targetView == null) return

        val builder = GuideMaskView(getGuideContext())
        builder.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.setTargetView(targetView)
        // Uses the target's measured height as the radius for all four corners, so a 40 px tall
        // button gets a 40 px radius and a pill-shaped cutout; an unmeasured view has height 0 and
        // gets square corners.
        builder.setCornerRadius(
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat()
        )
        builder.addImage(RoomResources.DrawableRes.ARROW_TOP)
            .position(3, intArrayOf(-DensityUtil.dp(50f), -DensityUtil.dp(20f)))
            .commit()
        builder.addImage(RoomResources.DrawableRes.BUBBLE_BOTTOM)
            .position(0, intArrayOf(DensityUtil.dp(10f), DensityUtil.dp(158f)))
            .commit()
        builder.addText("跳过")
            .fontSize(11f)
            .fontColor(Color.WHITE)
            .position(0, intArrayOf(DensityUtil.dp(50f), DensityUtil.dp(70f)))
            .underLine(true)
            .lastLineCenter(false)
            .onClick {
                ShushuTracker.post(ClickEvent("跳过"))
                // Every skip link reports STEP_ONE as the guide type, whatever overlay it sits on.
                reportSkip(STEP_ONE)  // 上报跳过事件
                // Skipping sets every shown flag, including the reward one, so no later step
                // passes an isGuideShown check.
                markAllGuidesShown()
                dismissGuide()
            }
            .commit()
        builder.addImage(RoomResources.DrawableRes.BTN_NEXT)
            .position(0, intArrayOf(DensityUtil.dp(160f), DensityUtil.dp(90f)))
            .onClick {
                ShushuTracker.post(ClickEvent("下一步"))
                dismissGuide()
                finishListener?.onFinished()
            }
            .commit()
        builder.setTargetOnClickListener {
            ShushuTracker.post(ClickEvent("自助下单"))
            dismissGuide()
        }
        guideView = builder

        val parent = findRootView()
        parent?.addView(guideView)
        // Showing this overlay also marks step one as shown.
        saveGuideShown(STEP_ONE)
        saveGuideShown(STEP_TWO)
    }

    /**
     * Removes the overlay only while it is attached; a detached guideView is left in the field and
     * not cleared.
     */
    private fun dismissGuide() {
        if (guideView != null && guideView!!.parent != null) {
            (guideView!!.parent as ViewGroup).removeView(guideView)
            guideView = null
        }
    }

    /**
     * Fourth overlay; its next button asks the server for the finish reward, which leads on to the
     * reward overlay.
     */
    private fun showStepFourGuide() {
        dismissGuide()
        if (targetView == null) return

        val builder = GuideMaskView(getGuideContext())
        builder.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.setTargetView(targetView)
        builder.setCornerRadius(
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat()
        )
        builder.addImage(RoomResources.DrawableRes.ARROW_TOP)
            .position(3, intArrayOf(-DensityUtil.dp(30f), -DensityUtil.dp(20f)))
            .commit()
        builder.addImage(RoomResources.DrawableRes.BTN_NEXT)
            .position(0, intArrayOf(-DensityUtil.dp(60f), DensityUtil.dp(50f)))
            .onClick {
                ShushuTracker.post(NextEvent("下一步"))
                // The reward request always sends STEP_ONE as the guide type.
                requestFinishReward(STEP_ONE)
                dismissGuide()
            }
            .commit()
        builder.addImage(RoomResources.DrawableRes.HAND_ORDER)
            .position(0, intArrayOf(-DensityUtil.dp(200f), DensityUtil.dp(125f)))
            .commit()
        builder.setTargetOnClickListener {
            dismissGuide()
        }
        guideView = builder

        val parent = findRootView()
        parent?.addView(guideView)
        saveGuideShown(STEP_FOUR)
    }

    /**
     * Third overlay; next hands control to nextListener, while tapping the target starts the
     * delayed step four message.
     */
    private fun showStepThreeGuide() {
        dismissGuide()
        if (targetView == null) return

        val builder = GuideMaskView(getGuideContext())
        builder.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.setTargetView(targetView)
        builder.setCornerRadius(
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat()
        )
        builder.addImage(RoomResources.DrawableRes.ARROW_TOP)
            .position(3, intArrayOf(-DensityUtil.dp(30f), -DensityUtil.dp(20f)))
            .commit()
        builder.addImage(RoomResources.DrawableRes.BUBBLE_LEFT)
            .position(0, intArrayOf(DensityUtil.dp(5f), DensityUtil.dp(158f)))
            .commit()
        builder.addText("跳过")
            .fontSize(11f)
            .fontColor(Color.WHITE)
            .position(0, intArrayOf(DensityUtil.dp(50f), DensityUtil.dp(70f)))
            .underLine(true)
            .lastLineCenter(false)
            .onClick {
                ShushuTracker.post(ActionEvent("跳过"))
                reportSkip(STEP_ONE)  // 上报跳过事件
                markAllGuidesShown()
                dismissGuide()
            }
            .commit()
        // next
        builder.addImage(RoomResources.DrawableRes.BTN_NEXT)
            .position(0, intArrayOf(DensityUtil.dp(160f), DensityUtil.dp(90f)))
            .onClick {
                ShushuTracker.post(ActionEvent("下一步"))
                dismissGuide()
                nextListener?.onFinished()
            }
            .commit()
        builder.setTargetOnClickListener {
            ShushuTracker.post(ActionEvent("点单"))
            dismissGuide()
            // Runs on the shared application handler, so the message still fires after the overlay
            // is gone, 2.5 seconds after the tap.
            WeApplicationContext.getInstance().handler.postDelayed(dispatchRunnable, 2500L)
        }
        guideView = builder

        val parent = findRootView()
        parent?.addView(guideView)
        saveGuideShown(STEP_THREE)
    }

    /**
     * The activity is preferred as context; otherwise the context of rootView is used, and it is
     * null if both are missing.
     */
    private fun getGuideContext(): Context? {
        return activity ?: rootView?.context
    }

    /**
     * Reward overlay placed by screen size rather than around a target view; it does not call
     * dismissGuide itself, which loadRewardImage does first.
     */
    private fun showRewardGuide(bitmap: Bitmap, reward: SimpleReward) {
        // Without a context or a root view nothing is built and the reward shown flag is not set.
        if (getGuideContext() == null || findRootView() == null) return
        val builder = GuideMaskView(getGuideContext())
        builder.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Centers the bitmap horizontally: on a 1080 px wide screen a 400 px wide bitmap starts at
        // x = 540 - 200 = 340.
        val imageX = DensityUtil.getScreenWidth() / 2 - bitmap.width / 2
        val imageY = (DensityUtil.getScreenHeight() * 0.19704433f).toInt()
        // Both text lines below are placed relative to the bitmap's bottom edge, 40 dp and 120 dp
        // under it.
        val imageBottom = imageY + bitmap.height
        builder.addImage(bitmap)
            .position(imageX, imageY)
            .commit()
        // A null reward count is shown as 0.
        val message = "恭喜您完成本房间的新手指引教程，奖励${reward.num ?: 0}个${reward.vgName}，请尽情享受您的语音之旅，完成更多房间任务可以获得更多免费涂鸦星礼物哦~"
        // The x offset of half of 260 dp, together with maxWidth of 260 dp, centers the wrapped
        // message block under the image.
        builder.addText(message)
            .fontSize(12f)
            .fontColor(Color.WHITE)
            .position(DensityUtil.getScreenWidth() / 2 - DensityUtil.dp(260f) / 2, imageBottom + DensityUtil.dp(40f))
            .underLine(false)
            .maxWidth(DensityUtil.dp(260f))
            .lastLineCenter(true)
            .commit()
        builder.addText("查看奖励")
            .fontSize(14f)
            .fontColor(Color.parseColor("#3dc2ff"))
            .position(DensityUtil.getScreenWidth() / 2 - DensityUtil.dp(56f) / 2, imageBottom + DensityUtil.dp(120f))
            .underLine(true)
            .lastLineCenter(false)
            .onClick {
                ShushuTracker.post(ViewRewardEvent("查看奖励"))
                dismissGuide()
                rewardListener?.onRewardSelected(reward)
            }
            .commit()
        guideView = builder
        val parent = findRootView()
        parent?.addView(guideView)
        saveGuideShown(REWARD_STEP)
    }

    /**
     * First overlay: a full mask image and a step tip are added alongside the arrow pointing at
     * the target.
     */
    private fun showStepOneGuide() {
        dismissGuide()
        if (targetView == null) return

        val builder = GuideMaskView(getGuideContext())
        builder.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        builder.setTargetView(targetView)
        builder.setCornerRadius(
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat(),
            targetView!!.measuredHeight.toFloat()
        )
        // The vertical offset 10 is in raw pixels, unlike the dp-converted offsets elsewhere.
        builder.addImage(RoomResources.DrawableRes.ARROW_TOP)
            .position(3, intArrayOf(-DensityUtil.dp(20f), 10))
            .commit()
        builder.addImage(RoomResources.DrawableRes.FULL_MASK)
            .position(4, intArrayOf(0, 0))
            .commit()
        builder.addImage(RoomResources.DrawableRes.STEP_ONE_TIP)
            .position(4, intArrayOf(0, DensityUtil.dp(75f)))
            .commit()
        builder.addText("跳过")
            .fontSize(11f)
            .fontColor(Color.WHITE)
            .position(3, intArrayOf(-DensityUtil.dp(50f), DensityUtil.dp(180f)))
            .underLine(true)
            .lastLineCenter(false)
            .onClick {
                ShushuTracker.post(SkipEvent("跳过"))
                reportSkip(STEP_ONE)
                markAllGuidesShown()
                dismissGuide()
            }
            .commit()
        // Tapping the highlighted target only closes the overlay; it does not open a further step.
        builder.setTargetOnClickListener {
            ShushuTracker.post(SkipEvent("玩法介绍"))
            dismissGuide()
        }
        guideView = builder

        val parent = findRootView()
        parent?.addView(guideView)
        saveGuideShown(STEP_ONE)
    }

    /**
     * Removes any current overlay, then loads the reward image asynchronously; if loading yields
     * no bitmap, no reward overlay appears.
     */
    fun loadRewardImage(reward: SimpleReward) {
        dismissGuide()
        val vgImg = reward.vgImg
        ImageLoader.load(getGuideContext(), vgImg, 400, 400,
            object : ImageCallback<Bitmap>() {
                override fun onLoadComplete(bitmap: Bitmap?) {
                    super.onLoadComplete(bitmap)
                    if (bitmap == null) return
                    showRewardGuide(bitmap, reward)
                }
            }
        )
    }

    /**
     * Requests the finish reward; on success the reward overlay is loaded and the heart bean's
     * order guide state is set to 1.
     */
    private fun requestFinishReward(guideType: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setApi("chat.room.guide.finish.reward.receive")
        builder.addParam("guideType", guideType.toString())
        builder.addParam("v", "4.22")
        HttpClient.getInstance().request(
            builder,
            object : ResponseCallback<SimpleReward>() {
                override fun onSuccess(jsonObject: JSONObject?, t: SimpleReward?) {
                    handleReward(jsonObject, t)
                }

                // The state is set to 1 even when the response has no reward, in which case no
                // overlay is shown.
                private fun handleReward(headerResp: JSONObject?, reward: SimpleReward?) {
                    if (reward != null) {
                        loadRewardImage(reward)
                    }
                    val heartBean = AppEventBus.instance.heartBean
                    if (heartBean != null) {
                        heartBean.sendOrderGuideState = 1
                    }
                }

                // Failures are ignored: no overlay and no state change.
                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {

                }
            }.useLoading(false).useDependLifecycleOwner(false, null)
        )
    }

    /**
     * Reports a skip to the server; only on success is the heart bean's order guide state set to
     * -1, and failures are ignored.
     */
    private fun reportSkip(guideType: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setApi("chat.room.guide.skip.report")
        builder.addParam("guideType", guideType.toString())
        builder.addParam("v", "4.22")
        HttpClient.getInstance().request(
            builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(jsonObject: JSONObject?, t: Any?) {
                    val heartBean = AppEventBus.instance.heartBean
                    if (heartBean != null) {
                        heartBean.sendOrderGuideState = -1
                    }
                }

                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                }
            }.useLoading(false).useDependLifecycleOwner(false, null)
        )
    }

    /**
     * The key is the device-scoped name plus an underscore and the step code; isGuideShown must
     * build it the same way.
     */
    private fun saveGuideShown(guideType: Int) {
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("dispatchOrderGuide") + "_" + guideType, true)
    }

    /**
     * Marks all five step codes as shown.
     */
    private fun markAllGuidesShown() {
        saveGuideShown(STEP_ONE)
        saveGuideShown(STEP_TWO)
        saveGuideShown(STEP_THREE)
        saveGuideShown(STEP_FOUR)
        saveGuideShown(REWARD_STEP)
    }

    /**
     * REWARD_STEP needs no target view and goes straight to the reward request; any other unknown
     * step shows nothing.
     */
    fun showGuide(targetView: View?, step: Int) {
        this.targetView = targetView
        this.step = step
        when (this.step) {
            STEP_ONE -> showStepOneGuide()
            STEP_TWO -> showStepTwoGuide()
            STEP_THREE -> showStepThreeGuide()
            STEP_FOUR -> showStepFourGuide()
            REWARD_STEP -> requestFinishReward(STEP_ONE)
            else -> return
        }
    }

    /**
     * Looks up the target in the activity first, then in rootView; it gives up without showing
     * anything if the view is not found there or if rootView is null.
     */
    fun showGuideForTarget(targetViewId: Int, step: Int) {
        this.targetViewId = targetViewId
        if (this.targetViewId != 0) {
            targetView = activity?.findViewById(targetViewId)
            if (targetView == null) {
                targetView = if (rootView != null) {
                    rootView!!.findViewById(targetViewId)
                } else {
                    return
                }
            }
            if (targetView == null) {
                return
            }
        }
        showGuide(targetView, step)
    }

    fun onDismissed() {
    }

    /**
     * Reads the flag written by saveGuideShown and returns false when it was never set.
     */
    fun isGuideShown(guideType: Int): Boolean {
        return SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("dispatchOrderGuide") + "_" + guideType, false)
    }

    fun reset() {
    }
}
