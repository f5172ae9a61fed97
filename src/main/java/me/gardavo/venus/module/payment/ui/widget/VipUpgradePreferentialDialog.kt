/*
 * Shows the upgrade offer for a member leaving the centre. Offer, coupon code and callback must be
 * set before the view is created, since onViewCreated reads them once. The take button dismisses
 * and then passes the stored offer, possibly null, to the callback; close only dismisses.
 */
package me.gardavo.venus.module.payment.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.payment.VipUpgradePreferentialInfo
import me.gardavo.venus.module.payment.R

/** The upgrade a member leaving the member centre is offered: its words; "立即领取" pays its package. */
class VipUpgradePreferentialDialog : DialogFragment() {
    private var info: VipUpgradePreferentialInfo? = null
    private var couponCode: String? = null
    private var onSelected: ((VipUpgradePreferentialInfo?) -> Unit)? = null

    fun setPreferentialInfo(info: VipUpgradePreferentialInfo) {
        this.info = info
    }

    fun setCouponCode(code: String?) {
        couponCode = code
    }

    fun setOnSelected(callback: (VipUpgradePreferentialInfo?) -> Unit) {
        onSelected = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_vip_upgrade_preferential, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the non-null parts are joined with "\n": desc "A" and code "X" read "A\nX", and
        // neither gives an empty text.
        view.requireViewById<TextView>(R.id.vipOfferText).text = listOfNotNull(info?.desc, couponCode).joinToString("\n")
        view.requireViewById<View>(R.id.vipOfferTake).setOnClickListener {
            // Dismissing first means the callback runs with the dialog already on its way out;
            // dismissAllowingStateLoss tolerates a saved host state.
            dismissAllowingStateLoss()
            onSelected?.invoke(info)
        }
        view.requireViewById<View>(R.id.vipOfferClose).setOnClickListener { dismissAllowingStateLoss() }
    }
}
