/*
 * Serves one family's prop tabs and lists from a single endpoint: type 0 asks for the category
 * names, any other type for that category's props. useProp sends the chosen prop; on success it
 * shows the server message and reloads the props of the tab it came from. Each call goes through
 * send, which adds the familyId from the intent and a version parameter, shows no loading
 * indicator and turns a failure into a toast.
 */
package me.gardavo.venus.module.family.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The family's props (family.prop.list: the categories, and the props of one category) and their
 * use (family.prop.operate); FamilyToolsActivity shows a tab a category, FamilyToolsChildFragment its props.
 */
class FamilyToolsVM : BaseDefineViewModel() {
    private var familyId = 0
    private val categories = MutableLiveData<List<String>>()
    val props = MutableLiveData<List<JSONObject>>()

    override fun handleIntent(bundle: Bundle?) {
        // A missing bundle or key leaves 0.
        familyId = bundle?.getInt("familyId", 0) ?: 0
    }

    fun familyId(): Int = familyId

    fun categoryList(): MutableLiveData<List<String>> = categories

    fun requestCategories() {
        // A missing categories array posts null, not an empty list.
        send("family.prop.list", mapOf("type" to "0")) { data ->
            categories.value = data.getJSONArray("categories")?.toJavaList(String::class.java)
        }
    }

    fun requestProps(type: Int) {
        // A missing props array posts an empty list. props is a single LiveData, so every observer
        // sees the answer for whichever type was asked last.
        send("family.prop.list", mapOf("type" to type.toString())) { data ->
            props.value = data.getJSONArray("props")?.toJavaList(JSONObject::class.java) ?: emptyList()
        }
    }

    fun useProp(type: Int, propId: Int) {
        // type is not sent; it only picks which category to reload once the prop has been used.
        send("family.prop.operate", mapOf("propId" to propId.toString())) { data ->
            AppCommonUtils.showToast(data.getString("msg"))
            requestProps(type)
        }
    }

    /**
     * Adds familyId first, then the caller's params, then the version parameter. done runs only on
     * success and gets an empty object for null data.
     */
    private fun send(api: String, params: Map<String, String>, done: (JSONObject) -> Unit) {
        val builder = RequestBuilder()
        builder.setApiName(api).setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        params.forEach { (k, v) -> builder.addParam(k, v) }
        builder.addParam("v", "3.26")
        HttpClient.getInstance().send(builder, object : ResponseCallback<JSONObject?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: JSONObject?) {
                done(data ?: JSONObject())
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
