/*
 * Response callback that shows a success string resource on success and the server-supplied
 * message on failure, each as a toast.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.room.RoomResources

internal class ToastResultCallbackA : ResponseCallback<Any>() {

    override fun onSuccess(jsonObject: JSONObject?, response: Any?) {
        // The same fixed resource is shown whatever the response body contains.
        AppCommonUtils.showToastRes(RoomResources.StringRes2.toastSuccess)
    }

    override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
        AppCommonUtils.showToast(msg)
    }
}
