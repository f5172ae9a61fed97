package me.venus.base.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback

/**
 * Tells the server of app events ("app.trigger.event" with the event type), now or after a delay
 * while a screen stays open.
 */
object AppTriggerEventHelper {
    private val handler = Handler(Looper.getMainLooper())

    /** Sends event type after delayMs, unless the activity has finished by then. */
    fun schedule(type: Int, activity: Activity, delayMs: Long) {
        handler.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                triggerEvent(type)
            }
        }, delayMs)
    }

    @JvmStatic
    fun triggerEvent(type: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("app.trigger.event").addParam("type", type.toString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                LogUtil.d("trigger", "event $type sent")
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                LogUtil.w("trigger", "event $type failed: $code $msg")
            }
        })
    }
}
