/*
 * Holds the award page's tab names and the tab to open first. handleIntent reads the first tab
 * once. loadCategories posts the answer's category strings to categoryList for the page to
 * observe.
 */
package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The dream voyage's award page (one.bindphone.DreamVoyageAwardActivity): its tabs (dream.voyage.award.list) and the one opened first ("index"). */
class DreamVoyageAwardVM : BaseDefineViewModel() {

    private val categoryList = MutableLiveData<List<String>?>()
    private var defaultTabIndex = 0

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // Both a missing bundle and a missing "index" key give 0, the first tab.
        defaultTabIndex = bundle?.getInt("index") ?: 0
    }

    fun getDefaultTabIndex(): Int = defaultTabIndex

    fun getCategoryList(): MutableLiveData<List<String>?> = categoryList

    fun loadCategories() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod("dream.voyage.award.list"), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                // Any missing level (data or categories) posts null rather than an empty list, so
                // observers must handle null.
                categoryList.value = json?.getJSONObject("data")?.getJSONArray("categories")?.toJavaList(String::class.java)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                // Only shows the message; categoryList keeps any earlier value.
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
