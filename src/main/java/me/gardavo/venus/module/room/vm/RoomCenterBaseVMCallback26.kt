/*
 * Response callback that toasts the server message on failure. On success it reads stream_id from
 * the top level of the response rather than from the data object.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

class RoomCenterBaseVMCallback26 : ResponseCallback<Any>() {

    @Throws(Exception::class)
    override fun onSuccess(response: JSONObject, data: Any?) {
        val streamId = response.getString("stream_id")
    }

    @Throws(Exception::class)
    override fun onFail(response: JSONObject, code: Int, msg: String) {
        AppCommonUtils.showToast(msg)
    }

}
