/*
 * Keeps the introduction handed in through the intent and saves a new one. Only after the server
 * accepts does it replace the kept text and set saveResult to true, so currentIntroduction returns
 * what was handed in or last saved.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The introduction of the user's reception room: the one passed in (introduction), saved to the server. */
class ScreenIntroductionVM : BaseDefineViewModel() {

    private var introduction: String? = null
    private val saved = MutableLiveData<Boolean>()

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // Stays null when the extra is missing.
        introduction = bundle?.getString("introduction")
    }

    fun currentIntroduction(): String? = introduction

    fun saveResult(): MutableLiveData<Boolean> = saved

    fun saveIntroduction(content: String) {
        // The content is sent as it is; nothing here trims or checks it, even when it is empty.
        val request = ApiRequest.RequestBuilder("playmate.chatroom.introduce.setting")
        request.addParam("introduce", content)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                introduction = content
                saved.value = true
            }

            // A refusal only shows the message, and introduction and saved keep their old values.
            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
