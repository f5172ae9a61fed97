package me.gardavo.venus.module.user.ui.fragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil

/**
 * A page of the CP zone's host screen (CpZoneHostActivity): rows loaded from the server (visitors,
 * messages, notices, settings), one line each, in its layout's cpZoneRows.
 */
abstract class CpZoneListFragment<B : ViewDataBinding> : BaseMVVMDefineFragment<BaseDefineViewModel, B>() {

    /** Calls the server; onData gets the answer's data (refusals are shown as a toast). */
    protected fun request(method: String, vararg params: Pair<String, Any>, onData: (JSONObject?) -> Unit) {
        val builder = RequestBuilder().apply {
            setMethod(method)
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            params.forEach { addParam(it.first, it.second) }
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                onData(json?.getJSONObject("data"))
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this))
    }

    /** Loads the data's "list" and shows a row per item (rowText, onRowClick); then shown(list). */
    protected fun loadRows(method: String, vararg params: Pair<String, Any>, shown: (JSONArray) -> Unit = {}) {
        request(method, *params) { data ->
            val list = data?.getJSONArray("list") ?: JSONArray()
            showRows(List(list.size) { list.getJSONObject(it) })
            shown(list)
        }
    }

    protected fun showRows(items: List<JSONObject>) {
        val rows = rootView?.findViewById<LinearLayout>(R.id.cpZoneRows) ?: return
        rows.removeAllViews()
        val pad = DensityUtil.dp2px(15f)
        for (item in items) {
            rows.addView(TextView(context).apply {
                text = rowText(item)
                setPadding(pad, pad, pad, pad)
                setOnClickListener { onRowClick(item) }
            })
        }
    }

    protected open fun rowText(item: JSONObject): String = ""

    protected open fun onRowClick(item: JSONObject) {
    }
}
