/*
 * Response callback whose success and failure handlers both do nothing. The outcome of the request
 * changes no state and shows no UI.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback

class RoomCenterBaseVMCallback20 : ResponseCallback<Any>() {

    @Throws(Exception::class)
    override fun onSuccess(response: JSONObject, data: Any?) {

    }

    @Throws(Exception::class)
    override fun onFail(response: JSONObject, code: Int, msg: String) {

    }

}
