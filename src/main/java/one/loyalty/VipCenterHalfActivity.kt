/*
 * Shows a half-screen VIP center whose root tap closes the page, building its helpers in initView2
 * before observing the view model and then loading data. The payment and visitor helpers are
 * created up front, while the banner, pay-items, animation and send-friend dialog objects are
 * created on first need and reused afterwards. View-model LiveData drives the pay items, refresh,
 * selection and page state. LiveDataBus keys carry close, payment-failure and payment-success
 * events from other screens. A failure offers a retry dialog that routes back to the visitor
 * helper, and a success either closes the page, plays the open or renew animation, or shows the
 * gift-to-friend dialog.
 */
package one.loyalty

import ActivityManager2.ActivityStack
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.payment.R
import me.gardavo.venus.module.payment.databinding.ActivityVipCenterHalfBinding
import me.gardavo.venus.module.payment.helper.BannerPaymentHelper
import me.gardavo.venus.module.payment.helper.PayItemsHelper
import me.gardavo.venus.module.payment.helper.PaymentHelper
import me.gardavo.venus.module.payment.helper.VipAnimationHelper
import me.gardavo.venus.module.payment.helper.VisitorHelper
import me.gardavo.venus.module.payment.ui.widget.PayIncompleteDialog
import me.gardavo.venus.module.payment.ui.widget.VipSendFriendSuccessDialog
import me.gardavo.venus.module.payment.vm.VipCenterHalfVM
import me.venus.base.util.RouteBuilder

class VipCenterHalfActivity : BaseMVVMDefineActivity<VipCenterHalfVM, ActivityVipCenterHalfBinding>() {

    private var renewHelper: VipAnimationHelper? = null
    private var payItemsHelper: PayItemsHelper? = null
    private var loadingHelper: BannerPaymentHelper? = null
    private var sendFriendDialog: VipSendFriendSuccessDialog? = null
    /**
     * Internal so the retry listener and the posted refresh task in this package can call these;
     * both stay null until initView2 assigns them.
     */
    internal var visitorHelper: VisitorHelper? = null
    internal var paymentHelper: PaymentHelper? = null

    /** 点击根布局关闭页面 */
    private fun onCloseClicked(view: View) {
        finishThisPage()
    }


    /**
     * Most observers forward through the nullable helper fields, so events arriving while a helper
     * is null are dropped without effect.
     */
    private fun observeViewModel() {
        viewModel.paymentInfo().observe(
            this, Observer { payInfo ->
                payInfo?.payInfos?.let { payItems ->
                    paymentHelper?.updatePayItems(payItems)
                }
            })

        // ViewModel 命令监听
        viewModel.refreshEvent().observe(
            this, Observer { refresh ->
                if (refresh) {
                    // Selection is cleared at once, but the reload is queued on the root view so
                    // it runs after this dispatch; with no rootView, no reload happens.
                    paymentHelper?.resetSelection()
                    rootView
                        ?.post(PostedRefreshTask(this))
                }
            })

        viewModel.selectedItem().observe(
            this, Observer { item ->
                item?.let {
                    visitorHelper?.selectItem(it)
                }
            })

        viewModel.pageState().observe(
            this, Observer { state ->
                when (state) {
                    // State 0 builds the banner only on the first emission; later 0 values reuse
                    // it and only notify the visitor helper.
                    0 -> {
                        if (loadingHelper == null) {
                            loadingHelper = BannerPaymentHelper(binding?.helperContainer!!).apply {
                                showBanner()
                            }
                        }
                        visitorHelper?.onRenewStateChanged(state)
                    }

                    // State 1 creates the pay-items helper once but pushes member info again on
                    // every emission; any other state does nothing.
                    1 -> {
                        if (payItemsHelper == null) {
                            payItemsHelper = PayItemsHelper(binding?.helperContainer!!)
                        }
                        payItemsHelper?.updateMemberInfo(viewModel.memberInfo())
                        visitorHelper?.onRenewStateChanged(state)
                    }

                    else -> {
                    }
                }
            })

        // Any true value posted under this bus key from elsewhere closes the page.
        LiveDataBus.getInstance().with<Boolean>("hideVipHalf")
            .observe(
                this, Observer { close ->
                    //结束页面
                    if (close) {
                        finishThisPage()
                    }
                })
        // 支付失败
        LiveDataBus.getInstance().with<Int>("vipRechargeFail")
            .observe(
                this, Observer { state ->
                    when (state) {
                        // A value of 0 is ignored; any other value, for example 3, opens a new
                        // PayIncompleteDialog whose retry calls visitorHelper.retryPay.
                        0 -> {

                        }

                        else -> {
                            PayIncompleteDialog().apply {
                                setRetryListener(PayIncompleteRetryListener(this@VipCenterHalfActivity))
                            }.show(supportFragmentManager, PayIncompleteDialog::class.java.name)
                        }
                    }
                })

        // 支付成功
        LiveDataBus.getInstance().with<Int>("vipRechargeSuccess")
            .observe(
                this, Observer { state ->
                    when (state) {
                        // 2-赠送好友
                        2 -> {
                            showSendFriendDialog()
                        }

                        else -> {
                            // If the full VIP page is already on the activity stack, this half
                            // page just closes. Otherwise a value of 1 animates as a renewal, and
                            // any other value, such as 0, 5 or null, animates as a first opening.
                            if (ActivityStack.hasActivity(RouteBuilder.getClassName("/payment/vip"))) {
                                finishThisPage()
                            } else {
                                // 0-开通, 1-续费
                                updateRenewState(if (state == 1) 1 else 0)
                            }
                        }
                    }
                })
    }

