/*
 * Looks up the account behind an old phone number. submitPhone trims the number and sends it, and
 * a success writes the reply's data object, converted to WEUserInfo, into userLiveData.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.db.model.WEUserInfo
import me.venus.base.util.AppCommonUtils

/**
 * The self-service phone change, first page (one.bindphone.UnBindPhoneSelfActivity): the old
 * phone is looked up (userinfo.bindphone.self.user); its account goes to userLiveData.
 */
class UnBindPhoneSelfVM : BaseDefineViewModel() {

    val userLiveData = MutableLiveData<WEUserInfo?>()

    fun submitPhone(phone: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("userinfo.bindphone.self.user")
        builder.addParam("phone", phone.trim())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // A reply without a data object posts null, so observers must handle a null
                // account as well as a found one.
                userLiveData.value = json?.getJSONObject("data")?.toJavaObject(WEUserInfo::class.java)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
