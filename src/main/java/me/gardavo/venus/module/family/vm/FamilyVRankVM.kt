/*
 * Fetches the family notice from the main API endpoint and publishes it through notice. loadNotice
 * builds the request, shows a loading indicator while it runs and binds the callback to
 * lifecycleOwner. A successful response replaces notice's value, even when that response is null.
 * A failure only shows the server message as a toast and leaves notice unchanged.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyNoticeAreaData
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class FamilyVRankVM : BaseDefineViewModel() {
    /**
     * Has no value until the first successful load, and each later success overwrites it.
     */
    val notice = MutableLiveData<FamilyNoticeAreaData>()

    fun loadNotice() {
        val builder = RequestBuilder()
        builder.setApi("family.message.notice") //公会通告
            .setDomain(AppConfig.ApiEndpoints.MAIN)
        builder.addParam("v", "3.26")
        val responseCallback: ResponseCallback<FamilyNoticeAreaData?> = object : ResponseCallback<FamilyNoticeAreaData?>() {
            fun onNoticeLoaded(jsonObject: JSONObject?, response: FamilyNoticeAreaData?) {
                // A null response is stored as well, so observers can receive null.
                notice.value = response
            }

            override fun onFail(jsonObject: JSONObject?, i: Int, s: String?) {
                AppCommonUtils.showToast(s)
            }

            override fun onSuccess(
                jsonObject: JSONObject?,
                response: FamilyNoticeAreaData?
            ) {
                onNoticeLoaded(jsonObject, response)
            }
        }
        HttpClient.getInstance().request(
            builder,
            responseCallback.useLoading(true)
                .useDependLifecycleOwner(true, lifecycleOwner)
        )
    }
}
