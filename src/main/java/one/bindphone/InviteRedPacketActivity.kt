/*
 * Runs the invite-red-packet page. Observers on the view model's LiveData react to each invite
 * info by filling the progress view and record text, opening the in-progress or ended dialog,
 * restarting a countdown and building a scrolling announce bar once. All five share buttons first
 * drop rejected clicks and check viewModel.canShare, then ask ThirdPartySdk to share with this
 * activity as the ShareListener, whose callbacks only show a toast. The countdown writes into
 * viewModel.countdownText, and an observer forwards that text to the in-progress dialog while it
 * is showing. The announce bar follows onPause and onResume.
 */
package one.bindphone

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import me.venus.base.ResourceIds
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.common.helper.AutoScroller
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityInviteRedPacketBinding
import me.gardavo.venus.module.user.helper.InviteRedPacketProgressHelper
import me.gardavo.venus.module.user.ui.widget.InviteRedPacketActEndDialog
import me.gardavo.venus.module.user.ui.widget.InviteRedPacketActIngDialog
import me.gardavo.venus.module.user.vm.InviteRedPacketVM
import me.prilatec.third.ShareListener
import me.prilatec.third.ThirdPartySdk
import me.gardavo.venus.lib.shushu.ShushuEvent
import trackevent.ToastMessage

class InviteRedPacketActivity : BaseMVVMDefineActivity<InviteRedPacketVM, ActivityInviteRedPacketBinding>(), ShareListener {

    /**
     * Created lazily on the first non-null info around flProgress, then reused; it stays null if
     * binding or flProgress is null, and progress updates are then skipped.
     */
    private var inviteInfoHelper: InviteRedPacketProgressHelper? = null

    /**
     * One timer is kept for the page; each new info replaces its listener and restarts it with the
     * new duration.
     */
    private var countdownTimer: CountdownTimer2? = null

    /**
     * Null until the first info arrives, so onResume and onPause before that do nothing.
     */
    private var announceBar: AutoScroller<String>? = null

    /**
     * Both dialogs are cached, so each popup request shows the same fragment instance again.
     */
    private var ingDialog: InviteRedPacketActIngDialog? = null

    private var endDialog: InviteRedPacketActEndDialog? = null

    override fun getLayoutId(): Int = UserRes.LayoutIds.activityInviteRedPacket

    /**
     * Holds the set built by startPulseAnimation so cancelPulseAnimation can end it later.
     */
    private var pulseAnimator: AnimatorSet? = null

    override fun initView2(savedInstanceState: Bundle?) {
        EventBus.shushuEventRequest(ShushuEvent(viewModel.pageSource()))

        bindObservers()
        bindClickListeners()
        startPulseAnimation()
    }

    private fun bindObservers() {
        // Only a true value closes the page; false is ignored.
        viewModel.closePageEvent().observe(this) {
            if (it) {
                finish()
            }
        }

        // Null emissions are ignored; every non-null one redoes all of the steps below, including
        // the dialog and the countdown restart.
        viewModel.inviteInfo().observe(this) { inviteInfo ->
            inviteInfo?.let {
                if (inviteInfoHelper == null) {
                    inviteInfoHelper = binding?.flProgress?.let { InviteRedPacketProgressHelper(it) }
                }
                inviteInfoHelper?.updateProgress(it)
                // Both lines test the same emptiness, so a null or empty record gives centred
                // placeholder text and anything else is shown left-aligned.
                binding?.tvInviteRecord?.gravity =
                    if (TextUtils.isEmpty(it.inviteRecord)) Gravity.CENTER else Gravity.START
                binding?.tvInviteRecord?.text =
                    if (TextUtils.isEmpty(it.inviteRecord)) getString(UserRes.StringRes2.inviteRecordEmpty) else it.inviteRecord
                // showPopup 1 opens the in-progress dialog, 2 the ended one, and any other value
                // neither; a repeated value shows the dialog again.
                if (it.showPopup == 1) {
                    showIngDialog()
                } else if (it.showPopup == 2) {
                    showEndDialog()
                }
                startCountdown()
                setupAnnounceBar()
            }
        }

        viewModel.myRedPacketClickEvent().observe(this) {
            if (it) {
                // A missing info or an amount of 0 or less only shows a toast; for example 0.5
                // opens the page, passing rulePageUrl even when it is null.
                if ((viewModel.inviteInfo().value?.totalEarnAmount ?: 0f) > 0f) {
                    TheRouter.build("/user/myInviteRedPacket")
                        .withString("url", viewModel.inviteInfo().value?.rulePageUrl)
                        .navigation()
                } else {
                    AppCommonUtils.showToastRes(UserRes.StringRes2.noInviteEarnings)
                }
            }
        }

        viewModel.ruleClickEvent().observe(this) {
            if (it) {
                // Nothing opens when the info or its rulePageUrl is null.
                viewModel.inviteInfo().value?.rulePageUrl?.let { it1 ->
                    TheRouter.build("/realcommon/web")
                        .withString("url", it1)
                        .withBoolean("isDirectClose", false)
                        .navigation()
                }
            }
        }

        viewModel.recordClickEvent().observe(this) {
            if (it) {
                TheRouter.build("/user/inviteRedPacketRecord")
                    .withString("url", viewModel.inviteInfo().value?.rulePageUrl)
                    .navigation()
            }
        }

        viewModel.countdownText().observe(this) {
            // Ticks that arrive while the dialog is hidden are dropped, and empty or null text is
            // never forwarded.
            if (!TextUtils.isEmpty(it) && ingDialog?.isShowing == true) {
                ingDialog?.updateCountdown(it)
            }
        }

        // A true value on this bus key shares to WeChat; if WeChat is missing, actUrl is copied to
        // the clipboard with a tip instead.
        LiveDataBus.get().with<Boolean>("inviteRedPacketShareWx").observe(this) {
            if (it) {
                if (!isWechatInstalledAlias()) {
                    AppCommonUtils.copyToClipboard(context, viewModel.inviteInfo().value?.actUrl, getString(UserRes.StringRes2.inviteLinkCopiedTip))
                    return@observe
                }
                shareToWechat()
            }
        }
    }

