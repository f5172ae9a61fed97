/*
 * Loads the master requirements on request and publishes two results from the same response:
 * canAccept and the requirement list. A missing data object gives false and an empty list rather
 * than leaving the values unset, so after a success both values are always set. A failure only
 * shows a toast.
 */
package me.gardavo.venus.module.lover.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.TSAcceptApprenticeRequire
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The half-screen page of what a master needs to take apprentices (/lover/tsAcceptApprenticeRequireHalf): the
 * requirements with the user's progress (master.accept.apprentice.require.info), which its fragment lists.
 */
class TSAcceptApprenticeRequireHalfVM : BaseDefineViewModel() {
    /**
     * Parsed from the data object's list field, which is read as a string.
     */
    val requires = MutableLiveData<List<TSAcceptApprenticeRequire>>()

    /** Whether the user meets them all. */
    val canAccept = MutableLiveData<Boolean>()

    fun loadRequires() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.MASTER_ACCEPT_APPRENTICE_REQUIRE_INFO)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getJSONObject("data")
                // Set before requires, so an observer of the list can already read canAccept.
                canAccept.value = data?.getBooleanValue("canAccept") ?: false
                requires.value = data?.getString("list")?.let { JSON.parseArray(it, TSAcceptApprenticeRequire::class.java) } ?: emptyList()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
