/*
 * Reads the skill's current prices from the intent and fetches the skills and price types on init
 * into serviceInfo. It then saves an edited price string for that one skill. The page works on
 * priceList, a copy of what came in, and saveResult turns true only when the server accepts a
 * save.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.PlaymateServiceInfo
import me.gardavo.venus.base.model.chat.ServiceConfig
import me.gardavo.venus.base.model.chat.ServicePriceInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * A great god's service settings: the skills and price types offered (playmate.chatroom.service.price.skill.get), the
 * skill picked and its prices (handed in by the playmate centre as `priceInfo`), saved with …service.price.edit.
 */
class ServiceSettingActivityVM : BaseDefineViewModel() {

    val serviceInfo = MutableLiveData<PlaymateServiceInfo?>()
    val saveResult = MutableLiveData<Boolean>()
    var priceInfo: ServicePriceInfo? = null
    /**
     * Starts empty and is replaced by a copy of the passed configs, so edits to it leave
     * priceInfo's own list untouched.
     */
    var priceList: MutableList<ServiceConfig>? = ArrayList()

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        priceInfo = bundle?.getSerializable("priceInfo") as? ServicePriceInfo
        // With no priceInfo, or no configs, priceList keeps its empty list.
        priceInfo?.configs?.let { priceList = ArrayList(it) }
    }

    override fun init() {
        super.init()
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiEndpoints.PLAYMATE_CHATROOM_SERVICE_PRICE_SKILL_GET), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Missing data parses from "{}", giving an object with its fields unset rather
                // than null.
                serviceInfo.value = JSON.parseObject(response?.getString("data") ?: "{}", PlaymateServiceInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Saves the skill picked with its prices, each "type,num,price", joined by ";". */
    fun saveServiceConfig(configs: String) {
        // skillId is sent as 0 when no priceInfo came in with the intent.
        val request = ApiRequest.RequestBuilder(ApiEndpoints.PLAYMATE_CHATROOM_SERVICE_PRICE_EDIT)
            .addParam("skillId", priceInfo?.skillId ?: 0)
            .addParam("configs", configs)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                saveResult.value = true
            }

            // A refusal shows the message and leaves saveResult unchanged.
            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
