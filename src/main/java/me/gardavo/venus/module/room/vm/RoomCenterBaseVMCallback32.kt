/*
 * Response callback that confirms success with either the ENABLED or the DISABLED string resource,
 * depending on the enable flag, and toasts the server message on failure.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.room.RoomResources

class RoomCenterBaseVMCallback32(private val enable: Boolean) : ResponseCallback<Any?>() {
    override fun onSuccess(response: JSONObject?, data: Any?) {
        // The choice comes from the enable flag fixed at construction, not from the returned data.
        // The toast therefore reflects the requested state rather than anything echoed by the
        // server.
        if (enable) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.ENABLED)
        } else {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.DISABLED)
        }
    }

    override fun onFail(response: JSONObject?, code: Int, msg: String?) {
        AppCommonUtils.showToast(msg)
    }
}
