/*
 * Loads the singer list one page at a time into rooms: page 0 replaces the list and later pages
 * append. Each success also replaces roomResponse with the response's room object and sets
 * nextPage to the page after the one loaded. It then reports the result to the refresh and
 * load-more state, one page number higher.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.SingCabaretInfoBean
import me.gardavo.venus.module.user.model.SingCabaretResponse
import me.venus.base.util.AppCommonUtils

/**
 * View model of the sing cabaret info page (one.bindphone.SingCabaretInfoActivity): the room the singer bound for
 * taking orders and the singers bound to it, a page at a time (chat.room.binding.singer.list).
 */
class SingCabaretInfoVM : BaseDefineViewModel() {
    /**
     * Starts with an empty list. loadPage mutates whatever list it holds, then reassigns it.
     */
    val rooms = MutableLiveData<MutableList<SingCabaretInfoBean>>(ArrayList())
    var roomResponse: SingCabaretResponse? = null
    /**
     * Updated only on success, so a failed load leaves it as it was.
     */
    var nextPage = 0

    fun loadPage(page: Int) {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.CHAT_ROOM_BINDING_SINGER_LIST)
            .addParam("page", page)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data")
                // A missing room parses from "{}" into an object with default fields, not null.
                roomResponse = JSON.parseObject(body?.getString("room") ?: "{}", SingCabaretResponse::class.java)
                val rows = JSON.parseArray(body?.getString("list") ?: "[]", SingCabaretInfoBean::class.java)
                val list = rooms.value ?: ArrayList()
                if (page == 0) {
                    list.clear()
                }
                list.addAll(rows)
                nextPage = page + 1
                rooms.value = list
                // Pages count from 0 here, from 1 in the refresh layout's observer.
                updateRefreshLoadState(page + 1, true, rows.size >= PAGE_SIZE)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                // Reports the same shifted page number as a success would. rooms and nextPage are
                // left untouched.
                updateRefreshLoadFail(page + 1)
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    companion object {
        /**
         * A page with at least this many rows is reported as having more. For example, 20 rows at
         * page 0 report page 1 with more, and 19 rows mark the end.
         */
        private const val PAGE_SIZE = 20
    }
}
