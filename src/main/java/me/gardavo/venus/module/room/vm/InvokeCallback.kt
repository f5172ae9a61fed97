/*
 * Response callback that, on success, calls the optional lambda with the value fixed at
 * construction, and on failure shows the server message as a toast.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

/**
 * 成功后以传入的值回调
 */
internal class InvokeCallback(private val callback: ((Int) -> Unit)?, private val value: Int) : ResponseCallback<Any>() {

    override fun onSuccess(jsonObject: JSONObject, response: Any?) {
        // A null callback makes success a no-op.
        callback?.invoke(value)
    }

    override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
        AppCommonUtils.showToast(msg)
    }
}
