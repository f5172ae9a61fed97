/*
 * Shows the name and id of the room given through setRoomInfo in a confirmation AlertDialog, and
 * on confirm sends a binding request for that id. The positive button is rewired once the dialog
 * shows, so the dialog stays open while the request runs. Success toasts, calls the success
 * callback, raises singerInfoRefresh on the bus, and only then closes. Failure toasts the server
 * message and keeps the dialog open for a retry.
 */
package me.gardavo.venus.module.user.ui.widget

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils

/**
 * Asks the singer to confirm the room found for the id typed on the singer info page; confirmed, the room is bound to
 * the singer (chat.room.singer.room.binding), the page hears of it and its singer info reloads.
 */
class SingerBindRoomDialog : DialogFragment() {
    private var roomInfo: RoomInfo? = null
    private var onBindSuccess: (() -> Unit)? = null

    fun setRoomInfo(info: RoomInfo?) {
        roomInfo = info
    }

    fun setOnBindSuccess(listener: () -> Unit) {
        onBindSuccess = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("绑定房间")
            .setMessage("确认绑定房间「${roomInfo?.roomName ?: ""}」（ID：${roomInfo?.roomId ?: ""}）吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认绑定", null)
            .create()
        // The button exists only once the dialog is shown. Setting its listener here replaces the
        // built-in one, which would dismiss on any tap.
        dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { bind() } }
        return dialog
    }

    private fun bind() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.CHAT_ROOM_SINGER_ROOM_BINDING)
            .addParam("roomId", roomInfo?.roomId ?: "")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("绑定成功")
                onBindSuccess?.invoke()
                LiveDataBus.getInstance().with<Boolean>("singerInfoRefresh").value = true
                dismissAllowingStateLoss()
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
