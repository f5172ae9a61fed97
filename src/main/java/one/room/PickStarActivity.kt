/*
 * Runs the star-picking screen. It observes the view model's LiveData streams, builds the gift,
 * ring and launcher views in code inside the pick containers, and redraws them each time new pick
 * data arrives. View setup is deferred through a posted runnable. Until initViews sets
 * initialized, bindResponse ignores incoming data, and initViews then binds whatever value the
 * view model already holds. Each bind updates the center, action, light and wait gifts and the
 * progress row, turns the launcher toward the current pick gift, and re-arms the auto-pick
 * handler. Launch and collection animations set the view model's launching and collecting flags
 * and clear them when they end.
 */
package one.room

import me.gardavo.venus.lib.shushu.ShushuEvent
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import cynoZa.LocalCacheKeys
import config.WebUrls
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoadHelper
import me.gardavo.venus.base.model.app.WebParam
import me.gardavo.venus.base.model.room.LightGift
import me.gardavo.venus.base.model.room.PickClickCenterResponse
import me.gardavo.venus.base.model.room.PickGift
import me.gardavo.venus.base.model.room.PickStarResponse
import me.gardavo.venus.base.model.room.WaitGift
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.InputLayoutHelper
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.PreviewHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityPickStarBinding
import me.gardavo.venus.module.room.ui.view.PickStarActionGiftDialog
import me.gardavo.venus.module.room.ui.view.PickStarBeanChangeCoinDialog
import me.gardavo.venus.module.room.ui.view.PickStarCoinNotEnoughDialog
import me.gardavo.venus.module.room.ui.view.PickStarOneKeyPickConfirmDialog
import me.gardavo.venus.module.room.ui.view.PickStarRewardDialog
import me.gardavo.venus.module.room.ui.view.PickStarTaskFreeCoinDialog
import me.gardavo.venus.module.room.ui.view.PickStarTaskFreeGetCoinDialog
import me.gardavo.venus.module.room.vm.PickStarVM
import kotlin.math.abs
import kotlin.math.atan

/** 摘星活动页 */
class PickStarActivity() : BaseMVVMDefineActivity<PickStarVM, ActivityPickStarBinding>(), View.OnClickListener {

    // region 初始化

