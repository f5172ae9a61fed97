/*
 * Loads a family's champion calendar once per loadData call: setFamilyId must come first, since
 * the id is read when the request is built, and the parsed list replaces championList on success.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyChampionBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** View model of FamilyChampionActivity: a family's champion calendar (family.champion.calendar), the latest day first. */
class FamilyChampionVM : BaseDefineViewModel() {
    private var familyId = 0
    private val championList = MutableLiveData<List<FamilyChampionBean>>()

    fun setFamilyId(familyId: Int) {
        this.familyId = familyId
    }

    fun getChampionList(): MutableLiveData<List<FamilyChampionBean>> = championList

    fun loadData() {
        val builder = RequestBuilder()
        builder.setApiName("family.champion.calendar").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                // The list is parsed from the response's data field as a string, not from the
                // typed data argument.
                val list = jsonObject?.getString("data")?.let { JSON.parseArray(it, FamilyChampionBean::class.java) }
                // Missing or null data posts an empty list, so observers still get a value.
                championList.value = list ?: ArrayList()
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                // On failure championList keeps its last value.
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
