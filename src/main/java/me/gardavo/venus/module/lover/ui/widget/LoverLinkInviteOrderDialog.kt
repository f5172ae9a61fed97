/*
 * Lets the user invite the chat partner to order a love link at a given price per minute. The
 * caller sets price and activityId before showing the dialog, since onCreateView writes the price
 * into the tip text only once. The confirm button posts the invite, taking the partner's uid from
 * the activity's LoverLinkOrderVM at click time. Success shows a toast and closes the dialog;
 * failure only shows the server message and leaves the dialog open for another try.
 */
package me.gardavo.venus.module.lover.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.DialogLoverLinkInviteOrderBinding
import me.gardavo.venus.module.lover.vm.LoverLinkOrderVM
import me.venus.base.util.AppCommonUtils

/**
 * A great god invites the chat's other user to order a love link at the great god's price
 * (voice.link.micro.invite.boss.send.order); closes once the invitation is sent.
 */
class LoverLinkInviteOrderDialog : DialogFragment() {

    /**
     * Sent as it is, and stays empty unless the caller assigns it; it is separate from the
     * activityId that LoverLinkOrderVM reads from the intent.
     */
    var activityId: String = ""
    var price: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DialogLoverLinkInviteOrderBinding.inflate(inflater, container, false).root
        root.findViewById<TextView>(R.id.tv_link_order_tip)?.text = "邀请对方以${price}爱豆/分钟下单恋爱连麦"
        root.findViewById<View>(R.id.btn_link_order_confirm)?.setOnClickListener { invite() }
        return root
    }

    private fun invite() {
        // Fetched from the activity's scope, so the dialog shares the LoverLinkOrderVM instance
        // the hosting page uses, and that instance supplies friendUid.
        val vm = ViewModelProvider(requireActivity()).get(LoverLinkOrderVM::class.java)
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(LoverLinkOrderVM.METHOD_INVITE_ORDER)
            .addParam("friendUid", vm.friendUid)
            .addParam("price", price)
            .addParam("activityId", activityId)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("邀请已发送")
                // Allows state loss because the response may arrive after the host has saved its
                // state, and a plain dismiss would throw at that point.
                dismissAllowingStateLoss()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
