package me.gardavo.venus.module.lover.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** View model of RelationSquareActivity; its layout binding holds it as its vm variable. */
class RelationSquareVM : BaseDefineViewModel() {
    /** The square's pages (the relation square, then master and apprentice), from the server. */
    val categories = MutableLiveData<List<String>>()
    /** Where the page was opened from (the caller's "source"), for tracking and the master and apprentice page. */
    var tsSource = 0
    /** The page shown first: 1 opens on master and apprentice. */
    var selectedIndex = 0
    val eventSource: String
        get() = "关系广场_$tsSource"

    override fun handleIntent(bundle: Bundle?) {
        tsSource = bundle?.getInt("source") ?: 0
        selectedIndex = bundle?.getInt("index") ?: 0
    }

    fun loadCategories() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.relation.square.info")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                categories.value = json?.getJSONObject("data")?.getString("categories")?.let { JSON.parseArray(it, String::class.java) }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
