/*
 * Response callback that shows server text to the user. A failure toasts the error message, and a
 * success toasts an optional message nested inside the response's data object.
 */
package me.gardavo.venus.module.room.vm

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

class RoomCenterBaseVMCallback15 : ResponseCallback<Any>() {
    @Throws(Exception::class)
    override fun onFail(response: JSONObject, code: Int, msg: String) {
        AppCommonUtils.showToast(msg)
    }

    @Throws(Exception::class)
    override fun onSuccess(response: JSONObject, data: Any?) {
        // Each missing piece falls back to an empty string: an absent data object, a missing
        // message key, or a null value. For example, {"data":{}} yields "".
        val toastMsg = response.getJSONObject("data")?.let {
            if (it.containsKey("message")) {
                it.getString("message") ?: ""
            } else {
                ""
            }
        } ?: ""
        // When the message is empty, no toast is shown.
        if (!TextUtils.isEmpty(toastMsg)) {
            AppCommonUtils.showToast(toastMsg)
        }
    }

}
