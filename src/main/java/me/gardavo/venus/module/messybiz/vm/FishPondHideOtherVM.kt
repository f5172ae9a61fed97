/*
 * Sends one request that hides a user of the fish pond, and reports the outcome through hideResult
 * or a toast. The page calls hide with the user's id and observes hideResult.
 */
package me.gardavo.venus.module.messybiz.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** Hides one user of the fish pond (fish.pond.hide.user); hideResult is true once the server took it. */
class FishPondHideOtherVM : BaseDefineViewModel() {

    val hideResult = MutableLiveData<Boolean>()

    fun hide(uid: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.FISH_POND_HIDE_USER)
        // The id goes out as its decimal text, so uid 1024 is sent as "1024".
        builder.addParam("uid", uid.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // hideResult is set only here. A failure leaves it unchanged and shows the
                // server's message instead.
                hideResult.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
