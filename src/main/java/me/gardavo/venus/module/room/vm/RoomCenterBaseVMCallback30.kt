/*
 * Response callback whose success handler does nothing and whose failure handler shows the server
 * message as a toast. The @Throws annotations declare Exception for Java callers.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

class RoomCenterBaseVMCallback30 : ResponseCallback<Any>() {

    @Throws(Exception::class)
    override fun onSuccess(response: JSONObject, data: Any?) {

    }

    @Throws(Exception::class)
    override fun onFail(response: JSONObject, code: Int, msg: String) {
        AppCommonUtils.showToast(msg)
    }

}
