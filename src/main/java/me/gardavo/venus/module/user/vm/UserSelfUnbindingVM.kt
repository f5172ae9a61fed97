package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserSelfUnbinding
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The self-service unbinding page (one.bindphone.SelfUnbindingActivity): the conditions the user proves the account by
 * (userinfo.bindphone.self.unbinding.info, a name of the server replacement's own: the code names none), and what the
 * user gives for each (the recharge amount or option, the real name and ID number, the register month, the phone before,
 * the relation card).
 */
class UserSelfUnbindingVM : BaseDefineViewModel() {
    private val info = MutableLiveData<UserSelfUnbinding?>()
    private val finish = MutableLiveData<Boolean>()
    /** What the user gave, by condition. */
    val answers = HashMap<String, String>()

    fun getUnbindingInfo(): MutableLiveData<UserSelfUnbinding?> = info
    fun getFinishEvent(): MutableLiveData<Boolean> = finish

    fun loadUnbindingInfo() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod("userinfo.bindphone.self.unbinding.info"), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                info.value = JSON.parseObject(json?.getString("data") ?: "{}", UserSelfUnbinding::class.java)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                finish.value = true
            }
        })
    }

    fun setRelationCardOption(key: String?) { answers["relationCard"] = key ?: "" }
    fun setRegisterTime(time: String) { answers["registerTime"] = time }
    fun setCertificationName(name: String) { answers["certificationName"] = name }
    fun setCertificationCode(code: String) { answers["certificationCode"] = code }
    fun setRechargeAmount(amount: String) { answers["rechargeAmount"] = amount }
    fun setRechargeOption(key: String?) { answers["rechargeOption"] = key ?: "" }
    fun setPhoneNumber(phone: String) { answers["changePhone"] = phone }
}
