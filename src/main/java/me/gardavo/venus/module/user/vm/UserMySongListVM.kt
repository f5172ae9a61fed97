package me.gardavo.venus.module.user.vm

import android.text.TextUtils
import android.view.View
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
 * The user's own song list (one.bindphone.UserMySongListActivity): the songs others may order from the user, a page
 * at a time (user.song.list), with their count; a song added by name (user.song.add), and songs deleted, one from its
 * row or the ticked ones in edit mode, once confirmed (user.song.delete).
 */
class UserMySongListVM : BaseDefineViewModel() {
    private val songList = MutableLiveData<MutableList<UserSongItem>>(ArrayList())
    private val songInfo = MutableLiveData<UserSongInfo?>()
    private val editMode = MutableLiveData<Boolean?>()
    private val deleteIds = MutableLiveData<String>()
    private val deleteIdsEvent = MutableLiveData<String>()
    private var page = 1

    fun songList(): MutableLiveData<MutableList<UserSongItem>> = songList

    /** The list's count (totalCount). */
    fun songInfo(): MutableLiveData<UserSongInfo?> = songInfo

    fun editMode(): MutableLiveData<Boolean?> = editMode

    /** The id of the one song a row asks to delete. */
    fun deleteIds(): MutableLiveData<String> = deleteIds

    /** The ticked songs' ids, comma-joined, that edit mode asks to delete. */
    fun deleteIdsEvent(): MutableLiveData<String> = deleteIdsEvent

    fun currentPage(): Int = page

    fun loadPage(pageNo: Int, pageSize: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.song.list")
        builder.addParam("page", pageNo)
        builder.addParam("pageSize", pageSize)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data")
                val rows = JSON.parseArray(body?.getString("list") ?: "[]", UserSongItem::class.java)
                val list = songList.value ?: ArrayList()
                if (pageNo <= 1) {
                    list.clear()
                }
                val mode = if (editMode.value == true) 1 else 0
                rows.forEach { it.mode = mode }
                list.addAll(rows)
                page = pageNo
                songInfo.value = JSON.parseObject(body?.getString("info") ?: "{}", UserSongInfo::class.java)
                songList.value = list
                updateRefreshLoadState(pageNo, true, rows.size >= pageSize)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(pageNo)
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /** Ticks one song, or (no song given) every song as selectAll says. */
    fun updateSelection(item: UserSongItem?, checked: Boolean?, selectAll: Boolean) {
        val list = songList.value ?: return
        if (item != null) {
            item.checked = checked ?: !item.checked
        } else {
            list.forEach { it.checked = selectAll }
        }
        songList.value = list
    }

    /** A long press on a song in the normal mode asks to delete it. */
    fun onSongLongClick(v: View, item: UserSongItem, longClick: Boolean) {
        if (longClick && item.id != null) {
            deleteIds.value = item.id.toString()
        }
    }

    /** The row's action view asks to delete its song. */
    fun onSongViewClick(v: View, item: UserSongItem?) {
        if (item?.id != null) {
            deleteIds.value = item.id.toString()
        }
    }

    fun setEditMode(edit: Boolean) {
        editMode.value = edit
        songList.value = songList.value
    }

    /** Edit mode's delete: the ticked songs, asked first; none ticked is refused. */
    fun deleteChecked() {
        val ids = songList.value?.filter { it.checked && it.id != null }?.joinToString(",") { it.id.toString() }
        if (TextUtils.isEmpty(ids)) {
            AppCommonUtils.showToast("请选择要删除的歌曲")
            return
        }
        deleteIdsEvent.value = ids
    }

    /** Adds a song by its name; an empty name is refused. */
    fun addSong(name: CharSequence?) {
        val songName = name?.toString()?.trim() ?: ""
        if (songName.isEmpty()) {
            AppCommonUtils.showToast("请输入歌曲名称")
            return
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.song.add")
        builder.addParam("songName", songName)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("添加成功")
                loadPage(1, PAGE_SIZE)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun deleteSongs(ids: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.song.delete")
        builder.addParam("ids", ids)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                deleteIdsEvent.value = null
                if (editMode.value == true) {
                    editMode.value = false
                }
                AppCommonUtils.showToast("删除成功")
                loadPage(1, PAGE_SIZE)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
