package me.gardavo.venus.module.payment.helper

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.model.payment.VipPayItem
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.pay.BasePaymentHelper
import me.gardavo.venus.module.payment.R
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.common.helper.pay.PaymentHelper as OrderPayment

/**
 * The member centre's pay panel: the membership's state, the pay channel and the pay button for the package picked
 * (open for a guest, renew for a member). A payment is the membership's recharge order (PayHelper) paid through the
 * channel; its end goes on the bus, paid ("vipRechargeSuccess": 0 opened, 1 renewed) or not ("vipRechargeFail").
 */
class VipHelperBase(private val container: ViewGroup) : BaseHelper() {
    private var onReady: (() -> Unit)? = null
    private var ready = false
    private var item: VipPayItem? = null
    private var memberInfo: VipMemberInfo? = null
    private var member = false
    private var payment: OrderPayment? = null
    private lateinit var panel: View

    fun setup() {
        panel = LayoutInflater.from(container.context).inflate(R.layout.layout_vip_center_payment, container, true)
        panel.requireViewById<View>(R.id.vipPanelPay).setOnClickListener { pay() }
        payment = OrderPayment(container.context as Activity, 0, "vip", "vipCenter", "0", panel).apply {
            setPayCallback(object : BasePaymentHelper.PayCallback {
                override fun onPayFailed() {
                    LiveDataBus.getInstance().with<Int>("vipRechargeFail").setValue(1)
                }

                override fun onPaySuccess(isFirstRecharge: Boolean) {
                    LiveDataBus.getInstance().with<Int>("vipRechargeSuccess").setValue(if (member) 1 else 0)
                }
            })
        }
        panel.requireViewById<View>(R.id.pay_channel_alipay).performClick()
        ready = true
        onReady?.invoke()
    }

    override fun onRelease() {
        payment?.release()
    }

    /** Runs once the panel is set up (at once when it already is). */
    fun setOnReady(callback: () -> Unit) {
        onReady = callback
        if (ready) callback()
    }

    fun selectItem(item: VipPayItem?) {
        this.item = item
        showButton()
    }

    fun getPayButton(): View = panel.requireViewById(R.id.vipPanelPay)

    fun retryPay() {
        pay()
    }

    fun setMemberInfo(memberInfo: VipMemberInfo) {
        this.memberInfo = memberInfo
    }

    fun showMemberView() {
        member = true
        refreshMemberState()
    }

    fun showGuestView() {
        member = false
        refreshMemberState()
    }

    /** The state line: the membership's end for a member, else that none is open. */
    fun refreshMemberState() {
        val state = panel.requireViewById<TextView>(R.id.vipPanelState)
        val info = memberInfo
        if (member && info != null) {
            val end = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(info.expireTime))
            state.text = container.context.getString(R.string.vip_half_member_until, end)
        } else {
            state.setText(if (info?.memberState == 2) R.string.vip_center_expired else R.string.vip_center_not_member)
        }
        showButton()
    }

    private fun showButton() {
        val fee = item?.fee ?: return
        panel.requireViewById<TextView>(R.id.vipPanelPay).text =
            container.context.getString(if (member) R.string.vip_half_renew else R.string.vip_half_open, fee)
    }

    private fun pay() {
        val picked = item
        if (picked == null) {
            AppCommonUtils.showToast(container.context.getString(R.string.vip_half_pick))
            return
        }
        payment?.setProduct(picked.fee, picked.bsId)
        payment?.pay()
    }
}
