package me.venus.module.chat.helper

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.SendVgiftsInfo
import me.venus.base.util.AppConfig

/**
 * Asks the server for the gift the system holds for the user (scene: 2 the gift panel opens,
 * 3 a gift was sent) and hands it to ChatHelperManager, which shows it where it is observed.
 */
object ChatRefreshHelper {

    fun refresh(scene: Int) {
        val builder = RequestBuilder()
        builder.setMethod("virgift.system.gift").setEndpoint(AppConfig.ApiEndpoints.GIFT_ENDPOINT)
        builder.addParam("scene", scene.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<SendVgiftsInfo>() {
            override fun onSuccess(response: JSONObject, data: SendVgiftsInfo?) {
                // No data, or a gift without an id, means the system holds nothing for the user.
                ChatHelperManager.getInstance().setGift(if (data != null && data.vg_id > 0) data else null)
            }
        }.setConvertClass(SendVgiftsInfo::class.java))
    }
}
