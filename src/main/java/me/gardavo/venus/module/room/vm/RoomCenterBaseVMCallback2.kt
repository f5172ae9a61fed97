/*
 * Response callback that ignores successful results. On failure it shows the server's error
 * message as a toast.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

class RoomCenterBaseVMCallback2 : ResponseCallback<Any>() {

    override fun onSuccess(response: JSONObject, data: Any?) {

    }

    override fun onFail(response: JSONObject, code: Int, msg: String) {
        AppCommonUtils.showToast(msg)
    }

}
