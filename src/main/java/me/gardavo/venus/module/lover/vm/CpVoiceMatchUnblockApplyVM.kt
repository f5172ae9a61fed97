/*
 * Holds the two locally picked photo paths and the result of the unblock application. submitApply
 * needs both paths set, uploads them together, joins the returned URLs with commas, and only then
 * sends the application with the reason. Success shows a toast and sets applySuccess to true,
 * while an upload or request failure only shows its message.
 */
package me.gardavo.venus.module.lover.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.venus.base.util.AppCommonUtils

/**
 * View model of CpVoiceMatchUnblockApplyActivity: the two photos picked (local paths) and the application to lift the
 * voice match block, sent with the reason once both photos are uploaded; applySuccess turns true when it is taken.
 */
class CpVoiceMatchUnblockApplyVM : BaseDefineViewModel() {
    private val photoOneUrl = MutableLiveData<String?>()
    private val photoTwoUrl = MutableLiveData<String?>()
    /**
     * Only ever set to true and never reset, so observers see at most one success.
     */
    private val applySuccess = MutableLiveData<Boolean>()

    fun photoOneUrl(): MutableLiveData<String?> = photoOneUrl
    fun photoTwoUrl(): MutableLiveData<String?> = photoTwoUrl
    fun applySuccess(): MutableLiveData<Boolean> = applySuccess

    fun submitApply(reason: String) {
        // Each elvis returns from submitApply, so a missing first or second photo makes the call
        // do nothing and show no message.
        val paths = arrayOf(photoOneUrl.value ?: return, photoTwoUrl.value ?: return)
        QiNiuUploader.getInstance().upload(paths, object : QiNiuUploadCallback {
            override fun uiThreadSuccess(response: QiNiuResponse) {
                // Example: two uploaded URLs a and b are sent as the single parameter a,b.
                send(reason, response.getSrcUrls().joinToString(","))
            }

            override fun uiThreadFailure(code: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }

            // Upload progress is not shown.
            override fun uiThreadProgress(path: String?, percent: Double) {
            }
        })
    }

    private fun send(reason: String, photos: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_APPLY)
        builder.addParam("reason", reason)
        builder.addParam("photos", photos)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("提交成功，请耐心等待审核")
                applySuccess.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    companion object {
        const val METHOD_APPLY = "voice.match.unblock.apply"
    }
}
