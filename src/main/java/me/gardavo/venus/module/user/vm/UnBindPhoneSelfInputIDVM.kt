package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.db.model.WEUserInfo
import me.venus.base.util.AppCommonUtils

/**
 * The self-service phone change, identity page (one.bindphone.UnBindPhoneSelfInputIdActivity):
 * the account handed on ("user") is checked by a face verification with the ID name and number;
 * a passed check posts its token, which opens the new phone page.
 */
class UnBindPhoneSelfInputIDVM : BaseDefineViewModel() {

    private var user: WEUserInfo? = null

    private val token = MutableLiveData<String?>()

    private var verifyService: ServiceFactory.VerifyService? = null

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        user = bundle?.getSerializable("user") as? WEUserInfo
    }

    fun user(): WEUserInfo? = user

    fun tokenResult(): MutableLiveData<String?> = token

    fun setVerifyService(service: ServiceFactory.VerifyService) {
        verifyService = service
    }

    fun startCertify(name: String, idNumber: String) {
        val request = HashMap<String, Any>()
        request["uid"] = user?.uid ?: 0
        request["certName"] = name
        request["certNo"] = idNumber
        verifyService?.startService(request, true) { response ->
            if (response["resultStatus"] == "9000") {
                token.value = response["token"]
            } else {
                AppCommonUtils.showToast("身份认证未通过")
            }
        }
    }
}
