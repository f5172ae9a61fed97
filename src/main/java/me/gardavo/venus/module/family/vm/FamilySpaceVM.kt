/*
 * Loads the family space page's two parts with two independent requests, both keyed by the
 * familyId the caller assigns first. Each answer is parsed into its model and posted to its own
 * LiveData, so the two can arrive in either order. Neither request shows the loading indicator. A
 * failure only shows a toast, and a null answer leaves the last posted value in place.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyBirthday
import me.gardavo.venus.base.model.family.FamilySpaceInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** The family space page: the day's fund podium with the highlight vehicles, and the family's birthdays. */
class FamilySpaceVM : BaseDefineViewModel() {

    /**
     * Public and settable. It stays 0 until the page assigns it, and each request reads it when it
     * is sent.
     */
    var familyId: Int = 0

    val spaceInfoLiveData = MutableLiveData<FamilySpaceInfo>()
    val birthdayLiveData = MutableLiveData<FamilyBirthday>()

    fun loadSpaceInfo() {
        val builder = RequestBuilder()
        builder.setApiName("family.space.info").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<FamilySpaceInfo?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: FamilySpaceInfo?) {
                // Null data is skipped, so observers keep the previous space info instead of
                // receiving null.
                if (data != null) spaceInfoLiveData.value = data
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun loadBirthday() {
        val builder = RequestBuilder()
        builder.setApiName("family.birthday.info").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<FamilyBirthday?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: FamilyBirthday?) {
                // Same as the space info: a null birthday answer posts nothing.
                if (data != null) birthdayLiveData.value = data
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
