package me.gardavo.venus.module.payment.helper

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.model.payment.VipPayItem
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.common.helper.pay.BasePaymentHelper
import me.gardavo.venus.module.payment.R
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.common.helper.pay.PaymentHelper as OrderPayment

/**
 * The pay part of the half-screen VIP page: its title ("最近访客" when opened from the visitors, whose list members
 * see), the privileges link, the pay channel, and the pay button for the package picked, open or renew. A payment
 * is the membership's recharge order (PayHelper) paid through the channel; its end goes on the bus, paid
 * ("vipRechargeSuccess": 0 opened, 1 renewed, 2 given to a friend) or not ("vipRechargeFail").
 */
class VisitorHelper(private val rootView: FrameLayout) {
    private var owner: LifecycleOwner? = null
    private var memberInfo: VipMemberInfo? = null
    private var item: VipPayItem? = null
    private var renewState = 0
    private var privilegeClick: (() -> Unit)? = null
    private var payment: OrderPayment? = null
    private lateinit var content: View

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        this.owner = owner
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                payment?.release()
            }
        })
    }

    fun initViews() {
        content = LayoutInflater.from(rootView.context).inflate(R.layout.layout_vip_half_visitor, rootView, true)
        content.requireViewById<View>(R.id.vipPrivilege).setOnClickListener { privilegeClick?.invoke() }
        content.requireViewById<View>(R.id.vipPayButton).setOnClickListener { pay() }
    }

    fun bindMemberInfo(memberInfo: VipMemberInfo?) {
        this.memberInfo = memberInfo
    }

    /** The pay channel: the page pays with Alipay, picked at once. */
    fun initData() {
        payment = OrderPayment(rootView.context as Activity, 0, "vip", "vipHalf", "0", content)
        content.requireViewById<View>(R.id.pay_channel_alipay).performClick()
        payment?.setPayCallback(object : BasePaymentHelper.PayCallback {
            override fun onPayFailed() {
                LiveDataBus.getInstance().with<Int>("vipRechargeFail").setValue(1)
            }

            override fun onPaySuccess(isFirstRecharge: Boolean) {
                LiveDataBus.getInstance().with<Int>("vipRechargeSuccess")
                    .setValue(if (memberInfo?.friendNickname != null) 2 else renewState)
            }
        })
    }

    fun setTitle(visitors: Boolean) {
        content.requireViewById<TextView>(R.id.vipHalfTitle)
            .setText(if (visitors) R.string.vip_half_title_visitors else R.string.vip_half_title)
    }

    fun setOnPrivilegeClick(click: () -> Unit) {
        privilegeClick = click
    }

    fun selectItem(item: VipPayItem) {
        this.item = item
        showButton()
    }

    /** 0 not a member (open), 1 a member (renew). */
    fun onRenewStateChanged(state: Int) {
        renewState = state
        showButton()
    }

    fun retryPay() {
        pay()
    }

    private fun showButton() {
        val fee = item?.fee ?: return
        content.requireViewById<TextView>(R.id.vipPayButton).text = rootView.context.getString(
            if (renewState == 1) R.string.vip_half_renew else R.string.vip_half_open, fee)
    }

    private fun pay() {
        val picked = item
        if (picked == null) {
            AppCommonUtils.showToast(rootView.context.getString(R.string.vip_half_pick))
            return
        }
        payment?.setProduct(picked.fee, picked.bsId)
        payment?.pay()
    }
}
