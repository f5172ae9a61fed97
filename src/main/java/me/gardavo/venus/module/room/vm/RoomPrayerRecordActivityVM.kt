/*
 * Pages through the draw records. setLoadMoreEnabled asks for a page and, on success, appends it
 * to records or replaces them, then reports to the base class's refresh and load-more state.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomPrayerRecordBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The user's prayer draws (wish.sign.draw.record), a page at a time. */
class RoomPrayerRecordActivityVM : BaseDefineViewModel() {

    val records = MutableLiveData<MutableList<RoomPrayerRecordBean>>(ArrayList())
    /**
     * The last page loaded successfully. It moves only in onSuccess, so a failed load more asks
     * for the same page again.
     */
    private var page = 1

    /** true loads the first page again (a refresh), false the next page (load more). */
    fun setLoadMoreEnabled(refresh: Boolean) {
        // For example, after page 3, false requests 4 and true requests 1.
        val next = if (refresh) 1 else page + 1
        val request = ApiRequest.RequestBuilder(ApiPaths.WISH_SIGN_DRAW_RECORD).addParam("page", next)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Missing data parses as an empty list, which is still appended and reported.
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", RoomPrayerRecordBean::class.java)
                val list = records.value ?: ArrayList()
                // Page 1 replaces the list so a refresh keeps no old rows; other pages append.
                if (next == 1) {
                    list.clear()
                }
                list.addAll(rows)
                page = next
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
