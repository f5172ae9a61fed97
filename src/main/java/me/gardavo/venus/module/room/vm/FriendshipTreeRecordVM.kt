package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.FriendshipTreeRecordBean
import me.venus.base.util.AppCommonUtils

/** What gave the user's friendship tree exp (friend.ship.tree.score.record), newest first, a page at a time. */
class FriendshipTreeRecordVM : BaseDefineViewModel() {
    /** One list for the page's whole life: the page's adapter holds it. */
    val records = MutableLiveData<MutableList<FriendshipTreeRecordBean>>(ArrayList())
    private var page = 1

    /** Loads the first page (true) or the next one. */
    fun setLoadMoreEnabled(refresh: Boolean) {
        val pageNo = if (refresh) 1 else page + 1
        val request = ApiRequest.RequestBuilder(ApiEndpoints.FRIEND_SHIP_TREE_SCORE_RECORD).addParam("page", pageNo)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val rows = JSON.parseArray(response?.getJSONObject("data")?.getString("list") ?: "[]", FriendshipTreeRecordBean::class.java)
                val list = records.value ?: ArrayList()
                if (pageNo == 1) {
                    list.clear()
                }
                list.addAll(rows)
                page = pageNo
                records.value = list
                updateRefreshLoadSuccess(pageNo, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(pageNo)
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
