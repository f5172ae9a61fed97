/*
 * Runs the VIP membership center screen. It builds view helpers over the bound layout, then wires
 * them to VipCenterVM LiveData and to app-wide LiveDataBus events. Data flows from
 * viewModel.refreshData() through the memberInfo, memberPaymentInfo and selectedPayItem observers
 * into the helpers, and viewModel.isMember decides between the member and guest layouts. Payment
 * results come back as bus events that start a loading animation and a delayed refresh on the
 * shared main-thread handler. Back navigation shows any pending offer dialog before it leaves the
 * screen.
 */
package one.loyalty

import ActivityManager2.ActivityStack
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import kotlin.math.abs
import me.gardavo.lib.ui.utils.UIUtil
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.model.payment.VipMemberPaymentInfo
import me.gardavo.venus.base.model.payment.VipPreferentialInfo
import me.gardavo.venus.base.model.payment.VipUpgradePreferentialInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.pay.BasePaymentHelper
import me.gardavo.venus.module.common.helper.pay.ChatTextParser
import me.gardavo.venus.module.payment.PaymentRes
import me.gardavo.venus.module.payment.databinding.ActivityVipCenterBinding
import me.gardavo.venus.module.payment.helper.BottomBarHelper
import me.gardavo.venus.module.payment.helper.MediaBottomSheet
import me.gardavo.venus.module.payment.helper.PaymentHelper
import me.gardavo.venus.module.payment.helper.TreeTagParser
import me.gardavo.venus.module.payment.helper.UserHelper
import me.gardavo.venus.module.payment.helper.VipAnimationHelper
import me.gardavo.venus.module.payment.helper.VipHeadBannerHelper
import me.gardavo.venus.module.payment.helper.VipHelperBase
import me.gardavo.venus.module.payment.ui.widget.PayIncompleteDialog
import me.gardavo.venus.module.payment.ui.widget.VipCenterGetPreferentialDialog
import me.gardavo.venus.module.payment.ui.widget.VipUpgradePreferentialDialog
import me.gardavo.venus.module.payment.vm.VipCenterVM
import me.gardavo.venus.module.user.epay.PayConfig
import one.assistant.FriendSelectDialogActivity

class VipCenterActivity : BaseMVVMDefineActivity<VipCenterVM, ActivityVipCenterBinding>() {

    /**
     * Main-looper handler for every delayed task here; releaseResources clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var payHelper: ChatTextParser? = null
    private var friendSelector: MediaBottomSheet? = null
    private var payItemHelper: PaymentHelper? = null
    private var bottomBarHelper: BottomBarHelper? = null
    private var headBannerHelper: VipHeadBannerHelper? = null
    private var cardHelper: UserHelper? = null
    private var scrollHelper: TreeTagParser? = null
    private var animationHelper: VipAnimationHelper? = null
    /**
     * Public, unlike the other helpers; the retry dialog, the paymentVIP event and both offer
     * dialogs reach the payment panel through it.
     */
    var paymentPanel: VipHelperBase? = null
    /**
     * Kept as fields so the same Runnable instances can be posted and later removed by
     * removeCallbacksAndMessages.
     */
    private val memberStateTask = Runnable {
        checkMemberState()
    }
    private val refreshTask = Runnable {
        refreshVipData()
    }