    private fun bindClickListeners() {
        // 邀请好友：优先微信，未安装微信时用 QQ
        binding?.btnInvite?.setOnClickListener {
            // Clicks rejected by DensityUtil.isValidClick are dropped before any check.
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }

            // Every share listener repeats this gate: on failure it only sends a ToastMessage
            // event.
            if (!viewModel.canShare()) {
                EventBus.shushuEventRequest(ToastMessage("失败"))
                return@setOnClickListener
            }

            if (!isWechatInstalledAlias()) {
                if (!ThirdPartySdk.isQqInstalled(this)) {
                    viewModel.handleAppNotInstalled(this)
                    return@setOnClickListener
                }

                // The QQ fallback builds the same params as the QQ friend button: type 0,
                // setQzone(false), channel 0.
                val shareParams = viewModel.createShareParams(0)
                shareParams.setQzone(false)
                thirdAction = ThirdPartySdk.share(this, 0, shareParams, this)
            } else {
                shareToWechat()
            }
        }

        // QQ 好友分享
        binding?.btnShareQq?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }

            if (!viewModel.canShare()) {
                EventBus.shushuEventRequest(ToastMessage("失败"))
                return@setOnClickListener
            }

            // QQ must be installed; otherwise the view model handles the missing app and nothing
            // is shared.
            if (!ThirdPartySdk.isQqInstalled(this)) {
                viewModel.handleAppNotInstalled(this)
                return@setOnClickListener
            }

            EventBus.shushuEventRequest(ToastMessage("QQ"))
            val shareParams = viewModel.createShareParams(0)
            shareParams.setQzone(false)
            thirdAction = ThirdPartySdk.share(this, 0, shareParams, this)
        }

        // QQ 空间分享
        binding?.btnShareQzone?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }

            if (!viewModel.canShare()) {
                EventBus.shushuEventRequest(ToastMessage("失败"))
                return@setOnClickListener
            }

            if (!ThirdPartySdk.isQqInstalled(this)) {
                viewModel.handleAppNotInstalled(this)
                return@setOnClickListener
            }

            EventBus.shushuEventRequest(ToastMessage("QQ空间"))
            // Qzone uses params type 1 with setQzone(true) but the same channel 0 as QQ friends.
            val shareParams = viewModel.createShareParams(1)
            shareParams.setQzone(true)
            thirdAction = ThirdPartySdk.share(this, 0, shareParams, this)
        }

        // 微信好友分享
        binding?.btnShareWechat?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }

            if (!viewModel.canShare()) {
                EventBus.shushuEventRequest(ToastMessage("失败"))
                return@setOnClickListener
            }

            // Unlike the invite button, this one has no QQ fallback.
            if (!isWechatInstalledAlias()) {
                viewModel.handleAppNotInstalled(this)
                return@setOnClickListener
            }

            shareToWechat()
        }

        // 微信朋友圈分享
        binding?.btnShareMoments?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }

            if (!viewModel.canShare()) {
                EventBus.shushuEventRequest(ToastMessage("失败"))
                return@setOnClickListener
            }

            if (!isWechatInstalledAlias()) {
                viewModel.handleAppNotInstalled(this)
                return@setOnClickListener
            }

            EventBus.shushuEventRequest(ToastMessage("朋友圈"))
            // Moments uses params type 3 and setTimeline(true) on channel 1, the same channel as
            // shareToWechat.
            val shareParams = viewModel.createShareParams(3)
            shareParams.setTimeline(true)
            thirdAction = ThirdPartySdk.share(this, 1, shareParams, this)
        }
    }

    private fun showIngDialog() {
        if (ingDialog == null) {
            ingDialog = InviteRedPacketActIngDialog()
        }

        ingDialog?.show(
            supportFragmentManager,
            InviteRedPacketActIngDialog::class.java.simpleName
        )
    }

    private fun showEndDialog() {
        if (endDialog == null) {
            endDialog = InviteRedPacketActEndDialog()
        }

        endDialog?.show(
            supportFragmentManager,
            InviteRedPacketActEndDialog::class.java.simpleName
        )
    }

    /**
     * 取消脉冲动画
     */
    private fun cancelPulseAnimation() {
        pulseAnimator?.let {
            // end() rather than cancel() jumps to the final keyframe, which is scale 1f, so the
            // button is left at normal size.
            if (it.isRunning) it.end()
        }
    }

    /**
     * 开始脉冲动画
     */
    private fun startPulseAnimation() {
        // Ending any earlier set first keeps two pulse sets from running at once if this is called
        // again.
        cancelPulseAnimation()

        val scaleX = ObjectAnimator.ofFloat(binding?.btnInvite, "scaleX", 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding?.btnInvite, "scaleY", 1f, 1.1f, 1f)

        // Repeat is set on each child because AnimatorSet has no repeat count of its own; the
        // set's duration is passed to the children, so one grow-and-shrink lasts 1320 ms.
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE

        pulseAnimator = AnimatorSet().apply {
            play(scaleX).with(scaleY)
            duration = 1320
        }
        pulseAnimator?.start()
    }

    private fun startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = CountdownTimer2()
        }

        // Replacing the listener on each info leaves only the latest one writing countdownText.
        countdownTimer?.setListener(object : CountdownTimer2.TickListener {

            override fun onTick(millis: Long, remaining: Long) {
                // context?.getString can yield null; the countdownText observer filters that out
                // as empty.
                viewModel.countdownText().setValue(
                    context?.getString(UserRes.StringRes2.inviteActCountdown, DateTimeUtil.formatDurationHms(remaining))
                )
            }

            override fun onEnd(millis: Long) {
                viewModel.countdownText().setValue(getString(UserRes.StringRes2.inviteActEnded))
            }
        })

        // Seconds become milliseconds, for example 90 gives 90000; a missing info or
        // countdownSecond gives 0.
        countdownTimer?.setDuration((viewModel.inviteInfo().value?.countdownSecond ?: 0) * 1000.toLong())
        countdownTimer?.start()
    }

    private fun setupAnnounceBar() {
        if (announceBar == null) {
            // The bar is built once, on the first info, over the page's announce bar, and then scrolls every 2000 ms.
            announceBar = AutoScroller(binding?.flAnnounce ?: rootView)
            announceBar?.setInterval(2000)
            announceBar?.setAdapter(object : AutoScroller.BaseNoticeAdapter<String>() {

                override fun getLayoutId(): Int =
                        UserRes.LayoutIds.itemInviteRedPacketAnnounce

                // Each item is centred at 12.5 text size and shows list[i].
                override fun actionViewAndData(view: View, list: List<String>, i: Int) {
                    val noticeTxt = view.findViewById<TextView>(UserRes.ViewIds.tvAnnounce)
                    noticeTxt?.setTextSize(12.5f)
                    noticeTxt?.gravity = Gravity.CENTER
                    noticeTxt?.text = list[i]
                }

                // Reads the view model's current info on each call instead of a list captured when
                // the bar was built.
                override fun getData(): List<String>? =
                        viewModel.inviteInfo().value?.announceList
            })
        }
    }

    fun isWechatInstalledAlias(): Boolean {
        // A new WeChat API object is created for each check, using AppConfig.WECHAT_APP_ID.
        return WXAPIFactory.createWXAPI(this, AppConfig.WECHAT_APP_ID).isWXAppInstalled
    }

    /**
     * Used by the invite button, the WeChat button and the bus event: params type 2,
     * setTimeline(false), channel 1.
     */
    private fun shareToWechat() {
        EventBus.shushuEventRequest(ToastMessage("微信"))
        val shareParams = viewModel.createShareParams(2)
        shareParams.setTimeline(false)
        thirdAction = ThirdPartySdk.share(this, 1, shareParams, this)
    }

    /**
     * The share callbacks only show a toast; none retries or updates the view model.
     */
    override fun onShareCancel(i: Int) {
        AppCommonUtils.showToast(getString(ResourceIds.Strings.shareCanceled))
    }

    override fun onShareError(share_media: Int, throwable: Throwable?) {
        AppCommonUtils.showToast(getString(ResourceIds.Strings.shareFailed))
    }

    override fun onShareComplete(i: Int, obj: Any?) {
        AppCommonUtils.showToast(getString(ResourceIds.Strings.shareSucceeded))
    }

    /**
     * The pulse animation is ended and the countdown stopped here.
     */
    override fun releaseResources() {
        cancelPulseAnimation()
        countdownTimer?.stop()
    }

    override fun onPause() {
        super.onPause()
        // Pauses scrolling in the background; onResume restarts it once the bar exists.
        announceBar?.stop()
    }

    override fun onResume() {
        super.onResume()
        announceBar?.start()
    }
}
