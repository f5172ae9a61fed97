/*
 * Pages through the user's own relation square searches and stops one on request. loadMore asks
 * for page 1 on a refresh, or otherwise the page after the last one that returned rows. It appends
 * into one shared list and sets the LiveData again so observers redraw. stopFind ends the search
 * last placed in stopFindEvent and then reloads from page 1. All requests go through send, which
 * builds each request from an API name and the host.
 */
package me.gardavo.venus.module.lover.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.lover.model.RelationFindBean
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of RelationFindActivity: the user's own searches on the relation square
 * (user.relation.square.me.search.list, a page at a time), and stopping one (user.relation.square.search.end).
 */
class RelationFindVM : BaseDefineViewModel() {
    /**
     * The last page that returned rows; it starts at 1 and moves only on a non-empty response.
     */
    private var page = 1
    private val listData = MutableLiveData<MutableList<RelationFindBean>>(ArrayList())
    private val stopFindEvent = MutableLiveData<RelationFindBean>()

    fun listData(): MutableLiveData<MutableList<RelationFindBean>> = listData

    /** A tap on a search's stop button; the page asks before stopping it. */
    fun stopFindEvent(): MutableLiveData<RelationFindBean> = stopFindEvent

    fun refresh() {
        loadMore(true)
    }

    fun loadMore(refresh: Boolean) {
        // Example: after page 2 has loaded, loadMore(false) asks for page 3. If page 3 comes back
        // empty, page stays 2, so the next call asks for page 3 again.
        val next = if (refresh) 1 else page + 1
        send("user.relation.square.me.search.list", mapOf("page" to next.toString()), object : ResponseCallback<List<RelationFindBean>?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: List<RelationFindBean>?) {
                val list = listData.value ?: ArrayList()
                // A refresh clears the list even when the new first page is empty, which leaves
                // the list empty.
                if (refresh) list.clear()
                if (!data.isNullOrEmpty()) {
                    page = next
                    list.addAll(data)
                }
                listData.value = list
                updateRefreshLoadSuccess(next, data)
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(next)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun stopFind() {
        // Does nothing when no search has been posted for stopping.
        val search = stopFindEvent.value ?: return
        send("user.relation.square.search.end", mapOf("searchId" to search.searchId.toString()), object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                refresh()
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun send(api: String, params: Map<String, String>, callback: ResponseCallback<*>) {
        val builder = RequestBuilder()
        builder.setApiName(api).setHost(AppConfig.ApiEndpoints.HOST)
        params.forEach { (k, v) -> builder.addParam(k, v) }
        HttpClient.getInstance().send(builder, callback.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
