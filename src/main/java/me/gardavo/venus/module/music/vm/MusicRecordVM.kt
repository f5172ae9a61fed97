/*
 * Loads the user's added songs page by page through HttpClient and keeps one growing list, which
 * records republishes after each reply. filterState is sent with every request, so changing it
 * needs a reload from page 1 to replace the list.
 */
package me.gardavo.venus.module.music.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.base.model.music.MusicRecordStatistics
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The user's added grab songs (one.dislike.MusicRecordActivity): newest first, 20 a page, only those of the review
 * state picked (filterState 0 in review, 1 passed, 2 refused; -1 all), and the counts of each state
 * (chatroom.grab.song.record).
 */
class MusicRecordVM : BaseDefineViewModel() {
    private val list = ArrayList<MusicBean>()
    val records = MutableLiveData<MutableList<MusicBean>>(list)
    var statistics: MusicRecordStatistics? = null
    var filterState = -1
    var page = 1

    /**
     * The paging path: the same request, without turning loading on.
     */
    fun loadPage(page: Int) {
        refresh(page, false)
    }

    fun refresh(page: Int, isShowLoading: Boolean) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("chatroom.grab.song.record")
        builder.addParam("page", page)
        builder.addParam("state", filterState)
        // Only this call sets loading true; both callbacks set it false whether or not it was set.
        if (isShowLoading) {
            loading.value = true
        }
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                loading.value = false
                val body = response?.getJSONObject("data") ?: JSONObject()
                val rows = JSON.parseArray(body.getString("list") ?: "[]", MusicBean::class.java)
                // Replaced by each reply, later pages included.
                statistics = body.getObject("statistics", MusicRecordStatistics::class.java)
                // Stored only on success, so a failed load of page 3 leaves page at 2.
                this@MusicRecordVM.page = page
                // Page 1, or 0 and below, replaces the list; a higher page appends, so page 2's
                // rows go after page 1's.
                if (page <= 1) {
                    list.clear()
                }
                list.addAll(rows)
                // The same list instance is posted each time, so observers all get one shared
                // reference.
                records.value = list
                updateRefreshLoadSuccess(page, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                loading.value = false
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(page)
            }
        })
    }
}
