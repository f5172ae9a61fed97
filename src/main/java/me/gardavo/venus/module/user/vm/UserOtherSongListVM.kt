/*
 * Pages through one user's songs. setUid should come before loadPage, because uid is read when
 * each request is built and starts at 0. A success folds the page into the list that songListData
 * holds and replaces songInfoData with the reply's info object. page only changes on success.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserSongInfo
import me.gardavo.venus.base.model.user.UserSongItem
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * Another user's song list (one.bindphone.UserOtherSongListActivity): the user's card (sex and age, great level,
 * whether live or singing in a room) with the song and order counts, and the songs, a page at a time (user.song.list
 * with the user's uid).
 */
class UserOtherSongListVM : BaseDefineViewModel() {
    private val songListData = MutableLiveData<MutableList<UserSongItem>>(ArrayList())
    private val songInfoData = MutableLiveData<UserSongInfo?>()
    private var uid = 0
    private var page = 1

    fun songListData(): MutableLiveData<MutableList<UserSongItem>> = songListData

    fun songInfoData(): MutableLiveData<UserSongInfo?> = songInfoData

    fun setUid(uid: Int) {
        this.uid = uid
    }

    /**
     * This is 20, but loadPage takes the size as an argument, so the caller decides what is sent.
     */
    fun pageSize(): Int = PAGE_SIZE

    fun currentPage(): Int = page

    fun loadPage(pageNo: Int, pageSize: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.song.list")
        builder.addParam("uid", uid)
        builder.addParam("page", pageNo)
        builder.addParam("pageSize", pageSize)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data")
                // Missing list or info fields are parsed from an empty array or object instead of
                // failing.
                val rows = JSON.parseArray(body?.getString("list") ?: "[]", UserSongItem::class.java)
                val list = songListData.value ?: ArrayList()
                // Page 1 or below starts the list over, and later pages append. For example, page
                // 2 adds rows 21 to 40 after the first 20.
                if (pageNo <= 1) {
                    list.clear()
                }
                list.addAll(rows)
                page = pageNo
                songInfoData.value = JSON.parseObject(body?.getString("info") ?: "{}", UserSongInfo::class.java)
                songListData.value = list
                // More pages are assumed only while a page comes back full: 20 rows for a size of
                // 20 means more, while 13 rows means none.
                updateRefreshLoadState(pageNo, true, rows.size >= pageSize)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                // page keeps its last loaded value, and the list is left as it was.
                updateRefreshLoadFail(pageNo)
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
