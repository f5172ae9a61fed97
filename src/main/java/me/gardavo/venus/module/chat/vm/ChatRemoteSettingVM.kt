/*
 * Loads the retention choices for one friend on init and keeps the index of the one in force, both
 * in currentIndex and in selectedIndexData for observers. changeRoamTimeType sends the new type
 * and, only after the server accepts it, writes it into the loaded response and publishes the
 * matching index, so the check moves only on success. Both requests go to the chat host and toast
 * the server's message on failure.
 */
package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.ChatMsgRemoteSettingResponse
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.util.ToastUtil
import me.venus.base.util.AppConfig

/**
 * How long the chat with one friend is kept in the cloud: the choices, the one in force, and the
 * change of it.
 */
class ChatRemoteSettingVM : BaseDefineViewModel() {
    private var friendUid: Int = 0
    /**
     * -1 means no choice matches or the list is not loaded yet; updateCurrentIndex lets the page
     * record a tap without publishing it.
     */
    private var currentIndex: Int = -1
    private val remoteSettingData = MutableLiveData<ChatMsgRemoteSettingResponse>()
    private val selectedIndexData = MutableLiveData<Int>()

    fun remoteSettingData(): MutableLiveData<ChatMsgRemoteSettingResponse> = remoteSettingData

    fun selectedIndexData(): MutableLiveData<Int> = selectedIndexData

    fun currentIndex(): Int = currentIndex

    fun updateCurrentIndex(index: Int) {
        currentIndex = index
    }

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        friendUid = bundle?.getInt("friendUid", 0) ?: 0
    }

    override fun init() {
        super.init()
        loadSettings()
    }

    private fun loadSettings() {
        val builder = RequestBuilder()
        builder.setMethod("userinfo.chat.roam.message.time.list")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("friendUid", friendUid)
        HttpClient.getInstance().request(builder, object : ResponseCallback<ChatMsgRemoteSettingResponse>() {
            override fun onSuccess(json: JSONObject?, data: ChatMsgRemoteSettingResponse?) {
                data ?: return
                // The index is known before the rows are drawn, so they come up checked.
                currentIndex = indexOf(data, data.roamTimeType)
                remoteSettingData.value = data
                selectedIndexData.value = currentIndex
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * Needs remoteSettingData loaded: if it is still empty when the answer arrives, the change is
     * sent but nothing is published.
     */
    fun changeRoamTimeType(roamTimeType: Int) {
        val builder = RequestBuilder()
        builder.setMethod("userinfo.chat.roam.message.time.set")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("friendUid", friendUid)
        builder.put("roamTimeType", roamTimeType)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                val response = remoteSettingData.value ?: return
                response.roamTimeType = roamTimeType
                // Only selectedIndexData changes here; currentIndex keeps whatever the load or
                // updateCurrentIndex last set.
                selectedIndexData.value = indexOf(response, roamTimeType)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }

    private fun indexOf(response: ChatMsgRemoteSettingResponse, roamTimeType: Int): Int {
        // Gives -1 when the settings list is null or holds no entry of that type; types [1, 2, 3]
        // and 3 give 2.
        return response.roamTimeSettings?.indexOfFirst { it.roamTimeType == roamTimeType } ?: -1
    }
}
