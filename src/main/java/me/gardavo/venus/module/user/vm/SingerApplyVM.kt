/*
 * Requests the pre-certification info as soon as the view model is constructed and exposes the
 * answer through certInfo(). setConvertClass has the callback receive a SingerCertPreInfo rather
 * than raw JSON.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.SingerCertPreInfo
import me.venus.base.util.AppCommonUtils

/**
 * The singer apply page (one.bindphone.SingerApplyActivity): what the server knows before an application
 * (chat.room.singer.certification.pre.info), which the page's checks read.
 */
class SingerApplyVM : BaseDefineViewModel() {
    private val certInfo = MutableLiveData<SingerCertPreInfo?>()

    /**
     * Runs at construction, so each new instance sends exactly one request of its own.
     */
    init {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("chat.room.singer.certification.pre.info")
        HttpClient.getInstance().request(builder, object : ResponseCallback<SingerCertPreInfo>() {
            override fun onSuccess(json: JSONObject?, result: SingerCertPreInfo?) {
                // A null result is posted as is, so observers must handle null.
                certInfo.value = result
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                // Failure only shows a toast. certInfo never receives a value, so its observers
                // are not called.
                AppCommonUtils.showToast(errorMessage)
            }
        }.setConvertClass(SingerCertPreInfo::class.java))
    }

    fun certInfo(): MutableLiveData<SingerCertPreInfo?> = certInfo
}
