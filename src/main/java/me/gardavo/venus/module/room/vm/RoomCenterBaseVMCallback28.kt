/*
 * Response callback with an empty success handler. On failure it shows the server-provided message
 * as a toast, and a null message is passed through as is.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

class RoomCenterBaseVMCallback28 : ResponseCallback<Any?>() {
    override fun onSuccess(response: JSONObject?, data: Any?) {}
    override fun onFail(response: JSONObject?, code: Int, msg: String?) {
        AppCommonUtils.showToast(msg)
    }
}
