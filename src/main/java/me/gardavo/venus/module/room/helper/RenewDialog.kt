/*
 * Holds the page's activity from attach, and show builds a two-button confirm dialog only for
 * expired info whose invalidState is 1. The right button closes the dialog and calls renew, which
 * posts the roomId to the recovery endpoint. A success shows a toast and invokes the refresh
 * callback, and a failure shows the server's message. attach must come before show, or show does
 * nothing.
 */
package me.gardavo.venus.module.room.helper

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomFansJoinDetail
import me.gardavo.venus.base.view.WeAlertDialog
import me.venus.base.util.AppCommonUtils

/**
 * Renewing a room's fans club membership that ran out: asks to confirm the price, then restores the level it had
 * (room.fans.level.recovery); once renewed, [onRefreshVoice] lets the page load its state again.
 */
class RenewDialog {

    /**
     * Null until attach is called, and show returns without a dialog while it is null.
     */
    private var activity: Activity? = null
    var onRefreshVoice: (() -> Unit)? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun show(roomId: String, info: RoomFansJoinDetail.ExpiredInfo?) {
        val host = activity ?: return
        // Missing info, or any invalidState other than 1, means there is nothing to renew, so no
        // dialog appears.
        if (info == null || info.invalidState != 1) {
            return
        }
        WeAlertDialog(host, false).apply {
            setContent("粉丝团已失效，续费${info.price}爱豆恢复Lv.${info.level}")
            setLeftButton("取消") { dismiss() }
            // The dialog is dismissed before the request goes out, so a failed renewal leaves only
            // the toast on screen.
            setRightButton("续费") {
                dismiss()
                renew(roomId)
            }
        }.show()
    }

    private fun renew(roomId: String) {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.ROOM_FANS_LEVEL_RECOVERY).addParam("roomId", roomId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("续费成功")
                // The callback is optional: when it is unset the renewal still goes through, but
                // the page does not reload.
                onRefreshVoice?.invoke()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
