package me.gardavo.venus.module.common.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil

/**
 * View model of CustomSettingActivity; its layout binding holds it as its vm variable. The user's
 * message tails setting (personal.setting.get/set, "tailsClose": 0 shows the tails, 1 hides them),
 * and whether the page explains the tails by itself (the first time it opens).
 */
class CustomSettingVM : BaseDefineViewModel() {
    /** Where the page was opened from, as its opener says ("source"). */
    var source: String? = null

    val checkedState = MutableLiveData<Int>()

    override fun handleIntent(bundle: Bundle?) {
        source = bundle?.getString("source")
    }

    fun refresh() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder("personal.setting.get"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                checkedState.value = response?.getJSONObject("data")?.getIntValue("tailsClose") ?: 0
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    /** Saves the setting; a refused change shows the state kept before. */
    fun updateChecked(value: Int) {
        val request = ApiRequest.RequestBuilder("personal.setting.set").addParam("tailsClose", value)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                checkedState.value = value
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                checkedState.value = checkedState.value
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    /** True the first time the page opens: it explains the tails once. */
    fun needsDialog(): Boolean {
        if (SpUtil.getBoolean(KEY_TAILS_EXPLAINED, false)) {
            return false
        }
        SpUtil.putBoolean(KEY_TAILS_EXPLAINED, true)
        return true
    }

    companion object {
        private const val KEY_TAILS_EXPLAINED = "customSettingTailsExplained"
    }
}
