/*
 * Shows the family's sign-in state and lets a member sign in. handleIntent takes familyId from the
 * bundle, load posts the sign info, and signClick signs in and then calls load so the page shows
 * the new state. Both requests go through send, which adds familyId and a version parameter and
 * passes success data on as a non-null object.
 */
package me.gardavo.venus.module.family.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyMemberSignInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** View model of FamilyTaskActivity: the family's sign-in today (family.sign.info) and signing in (family.member.sign). */
class FamilyTaskActivityVM : BaseDefineViewModel() {
    private var familyId = 0
    private val datas = MutableLiveData<FamilyMemberSignInfo>()

    override fun handleIntent(bundle: Bundle?) {
        // A missing bundle or key gives 0.
        familyId = bundle?.getInt("familyId", 0) ?: 0
    }

    fun getFamilyId(): Int = familyId

    fun getDatas(): MutableLiveData<FamilyMemberSignInfo> = datas

    fun load() {
        // The info read is sent without the loading indicator.
        send("family.sign.info", false) { data ->
            datas.value = JSONObject.toJavaObject(data, FamilyMemberSignInfo::class.java)
        }
    }

    fun signClick() {
        // The sign answer itself is ignored. The info is reloaded by a second request, which is
        // sent only after the sign succeeds.
        send("family.member.sign", true) { load() }
    }

    private fun send(api: String, loading: Boolean, done: (JSONObject) -> Unit) {
        val builder = RequestBuilder()
        builder.setApiName(api).setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.26")
        HttpClient.getInstance().send(builder, object : ResponseCallback<JSONObject?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: JSONObject?) {
                // Null data becomes an empty JSONObject, so done always gets an object.
                done(data ?: JSONObject())
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(loading).useDependLifecycleOwner(true, lifecycleOwner))
    }
}
