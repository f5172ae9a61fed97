/*
 * Response callback that publishes the digital bomb config into the view model's observable
 * digitalBombConfigData. Before publishing, it tags the config with whether the settings dialog
 * should open.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.DigitalBombConfig
import me.venus.base.util.AppCommonUtils

class RoomCenterBaseVMCallback18(
    private val showDialog: Boolean, private val vm: RoomCenterBaseVM
) : ResponseCallback<Any>() {

    /**
     * A null config is posted as is, without the dialog flag, and the response argument is never
     * read.
     */
    fun applyBombConfig(response: JSONObject, config: DigitalBombConfig?) {
        config?.showSettingDialog = showDialog
        vm.digitalBombConfigData().value = config
    }

    override fun onSuccess(response: JSONObject, data: Any?) {
        applyBombConfig(response, data as DigitalBombConfig?)
    }

    override fun onFail(response: JSONObject, code: Int, msg: String) {
        // A failed request posts a default config, so observers still receive a value.
        vm.digitalBombConfigData().value = DigitalBombConfig()
        AppCommonUtils.showToast(msg)
    }

}
