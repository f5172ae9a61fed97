/*
 * Response callback that toasts a fixed confirmation text when the request succeeds. When it
 * fails, it toasts the server-provided message, and the response body is ignored either way.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

class RoomCenterBaseVMCallback29 : ResponseCallback<Any>() {
    override fun onSuccess(response: JSONObject?, data: Any?) {
        AppCommonUtils.showToast("已成功转移~")
    }

    override fun onFail(response: JSONObject?, code: Int, msg: String?) {
        AppCommonUtils.showToast(msg)
    }
}
