/*
 * Confirms a membership sent to a friend. The caller sets the member info and the package before
 * the view is created, and onViewCreated formats both into the vip_half_sent string once. The
 * single button only dismisses the dialog.
 */
package me.gardavo.venus.module.payment.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.model.payment.VipPayItem
import me.gardavo.venus.module.payment.R

/** A membership given to a friend went through: whom it went to and which package; "好的" closes. */
class VipSendFriendSuccessDialog : DialogFragment() {
    private var memberInfo: VipMemberInfo? = null
    private var paymentItem: VipPayItem? = null

    fun setMemberInfo(memberInfo: VipMemberInfo?) {
        this.memberInfo = memberInfo
    }

    fun setPaymentItem(item: VipPayItem?) {
        paymentItem = item
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_vip_send_friend_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing nickname or package name becomes an empty string, so the format always gets
        // two strings; friendNickname is the one VipCenterHalfVM.loadData copies from its friend
        // extra.
        view.requireViewById<TextView>(R.id.vipSendFriendText).text =
            getString(R.string.vip_half_sent, memberInfo?.friendNickname ?: "", paymentItem?.name ?: "")
        view.requireViewById<View>(R.id.vipSendFriendOk).setOnClickListener { dismissAllowingStateLoss() }
    }
}
