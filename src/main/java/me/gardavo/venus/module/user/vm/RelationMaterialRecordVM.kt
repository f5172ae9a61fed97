package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.RelationMaterialRecordBean
import me.venus.base.util.AppCommonUtils

/**
 * The relation material record page (one.bindphone.RelationMaterialRecordActivity): the user's material changes,
 * newest first, a page at a time (user.relation.upgrade.material.change.record).
 */
class RelationMaterialRecordVM : BaseDefineViewModel() {
    private val list = mutableListOf<RelationMaterialRecordBean>()
    // One list for the page's life: the page's adapter holds it and is told when it changes.
    val records = MutableLiveData<MutableList<RelationMaterialRecordBean>>(list)
    private var page = 0

    /** The first page when reload, else the next. */
    fun loadData(reload: Boolean) {
        val next = if (reload) 1 else page + 1
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.relation.upgrade.material.change.record")
        builder.addParam("pageNum", next.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val rows = JSON.parseArray(json?.getString("data") ?: "[]", RelationMaterialRecordBean::class.java)
                page = next
                if (reload) {
                    list.clear()
                }
                list.addAll(rows)
                records.value = list
                updateRefreshLoadSuccess(page, rows)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(next)
            }
        })
    }
}
