/*
 * Pages through level records. setRefreshEnabled works out the page to ask for, and only a
 * successful reply moves page on and writes the rows into the one list that recordList holds. A
 * failed load leaves page as it was, so the next load-more asks for the same page again.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.StarGodLevelRecordInfo
import me.venus.base.util.AppCommonUtils

/**
 * The great god level record (one.bindphone.StarGodLevelRecordActivity): the user's level changes, newest first,
 * 20 a page (user.star.god.level.record, a name of the server replacement's own).
 */
class StarGodLevelRecordVM : BaseDefineViewModel() {
    /**
     * This is the single list behind recordList. It is cleared and appended to in place, so
     * observers get the same instance every time.
     */
    private val list = ArrayList<StarGodLevelRecordInfo>()
    private val recordList = MutableLiveData<MutableList<StarGodLevelRecordInfo>>(list)
    private var page = 1

    fun recordList(): MutableLiveData<MutableList<StarGodLevelRecordInfo>> = recordList

    /** The first page again when refresh, else the next one. */
    fun setRefreshEnabled(refresh: Boolean) {
        // Example: after two loaded pages, page is 2, so a load-more asks for 3 and a refresh asks
        // for 1.
        val pageNo = if (refresh) 1 else page + 1
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.star.god.level.record")
        builder.addParam("page", pageNo)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A reply without a data field is parsed from an empty array, so no rows are
                // added.
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", StarGodLevelRecordInfo::class.java)
                page = pageNo
                if (refresh) {
                    list.clear()
                }
                list.addAll(rows)
                recordList.value = list
                updateRefreshLoadSuccess(pageNo, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(pageNo)
            }
        })
    }
}
