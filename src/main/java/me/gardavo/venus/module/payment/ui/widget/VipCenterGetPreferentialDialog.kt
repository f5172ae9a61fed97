/*
 * Shows a leave-the-centre offer in a dialog. The caller fills the offer, an optional coupon code
 * and a callback through the setters before the view is created, because onViewCreated reads them
 * only once to set the text and wire the buttons. The take button dismisses the dialog and then
 * hands the stored offer, which may be null, to the callback. The close button only dismisses.
 */
package me.gardavo.venus.module.payment.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.payment.VipPreferentialInfo
import me.gardavo.venus.module.payment.R

/** The offer a guest leaving the member centre gets: its words; "立即领取" takes it (its package is picked). */
class VipCenterGetPreferentialDialog : DialogFragment() {
    private var info: VipPreferentialInfo? = null
    private var couponCode: String? = null
    private var onSelected: ((VipPreferentialInfo?) -> Unit)? = null

    fun setPreferentialInfo(info: VipPreferentialInfo) {
        this.info = info
    }

    fun setCouponCode(code: String?) {
        couponCode = code
    }

    fun setOnSelected(callback: (VipPreferentialInfo?) -> Unit) {
        onSelected = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_vip_center_get_preferential, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Joins only the non-null parts with a newline: desc "A" with code "X" gives "A\nX", and
        // both null gives an empty text.
        view.requireViewById<TextView>(R.id.vipOfferText).text = listOfNotNull(info?.desc, couponCode).joinToString("\n")
        view.requireViewById<View>(R.id.vipOfferTake).setOnClickListener {
            // dismissAllowingStateLoss does not throw when the host's state is already saved; the
            // callback runs after the dismiss has been requested.
            dismissAllowingStateLoss()
            onSelected?.invoke(info)
        }
        view.requireViewById<View>(R.id.vipOfferClose).setOnClickListener { dismissAllowingStateLoss() }
    }
}
