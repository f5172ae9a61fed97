/*
 * Pages the wish records into one live list. loadMore asks for page 1 or the page after the last
 * one loaded. On success it clears the list for page 1, appends the rows, stores the page and
 * reports the result to the base's refresh and load-more state. refresh is loadMore(true).
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.IntimateWishesRecordBean
import me.venus.base.util.AppCommonUtils

/** The user's intimate wishes (relation.pray.record), newest first, a page at a time. */
class IntimateWishesRecordVM : BaseDefineViewModel() {

    private val records = MutableLiveData<MutableList<IntimateWishesRecordBean>>(ArrayList())
    private var page = 1

    fun getRecords(): MutableLiveData<MutableList<IntimateWishesRecordBean>> = records

    fun refresh() {
        loadMore(true)
    }

    /** true loads the first page again, false the next one. */
    fun loadMore(refresh: Boolean) {
        // page only moves on success, so a failed load more asks for the same page again. For
        // example, after page 2 loads, a failure at page 3 retries page 3.
        val next = if (refresh) 1 else page + 1
        val request = ApiRequest.RequestBuilder(ApiPaths.RELATION_PRAY_RECORD).addParam("page", next)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Here the data field itself is the array; a missing one parses as an empty page.
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", IntimateWishesRecordBean::class.java)
                val list = records.value ?: ArrayList()
                if (next == 1) {
                    list.clear()
                }
                list.addAll(rows)
                page = next
                // The same list instance is set back so observers are told, even though it was
                // changed in place.
                records.value = list
                updateRefreshLoadSuccess(next, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(next)
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
