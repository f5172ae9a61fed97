package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The great god's centre of a playmate room (`roomId`): its tabs (playmate.chatroom.center.info's `categoryList`; the
 * first is the service settings, the others welfare), the tab shown, and the notice link of the title bar (the last
 * one posted on the bus key `playmateCenterNoticeUrl`).
 */
class PlaymateCenterActivityVM : BaseDefineViewModel() {

    private val categoryList = MutableLiveData<List<String>>()
    private var noticeUrl: String? = null
    private var currentIndex = 0
    private var roomId = ""

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        roomId = bundle?.get("roomId")?.toString() ?: ""
    }

    fun getCategoryList(): LiveData<List<String>> = categoryList

    fun getRoomId(): String = roomId

    fun getNoticeUrl(): String? = noticeUrl

    fun setNoticeUrl(url: String?) {
        noticeUrl = url
    }

    fun getCurrentIndex(): Int = currentIndex

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun loadData() {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.PLAYMATE_CHATROOM_CENTER_INFO).addParam("roomId", roomId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val info = response?.getJSONObject("data")
                categoryList.value = info?.getJSONArray("categoryList")?.toJavaList(String::class.java) ?: emptyList()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
