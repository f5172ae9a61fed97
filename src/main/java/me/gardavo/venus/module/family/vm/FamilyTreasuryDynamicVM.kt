/*
 * Holds the treasury news screen's state. handleIntent reads the family id and name and builds the
 * tab titles from one string resource. loadRecords asks for one tab's records and posts them.
 * records is shared by every tab, so it holds the answer for the last type loaded.
 */
package me.gardavo.venus.module.family.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.family.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The family treasury's news ("familyId", "familyName"): its tabs (1 the treasury, 2 the battles)
 * and each tab's records (family.treasury.msg, newest first).
 */
class FamilyTreasuryDynamicVM : BaseDefineViewModel() {
    private var familyId = 0
    private var familyName = ""
    private val categories = MutableLiveData<List<String>>()
    val records = MutableLiveData<List<JSONObject>>()

    override fun handleIntent(bundle: Bundle?) {
        // A missing bundle gives id 0 and, through orEmpty, an empty name.
        familyId = bundle?.getInt("familyId", 0) ?: 0
        familyName = bundle?.getString("familyName").orEmpty()
        // Tab titles come from one resource string split on '|'; for example, "A|B" gives two
        // tabs. No request is involved.
        categories.value = getString(R.string.family_treasury_dynamic_tabs).split('|')
    }

    fun familyId(): Int = familyId

    fun familyName(): String = familyName

    fun categoryList(): MutableLiveData<List<String>> = categories

    fun loadRecords(type: Int) {
        val builder = RequestBuilder()
        builder.setApiName("family.treasury.msg").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        // The tab's type is sent exactly as the caller passes it.
        builder.addParam("type", type.toString())
        builder.addParam("v", "3.26")
        HttpClient.getInstance().send(builder, object : ResponseCallback<List<JSONObject>?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: List<JSONObject>?) {
                // A null answer posts an empty list, so the tab clears instead of keeping the
                // previous records.
                records.value = data ?: emptyList()
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
