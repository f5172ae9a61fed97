/*
 * Asks for confirmation in a platform AlertDialog and, on confirm, sends an unbinding request for
 * the room id given through setRoomId. The positive button's click is replaced once the dialog
 * shows, so a tap does not close it at once. The dialog stays up until the request succeeds, and a
 * failure only toasts the server message. On success it raises the singerInfoRefresh flag on the
 * bus, closes, and then calls the listener.
 */
package me.gardavo.venus.module.user.ui.widget

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils

/**
 * Asks the singer to confirm undoing the binding of the sing cabaret (the room bound for taking orders, once 30 days
 * have passed); confirmed, the room is unbound (chat.room.singer.room.unbinding), the listener hears of it and the
 * singer info page reloads.
 */
class SingCabaretBindDialog : DialogFragment() {
    /**
     * The id is nullable; a missing id is shown and sent as 0.
     */
    private var roomId: Int? = null
    private var bindListener: OnBindListener? = null

    interface OnBindListener {
        fun onBindSuccess()
    }

    fun setRoomId(roomId: Int?) {
        this.roomId = roomId
    }

    fun setBindListener(listener: OnBindListener?) {
        bindListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("解除绑定")
            .setMessage("确认解除与房间（ID：${roomId ?: 0}）的绑定吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认解绑", null)
            .create()
        // getButton has no button before the dialog is shown, so the click is set in the show
        // listener. Replacing it there stops the built-in handler from dismissing on every tap.
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { unbind() } }
        return dialog
    }

    private fun unbind() {
        val builder = ApiRequest.RequestBuilder().setMethod("chat.room.singer.room.unbinding")
            .addParam("roomId", roomId ?: 0)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("解绑成功")
                LiveDataBus.getInstance().with<Boolean>("singerInfoRefresh").value = true
                dismissAllowingStateLoss()
                bindListener?.onBindSuccess()
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
