package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.AdvancedSetItem
import me.gardavo.venus.base.model.user.ChatGroupConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The join chat group settings page (one.bindphone.JoinChatGroupSetActivity): who may pull the user into group
 * chats (the mode) and, for some users, the treasure (type 1) or charm (type 2) level they need. The setting is
 * loaded (user.join.chat.group.config) and each change is saved (user.join.chat.group.setting); the page shows
 * what the server keeps.
 */
class JoinChatGroupSetVM : BaseDefineViewModel() {
    val config = MutableLiveData<ChatGroupConfig?>()
    val mode = MutableLiveData<Int>()
    val treasureName = MutableLiveData<String?>()
    val charmName = MutableLiveData<String?>()
    private var limitType = 0

    /** The limit the picker chooses: 1 treasure, 2 charm. */
    val selectedType: Int
        get() = limitType

    init {
        request("user.join.chat.group.config", null)
    }

    fun setSelectedType(type: Int) {
        limitType = type
    }

    /** Saves the mode; with a limit, the picked limit of the selected type. */
    fun updateSetting(mode: Int, limit: AdvancedSetItem?) {
        val params = HashMap<String, String>()
        params["mode"] = mode.toString()
        if (limit != null) {
            params["type"] = limitType.toString()
            params["limit"] = limit.name ?: ""
        }
        request("user.join.chat.group.setting", params)
    }

    private fun request(method: String, params: Map<String, String>?) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(method)
        params?.forEach { (key, value) -> builder.addParam(key, value) }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                if (params != null) {
                    AppCommonUtils.showToast("设置成功")
                }
                val data = json?.getJSONObject("data") ?: return
                // The lists are read item by item: fastjson casts no Kotlin List<out T> property.
                config.value = ChatGroupConfig().apply {
                    mode = data.getIntValue("mode")
                    treasureConfigs = data.getJSONArray("treasureConfigs")?.toJavaList(AdvancedSetItem::class.java)
                    charmConfigs = data.getJSONArray("charmConfigs")?.toJavaList(AdvancedSetItem::class.java)
                    treasureLimit = data.getObject("treasureLimit", AdvancedSetItem::class.java)
                    charmLimit = data.getObject("charmLimit", AdvancedSetItem::class.java)
                }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
