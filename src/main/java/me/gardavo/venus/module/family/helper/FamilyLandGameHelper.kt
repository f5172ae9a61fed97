/*
 * Reports to family.territory.enter.out.report when the user enters and leaves the land game page:
 * resume sends type 1 and pause sends type 2. Each call builds a fresh request and sends it with
 * empty callbacks, so success and failure are both ignored and nothing is retried. The stored
 * activity is replaced by attach but not read when reporting.
 */
package me.gardavo.venus.module.family.helper

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppConfig

/** Tells the server when the user enters the land game page and leaves it (family.territory.enter.out.report). */
class FamilyLandGameHelper(private var activity: Activity?) {

    fun attach(activity: Activity) {
        // Swaps in a new activity, for example after the page is recreated.
        this.activity = activity
    }

    fun resume() {
        report(TYPE_ENTER)
    }

    fun pause() {
        report(TYPE_OUT)
    }

    /**
     * The type goes out as a string parameter, so TYPE_OUT is sent as "2".
     */
    private fun report(type: Int) {
        val builder = RequestBuilder()
        builder.setApiName("family.territory.enter.out.report").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("type", type.toString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {}

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {}
        })
    }

    companion object {
        const val TYPE_ENTER = 1
        const val TYPE_OUT = 2
    }
}
