/*
 * Cancels the continuous subscription with one request. On success it shows a toast and sets true
 * on the LiveData the page observes; on failure it only shows the server message. Nothing ever
 * sets false, so observers act on true alone.
 */
package me.gardavo.venus.module.payment.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The continuous subscription page (one.loyalty.VipContinuePayExplainActivity): cancelling the subscription (user.member.continuous.subscribe.unsign). */
class VipContinuePayExplainVM : BaseDefineViewModel() {
    private val paySuccess = MutableLiveData<Boolean>()

    /** True once the subscription is cancelled: the page refreshes the VIP centre and closes. */
    fun paySuccessLiveData(): MutableLiveData<Boolean> = paySuccess

    fun cancelSubscription() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_MEMBER_CONTINUOUS_SUBSCRIBE_UNSIGN), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("已取消连续订阅")
                // setValue must run on the main thread, so this relies on the client delivering
                // onSuccess there.
                paySuccess.value = true
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
