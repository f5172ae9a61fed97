/*
 * Response callback that confirms success with the SUCCESS string resource and toasts the server's
 * error message on failure. Both handlers accept a null response.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.room.RoomResources

class RoomCenterBaseVMCallback27 : ResponseCallback<Any>() {
    override fun onFail(response: JSONObject?, code: Int, msg: String?) {
        AppCommonUtils.showToast(msg)
    }

    override fun onSuccess(response: JSONObject?, data: Any?) {
        AppCommonUtils.showToastRes(RoomResources.StringRes2.SUCCESS)
    }

}
