/*
 * Loads the great settings from the user API and sends three kinds of setting change to it. init
 * starts fetchGreatSetting, whose success publishes the returned GreatSettingInfo in settingInfo.
 * hideOrder, updateShowSetting and updateDirectChatSetting each send one integer, and each posts
 * Unit on its own LiveData only when the request fails, right after a toast; success posts
 * nothing. Every request carries a method name, the USER_API base URL and a fixed "v" parameter,
 * and its callback is bound to this view model's lifecycleOwner.
 */
package me.gardavo.venus.module.common.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder as ApiRequest

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.GreatSettingInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class GreatSettingVM : BaseDefineViewModel() {
    private val settingInfo = MutableLiveData<GreatSettingInfo>()

    /**
     * Each of these three is set only in the failure branch of its matching request, so an
     * observer sees an event only when that change was rejected.
     */
    private val hideOrderResult = MutableLiveData<Unit>()
    private val showSettingResult = MutableLiveData<Unit>()
    private val directChatResult = MutableLiveData<Unit>()

    /**
     * Kept locally only; none of the requests here reads or sends it.
     */
    private var enabled = false

    fun getDirectChatResult(): MutableLiveData<Unit> {
        return directChatResult
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getShowSettingResult(): MutableLiveData<Unit> {
        return showSettingResult
    }

    fun getHideOrderResult(): MutableLiveData<Unit> {
        return hideOrderResult
    }

    override fun init() {
        fetchGreatSetting()
    }

    override fun handleIntent(bundle: Bundle?) {}

    fun getSettingInfo(): MutableLiveData<GreatSettingInfo> {
        return settingInfo
    }

    override fun unInit() {}

    /**
     * Can also be called directly to reload; a null response sets settingInfo to null, and
     * observers receive that like any other value.
     */
    fun fetchGreatSetting() {
        val builder = ApiRequest()
        builder.method("user.great.config").baseUrl(AppConfig.ApiEndpoints.USER_API)
        builder.addParam("v", "4.10")
        HttpClient.getInstance().request(builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(jsonObject: JSONObject?, response: Any?) {
                    onInfo(jsonObject, response as GreatSettingInfo?)
                }

                // Helper on the anonymous callback, reached only from its onSuccess.
                fun onInfo(
                    jsonObject: JSONObject?,
                    info: GreatSettingInfo?
                ) {
                    settingInfo.value = info
                }

                override fun onFail(
                    jsonObject: JSONObject?,
                    code: Int,
                    msg: String?
                ) {
                    // On failure settingInfo keeps its earlier value and only the server message
                    // is shown.
                    AppCommonUtils.showToast(msg)
                }
            }.useDependLifecycleOwner(true, this.lifecycleOwner)
        )
    }

    /**
     * operate is not checked before sending.
     */
    fun hideOrder(operate: Int) {
        val builder = ApiRequest()
        builder.method("great.cultivation.order.hide").baseUrl(AppConfig.ApiEndpoints.USER_API)
        // The integer goes out as its decimal text, so operate 1 is sent as "1".
        builder.addParam("operate", "" + operate)
        builder.addParam("v", "3.3")
        HttpClient.getInstance().request(
            builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(jsonObject: JSONObject, response: Any?) {}
                override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                    AppCommonUtils.showToast(msg)
                    hideOrderResult.value = Unit
                }
            }.useDependLifecycleOwner(true, this.lifecycleOwner)
        )
    }

    /**
     * Same pattern as hideOrder but signalling on showSettingResult; toString yields the same
     * decimal text as the string concatenation used in the other two requests.
     */
    fun updateShowSetting(showVoice: Int) {
        val builder = ApiRequest()
        builder.method("great.star.voice.show.setting").baseUrl(AppConfig.ApiEndpoints.USER_API)
        builder.addParam("show", showVoice.toString())
        builder.addParam("v", "4.27")
        HttpClient.getInstance().request(builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(jsonObject: JSONObject, response: Any?) {}
                override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                    AppCommonUtils.showToast(msg)
                    showSettingResult.value = Unit
                }
            }.useDependLifecycleOwner(true, this.lifecycleOwner)
        )
    }

    /**
     * Same shape as hideOrder: one integer parameter, no signal on success, and a toast plus
     * directChatResult on failure.
     */
    fun updateDirectChatSetting(directChat: Int) {
        val builder = ApiRequest()
        builder.method("great.cultivation.direct.chat.setting").baseUrl(AppConfig.ApiEndpoints.USER_API)
        builder.addParam("directChat", "" + directChat)
        builder.addParam("v", "4.43")
        HttpClient.getInstance().request(builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(jsonObject: JSONObject, response: Any?) {}
                override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                    AppCommonUtils.showToast(msg)
                    directChatResult.value = Unit
                }
            }.useDependLifecycleOwner(true, this.lifecycleOwner)
        )
    }
}
