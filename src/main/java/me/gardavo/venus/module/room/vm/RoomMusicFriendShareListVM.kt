package me.gardavo.venus.module.room.vm

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tbruyelle.rxpermissions2.RxPermissions
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomMusicInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The songs friends shared with the user (chatroom.music.share.list), a page at a time, each row one shared song
 * (its shareId); ticked songs go to the room's music list (chatroom.music.share.receive) or, in edit mode, are
 * removed from the shares (chatroom.music.share.remove).
 */
class RoomMusicFriendShareListVM : BaseDefineViewModel() {
    private val musicList = MutableLiveData<MutableList<RoomMusicInfo>>(ArrayList())
    private val totalCount = MutableLiveData<Int>()
    private val editMode = MutableLiveData(false)
    private val itemChecked = MutableLiveData<Int>()
    private val musicState = MutableLiveData<RoomMusicInfo?>()
    private val deleteRequest = MutableLiveData<RoomMusicInfo?>()
    private var rxPermissions: RxPermissions? = null
    private var roomId: String? = null
    private var page = 1
    private var playMode = 0

    fun musicList(): MutableLiveData<MutableList<RoomMusicInfo>> = musicList

    fun totalCount(): MutableLiveData<Int> = totalCount

    fun editMode(): MutableLiveData<Boolean> = editMode

    /** A row's tick changed (its position). */
    fun itemChecked(): MutableLiveData<Int> = itemChecked

    /** A song's play or download state, for the rows of the same refMid. */
    fun musicState(): MutableLiveData<RoomMusicInfo?> = musicState

    /** A row asks to be removed (its long press). */
    fun deleteRequest(): MutableLiveData<RoomMusicInfo?> = deleteRequest

    fun setRxPermissions(permissions: RxPermissions) {
        rxPermissions = permissions
    }

    fun currentPage(): Int = page

    /** The room's play mode (chatroom.music.extra.info's playModel), 0 until known. */
    fun playMode(): Int = playMode

    override fun handleIntent(bundle: Bundle?) {
        roomId = bundle?.getString("group_id")
    }

    /** The room whose music list takes the songs: the page's group_id, else the room the user is in. */
    fun groupId(): String? {
        if (!TextUtils.isEmpty(roomId)) {
            return roomId
        }
        val session = WeApplicationContext.getInstance().roomSession
        session.roomInfo?.roomId?.let { return it }
        val playmate = session.playmateInfo
        return if (playmate != null && playmate.roomId > 0) playmate.roomId.toString() else null
    }

    private fun request(method: String): RequestBuilder {
        val request = RequestBuilder()
        request.setMethod(method)
        request.setEndpoint(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        request.addParam("roomId", groupId() ?: "")
        return request
    }

    private fun <T> send(request: RequestBuilder, callback: ResponseCallback<T>) {
        HttpClient.getInstance().send(request, callback.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun loadPage(pageNo: Int) {
        if (pageNo == 1 && groupId() != null) {
            loadPlayMode()
        }
        val request = request("chatroom.music.share.list")
        request.addParam("page", pageNo)
        send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data")
                val rows = JSON.parseArray(body?.getString("list") ?: "[]", RoomMusicInfo::class.java)
                val list = musicList.value ?: ArrayList()
                if (pageNo <= 1) {
                    list.clear()
                }
                list.addAll(rows)
                page = pageNo
                totalCount.value = body?.getIntValue("total") ?: list.size
                musicList.value = list
                updateRefreshLoadSuccess(pageNo, rows)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(pageNo)
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun loadPlayMode() {
        send(request("chatroom.music.extra.info"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                playMode = response?.getJSONObject("data")?.getIntValue("playModel") ?: 0
            }
        })
    }

    /** Ticks or unticks the song of this row. */
    fun toggle(position: Int) {
        val info = musicList.value?.getOrNull(position) ?: return
        info.checked = !info.checked
        itemChecked.value = position
    }

    fun selectedList(): List<RoomMusicInfo> = musicList.value?.filter { it.checked } ?: emptyList()

    fun selectedCount(): Int = selectedList().size

    /** The ticked songs' mids, comma-joined (the playlist dialog's songs). */
    fun playlistMusic(): String = selectedList().joinToString(",") { it.mid.toString() }

    /** The ticked rows' share ids, comma-joined; empty when none is ticked. */
    fun selectedShareIds(): String = selectedList().joinToString(",") { it.shareId.toString() }

    fun resetChecked() {
        musicList.value?.forEach { it.checked = false }
    }

    /** Removes these shares (comma-joined ids) and loads the list again. */
    fun deleteShares(shareIds: String) {
        val request = request("chatroom.music.share.remove")
        request.addParam("shareIds", shareIds)
        send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("删除成功")
                editMode.value = false
                loadPage(1)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Adds the ticked songs to the room's music list; the room's music pages load it again. */
    fun submitSelected(selected: List<RoomMusicInfo>) {
        val request = request("chatroom.music.share.receive")
        request.addParam("shareIds", selected.joinToString(",") { it.shareId.toString() })
        send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("已添加到房间歌单")
                resetChecked()
                musicList.value = musicList.value
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
