/*
 * Shows the VIP continuous-subscription explanation screen: a styled title bar, a link that opens
 * the VIP protocol page through the router, and a cancel-subscription button. Cancelling goes
 * through a confirmation dialog that asks the view model to cancel. When the view model's
 * pay-success live data emits true, the screen sets true on the "refreshVipCenter" bus channel and
 * then goes back. All listeners and the observer are wired in initView2.
 */
package one.loyalty

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import cynoZa.PrivacyLinks.WebUrlKeys
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.payment.PaymentRes
import me.gardavo.venus.module.payment.databinding.ActivityVipContinuePayExplainBinding
import me.gardavo.venus.module.payment.vm.VipContinuePayExplainVM

/**
 * 会员连续订阅说明页
 */
class VipContinuePayExplainActivity : BaseMVVMDefineActivity<VipContinuePayExplainVM, ActivityVipContinuePayExplainBinding>() {

    /**
     * Stays null until initView2 creates it.
     */
    var header: TitleBarHelper? = null

    override fun getLayoutId() = PaymentRes.LayoutIds.activity_vip_continue_pay_explain

    override fun initView2(savedInstanceState: Bundle?) {
        header = TitleBarHelper(findViewById(PaymentRes.id.titleBar))
        val backView = header?.backView
        backView?.setImageResource(PaymentRes.drawable.backIcon)
        header?.setOnBackClickListener {
            onBack()
        }
        header?.setTitle("尊贵的会员")
        header?.titleView?.setTextColor(ContextCompat.getColor(this,PaymentRes.color.titleColor))

        binding?.webLinkView?.setOnClickListener { view ->
            if (!DensityUtil.isFastClick(view)) {
                return@setOnClickListener
            }
            TheRouter.build("/realcommon/web").withString("url", WebUrlKeys.getVipProtocolUrl()).navigation()
        }

        // The observer follows this activity's lifecycle, and false values do nothing.
        viewModel.paySuccessLiveData().observe(this, {
            if (it) {
                // Sets the bus value before leaving so observers of that key can refresh.
                LiveDataBus.getInstance().with<Boolean>("refreshVipCenter").value = true
                onBack()
            }
        })

        binding?.cancelSubscriptionView?.setOnClickListener(this::onCancelSubscriptionClick)
    }

    override fun initData() {}

    private fun onCancelSubscriptionClick(view: View) {
        // Same click guard as the protocol link.
        if (!DensityUtil.isFastClick(view)) {
            return
        }
        showCancelDialog()
    }

    private fun showCancelDialog() {
        val dialog = WeAlertDialog(this, false)
        dialog.setTitle("是否取消订阅")
        dialog.setContent("取消后，你将不能继续享受会员服务哦")
        dialog.hideTitleLineView()
        // The left button closes the dialog and then asks the view model to cancel; the right
        // button only closes it.
        dialog.setLeftButton("取消连续订阅") {
            dialog.dismiss()
            viewModel.cancelSubscription()
        }
        dialog.setRightButton("再想想") {
            dialog.dismiss()
        }
        dialog.show()
    }

}
