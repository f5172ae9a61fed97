package me.gardavo.venus.module.common.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.AdvancedSetItem
import me.gardavo.venus.base.model.user.DispatchMsgSetting
import me.gardavo.venus.base.model.user.RequestDispatchMsgSetting
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * View model of DispatchMsgSettingActivity; its layout binding holds it as its vm variable. The user's dispatch
 * message settings (great.cultivation.distribute.setting: asked with no change it answers them; with the fields of a
 * change it saves them and answers the settings saved).
 */
open class DispatchMsgSettingVM : BaseDefineViewModel() {

    val configData = MutableLiveData<DispatchMsgSetting>()

    fun refresh() {
        request(RequestDispatchMsgSetting())
    }

    /** Saves the change; the page then shows the settings the server keeps. */
    fun saveSetting(setting: RequestDispatchMsgSetting) {
        request(setting)
    }

    private fun request(setting: RequestDispatchMsgSetting) {
        val builder = ApiRequest.RequestBuilder("great.cultivation.distribute.setting")
        setting.open?.let { builder.addParam("open", it) }
        setting.distributeNum?.let { builder.addParam("distributeNum", it) }
        setting.minTreasure?.let { builder.addParam("minTreasure", it) }
        setting.minCharm?.let { builder.addParam("minCharm", it) }
        setting.contentModel?.let { builder.addParam("contentModel", it) }
        setting.content?.let { builder.addParam("content", it) }
        if (setting.contentId != 0) {
            builder.addParam("contentId", setting.contentId)
        }
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                configData.value = JSON.parseObject(response?.getString("data"), DispatchMsgSetting::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    fun minTreasureOptions(): List<AdvancedSetItem>? = configData.value?.minTreasureOptions

    fun minCharmOptions(): List<AdvancedSetItem>? = configData.value?.minCharmOptions

    fun formatTreasure(level: Int?): String = formatLevel(level)

    fun formatCharm(level: Int?): String = formatLevel(level)

    /** A level a receiver needs, or no limit (0). */
    private fun formatLevel(level: Int?): String = if ((level ?: 0) == 0) "不限制" else "${level}级以上"
}
