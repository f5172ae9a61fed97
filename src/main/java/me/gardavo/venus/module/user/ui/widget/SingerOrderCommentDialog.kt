/*
 * Shows a titled input for commenting on the order given through setOrderInfo, and sends the
 * trimmed text with the order id when send is tapped. The title is filled once in onViewCreated,
 * so the order must be set before the view is created. On success it toasts, runs the submit
 * callback and closes. On failure it toasts the server's message and keeps the typed text for
 * another try.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils

/**
 * A boss's comment on an order the receiver served (chatroom.singer.order.comment): an empty one is refused; once
 * sent the page reloads its orders (the submit listener).
 */
class SingerOrderCommentDialog : DialogFragment() {
    private var orderInfo: RoomOrder.OrderInfo? = null
    private var onSubmit: (() -> Unit)? = null

    fun setOrderInfo(orderInfo: RoomOrder.OrderInfo?) {
        this.orderInfo = orderInfo
    }

    fun setOnSubmitListener(listener: () -> Unit) {
        onSubmit = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_singer_order_comment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.orderCommentTitle).text =
            getString(R.string.order_comment_title, orderInfo?.skillInfo?.title ?: "")
        val input = view.requireViewById<EditText>(R.id.orderCommentInput)
        view.requireViewById<View>(R.id.orderCommentSend).setOnClickListener {
            // The text is trimmed first, so input of only spaces or newlines counts as empty and
            // is refused here, with no request sent.
            val content = input.text.toString().trim()
            if (content.isEmpty()) {
                AppCommonUtils.showToast(getString(R.string.order_comment_empty))
                return@setOnClickListener
            }
            val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.CHATROOM_SINGER_ORDER_COMMENT)
                .addParam("id", orderInfo?.id ?: 0).addParam("content", content)
            HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
                override fun onSuccess(response: JSONObject?, data: Any?) {
                    AppCommonUtils.showToast("评价成功")
                    onSubmit?.invoke()
                    dismissAllowingStateLoss()
                }

                override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }
            })
        }
    }
}
