package me.gardavo.venus.module.room.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.RoomMusicMyPlaylistBean
import me.venus.base.util.AppCommonUtils

/**
 * My playlist: the songs the user uploaded (chatroom.user.upload.music.list), found by the search key, a page at a
 * time; the ticked ones go to the room's music list (group_id) through the room's upload call.
 */
class RoomMusicMyPlaylistVM : BaseDefineViewModel() {

    private val musicList = MutableLiveData<MutableList<RoomMusicMyPlaylistBean>>(ArrayList())
    private val searchKey = MutableLiveData("")
    private val changedPosition = MutableLiveData<Int>()
    private var page = 1

    init {
        // the page asks for no first load: its songs load when it is made, as a pull-down loads them again
        refreshData()
    }

    fun getMusicList(): LiveData<MutableList<RoomMusicMyPlaylistBean>> = musicList

    /** The search box's text (the page's binding keeps it). */
    fun getSearchKey(): MutableLiveData<String> = searchKey

    fun getChangedPosition(): LiveData<Int> = changedPosition

    fun getPage(): Int = page

    fun refreshData() {
        loadMusicList(true)
    }

    /** true loads the first page again, false the next one. */
    fun loadMusicList(refresh: Boolean) {
        val next = if (refresh) 1 else page + 1
        val request = ApiRequest.RequestBuilder(ApiPaths.CHATROOM_USER_UPLOAD_MUSIC_LIST)
            .addParam("page", next)
            .addParam("key", searchKey.value?.trim() ?: "")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", RoomMusicMyPlaylistBean::class.java)
                val list = musicList.value ?: ArrayList()
                if (next == 1) {
                    list.clear()
                }
                list.addAll(rows)
                page = next
                musicList.value = list
                updateRefreshLoadSuccess(next, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(next)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Ticks or unticks the song of this row. */
    fun toggle(position: Int) {
        val song = musicList.value?.getOrNull(position) ?: return
        song.isChecked = !song.isChecked
        changedPosition.value = position
    }

    fun isAllSelected(): Boolean = musicList.value?.let { it.isNotEmpty() && it.all { song -> song.isChecked } } ?: false

    /** The ticked songs' ids, comma-joined; empty when none is ticked. */
    fun getSelectedIds(): String? = musicList.value?.filter { it.isChecked }?.joinToString(",") { it.id.toString() }

    fun submitSelected(ids: String) {
        val chosen = ids.split(",").toSet()
        val songs = musicList.value?.filter { chosen.contains(it.id.toString()) } ?: return
        val info = songs.joinToString("@@@") { song ->
            JSONObject().apply {
                put("name", song.name)
                put("singer", song.singer)
                put("duration", song.duration)
                put("path", "upload/" + song.id)
            }.toJSONString()
        }
        val roomId = (lifecycleOwner as? android.app.Activity)?.intent?.getStringExtra("group_id") ?: ""
        val request = ApiRequest.RequestBuilder("chatroom.music.upload")
            .addParam("room_id", roomId)
            .addParam("music_info", info)
            .addParam("v", "2.0")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("添加成功")
                musicList.value?.forEach { it.isChecked = false }
                musicList.value = musicList.value
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
