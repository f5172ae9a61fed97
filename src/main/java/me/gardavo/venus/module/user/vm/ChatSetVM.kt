package me.gardavo.venus.module.user.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import chatmode.MatchChatMode
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.AdvancedSetInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import one.bindphone.ChatSetConstants

/**
 * The chat settings page: who may start a match chat (MatchChatMode) and, for the timed mode, the
 * time range; the page's setting comes with it ("info") or is loaded (user.not.disturb.config), and
 * each change is saved (userinfo.chat.setting).
 */
class ChatSetVM : BaseDefineViewModel() {
    private val info = MutableLiveData<AdvancedSetInfo?>()
    private val start = MutableLiveData<String>()
    private val end = MutableLiveData<String>()
    private val timeDialog = MutableLiveData<Int>()

    init {
        info.observeForever { shown ->
            if (shown == null) {
                load()
            } else {
                start.value = shown.startTime
                end.value = shown.endTime
            }
        }
    }

    fun advancedSetInfo(): MutableLiveData<AdvancedSetInfo?> = info
    fun startTime(): MutableLiveData<String> = start
    fun endTime(): MutableLiveData<String> = end
    fun showTimeDialogEvent(): LiveData<Int> = timeDialog

    /** The mode shown: the setting's, all until it is known. */
    fun modeText(): String = MatchChatMode.fromMode(info.value?.mode ?: 0).desc

    /** A tap on the start (1) or end (2) time row opens the time picker for it. */
    fun onTimeClick(type: Int) {
        timeDialog.value = type
    }

    fun onModeClick(mode: MatchChatMode) {
        submitSetting(ChatSetConstants.SetType.mode.getKey(), mode.mode, null)
    }

    private fun load() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.not.disturb.config")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val config = json?.getJSONObject("data")?.getJSONObject("matchChatConfig") ?: return
                info.value = config.toJavaObject(AdvancedSetInfo::class.java)
            }
        })
    }

    /** Saves one setting (the mode, or the time range with its value unused); the page shows what the server keeps. */
    fun submitSetting(key: String, value: Int, extra: String?) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.chat.setting")
        builder.addParam("key", key)
        builder.addParam("value", value.toString())
        builder.addParam("startTime", start.value ?: "")
        builder.addParam("endTime", end.value ?: "")
        extra?.let { builder.addParam("extra", it) }
        HttpClient.getInstance().request(builder, object : ResponseCallback<AdvancedSetInfo>() {
            override fun onSuccess(json: JSONObject?, result: AdvancedSetInfo?) {
                AppCommonUtils.showToast("设置成功")
                info.value = result
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        }.setConvertClass(AdvancedSetInfo::class.java))
    }
}
