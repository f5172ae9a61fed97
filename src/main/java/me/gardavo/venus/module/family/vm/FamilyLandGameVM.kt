/*
 * Loads the land game's page list and season info in one request: loadCategories sets id and type
 * from the response, then posts the categories.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of FamilyLandGameActivity: the game's pages (family.territory.info: the territory map first, then the
 * ranks), the current season's id and the game's type, which each page is handed.
 */
class FamilyLandGameVM : BaseDefineViewModel() {
    val categories = MutableLiveData<List<String>>()
    var id = 0
    var type = 0

    fun loadCategories() {
        val builder = RequestBuilder()
        // No parameters are added to this request.
        builder.setApiName("family.territory.info").setHost(AppConfig.ApiEndpoints.HOST)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                // The result is read from the response's data field; without it nothing changes.
                val info = jsonObject?.getJSONObject("data") ?: return
                id = info.getIntValue("id")
                type = info.getIntValue("type")
                // id and type are set before this post, so categories observers read the new
                // values; a missing array posts an empty list.
                categories.value = info.getJSONArray("categories")?.toJavaList(String::class.java) ?: ArrayList()
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                // On failure id, type and categories keep their last values.
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
