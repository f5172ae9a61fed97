/*
 * Asks the user host's user.space.detail for a user's CP zone, meaning the couple and the zone. It
 * hands the parsed CpZoneInfo to the caller's callback. The album upload model and the posts tab
 * both start their own loading from this callback.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** The CP zone's detail (the couple and the zone) of a user, for the zone's tabs and pages. */
object CpZoneDetailLoader {

    fun load(fromUid: Int, owner: LifecycleOwner?, onLoaded: (CpZoneInfo) -> Unit) {
        val builder = RequestBuilder().apply {
            setMethod("user.space.detail")
            addParam("uid", fromUid.toString())
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("v", "3.6")
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                // When parsing yields no object, onLoaded is never called, so the caller's
                // follow-up loading does not start.
                JSON.parseObject(json?.getString("data"), CpZoneInfo::class.java)?.let(onLoaded)
            }

            // A failure only shows the message; the caller is not told and its callback never
            // runs.
            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, owner))
    }
}