    /** 更新续约状态 */
    private fun updateRenewState(isRenew: Int?) {
        if (renewHelper == null) {
            // Built on rootView the first time and reused, so repeated successes replay the
            // animation through one helper.
            renewHelper = VipAnimationHelper(rootView!!)
        }
        renewHelper?.showAnimation(isRenew)
    }

    /** 赠送好友 */
    private fun showSendFriendDialog() {
        // Only one dialog instance is kept; member info and the current selection are set again
        // before each show so that it reflects the latest purchase.
        sendFriendDialog = if (sendFriendDialog == null) {
            VipSendFriendSuccessDialog()
        } else {
            sendFriendDialog
        }
        sendFriendDialog?.setMemberInfo(viewModel.memberInfo())
        // This may pass null when no item has been selected yet.
        sendFriendDialog?.setPaymentItem(viewModel.selectedItem().value)
        sendFriendDialog
            ?.run {
                show(
                    supportFragmentManager,
                    VipSendFriendSuccessDialog::class.simpleName,
                )
            }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        binding?.root?.setOnClickListener { onCloseClicked(it) }
        // The payment helper is bound to this activity's lifecycle and must exist before
        // observeViewModel so that pay-item updates reach it.
        paymentHelper = PaymentHelper(this)
            .apply {
                bindLifecycleOwner(this@VipCenterHalfActivity)
            }
        paymentHelper?.initView()

        // 初始化访客 Helper
        visitorHelper = VisitorHelper(binding?.visitorContainer!!)
            .apply {
                bindLifecycleOwner(this@VipCenterHalfActivity)
            }
        visitorHelper?.initViews()
        visitorHelper?.bindMemberInfo(viewModel.memberInfo())
        visitorHelper?.initData()
        // The title mode depends on whether visitors() equals a fixed string constant.
        visitorHelper?.setTitle(viewModel.visitors() == "\u6700\u8fd1\u8bbf\u5ba2")
        // A privilege tap posts a bus event so another screen can show the privilege dialog, then
        // closes this page.
        visitorHelper?.setOnPrivilegeClick {
            LiveDataBus.getInstance().with<Unit>("showNoblePrivilegeDialog")
                .setValue(Unit)
            finishThisPage()
        }

        // Observers are registered only after both helpers exist, and loading starts last.
        observeViewModel()

        // 加载数据
        viewModel.loadData()
    }

    override fun releaseResources() {
    }

    override fun finish() {
        super.finish()
        // The close animation is applied whenever finish is called on this activity.
        overridePendingTransition(R.anim.vip_half_close_enter, R.anim.vip_half_close_exit)
    }

    override fun getLayoutId(): Int = R.layout.activity_vip_center_half
}
