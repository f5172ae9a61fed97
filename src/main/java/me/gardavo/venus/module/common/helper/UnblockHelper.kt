/*
 * Asks the server for a face-verification id without a user id, hands that id to the verification
 * SDK, and sends the SDK's answer to one of two callback methods. A missing id gives
 * onResult(null), a failed request gives onResult with the error code and message, and an SDK
 * answer is split by its status.
 */
package me.gardavo.venus.module.common.helper

import android.app.Activity
import cn.wh.auth.bean.Result
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback

/**
 * The self-service unblocking's face check: the server issues a check (its bizSeq) for the blocked user, the
 * verification service runs it; a passed check goes on to be submitted (onSubmitResult), any other end is reported
 * with its description (onResult).
 */
object UnblockHelper {

    /**
     * Only this resultStatus counts as passed; any other value goes to onResult.
     */
    private const val STATUS_PASSED = "9000"

    interface Callback {
        fun onResult(result: Result?)

        /**
         * Gets the certifyId together with the SDK result so the caller can submit both.
         */
        fun onSubmitResult(bizSeq: String, result: Result)
    }

    fun unblock(activity: Activity, callback: Callback) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USERINFO_CERTVERIFY_FACE_WITHOUT_UID)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // A null json or a missing data or certifyId field gives null.
                val bizSeq = json?.getJSONObject("data")?.getString("certifyId")
                // Without an id, onResult(null) is called and the SDK is never started.
                if (bizSeq.isNullOrEmpty()) {
                    callback.onResult(null)
                    return
                }
                // The SDK is initialised with the application on every call, before create.
                ServiceFactory.init(activity.application)
                ServiceFactory.create(activity).build().startService(mapOf<String, Any>("certifyId" to bizSeq), true) { response ->
                    val status = response["resultStatus"]
                    // The memo becomes the description, with a fixed fallback text when the SDK
                    // gives none.
                    val checked = Result(status, response["memo"] ?: "认证失败")
                    if (status == STATUS_PASSED) {
                        callback.onSubmitResult(bizSeq, checked)
                    } else {
                        callback.onResult(checked)
                    }
                }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                // The error code is passed on as a string status.
                callback.onResult(Result(errorCode.toString(), errorMessage))
            }
        })
    }
}
