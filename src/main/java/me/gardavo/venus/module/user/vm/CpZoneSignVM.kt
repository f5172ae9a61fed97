/*
 * Loads the couple's sign-in record and signs in for today, both through one private helper that
 * sends each call to the user host with the zone's spaceId and a fixed "v" parameter. load fills
 * signStatus and days from the answer's data object. sign shows the server's message, posts a
 * RefreshCpZoneSignEvent with the login uid and the new space score on the EventBus, then calls
 * load so the dialog shows the signed state from the server.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZoneSignInfo
import me.gardavo.venus.base.model.user.event.RefreshCpZoneSignEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import org.greenrobot.eventbus.EventBus

/**
 * View model of the CP zone's sign-in dialog (CpZoneSignFragment): the last days' sign-ins of the
 * couple, and whether the user has signed today (signStatus 1).
 */
class CpZoneSignVM : BaseDefineViewModel() {
    /**
     * Read each time a request is built, so it must be set before load or sign; until then 0 is
     * sent.
     */
    var spaceId = 0
    val signStatus = MutableLiveData(0)
    val days = MutableLiveData<List<CpZoneSignInfo>>()

    fun load() {
        request("user.space.sign.record") { data ->
            signStatus.value = data?.getIntValue("signed") ?: 0
            // A missing list parses as "[]", so days becomes an empty list rather than null.
            days.value = JSON.parseArray(data?.getString("list") ?: "[]", CpZoneSignInfo::class.java)
        }
    }

    /** Signs in for today; the zone page shows the new score. */
    fun sign() {
        request("user.space.sign") { data ->
            AppCommonUtils.showToast(data?.getString("msg"))
            val event = RefreshCpZoneSignEvent()
            event.setUid(UserSessionHelper.getLoginUid())
            // A missing spaceScore posts 0 as the new score.
            event.setSpaceScore(data?.getIntValue("spaceScore") ?: 0)
            EventBus.getDefault().post(event)
            load()
        }
    }

    private fun request(method: String, onData: (JSONObject?) -> Unit) {
        val builder = RequestBuilder().apply {
            setMethod(method)
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("spaceId", spaceId.toString())
            addParam("v", "3.6")
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                onData(json?.getJSONObject("data"))
            }

            // A failure only shows the message, so signStatus and days keep their earlier values.
            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
