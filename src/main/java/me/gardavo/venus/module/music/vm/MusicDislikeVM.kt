package me.gardavo.venus.module.music.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The dislikes of the user's grab songs (one.dislike.MusicDislikeActivity, chatroom.grab.dislike.record): the list's
 * first entry is its head (the dislikes of all the user's songs, dislikeCnt), then the songs disliked, most disliked
 * first, 20 a page; and how many of the user's added songs have a review result not seen yet (the badge of the
 * record entry).
 */
class MusicDislikeVM : BaseDefineViewModel() {
    private val list = ArrayList<MusicBean>()
    private val dislikeList = MutableLiveData<MutableList<MusicBean>>(list)
    private val grabRecordCount = MutableLiveData<Int>()
    private var page = 1

    fun dislikeList(): MutableLiveData<MutableList<MusicBean>> = dislikeList

    fun grabRecordCount(): MutableLiveData<Int> = grabRecordCount

    fun currentPage(): Int = page

    fun loadPage(page: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("chatroom.grab.dislike.record")
        builder.addParam("page", page)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data") ?: JSONObject()
                val rows = JSON.parseArray(body.getString("list") ?: "[]", MusicBean::class.java)
                this@MusicDislikeVM.page = page
                if (page <= 1) {
                    list.clear()
                    list.add(MusicBean().apply { dislikeCnt = body.getIntValue("total") })
                    grabRecordCount.value = body.getIntValue("recordCount")
                }
                list.addAll(rows)
                dislikeList.value = list
                updateRefreshLoadSuccess(page, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(page)
            }
        })
    }
}
