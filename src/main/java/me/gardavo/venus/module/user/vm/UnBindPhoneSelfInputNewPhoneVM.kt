/*
 * Ends the self-service phone change. handleIntent takes the account from the bundle, then
 * submitPhone sends its uid with the new number, area code and SMS code. Only a success shows its
 * toast and sets bindResult to true. A failure only shows the server's message and leaves
 * bindResult untouched.
 */
package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.db.model.WEUserInfo
import me.venus.base.util.AppCommonUtils

/**
 * The self-service phone change, last page (one.bindphone.UnbindPhoneInputActivity): the account
 * handed on ("user") takes the new phone with its SMS code (userinfo.bindphone.self.change); a
 * done change is posted true.
 */
class UnBindPhoneSelfInputNewPhoneVM : BaseDefineViewModel() {

    /**
     * This is public and settable. If the bundle has no account it stays null and the uid sent is
     * 0.
     */
    var user: WEUserInfo? = null

    private val bindResult = MutableLiveData<Boolean>()

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        user = bundle?.getSerializable("user") as? WEUserInfo
    }

    fun getBindResult(): MutableLiveData<Boolean> = bindResult

    fun submitPhone(phone: String, areaCode: String, code: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.bindphone.self.change")
        builder.addParam("uid", user?.uid ?: 0)
        // Only the number is trimmed; the area code and the SMS code go as they were typed.
        builder.addParam("phone", phone.trim())
        builder.addParam("areaCode", areaCode)
        builder.addParam("code", code)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("手机号已改绑，请重新登录")
                bindResult.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