    private fun bindViewModel() {
        // Only scrollY is used from the scroll callback; the collapse decision reads the banner's
        // window position instead.
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!viewModel.isMember) {
                val bannerHeight = binding?.headBannerContainer?.height ?: 0
                // A zero height means the banner is not laid out yet, so no collapse or expand is
                // attempted.
                if (bannerHeight > 0) {
                    val location = IntArray(2)
                    binding?.headBannerContainer?.getLocationInWindow(location)
                    // abs turns a banner pushed above the window top (negative y) into a positive
                    // distance. For example, y = -300 gives an offset of 300, which is compared
                    // against 230 dp converted by UIUtil.dip2px.
                    val offset = abs(location[1])
                    val threshold = UIUtil.dip2px(230f)
                    if (offset >= threshold) scrollHelper?.collapse() else scrollHelper?.expand()
                }
            }
            // Reveals the payment container once, on the first scroll past zero; after alpha is 1
            // this check never passes again.
            if ((binding?.paymentContainer?.alpha ?: 0f) == 0f && scrollY > 0) {
                binding?.paymentContainer?.alpha = 1f
            }
        })
        // A null memberInfo is ignored, so the last applied state stays on screen.
        viewModel.memberInfo.observe(this) { memberInfo ->
            memberInfo?.let { applyMemberInfo(it) }
        }
        viewModel.memberPaymentInfo.observe(this) { paymentInfo ->
            if (paymentInfo != null && !viewModel.isMember) {
                showPayItems(paymentInfo)
            }
        }
        viewModel.refreshState.observe(this) { shouldRefresh ->
            if (shouldRefresh) {
                payItemHelper?.resetItems()
                // Reload is posted to the root view so it runs after resetItems has been handled
                // on the current main-thread pass.
                getRootView()?.post { payItemHelper?.reloadItems() }
            }
        }
        viewModel.selectedPayItem.observe(this) { item ->
            item?.let {
                paymentPanel?.selectItem(it)
                // A memberBuyType of 4 switches the bottom bar into lifetime mode; any other value
                // switches it off.
                bottomBarHelper?.setLifetimeMode(it.memberBuyType == 4)
            }
        }
        LiveDataBus.getInstance()
            .with<SimpleUser?>("sendVIPChoiceFriend")
            .observe(this, Observer { GiftFriendHandler(it) })
        LiveDataBus.getInstance()
            .with<Int>("vipRechargeSuccess")
            .observe(this, Observer {
                // Value 2 is ignored; 1 shows loading type 1, and any other value shows type 0.
                // Each handled value refreshes after 1000 ms and drops both pending offers, so a
                // back press afterwards leaves at once.
                if (it != 2) {
                    updateLoading(if (it == 1) 1 else 0)
                    handler.postDelayed(refreshTask, 1000L)
                    viewModel.pendingPreferential = null
                    viewModel.pendingUpgrade = null
                }
            })
        LiveDataBus.getInstance()
            .with<Int>("vipRechargeFail")
            .observe(this, Observer {
                // Zero is ignored; any other value offers a retry that goes back through
                // paymentPanel.retryPay().
                if (it != 0) {
                    PayIncompleteDialog().apply {
                        setRetryListener(object : PayIncompleteDialog.OnRetryListener {
                            override fun onRetry() {
                                paymentPanel?.retryPay()
                            }
                        })
                        show(supportFragmentManager, PayIncompleteDialog::class.java.name)
                    }
                }
            })
        LiveDataBus.getInstance()
            .with<Any?>("paymentVIP")
            .observe(this, Observer {
                // Triggers the panel's own pay button, so payment follows the same path as a user
                // tap.
                paymentPanel?.getPayButton()?.performClick()
            })
        viewModel.preferentialInfo.observe(this) { preferential ->
            preferential?.let { showGetPreferentialDialog(it) }
            // Cleared even when the value is null, so onBack will not show this offer again after
            // the observer has fired.
            viewModel.pendingPreferential = null
        }
        viewModel.upgradePreferential.observe(this) { upgrade ->
            upgrade?.let { showUpgradePreferentialDialog(it) }
            viewModel.pendingUpgrade = null
        }
        LiveDataBus.getInstance()
            .with<List<WELoversUserInfo>?>("myFriendMultipleChoice")
            .observe(this, Observer { friends ->
                ActivityStack.finish(FriendSelectDialogActivity::class.java)
                // The selector sheet is created and attached only on the first event; later events
                // reuse it and only replace its friends.
                friendSelector ?: MediaBottomSheet().also {
                    friendSelector = it
                    it.attach(this@VipCenterActivity)
                }
                friendSelector?.setFriends(friends)
            })
        LiveDataBus.getInstance()
            .with<Boolean>("refreshVipCenter")
            .observe(this, Observer {
                // A true value schedules a refresh 100 ms later.
                if (it as Boolean) handler.postDelayed(refreshTask, 100L)
            })
    }

    /**
     * Order matters: every helper is created before bindViewModel, so observers that fire
     * immediately find non-null helpers, and refreshData runs only after the observers are
     * registered.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        scrollHelper = TreeTagParser(binding!!.scrollContainer).apply {
            bindLifecycleOwner(this@VipCenterActivity)
            setup()
            setOnBack { this@VipCenterActivity.onBack() }
        }
        
        headBannerHelper = VipHeadBannerHelper(this, binding!!.headBannerContainer).apply {
            bindLifecycleOwner(this@VipCenterActivity)
            load()
            // Forwards the member level from the banner's config to the scroll helper; a null
            // config is skipped.
            setOnMemberConfig { config ->
                config?.let { scrollHelper?.setMemberLevel(it.memberLevel) }
            }
        }
        
        cardHelper = UserHelper(binding!!.cardContainer).apply { attach(this@VipCenterActivity) }
        bottomBarHelper = BottomBarHelper(this).apply { attach(this@VipCenterActivity) }
        paymentPanel = VipHelperBase(binding!!.paymentContainer).apply {
            bindLifecycleOwner(this@VipCenterActivity)
            setup()
            // 在这里订阅 PaymentPanel 发出的事件
            setOnReady {
                val currentBenefitData = this@VipCenterActivity.viewModel.selectedPayItem.value // 从 VM 获取最新数据
                currentBenefitData?.let {
                    paymentPanel?.selectItem(it)// 显示初始数据
                    bottomBarHelper?.setLifetimeMode(it.memberBuyType == 4)
                }
            }
        }
        payItemHelper = PaymentHelper(this).apply { bindLifecycleOwner(this@VipCenterActivity); load() }

        bindViewModel()
        viewModel.refreshData()
        if (viewModel.needsDelayedRefresh) scheduleMemberRefresh()
    }

    override fun getLayoutId(): Int = PaymentRes.Layout.LAYOUT_VIP_CENTER

    /**
     * Passing null removes every pending callback and message, including refreshTask and
     * memberStateTask.
     */
    override fun releaseResources() { handler.removeCallbacksAndMessages(null) }

    override fun onBack() {
        // A pending offer is checked before leaving: if present, the back press shows its dialog,
        // clears it and refreshes instead of closing. A second back press with nothing pending
        // then closes the screen.
        if (viewModel.isMember) {
            if (viewModel.pendingUpgrade == null) super.onBack()
            else { showUpgradePreferentialDialog(viewModel.pendingUpgrade!!); viewModel.pendingUpgrade = null; viewModel.refreshData() }
        } else {
            if (viewModel.pendingPreferential == null) super.onBack()
            else { showGetPreferentialDialog(viewModel.pendingPreferential!!); viewModel.pendingPreferential = null; viewModel.refreshData() }
        }
    }

    override fun onBackPressed() {
        onBack()
    }

    // --- Helper Methods ---
    private fun checkMemberState() {
        // Only a memberState of 1 asks the panel to refresh; a missing memberInfo does nothing.
        if (viewModel.memberInfo.value?.memberState == 1) paymentPanel?.refreshMemberState()
    }

    private fun applyMemberInfo(memberInfo: VipMemberInfo) {
        paymentPanel?.setMemberInfo(memberInfo)
        // The branch follows viewModel.isMember, not any field of the memberInfo passed in.
        if (viewModel.isMember) {
            headBannerHelper?.showMember(memberInfo)
            paymentPanel?.showMemberView()
            payItemHelper?.reloadMemberItems()
            cardHelper?.hideCard()
        } else {
            headBannerHelper?.showGuest(viewModel.guestConfig)
            paymentPanel?.showGuestView()
            cardHelper?.showCard(memberInfo)
        }
        bottomBarHelper?.setMemberInfo(memberInfo)
        scrollHelper?.bindMemberInfo(memberInfo)
    }

    private fun showPayItems(paymentInfo: VipMemberPaymentInfo) {
        paymentInfo.payInfos?.let { payItemHelper?.setPayItems(it) }
    }

    private fun scheduleMemberRefresh() {
        // Runs checkMemberState 800 ms after setup, and only when the VM reports
        // needsDelayedRefresh.
        handler.postDelayed(memberStateTask, 800L)
    }

    
    private fun startUpgradePayment(upgrade: VipUpgradePreferentialInfo) {
        // When no payment item matches the upgrade's androidBsId, nothing happens and no payment
        // starts.
        val vipDataWithSid = viewModel.memberPaymentInfo.value?.getVipPaymentItemByBsId(upgrade.androidBsId)

        vipDataWithSid?.let { postMessage ->

            val eventCode = 1
            // Created only on the first call. Its activity, bsId (0 when null) and formatted
            // amount stay fixed for later upgrades, while the item, pay type and callback are
            // reset on each call.
            if (payHelper == null) {
                payHelper = ChatTextParser(
                    (ActivityStack.getTop() as BaseActivity), postMessage.androidBsId ?: 0, "9",
                    "70", NumberFormatUtil.getInstance()
                        .format(postMessage.amount)
                )
            }
            payHelper?.setPaymentItem(postMessage)
            payHelper?.setPayType(PayConfig.wxpay.PAY_TYPE)
            payHelper?.setCallback(object : BasePaymentHelper.PayCallback {
                override fun onPaySuccess(success: Boolean) {
                    // Posts 1, which the vipRechargeSuccess observer turns into loading type 1 and
                    // a refresh one second later.
                    LiveDataBus.getInstance()
                        .with<Int>("vipRechargeSuccess").value = eventCode
                }

                override fun onPayFailed() {}
            })
            payHelper?.pay()
        }
    }

    private fun showUpgradePreferentialDialog(upgrade: VipUpgradePreferentialInfo) {
        VipUpgradePreferentialDialog().apply {
            setPreferentialInfo(upgrade)
            // The coupon comes from the latest memberInfo and is null when member or pay info is
            // missing.
            setCouponCode(this@VipCenterActivity.viewModel.memberInfo.value?.payInfo?.shuShuMemberCouponLast)
            // Any non-null selection starts payment for the whole upgrade offer; the selected
            // value itself is not passed on.
            setOnSelected { selected ->
                selected?.let { startUpgradePayment(upgrade) }
            }
        }.show(supportFragmentManager, VipUpgradePreferentialDialog::class.java.simpleName)
    }

    private fun showGetPreferentialDialog(preferential: VipPreferentialInfo) {
        VipCenterGetPreferentialDialog().apply {
            setPreferentialInfo(preferential)
            setCouponCode(this@VipCenterActivity.viewModel.memberInfo.value?.payInfo?.shuShuMemberCouponLast)
            // Only the selected entry's vipPaymentItem moves to the payment panel; no payment is
            // started here.
            setOnSelected { selected ->
                selected?.let { paymentPanel?.selectItem(it.vipPaymentItem) }
            }
        }.show(supportFragmentManager, VipCenterGetPreferentialDialog::class.java.simpleName)
    }

    private fun updateLoading(type: Int) {
        // The animation helper is built once on the root view and reused for later loading states.
        if (animationHelper == null) {
            animationHelper = VipAnimationHelper(getRootView()!!)
        }
        animationHelper?.showAnimation(type)
    }

    /**
     * Wraps refreshData so it can be posted and cancelled as refreshTask.
     */
    private fun refreshVipData() {
        viewModel.refreshData()
    }

}
