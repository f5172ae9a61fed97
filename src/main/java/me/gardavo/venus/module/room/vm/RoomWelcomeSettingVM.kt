package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomWelcomeConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The room welcome settings: which kinds of users the room greets when they enter (0 greets).
 * The page's toggles save one kind, or all of them, at a time.
 */
class RoomWelcomeSettingVM : BaseDefineViewModel() {

    private val config = MutableLiveData<RoomWelcomeConfig>()
    private val toggleAll = MutableLiveData<Boolean>()

    fun getConfig(): MutableLiveData<RoomWelcomeConfig> = config

    /** True after a toggle was saved: the page works out its master toggle again. */
    fun getToggleAll(): MutableLiveData<Boolean> = toggleAll

    override fun init() {
        super.init()
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder("chatroom.welcome.config.get"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                config.value = response?.getObject("data", RoomWelcomeConfig::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    /** Saves one kind (key "all" for all of them) as on or off; a refused change shows the saved config again. */
    fun toggle(key: String, on: Boolean) {
        val request = ApiRequest.RequestBuilder("chatroom.welcome.config.set")
        request.addParam("key", key)
        request.addParam("value", if (on) 0 else 1)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                config.value = response?.getObject("data", RoomWelcomeConfig::class.java)
                toggleAll.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                config.value = config.value
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
