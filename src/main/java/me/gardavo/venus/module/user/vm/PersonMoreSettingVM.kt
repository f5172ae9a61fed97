/*
 * Reads the settings object from the server into userMoreInfo, then each switch change sends one
 * key and value pair. When the server accepts it, the same value is written into that shared
 * object and the object is posted again; when the server refuses it, the whole object is reloaded.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserMoreInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * The "more settings" page: loads the user's display switches and saves one switch at a time.
 */
class PersonMoreSettingVM : BaseDefineViewModel() {

    /**
     * Null until the first load succeeds; updateSetting may also fill it with a fresh object.
     */
    val userMoreInfo = MutableLiveData<UserMoreInfo?>()

    fun loadUserMoreInfo() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USERINFO_SETTING_GET)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // A response without data leaves the value as it was.
                val data = json?.getString("data") ?: return
                userMoreInfo.value = JSON.parseObject(data, UserMoreInfo::class.java)
            }
        })
    }

    /** Saves one switch; on success the loaded info takes the new value, so the page shows it. */
    fun updateSetting(key: String, value: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USERINFO_SETTING_UPDATE)
        builder.addParam("key", key)
        builder.addParam("value", value)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // The loaded object is changed in place and reassigned below so observers run.
                // With nothing loaded yet, a fresh object carries only this key.
                val info = userMoreInfo.value ?: UserMoreInfo()
                // Example: key showAct with value "1" sets 1, and value "x" sets null, while
                // showPet falls back to 0. An unknown key changes nothing but still reposts.
                when (key) {
                    "showPet" -> info.showPet = value.toIntOrNull() ?: 0
                    "showAct" -> info.showAct = value.toIntOrNull()
                    "showVoice" -> info.showVoice = value.toIntOrNull()
                    "showGrab" -> info.showGrab = value.toIntOrNull()
                    "petTips" -> info.petTips = value
                }
                userMoreInfo.value = info
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                // the switch goes back to what the server holds
                loadUserMoreInfo()
            }
        })
    }
}
