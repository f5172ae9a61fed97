package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.SingerAlbumBgInfo
import me.gardavo.venus.base.model.user.SingerAlbumInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The singer's album page (one.bindphone.SingerUploadSongActivity): a new album, or the album of the page's albumId
 * among the albums it is handed (albumList), with its name, background and songs; saved for review
 * (chat.room.singer.album.save) or deleted (chat.room.singer.album.del).
 */
class SingerUploadSongVM : BaseDefineViewModel() {
    private val songList = MutableLiveData<MutableList<String>>(ArrayList())
    private val saveFinished = MutableLiveData<Boolean>()
    private val deleteFlag = MutableLiveData<SingerAlbumInfo?>()
    private val inputAlbumName = MutableLiveData<String>()
    private var albumId = 0
    private var albumList: MutableList<SingerAlbumInfo>? = null
    private var album: SingerAlbumInfo? = null
    private var albumBg: SingerAlbumBgInfo? = null

    @Suppress("UNCHECKED_CAST")
    override fun handleIntent(bundle: Bundle?) {
        albumId = bundle?.getInt("albumId") ?: 0
        albumList = bundle?.getSerializable("albumList") as? MutableList<SingerAlbumInfo>
    }

    fun getAlbumId(): Int = albumId

    /** The singer's albums the page was handed, for picking the one to edit. */
    fun albumList(): MutableList<SingerAlbumInfo>? = albumList

    /** The album being edited (null for a new one); the delete button deletes it. */
    fun deleteFlag(): MutableLiveData<SingerAlbumInfo?> = deleteFlag

    fun songList(): MutableLiveData<MutableList<String>> = songList

    /** Set once a save or delete went through: the page closes. */
    fun saveFinished(): MutableLiveData<Boolean> = saveFinished

    /** The album name typed on the page. */
    fun inputAlbumName(): MutableLiveData<String> = inputAlbumName

    fun setAlbumInfo(info: SingerAlbumInfo?) {
        album = info
        albumId = info?.albumId ?: 0
    }

    fun getAlbum(): SingerAlbumInfo? = album

    fun setAlbumBg(bg: SingerAlbumBgInfo?) {
        albumBg = bg
    }

    fun getAlbumBg(): SingerAlbumBgInfo? = albumBg

    fun joinSongs(songs: List<String>?): String = songs?.joinToString(",") ?: ""

    fun saveAlbum() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.CHAT_ROOM_SINGER_ALBUM_SAVE)
        builder.addParam("albumId", albumId)
        builder.addParam("albumName", inputAlbumName.value ?: "")
        builder.addParam("albumBgId", albumBg?.bgId ?: 0)
        builder.addParam("songs", joinSongs(songList.value))
        send(builder, "已提交审核")
    }

    fun deleteAlbum() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.CHAT_ROOM_SINGER_ALBUM_DEL)
        builder.addParam("albumId", deleteFlag.value?.albumId ?: albumId)
        send(builder, "专辑已删除")
    }

    private fun send(builder: ApiRequest.RequestBuilder, done: String) {
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast(done)
                saveFinished.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
