package me.gardavo.venus.module.common.vm

import androidx.lifecycle.MutableLiveData
import cn.wh.auth.bean.Result
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * View model of SelfServiceUnblockingActivity (its layout binding holds it as its vm variable): a passed face check
 * is submitted to the server, which unblocks the account; the page shows its loading while it is sent.
 */
class SelfServiceUnblockingVM : BaseDefineViewModel() {

    private val loadingData = MutableLiveData<Boolean>()

    fun loadingData(): MutableLiveData<Boolean> = loadingData

    fun submitResult(bizSeq: String, result: Result) {
        loadingData.value = true
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USERINFO_FACE_CERTVERIFY_PASS_WITHOUT_UID)
        builder.addParam("bizSeq", bizSeq)
        builder.addParam("resultCode", result.resultCode ?: "")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                loadingData.value = false
                AppCommonUtils.showToast(json?.getString("errMsg").takeUnless { it.isNullOrEmpty() } ?: "解封成功，请重新登录")
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                loadingData.value = false
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
