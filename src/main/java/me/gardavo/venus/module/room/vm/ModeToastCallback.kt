/*
 * Response callback that, on success, shows a tip string chosen by mode through the view model,
 * and on failure shows the server message as a toast.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.room.RoomResources

/**
 * 成功后按类型提示对应文案
 */
internal class ModeToastCallback(private val mode: Int, private val viewModel: RoomCenterBaseVM) : ResponseCallback<Any>() {

    override fun onSuccess(jsonObject: JSONObject?, response: Any?) {
        // Modes 0, 1 and 2 map to the water, normal and pk tips, mode 3 shows an empty string, and
        // any other mode, for example 7, falls back to the normal tip.
        AppCommonUtils.showToast(when (mode) {
            0 -> {
                viewModel.getString(RoomResources.StringRes2.waterModeTip)
            }
            1 -> {
                viewModel.getString(RoomResources.StringRes2.normalModeTip)
            }
            2 -> {
                viewModel.getString(RoomResources.StringRes2.pkModeTip)
            }
            3 -> {
                ""
            }
            else -> {
                viewModel.getString(RoomResources.StringRes2.normalModeTip)
            }
        })
    }

    override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
        AppCommonUtils.showToast(msg)
    }
}
