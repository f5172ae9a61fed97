/*
 * Places a love link order with the chat partner at a set price per minute and hands the resulting
 * voice room to the caller. price, activityId and callback must be assigned before showing, since
 * the price is read into the tip once in onCreateView. The partner's uid comes from the activity's
 * LoverLinkOrderVM when the button is clicked. On success the dialog closes first and then the
 * callback gets the room; on failure the server message is shown and the dialog stays open.
 */
package me.gardavo.venus.module.lover.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.DialogLoverLinkSendOrderDialogBinding
import me.gardavo.venus.module.lover.vm.LoverLinkOrderVM
import me.venus.base.util.AppCommonUtils

/**
 * Orders a love link from the chat's other user (a great god) at their price (voice.link.micro.send.order); the
 * order's room goes to the callback, which joins it.
 */
class LoverLinkSendOrderDialog : DialogFragment() {

    /** Told the room of a placed order. */
    interface OnRoomSelectedListener {
        /**
         * Receives null when the response had no data field.
         */
        fun onRoomSelected(info: VoiceMatchRoomInfo?)
    }

    var activityId: String = ""
    var price: Int = 0
    /**
     * Optional; without it the order is still placed, but the returned room is dropped.
     */
    var callback: OnRoomSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DialogLoverLinkSendOrderDialogBinding.inflate(inflater, container, false).root
        root.findViewById<TextView>(R.id.tv_link_order_tip)?.text = "恋爱连麦 ${price}爱豆/分钟"
        root.findViewById<View>(R.id.btn_link_order_confirm)?.setOnClickListener { sendOrder() }
        return root
    }

    private fun sendOrder() {
        val vm = ViewModelProvider(requireActivity()).get(LoverLinkOrderVM::class.java)
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(LoverLinkOrderVM.METHOD_SEND_ORDER)
            .addParam("friendUid", vm.friendUid)
            .addParam("price", price)
            .addParam("activityId", activityId)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // The data field is read as a string and parsed again into VoiceMatchRoomInfo, so
                // a missing field yields null rather than an error.
                val room = json?.getString("data")?.let { JSON.parseObject(it, VoiceMatchRoomInfo::class.java) }
                // The dialog is dismissed before the callback runs, so the listener handles the
                // room with the dialog already closing; the state-loss variant keeps a late
                // response from throwing.
                dismissAllowingStateLoss()
                callback?.onRoomSelected(room)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
