/*
 * Fetches the user's certification audit record once, at construction, and publishes it through
 * auditInfoData(). setConvertClass makes the callback receive a SingerAuditInfo instead of raw
 * JSON.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.SingerAuditInfo
import me.venus.base.util.AppCommonUtils

/**
 * The singer certification review page (one.bindphone.SingerCertificationInReviewActivity): the user's
 * application under review (chat.room.singer.certification.info).
 */
class SingerCertificationInReviewVM : BaseDefineViewModel() {
    private val auditInfo = MutableLiveData<SingerAuditInfo?>()

    /**
     * Each instance sends its own request here, and nothing in this class reloads it later.
     */
    init {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("chat.room.singer.certification.info")
        HttpClient.getInstance().request(builder, object : ResponseCallback<SingerAuditInfo>() {
            override fun onSuccess(json: JSONObject?, result: SingerAuditInfo?) {
                // A null converted result is published too, and observers see it as a value.
                auditInfo.value = result
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                // On failure auditInfo stays unset, so observers are never called.
                AppCommonUtils.showToast(errorMessage)
            }
        }.setConvertClass(SingerAuditInfo::class.java))
    }

    fun auditInfoData(): MutableLiveData<SingerAuditInfo?> = auditInfo
}
