/*
 * Response callback with an empty success path; on failure it shows the message returned with the
 * error as a toast.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

internal class FailToastCallbackB : ResponseCallback<Any>() {

    override fun onSuccess(jsonObject: JSONObject?, response: Any?) {
    }

    override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
        // The nullable msg is handed to the toast exactly as received.
        AppCommonUtils.showToast(msg)
    }
}
