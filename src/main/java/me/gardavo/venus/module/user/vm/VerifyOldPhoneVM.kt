package me.gardavo.venus.module.user.vm

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * Checks the old phone before a new one is bound: by SMS code, by the carrier's one-key token or by a
 * face check; a pass opens the bind-phone page and closes this one.
 */
class VerifyOldPhoneVM : BaseDefineViewModel() {

    private val oneKeyLoginEvent = MutableLiveData<Boolean>()
    private var verifyService: ServiceFactory.VerifyService? = null

    fun oneKeyLoginEvent(): MutableLiveData<Boolean> = oneKeyLoginEvent

    /** The page first offers the carrier's one-key check of the old phone. */
    override fun init() {
        oneKeyLoginEvent.value = true
    }

    /** An empty number or a mainland number that is not 11 digits is refused (with a toast when asked). */
    fun checkPhoneInput(showToast: Boolean, countryCode: String?, phone: String?): Boolean {
        val message = when {
            TextUtils.isEmpty(phone) -> "请输入手机号"
            (countryCode.isNullOrEmpty() || countryCode == "86") && phone!!.length != 11 -> "请输入正确的手机号"
            else -> null
        }
        if (message != null && showToast) {
            AppCommonUtils.showToast(message)
        }
        return message == null
    }

    fun verifyOldPhone(phone: String, code: String, countryCode: String) {
        verifyByCode(phone, code, countryCode, "phone_bind_old")
    }

    fun verifyForUnbindThird(phone: String, code: String, countryCode: String) {
        verifyByCode(phone, code, countryCode, "phone_unbind_third")
    }

    private fun verifyByCode(phone: String, code: String, countryCode: String, type: String) {
        if (!checkPhoneInput(true, countryCode, phone)) return
        if (TextUtils.isEmpty(code)) {
            AppCommonUtils.showToast("请输入验证码")
            return
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_OLD_PHONE_VERIFY)
        builder.addParam("phone", phone)
        builder.addParam("code", code)
        builder.addParam("countryCode", countryCode)
        builder.addParam("type", type)
        request(builder)
    }

    /** Checks the old phone with the carrier's token. */
    fun oneKeyVerify(token: String?) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_ONE_KEY_VERIFY)
        builder.addParam("token", token ?: "")
        request(builder)
    }

    fun setVerifyService(service: ServiceFactory.VerifyService?) {
        verifyService = service
    }

    /** Asks the server for a face check of this name and id number, then runs it through the verify service. */
    fun startFaceVerify(name: String, id: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USERINFO_CERTVERIFY_FACE)
        builder.addParam("name", name)
        builder.addParam("idCard", id)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val certifyId = json?.getJSONObject("data")?.getString("certifyId") ?: return
                val service = verifyService ?: return
                service.startService(mapOf<String, Any>("certifyId" to certifyId), true) { response ->
                    if (response["resultStatus"] == STATUS_PASSED) {
                        openBindPhone()
                    } else {
                        AppCommonUtils.showToast(response["memo"] ?: "认证失败")
                    }
                }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    private fun request(builder: ApiRequest.RequestBuilder) {
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                openBindPhone()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    /** The old phone passed: the bind-phone page takes over. */
    private fun openBindPhone() {
        val activity = lifecycleOwner as? Activity ?: activityRef?.get() ?: return
        val intent = Intent().setClassName(activity, "one.bindphone.BindPhoneActivity")
        intent.putExtra("bindPhoneCode", true)
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        const val METHOD_OLD_PHONE_VERIFY = "userinfo.bindphone.old.verify"
        const val METHOD_ONE_KEY_VERIFY = "userinfo.bindphone.onekey.verify"
        private const val STATUS_PASSED = "9000"
    }
}
