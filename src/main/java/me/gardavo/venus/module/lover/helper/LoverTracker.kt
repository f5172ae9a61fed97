package me.gardavo.venus.module.lover.helper

import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.HeartContractStateInfo
import me.gardavo.venus.lib.log.Analytics
import me.venus.base.util.AppConfig

/** Opens the heart-contract pages, telling them where the user came from. */
object LoverTracker {

    /** The heart contract's detail page, of contract type type, opened from source. */
    @JvmStatic
    fun openDetail(type: Int, source: String) {
        TheRouter.build("/lover/heartContractDetail")
            .withInt("type", type)
            .withString("source", source)
            .navigation()
    }

    /** The heart contract's entry was tapped, by a user of this relation, from source. */
    fun trackEntry(relation: Int, source: String) {
        Analytics.getInstance().track("heart_contract_entry_${relation}_$source")
    }

    /** The heart contract's state with a friend, from the server (null when it could not be had). */
    object Fetcher {
        @JvmStatic
        fun fetch(friendUid: String, callback: (HeartContractStateInfo?) -> Unit) {
            val builder = RequestBuilder().apply {
                setMethod("user.heart.contract.state").setHost(AppConfig.ApiEndpoints.MAIN_HOST)
                addParam("toUid", friendUid)
            }
            HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
                override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                    callback(jsonObject?.getJSONObject("data")?.toJavaObject(HeartContractStateInfo::class.java))
                }

                override fun onFail(jsonObject: JSONObject?, code: Int, error: String?) {
                    callback(null)
                }
            })
        }
    }
}