    override fun initData() {

        // The runnable is posted rather than called here, so view construction runs later on the
        // main thread. initViews reads pickContainer's measured height and the launcher's window
        // location, which it cannot get from inside initData.
        rootView?.postDelayed(runnable, 1)

        viewModel.pickStarData().observe(this) {
            // skipWaitGiftAnimation is passed as bindResponse's reset flag. When it is true, newly
            // placed wait gifts appear without the fly-in animation. Null emissions are ignored.
            it?.run { bindResponse(this, viewModel.skipWaitGiftAnimation()) }
        }
        viewModel.centerClickResult().observe(this) {
            it?.run {
                showRewardDialog(this)
                // The reward dialog is shown first. The pick data is then re-requested only if the
                // data currently held had centerPosLight equal to 1. Because of this, the check
                // reads the value from before the refresh.
                viewModel.pickStarData().value?.centerPosLight?.let { light ->
                    if (light == 1) viewModel.requestPickStarInfo()
                }
            }
        }
        viewModel.autoPickResult().observe(this) {
            // Each auto-pick result shows its reward and then refreshes the pick data. The bind
            // step that follows sends the delayed message 1 to the auto-pick handler while auto
            // picking is still on, which keeps the loop going.
            it?.run { showRewardDialog(this)
                viewModel.requestPickStarInfo() }
        }
        viewModel.collectionEvent().observe(this) {
            // Only true emissions start the collection animation. That animation clears the
            // collecting flag itself when it ends.
            if (it) showCollectionAnimation()
        }
        viewModel.pickRewardResult().observe(this) {
            it?.run {
                // This dialog is created as a local and is not stored in rewardDialog. It is
                // refreshed with requestPickStarInfo right after it is shown.
                val dialog = PickStarRewardDialog(this@PickStarActivity)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setData(this)
                dialog.show()
                viewModel.requestPickStarInfo()
            }
        }
        viewModel.launchEvent().observe(this) {
            // The launch animation starts before the pick request is sent, the same order
            // startPick uses. The event's autoActionWithBean is passed as the pick flag.
            showFasheAnimation()
            viewModel.pick(it.autoActionWithBean)
        }
        viewModel.openPreviewEvent().observe(this) { if (it) openBottomPopHelper() }
        viewModel.coinNotEnoughEvent().observe(this) {
            if (it) {
                // Only coinPageInfo types 0 and 1 are handled here. A null coinPageInfo or any
                // other type makes this observer do nothing.
                val isCoinPage = viewModel.coinPageInfo()?.type == 0
                if (isCoinPage) {
                    // When the device-scoped coinNotEnoughNotTip flag is stored as true, the
                    // dialog is skipped and startPick(true) launches again at once. Otherwise the
                    // dialog opens, and any running auto pick is sent message 0.
                    if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("coinNotEnoughNotTip"), false)) {
                        startPick(true)
                    } else {
                        showCoinNotEnoughDialog(0)
                        if (viewModel.isAutoPicking()) {
                            viewModel.autoPickHandler().sendEmptyMessage(0)
                        }
                    }
                } else if (viewModel.coinPageInfo()?.type == 1) {
                    // Type 1 always shows the dialog. It does not check the cached flag that type
                    // 0 reads.
                    showCoinNotEnoughDialog(1)
                    if (viewModel.isAutoPicking()) {
                        viewModel.autoPickHandler().sendEmptyMessage(0)
                    }
                }
            }
        }
        viewModel.getCoinEvent().observe(this) {
            if (it) {
                // Type 0 opens the bean exchange dialog. Type 1 opens the task-based coin dialog.
                // No other type is handled.
                val isCoinPage = viewModel.coinPageInfo()?.type == 0
                if (isCoinPage) {
                    showBeanChangeCoinDialog(0)
                } else if (viewModel.coinPageInfo()?.type == 1) {
                    showTaskFreeGetCoinDialog()
                }
            }
        }
        viewModel.ruleEvent().observe(this) {
            if (it) {
                val web = WebParam()
                web.setPageBgId(RoomResources.DrawableRes.bg_pick_rule_page)
                web.setPageHeight(DensityUtil.dpToPx(520f))
                // Release builds load pickStarUrl and all other builds load pickStarTestUrl. The
                // page is shown in a 520 dp bottom pop with the rule background.
                val url = when (WeApplicationContext.getInstance().isRelease) {
                    true -> WebUrls.pickStarUrl()
                    false -> WebUrls.pickStarTestUrl()
                }
                web.setUrl(url)
                showBottomPop(10016, web)
            }
        }
        viewModel.pickTypeData().observe(this) {
            // The value is converted with toInt(). Only 0 selects the default icon, and every
            // other value selects the other icon.
            val type = it.toInt()
            if (type == 0) {
                binding?.ivPickType?.setImageResource(RoomResources.DrawableRes.ic_pick_type_default)
            } else {
                binding?.ivPickType?.setImageResource(RoomResources.DrawableRes.ic_pick_type_other)
            }
        }
        viewModel.oneKeyPickEvent().observe(this) {
            if (it) {
                showOneKeyPickConfirmDialog()
            }
        }
        viewModel.taskCoinEvent().observe(this) {
            if (it) {
                showBottomPop(10017, Any())
            }
        }
    }

    /**
     * Builds the views and then sends a tracking event with the view model's source. It is removed
     * in releaseResources, so it cannot run after the screen is released.
     */
    private val runnable: Runnable = Runnable {
        initViews()
        ShushuTracker.track(ShushuEvent(viewModel.source() ?: ""))
    }

    /**
     * Gate for bindResponse. It is false until initViews starts, so data that arrives before the
     * views exist is dropped and then bound by initViews instead.
     */
    var initialized: Boolean = false
    var multiplierIcon: ImageView? = null
    var centerPosView: ImageView? = null
    var glowView: ImageView? = null

    /**
     * Each list is filled once in initViews and indexed by zero-based slot: six action views, six
     * light views and ten wait views. Every render method looks up its view by this index.
     */
    var actionGiftViews: ArrayList<View> = ArrayList()
    var lightGiftViews: ArrayList<View> = ArrayList()
    var waitGiftViews: ArrayList<View> = ArrayList()
    /**
     * rotateAnimator spins the ring, pickRotateAnimator turns the launcher, and fasheMoveAnimator
     * moves the launch effect. releaseResources ends the first two if they are running.
     */
    var rotateAnimator: ObjectAnimator? = null
    var fasheMoveAnimator: ObjectAnimator? = null
    var pickRotateAnimator: ObjectAnimator? = null
    /**
     * Each field holds the most recent dialog of its kind. The matching show method dismisses it
     * before replacing it, and releaseResources dismisses whatever is left.
     */
    var rewardDialog: PickStarRewardDialog? = null
    var actionGiftDialog: PickStarActionGiftDialog? = null
    var coinNotEnoughDialog: PickStarCoinNotEnoughDialog? = null
    var beanChangeCoinDialog: PickStarBeanChangeCoinDialog? = null
    var taskFreeCoinDialog: PickStarTaskFreeCoinDialog? = null
    var oneKeyPickDialog: PickStarOneKeyPickConfirmDialog? = null
    /**
     * Created on first use in openBottomPopHelper and reused after that.
     */
    var bottomPopHelper: PreviewHelper? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_pick_star

    private fun initViews() {
        // Set before any view exists. The bind call at the end of this method is the first one
        // that is not ignored.
        initialized = true
        initGlowAndCenterViews()
        initActionGiftViews()
        initWaitGiftViews()
        initLightGiftViews()

        val location1 = IntArray(2)
        binding?.ivLauncher?.getLocationInWindow(location1)
        // Launcher center in window coordinates, stored in the view model for flyActionGift's
        // angle math. For example, a 120×120 launcher at window position (480, 1400) gives (540,
        // 1460).
        val cenX = location1[0] + (binding?.ivLauncher?.width ?: 0) / 2
        val cenY = location1[1] + (binding?.ivLauncher?.height ?: 0) / 2
        viewModel.launcherCenter()[0] = cenX
        viewModel.launcherCenter()[1] = cenY

        showBgPag()
        val pickInfo = viewModel.pickStarData().value
        // Binds data that arrived while initialized was false, because bindResponse returned early
        // for it then.
        pickInfo?.run { bindResponse(this, viewModel.skipWaitGiftAnimation()) }
    }

    private fun initGlowAndCenterViews() {
        glowView = ImageView(this)
        val glowSize = DensityUtil.dpToPx(130f)
        val glowParams = ViewGroup.LayoutParams(glowSize, glowSize)
        val reducePadding = DensityUtil.dpToPx(30f)
        // 30 dp of padding on every side of the 130 dp glow view.
        glowView?.setPadding(reducePadding, reducePadding, reducePadding, reducePadding)
        glowView?.layoutParams = glowParams
        glowView?.scaleType = ImageView.ScaleType.CENTER_CROP
        glowView?.setBackgroundResource(RoomResources.DrawableRes.bg_pick_glow)
        binding?.pickContainer?.addView(glowView)
        // The glow is centered horizontally on the screen width. Its top is a fixed fraction of
        // the container's measured height, with 1 used when the binding is missing.
        val glowCenterX = (DensityUtil.screenWidth() / 2 - glowSize / 2).toFloat()
        glowView?.x = glowCenterX
        val glowCenterY = 0.21923077f * (binding?.pickContainer?.measuredHeight ?: 1)
        glowView?.y = glowCenterY

        centerPosView = ImageView(this).apply {
            val centerSize = DensityUtil.dpToPx(72f)
            val centerParams = ViewGroup.LayoutParams(centerSize, centerSize)
            layoutParams = centerParams
            scaleType = ImageView.ScaleType.FIT_CENTER
            binding?.pickContainer?.addView(this)
            x = (DensityUtil.screenWidth() / 2 - centerSize / 2).toFloat()
            y = 0.27115384f * (binding?.pickContainer?.measuredHeight ?: 1)
        }

        multiplierIcon = ImageView(this).apply {
            val multiSize = DensityUtil.dpToPx(110f)
            val multiParams = ViewGroup.LayoutParams(multiSize, multiSize)
            layoutParams = multiParams
            setBackgroundResource(RoomResources.DrawableRes.bg_pick_ring)
            binding?.pickContainer?.addView(this)
            x = (DensityUtil.screenWidth() / 2 - multiSize / 2).toFloat()
            y = 0.24038461f * (binding?.pickContainer?.measuredHeight ?: 1)
        }

        // 开始旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(multiplierIcon!!, "rotation", 0f, 360f).apply {
            // The ring makes one full turn every 5000 ms at constant speed and repeats without
            // limit.
            duration = 5000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
        rotateAnimator?.start()
    }

    private fun initActionGiftViews() {
        // The six action views get zero-based indexes 0–5. Their badges show index + 1, matching
        // the 1-based pos that renderActionGifts receives.
        for (i in 0 until 6) {
            val giftView = createActionGiftView(i)
            positionActionGiftView(i, giftView)
            actionGiftViews.add(giftView)
        }
    }

    private fun initWaitGiftViews() {
        for (i in 0 until 10) {
            val waitView = createWaitGiftView(i)
            placeCollectionView(i, waitView)
            // Wait slots start hidden. renderWaitGifts makes them visible only when it puts a gift
            // into them.
            waitView.visibility = View.INVISIBLE
            waitGiftViews.add(waitView)
        }
    }

    private fun initLightGiftViews() {
        for (i in 0 until 6) {
            val giftView = createLightGiftView(i)
            positionLightGiftView(i, giftView)
            lightGiftViews.add(giftView)
        }
    }

    // endregion

    // region 视图渲染

    private fun bindResponse(response: PickStarResponse, reset: Boolean) {
        // Returns until initViews has run, because every render step below needs the views it
        // creates.
        if (!initialized) return
        renderCenterGift(response)
        renderActionGifts(response)
        renderLightGifts(response)
        renderWaitGifts(response, reset)
        bindPickInfo(response)
        // A null coinStar is shown as 0.
        binding?.tvCoinStar?.text = getString(RoomResources.StringRes2.pick_star_coin, response.coinStar?.toInt() ?: 0)
        var pickGift = viewModel.currentPickGift()
        pickGift?.run {
            binding?.tvCostCoin?.text = getString(RoomResources.StringRes2.pick_star_cost, this.costCoin)
        }
        // With a null pickGift, any action view whose tag was never set would match in
        // flyActionGift.
        flyActionGift(pickGift)
        // Clears the requesting flag only after the whole response has been drawn. While auto
        // picking, it schedules message 1 on the handler 1000 ms later.
        viewModel.setRequesting(false)
        if (viewModel.isAutoPicking()) {
            viewModel.autoPickHandler().sendEmptyMessageDelayed(1, 1000)
        }
    }

    private fun renderCenterGift(response: PickStarResponse) {
        ImageLoadHelper.display(centerPosView, response.centerPosImgUrl)
        // Only centerPosLight equal to 1 highlights the center. Null or any other value grays it
        // out.
        if (response.centerPosLight == 1) {
            InputLayoutHelper.highlight(centerPosView)
        } else {
            InputLayoutHelper.grayOut(centerPosView)
        }
        centerPosView?.setOnClickListener(centerClickListener)
    }

    private fun renderActionGifts(response: PickStarResponse) {
        response.pickGifts?.let { list ->
            for (i in list.indices) {
                val gift = list[i]
                // pos is 1-based and a null pos counts as 1. For example, pos 3 fills view index
                // 2, while pos 0 or pos 7 is skipped.
                val viewIdx = (gift.pos ?: 1) - 1
                if (viewIdx < 0 || viewIdx >= actionGiftViews.size) continue
                val giftLayout = actionGiftViews[viewIdx] as ViewGroup
                // These casts rely on the child order fixed in createActionGiftView: light image,
                // second image, then badge.
                val lightImg = giftLayout.getChildAt(0) as ImageView
                val otherImg = giftLayout.getChildAt(1) as ImageView
                val badge = giftLayout.getChildAt(2) as TextView

                ImageLoadHelper.loadImage(lightImg, gift.lightImgUrl, 0)
                ImageLoadHelper.loadImage(otherImg, gift.otherImgUrl, 0)

                // For the current gift, each slot gets its own background, badge background and
                // badge color. The fallbacks apply only if an index falls outside the six-entry
                // arrays.
                if (gift.cur == 1) {
                    InputLayoutHelper.highlight(lightImg)
                    InputLayoutHelper.highlight(otherImg)
                    val bgRes = LIGHT_BG_RES_IDS.getOrElse(viewIdx) { RoomResources.DrawableRes.bg_pick_gift }
                    giftLayout.setBackgroundResource(bgRes)
                    badge.setBackgroundResource(TEXT_BG_RES_IDS.getOrElse(viewIdx) { RoomResources.DrawableRes.bg_pick_badge })
                    val textColor = TEXT_COLOR_RES_IDS.getOrElse(viewIdx) { RoomResources.ColorRes.pick_badge_text }
                    badge.setTextColor(ContextCompat.getColor(this, textColor))
                } else {
                    InputLayoutHelper.grayOut(lightImg)
                    InputLayoutHelper.grayOut(otherImg)
                    giftLayout.setBackgroundResource(RoomResources.DrawableRes.bg_pick_gift)
                    badge.setBackgroundResource(RoomResources.DrawableRes.bg_pick_badge)
                    badge.setTextColor(ContextCompat.getColor(this, RoomResources.ColorRes.pick_badge_text))
                }
                // The tag is what pickGiftClickListener opens in its dialog and what flyActionGift
                // compares against the current pick gift.
                giftLayout.setTag(RoomResources.ViewIds.tag_pick_gift, gift)
                giftLayout.setOnClickListener(pickGiftClickListener)
            }
        }
    }

    private fun renderLightGifts(response: PickStarResponse) {
        response.lightGifts?.let { list ->
            for (i in list.indices) {
                val gift = list[i]
                val viewIdx = (gift.pos ?: 1) - 1
                // The same 1-based pos mapping as the action gifts, against the six light views.
                if (viewIdx < 0 || viewIdx >= lightGiftViews.size) continue
                val iv = lightGiftViews[viewIdx] as ImageView
                ImageLoadHelper.loadImage(iv, gift.imgUrl, 0)
                iv.setTag(RoomResources.ViewIds.tag_pick_gift, gift)
                // Only light equal to 1 highlights the image. giftLightClickListener reads the
                // same tagged gift to choose its toast.
                if (gift.light == 1) {
                    InputLayoutHelper.highlight(iv)
                } else {
                    InputLayoutHelper.grayOut(iv)
                }
                iv.setOnClickListener(giftLightClickListener)
            }
        }
    }

    private fun renderWaitGifts(response: PickStarResponse, reset: Boolean) {
        // Maps gift id to gift. If two gifts share an id, the later one replaces the earlier.
        val waitMap: ArrayMap<Any?, WaitGift> = ArrayMap()
        if (response.waitGifts != null && response.waitGifts!!.isNotEmpty()) {
            for (i in response.waitGifts!!.indices) {
                val gift = response.waitGifts!![i]
                waitMap[gift.id] = gift
            }
        }

        val slotToFill = ArrayList<View>()
        // Slots that already show a gift whose id is still present keep it, and that id leaves the
        // map. All other slots become free.
        for (i in waitGiftViews.indices) {
            val giftView = waitGiftViews[i]
            val existing = giftView.getTag(RoomResources.ViewIds.tag_pick_gift) as WaitGift?
            if (existing != null && waitMap.containsKey(existing.id)) {
                waitMap.remove(existing.id)
            } else {
                slotToFill.add(giftView)
            }
        }
        // Shuffling places new gifts in random free slots instead of always filling the same
        // positions first.
        slotToFill.shuffle()
        // Example: slots show A, B and C, and the response has B, C, D and E. B and C stay put,
        // and the eight free slots are shuffled. D and E go into the first two in the map's key
        // order, and the remaining six are hidden. Gifts beyond the number of free slots are not
        // shown.
        val remainingIds = ArrayList<Any?>(waitMap.keys)
        for (i in slotToFill.indices) {
            val slot = slotToFill[i] as ImageView
            if (i < remainingIds.size) {
                val gift = waitMap[remainingIds[i]]
                slot.visibility = View.VISIBLE
                slot.setTag(RoomResources.ViewIds.tag_pick_gift, gift)
                ImageLoadHelper.loadImage(slot, gift?.imgUrl, 0)
                // Only newly filled slots animate, and only when reset is false.
                if (!reset) {
                    playGiftFlyInAnimation(slot)
                }
            } else {
                slot.visibility = View.INVISIBLE
                // Clearing the tag keeps a stale gift from matching in the next render.
                slot.setTag(RoomResources.ViewIds.tag_pick_gift, null)
            }
        }
    }

    private fun bindPickInfo(response: PickStarResponse) {
        ImageLoadHelper.loadImage(binding?.ivPickReward, response.pickRewardImgUrl, 0)

        val totalStars = response.pickUpper ?: 0
        // A null pickDown is treated as 1, which makes the reward count equal to pickUpper.
        val filledStars = response.pickDown ?: 1
        // Integer division happens before floor. For example, pickUpper 7 and pickDown 3 give 2,
        // shown as "x2". Any result of 0 hides both reward views.
        val rewardTaskNum = Math.floor((totalStars / filledStars).toDouble()).toInt()
        if (rewardTaskNum == 0) {
            binding?.tvRewardCount?.visibility = View.GONE
            binding?.ivRewardCount?.visibility = View.GONE
        } else {
            binding?.tvRewardCount?.visibility = View.VISIBLE
            binding?.tvRewardCount?.text = "x$rewardTaskNum"
            binding?.ivRewardCount?.visibility = View.VISIBLE
        }
        // The remainder is the progress toward the next reward. With 7 and 3 this gives 1, shown
        // as "1/3", and the bar is set to (1/3 × 100).toInt() = 33.
        val starsNum = (response.pickUpper ?: 0) % filledStars
        binding?.tvPickProgress?.also {
            it.text = "$starsNum/${response.pickDown ?: 0}"
        }
        binding?.pbPickProgress?.progress = (starsNum.toFloat() / (response.pickDown ?: 1) * 100).toInt()
        binding?.ivPickReward?.setOnClickListener(this)
    }

    private fun flyActionGift(pickGift: PickGift?) {
        if (actionGiftViews.isEmpty()) return
        // Equality uses ==, so the match depends on how PickGift defines equals. If no view
        // matches, the launcher is not turned.
        val targetGift = actionGiftViews.firstOrNull {
            it.getTag(RoomResources.ViewIds.tag_pick_gift) == pickGift
        } ?: return
        val centerX = viewModel.launcherCenter()[0]
        val centerY = viewModel.launcherCenter()[1]
        val startX = viewModel.lastTargetCenter()[0]
        val startY = viewModel.lastTargetCenter()[1]
        // The start angle comes from the previous target stored in the view model. An x of 0
        // (nothing stored yet) or an x equal to the y starts the turn from 0°.
        val startAngle = if (startX != startY && startX != 0) {
            val goLeft = startX < centerX
            val angle = Math.toDegrees(
                atan((1.0f * abs(centerX - startX) / abs(centerY - startY)).toDouble())
            ).toFloat()
            if (goLeft) -angle else angle
        } else {
            0.0f
        }

        // 目标位置角度
        val location = IntArray(2)
        targetGift.getLocationInWindow(location)
        val targetX = location[0] + targetGift.width / 2
        val targetY = location[1] + targetGift.height / 2
        binding?.ivLauncher?.pivotX = ((binding?.ivLauncher?.width ?: 0) / 2).toFloat()
        // The pivot is set to the launcher's center so it turns in place.
        binding?.ivLauncher?.pivotY = ((binding?.ivLauncher?.height ?: 0) / 2).toFloat()
        val goLeft = targetX < centerX
        // Angle from vertical, in degrees, negated for targets on the left. Example: launcher at
        // (540, 1460) and target at (340, 1260) give atan(200/200) = 45°, so the result is −45°. A
        // zero vertical distance divides to infinity, and atan then gives 90°.
        var targetAngle = Math.toDegrees(
            atan((1.0f * abs(centerX - targetX) / abs(centerY - targetY)).toDouble())
        ).toFloat()
        if (goLeft) {
            targetAngle = -targetAngle
        }
        pickRotateAnimator = ObjectAnimator.ofFloat(
            binding?.ivLauncher!!, "rotation",
            startAngle,
            targetAngle
        ).apply {
            // Turns the launcher over ACTION_ANIM_DURATION_MS, which is 200 ms.
            duration = ACTION_ANIM_DURATION_MS
        }
        pickRotateAnimator?.start()
        // Stored as the next turn's starting point, so consecutive picks rotate from where the
        // previous one stopped.
        viewModel.lastTargetCenter()[0] = targetX
        viewModel.lastTargetCenter()[1] = targetY
    }

    // endregion

    // region 操作方法

    private fun startPick(autoPick: Boolean) {
        // Same order as the launch event observer: the launch animation, which sets the launching
        // flag, starts before the pick request.
        showFasheAnimation()
        viewModel.pick(autoPick)
    }

    private fun stopPick() {
        // Clears the collecting flag before telling the view model that collection has finished.
        viewModel.setCollecting(false)
        viewModel.onCollectionFinished()
    }

    private fun resetPick() {
        // Called when the launch effect reaches the end of its move. It clears launching, then
        // reports the end of the launch.
        viewModel.setLaunching(false)
        viewModel.onLaunchFinished()
    }

    // endregion

    // region 点击事件

    private val giftLightClickListener: View.OnClickListener = View.OnClickListener {
        // Taps are ignored while the view model reports it is animating. Otherwise a tap only
        // shows a toast that depends on the gift's light value.
        if (viewModel.isAnimating()) {
            return@OnClickListener
        }
        val gift = it?.getTag(RoomResources.ViewIds.tag_pick_gift) as LightGift?
        gift?.let { g ->
            if (g.light == 1) {
                AppCommonUtils.showToast("已点亮")
            } else {
                AppCommonUtils.showToast("未点亮")
            }
        }
    }

    private val pickGiftClickListener: View.OnClickListener = View.OnClickListener {
        if (viewModel.isAnimating()) return@OnClickListener
        // Continues only when DensityUtil.isQuickClick returns true for this view.
        if (!DensityUtil.isQuickClick(it)) return@OnClickListener
        val gift = it?.getTag(RoomResources.ViewIds.tag_pick_gift) as PickGift?
        gift?.run {
            showActionGiftDialog(this)
        }
    }

    private val centerClickListener: View.OnClickListener = View.OnClickListener {
        if (viewModel.isAnimating()) return@OnClickListener
        if (!DensityUtil.isQuickClick(it)) return@OnClickListener
        // The center click request is sent only after some pick data has loaded.
        if (viewModel.pickStarData().value != null) {
            viewModel.clickCenter()
        }
    }

    // endregion

    /*---------------------------------- 对话框 -----------------------------------------------------*/

    private fun showActionGiftDialog(giftInfo: PickGift) {
        // Dismisses any showing instance and creates a fresh one, so there is at most one tracked
        // action gift dialog.
        actionGiftDialog?.let { if (it.isShowing) it.dismiss() }
        actionGiftDialog = PickStarActionGiftDialog(this)
        actionGiftDialog?.setCanceledOnTouchOutside(true)
        actionGiftDialog?.setData(giftInfo)
        actionGiftDialog?.show()

    }

    private fun showRewardDialog(rewardInfo: PickClickCenterResponse) {
        rewardDialog?.let { if (it.isShowing) it.dismiss() }
        rewardDialog = PickStarRewardDialog(this)
        rewardDialog?.setCanceledOnTouchOutside(true)
        rewardDialog?.setData(rewardInfo)
        rewardDialog?.show()
    }

    private fun showCoinNotEnoughDialog(type: Int) {
        coinNotEnoughDialog?.let { if (it.isShowing) it.dismiss() }
        coinNotEnoughDialog = PickStarCoinNotEnoughDialog(this)
        // Outside taps do not close this dialog. The confirm button sends type 0 to the bean
        // exchange dialog and type 1 to the task coin dialog.
        coinNotEnoughDialog?.setCanceledOnTouchOutside(false)
        coinNotEnoughDialog?.setType(type)
        coinNotEnoughDialog?.setOnConfirmClickListener {
            coinNotEnoughDialog?.dismiss()
            if (type == 0) {
                showBeanChangeCoinDialog(type)
            } else if (type == 1) {
                showTaskFreeGetCoinDialog()
            }
        }
        coinNotEnoughDialog?.show()
    }

    private fun showBeanChangeCoinDialog(type: Int) {
        beanChangeCoinDialog?.let { if (it.isShowing) it.dismiss() }
        beanChangeCoinDialog = PickStarBeanChangeCoinDialog(this)
        beanChangeCoinDialog?.setCanceledOnTouchOutside(false)
        beanChangeCoinDialog?.setData(viewModel.coinPageInfo())
        beanChangeCoinDialog?.show()
        // Listeners are attached after show(). Free coin swaps this dialog for the task free coin
        // dialog, and a successful exchange reloads the pick data.
        beanChangeCoinDialog?.setOnFreeCoinClickListener {
            beanChangeCoinDialog?.dismiss()
            showTaskFreeCoinDialog()
        }
        beanChangeCoinDialog?.setOnExchangeSuccessListener {
            viewModel.requestPickStarInfo()
        }
    }

    private fun showOneKeyPickConfirmDialog() {
        oneKeyPickDialog?.let { if (it.isShowing) it.dismiss() }
        oneKeyPickDialog = PickStarOneKeyPickConfirmDialog(this)
        oneKeyPickDialog?.setCanceledOnTouchOutside(false)
        val content = SpannableStringBuilder()
        // A null maxPickNum is shown as 0.
        content.append("开启后将自动为你摘星" + (viewModel.pickStarData().value?.maxPickNum ?: 0) + "次")
        val red = content.length
        content.append("（可手动停止）")
        content.append("是否确认开启？")
        // The span starts where the parenthetical begins and covers 7 characters. That is exactly
        // "（可手动停止）", including both full-width brackets, so only that part is highlighted.
        content.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(WeApplicationContext.getInstance(), RoomResources.ColorRes.pick_confirm_highlight)),
            red, red + 7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        oneKeyPickDialog?.setContent(content)
        oneKeyPickDialog?.show()
        oneKeyPickDialog?.setOnConfirmClickListener {
            // Confirming only starts one-key picking in the view model. This method does not
            // dismiss the dialog.
            viewModel.startOneKeyPick()
        }
    }

    private fun openBottomPopHelper() {
        // One PreviewHelper is kept for the activity's lifetime and shown again on each event.
        if (bottomPopHelper == null) {
            bottomPopHelper = PreviewHelper(this@PickStarActivity, "35")
        }
        bottomPopHelper?.show()
    }

    private fun showCollectionAnimation() {
        // The collecting flag stays set until the animation's end callback calls stopPick.
        viewModel.setCollecting(true)
        val pagView = DynamicImageView(this)
        // The effect is 64% of the screen width wide and 1.25 times that tall. It is centered
        // horizontally, and its vertical center is 25 dp below the center view's top.
        val pagSize = (DensityUtil.screenWidth() * 0.64f).toInt()
        val pagHeight = (pagSize * 1.25f).toInt()
        val pagLayoutParams = ViewGroup.LayoutParams(pagSize, pagHeight)
        pagView.layoutParams = pagLayoutParams
        binding?.pickContainer?.addView(pagView)
        val pagCenterX = (DensityUtil.screenWidth() / 2 - pagSize / 2).toFloat()
        pagView.x = pagCenterX
        pagView.y = (centerPosView?.y ?: 0.0f) - pagHeight / 2.0f + DensityUtil.dpToPx(25.0f)
        pagView.setLoopCount(0)
        pagView.show(COLLECTION_PAG_PATH)
        pagView.setCallbackListener(object : DynamicImageView.CallbackListener {
            override fun onAnimationEnd() {
                (pagView.parent as? ViewGroup)?.removeView(pagView)
                stopPick()
            }
        })

    }

    private fun showTaskFreeCoinDialog() {
        // Same replace-instead-of-stack rule as the other dialog fields.
        taskFreeCoinDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        taskFreeCoinDialog = PickStarTaskFreeCoinDialog(this)
        taskFreeCoinDialog?.setCanceledOnTouchOutside(true)
        taskFreeCoinDialog?.setData(viewModel.coinPageInfo()?.rechargeModeDetail?.freeTaskList)
        taskFreeCoinDialog?.show()
    }

    private fun showTaskFreeGetCoinDialog() {
        // A fragment dialog, shown through supportFragmentManager and tagged with its class's
        // simple name. It is not kept in a field.
        val taskFreeGetCoinDialog = PickStarTaskFreeGetCoinDialog()
        taskFreeGetCoinDialog.setData(viewModel.coinPageInfo()?.taskModeDetail?.taskCategoryList)
        taskFreeGetCoinDialog.show(supportFragmentManager, PickStarTaskFreeGetCoinDialog::class.java.simpleName)
    }

    // endregion

    // region 工具方法

    private fun createWaitGiftView(index: Int): View = ImageView(this).apply {
        // A 32 dp square with 2 dp of padding around the gift image. The index argument does not
        // affect the view.
        val sizePx = DensityUtil.dpToPx(ICON_SIZE_DP)
        layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        setPadding(
            DensityUtil.dpToPx(2f),
            DensityUtil.dpToPx(2f),
            DensityUtil.dpToPx(2f),
            DensityUtil.dpToPx(2f)
        )
        this.setBackgroundResource(RoomResources.DrawableRes.bg_pick_wait_gift)
    }

    /**
     * A 54 dp frame with two 18 dp images and a badge. renderActionGifts reads the children by
     * position 0, 1 and 2, so their add order must stay as written.
     */
    private fun createActionGiftView(index: Int): View = FrameLayout(this).apply {
        val sizePx = DensityUtil.dpToPx(GIFT_ITEM_SIZE_DP)
        layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)

        val lightImg = ImageView(this@PickStarActivity).apply {
            val lightSize = DensityUtil.dpToPx(18f)
            layoutParams = FrameLayout.LayoutParams(lightSize, lightSize).apply {
                topMargin = DensityUtil.dpToPx(24f)
                marginStart = DensityUtil.dpToPx(11f)
            }
        }
        addView(lightImg)

        val bgImg = ImageView(this@PickStarActivity).apply {
            val bgSize = DensityUtil.dpToPx(18f)
            layoutParams = FrameLayout.LayoutParams(bgSize, bgSize).apply {
                topMargin = DensityUtil.dpToPx(11f)
                marginStart = DensityUtil.dpToPx(27f)
            }
        }
        addView(bgImg)

        val badge = TextView(this@PickStarActivity).apply {
            val horizontalPadding = DensityUtil.dpToPx(4.5f)
            val verticalPadding = DensityUtil.dpToPx(1f)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtil.dpToPx(35f)
                topMargin = DensityUtil.dpToPx(3f)
            }
            // Shows the 1-based slot number, the same value as the pos the server sends for this
            // slot.
            text = (index + 1).toString()
            textSize = 8f
            setBackgroundResource(RoomResources.DrawableRes.bg_pick_badge)
            setTextColor(ContextCompat.getColor(this@PickStarActivity, RoomResources.ColorRes.pick_badge_text))
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
        addView(badge)
        this.setBackgroundResource(RoomResources.DrawableRes.bg_pick_gift)
    }

    private fun createLightGiftView(index: Int): View = ImageView(this).apply {
        // A 72 dp square with 15 dp of padding. positionLightGiftView uses the same 72 dp size to
        // center it.
        val sizePx = DensityUtil.dpToPx(72f)
        layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        val paddingPx = DensityUtil.dpToPx(15f)
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        this.setBackgroundResource(RoomResources.DrawableRes.bg_pick_light_gift)
    }

    private fun placeCollectionView(index: Int, giftView: View) {
        val screenWidth = DensityUtil.screenWidth()
        val pageHeight = binding?.pickContainer?.measuredHeight ?: 1
        // Half the view size is subtracted so each fraction pair marks the center of the slot.
        // Indexes 9 and above fall through to the last position.
        val sizePx = DensityUtil.dpToPx(ICON_SIZE_DP)
        binding?.pickContainer?.addView(giftView)
        val posX: Float
        val posY: Float
        when (index) {
            0 -> {
                posX = screenWidth * 0.128f - sizePx / 2
                posY = pageHeight * 0.2576923f - sizePx / 2
            }
            1 -> {
                posX = screenWidth * 0.053333335f - sizePx / 2
                posY = pageHeight * 0.44230768f - sizePx / 2
            }
            2 -> {
                posX = screenWidth * 0.15466666f - sizePx / 2
                posY = pageHeight * 0.50769234f - sizePx / 2
            }
            3 -> {
                posX = screenWidth * 0.082666665f - sizePx / 2
                posY = pageHeight * 0.5923077f - sizePx / 2
            }
            4 -> {
                posX = screenWidth * 0.44533333f - sizePx / 2
                posY = pageHeight * 0.60384613f - sizePx / 2
            }
            5 -> {
                posX = screenWidth * 0.58133334f - sizePx / 2
                posY = pageHeight * 0.6076923f - sizePx / 2
            }
            6 -> {
                posX = screenWidth * 0.88533336f - sizePx / 2
                posY = pageHeight * 0.6230769f - sizePx / 2
            }
            7 -> {
                posX = screenWidth * 0.94666666f - sizePx / 2
                posY = pageHeight * 0.52307695f - sizePx / 2
            }
            8 -> {
                posX = screenWidth * 0.8426667f - sizePx / 2
                posY = pageHeight * 0.47884616f - sizePx / 2
            }
            else -> {
                posX = screenWidth * 0.82133335f - sizePx / 2
                posY = pageHeight * 0.24807692f - sizePx / 2
            }
        }
        giftView.x = posX
        giftView.y = posY
        val targetPos = floatArrayOf(posX, posY)
        // The stored position is the end point of playGiftFlyInAnimation for this slot.
        giftView.setTag(RoomResources.ViewIds.tag_target_position, targetPos)
    }

    private fun playGiftFlyInAnimation(giftView: View) {
        val targetPos = giftView.getTag(RoomResources.ViewIds.tag_target_position) as FloatArray?
        val animatorSet = AnimatorSet()
        val size = DensityUtil.screenWidth() / 2.0f
        // Roughly half the time the start is shifted left, otherwise right.
        val placement = if (Math.random() * 10 <= 5) -1.0f else 1.0f
        val randomOffset = DensityUtil.dpToPx(30f)
        // Starts near the horizontal middle of the screen, offset by up to 30 dp to one side. It
        // then moves to the stored x, falls from 0 to the stored y and fades in.
        val startX = (size + Math.random() * randomOffset * placement).toFloat()
        val alphaAnimator = ObjectAnimator.ofFloat(giftView, "alpha", 0.0f, 1.0f)
        // Without a stored target the view ends at translation 0 on that axis.
        val endX = targetPos?.getOrNull(0) ?: 0.0f
        val xAnimator = ObjectAnimator.ofFloat(giftView, "translationX", startX, endX)
        val endY = targetPos?.getOrNull(1) ?: 0.0f
        val yAnimator = ObjectAnimator.ofFloat(giftView, "translationY", 0.0f, endY)
        // Each gift takes a random 500–900 ms, so several arriving together do not move in step.
        animatorSet.duration = (500 + Math.random() * 400).toLong()
        animatorSet.play(alphaAnimator).with(xAnimator).with(yAnimator)
        animatorSet.start()
    }

    // endregion

    // region 触摸与返回

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            val location = IntArray(2)
            binding?.pickContainer?.getLocationInWindow(location)
            // A release above the top edge of pickContainer, in window coordinates, counts as a
            // back action. The event is still passed on to super.
            if (event.y < location[1]) {
                onBack()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onBack() {
        // An open bottom pop closes first, and only a second back leaves the screen.
        if (isBottomPopShowing()) {
            hideBottomPop()
        } else {
            super.onBack()
        }
    }

    override fun releaseResources() {
        // Removing the runnable prevents initViews from running after release if the posted
        // message has not fired yet.
        rootView?.removeCallbacks(runnable)
        rewardDialog?.dismiss()
        actionGiftDialog?.dismiss()
        coinNotEnoughDialog?.dismiss()
        beanChangeCoinDialog?.dismiss()
        taskFreeCoinDialog?.dismiss()
        oneKeyPickDialog?.dismiss()
        // Only animators that are still running are ended.
        pickRotateAnimator?.let {
            if (it.isRunning) {
                it.end()
            }
        }
        rotateAnimator?.let {
            if (it.isRunning) {
                it.end()
            }
        }
    }

    override fun finish() {
        super.finish()
        // The custom transition is applied after super.finish() so it replaces the default exit
        // animation.
        overridePendingTransition(RoomResources.AnimRes.finish_enter, RoomResources.AnimRes.finish_exit)
    }

    private fun positionLightGiftView(index: Int, giftView: View) {
        val screenWidth = DensityUtil.screenWidth()
        // Same centering scheme as placeCollectionView, using the light view's 72 dp size. Indexes
        // 5 and above share the last position.
        val pageHeight = binding?.pickContainer?.measuredHeight ?: 1
        val sizePx = DensityUtil.dpToPx(72f)

        binding?.pickContainer?.addView(giftView)

        val posX: Float
        val posY: Float
        when (index) {
            0 -> {
                posX = screenWidth * 0.34133333f - sizePx / 2
                posY = pageHeight * 0.23653845f - sizePx / 2
            }
            1 -> {
                posX = screenWidth * 0.18133333f - sizePx / 2
                posY = pageHeight * 0.36153847f - sizePx / 2
            }
            2 -> {
                posX = screenWidth * 0.30933332f - sizePx / 2
                posY = pageHeight * 0.5365385f - sizePx / 2
            }
            3 -> {
                posX = screenWidth * 0.6986667f - sizePx / 2
                posY = pageHeight * 0.5365385f - sizePx / 2
            }
            4 -> {
                posX = screenWidth * 0.82133335f - sizePx / 2
                posY = pageHeight * 0.36153847f - sizePx / 2
            }
            else -> {
                posX = screenWidth * 0.6613333f - sizePx / 2
                posY = pageHeight * 0.23653845f - sizePx / 2
            }
        }
        giftView.x = posX
        giftView.y = posY
    }

    private fun positionActionGiftView(index: Int, giftView: View) {
        binding?.actionGiftContainer?.addView(giftView)
        // Slots 0 and 5 sit 49 dp down, slots 1 and 4 sit 28 dp down, and slots 2 and 3 sit 15 dp
        // down. The outer gifts are therefore lower than the inner ones.
        val marginTop = when (index) {
            0 -> DensityUtil.dpToPx(49f)
            5 -> DensityUtil.dpToPx(49f)
            else -> if (index == 1 || index == 4) DensityUtil.dpToPx(28f) else DensityUtil.dpToPx(15f)
        }
        val marginStart = DensityUtil.dpToPx(14f)
        val usableWidth = DensityUtil.screenWidth() - marginStart * 2 - DensityUtil.dpToPx(54f) * 6
        // Spreads the leftover width into five gaps between six 54 dp items. Example at 1080 px
        // and density 3: usable = 1080 − 84 − 972 = 24, spacing = 24/5 + 162 = 166, so slot 5
        // starts at 42 + 830 = 872.
        val spacing = usableWidth / 5 + DensityUtil.dpToPx(54f)
        val posX = (marginStart + index * spacing).toFloat()
        giftView.x = posX
        giftView.y = marginTop.toFloat()
    }

    private fun showBgPag() {
        // Plays the background animation once the views exist.
        binding?.pagBackground?.show(BG_PAG_PATH)
    }

    private fun showFasheAnimation() {
        // The launching flag stays set until the move below ends and calls resetPick.
        viewModel.setLaunching(true)
        val pagView = DynamicImageView(this)
        val width = (DensityUtil.screenWidth() * 0.16f).toInt()
        val height = (width * 2.5f).toInt()
        val layoutParams = ViewGroup.LayoutParams(width, height)
        pagView.layoutParams = layoutParams
        binding?.pickContainer?.addView(pagView)

        // Starts with the effect's bottom at the vertical middle of the launch base, offset by the
        // action container's y. It ends one effect-height above the container's top edge.
        val startY = (binding?.launchBase?.y ?: 0.0f) + (binding?.actionGiftContainer?.y ?: 0.0f) + (binding?.launchBase?.height ?: 0) / 2 - height
        val endY = -height.toFloat()
        val centerX = (DensityUtil.screenWidth() / 2 - width / 2).toFloat()
        pagView.x = centerX
        pagView.y = startY
        pagView.setLoopCount(-1)
        pagView.show(FASHE_PAG_PATH)

        // Linear 800 ms move. The end listener removes the temporary view before resetting launch
        // state, so each launch adds exactly one view and then removes it.
        fasheMoveAnimator = ObjectAnimator.ofFloat(pagView, "translationY", startY, endY).apply {
            duration = 800
            interpolator = LinearInterpolator()
        }
        fasheMoveAnimator?.start()
        fasheMoveAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                (pagView.parent as? ViewGroup)?.removeView(pagView)
                resetPick()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    //endregion
    override fun onClick(v: View?) {
        // Only the reward image is registered with this listener, from bindPickInfo.
        if (v?.id == RoomResources.ViewIds.iv_pick_reward) {
            viewModel.onRewardClick()
        }
    }
}

/** 核心尺寸（dp） */
private const val GIFT_ITEM_SIZE_DP = 54f

/**
 * Side of each wait gift view, also used to center the wait slots.
 */
private const val ICON_SIZE_DP = 32f

private const val RING_SIZE_DP = 110f

private const val GLOW_SIZE_DP = 130f

private const val GIFT_IMAGE_SIZE_DP = 18f

/** PAG */
private const val BG_PAG_PATH = "pag/pick_star_bg.pag"

/**
 * Asset path for the launch effect played by showFasheAnimation. COLLECTION_PAG_PATH below is used
 * by showCollectionAnimation.
 */
private const val FASHE_PAG_PATH = "pag/pick_star_fashe.pag"

private const val COLLECTION_PAG_PATH = "pag/pick_star_collection.pag"

private const val WAIT_SLOT_COUNT = 10
private const val ACTION_SLOT_COUNT = 6
private const val LIGHT_SLOT_COUNT = 6
/**
 * Duration of the launcher's turn toward the current pick gift.
 */
private const val ACTION_ANIM_DURATION_MS = 200L
private const val ROTATE_DURATION_MS = 5000L

/** 摘星礼物选中时的背景 */
private val LIGHT_BG_RES_IDS = arrayOf(
    RoomResources.DrawableRes.bg_pick_gift_lit_1,
    RoomResources.DrawableRes.bg_pick_gift_lit_2,
    RoomResources.DrawableRes.bg_pick_gift_lit_3,
    RoomResources.DrawableRes.bg_pick_gift_lit_4,
    RoomResources.DrawableRes.bg_pick_gift_lit_5,
    RoomResources.DrawableRes.bg_pick_gift_lit_6
)

/** 摘星礼物选中时的角标背景 */
private val TEXT_BG_RES_IDS = arrayOf(
    RoomResources.DrawableRes.bg_pick_badge_lit_1,
    RoomResources.DrawableRes.bg_pick_badge_lit_2,
    RoomResources.DrawableRes.bg_pick_badge_lit_3,
    RoomResources.DrawableRes.bg_pick_badge_lit_4,
    RoomResources.DrawableRes.bg_pick_badge_lit_5,
    RoomResources.DrawableRes.bg_pick_badge_lit_6
)

/**
 * Indexed by zero-based action slot. Slots 0–3 share the default badge color, and slots 4 and 5
 * have their own.
 */
private val TEXT_COLOR_RES_IDS = arrayOf(
    RoomResources.ColorRes.pick_badge_text,
    RoomResources.ColorRes.pick_badge_text,
    RoomResources.ColorRes.pick_badge_text,
    RoomResources.ColorRes.pick_badge_text,
    RoomResources.ColorRes.pick_badge_text_5,
    RoomResources.ColorRes.pick_badge_text_6
)
