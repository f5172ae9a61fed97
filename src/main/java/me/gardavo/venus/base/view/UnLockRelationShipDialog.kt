/*
 * Shows a confirm dialog; choosing the positive button sends the unlock request for uid.
 * onUnlocked runs only from the success callback, and a failure shows the server's message as a
 * toast.
 */
package me.gardavo.venus.base.view

import android.app.AlertDialog
import android.content.Context
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

/**
 * Asks the user to unlock one more relation place on their page for beans (user.relation.seat.unlock); once the
 * server took them, onUnlocked runs.
 */
class UnLockRelationShipDialog(private val context: Context, private val uid: Int, private val onUnlocked: () -> Unit) {

    fun show() {
        AlertDialog.Builder(context)
            .setTitle("解锁关系位")
            .setMessage("解锁一个新的关系位，可以和更多的人建立关系")
            .setNegativeButton("取消", null)
            .setPositiveButton("解锁") { _, _ -> unlock() }
            .show()
    }

    private fun unlock() {
        // The uid is sent as a string parameter; nothing else goes with the request.
        val builder = ApiRequest.RequestBuilder().setMethod("user.relation.seat.unlock").addParam("uid", uid.toString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                onUnlocked()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
