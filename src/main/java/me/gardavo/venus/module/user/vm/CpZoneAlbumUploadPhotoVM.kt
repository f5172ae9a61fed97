/*
 * Fetches the zone detail first to learn its spaceId, then lists the zone's albums on the user
 * host. A tap on an album row makes it the selected album. Upload sends the activity's picked
 * photo files to QiNiu, then registers the returned URLs with the selected album. On success it
 * posts a refresh event and closes the page. isRequesting stays true from the upload start until
 * the upload fails, the server call fails, or the server call succeeds.
 */
package me.gardavo.venus.module.user.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.lang.ref.WeakReference
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZoneAlbum
import me.gardavo.venus.base.model.user.event.RefreshCpZoneAlbumListEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import one.bindphone.CpZoneAlbumUploadPhotoActivity
import org.greenrobot.eventbus.EventBus

/**
 * View model of the CP zone's photo upload page (one.bindphone.CpZoneAlbumUploadPhotoActivity):
 * the zone's albums, the album chosen, and the upload of the picked photos into it.
 */
class CpZoneAlbumUploadPhotoVM : BaseDefineViewModel() {
    /**
     * Held weakly so this model never keeps a closed page alive. Reading the picked photos and
     * finishing the page are both skipped once the page is gone.
     */
    private var page: WeakReference<CpZoneAlbumUploadPhotoActivity>? = null
    private var fromUid = 0
    private var spaceId = 0
    var currentAlbumId = 0
    val albums = MutableLiveData<MutableList<CpZoneAlbum>>(ArrayList())
    val selectedAlbum = MutableLiveData<CpZoneAlbum?>()
    val isRequesting = MutableLiveData(false)
    /** 1 once the albums are loaded. */
    val listState = MutableLiveData(0)

    fun init(activity: CpZoneAlbumUploadPhotoActivity) {
        page = WeakReference(activity)
    }

    fun setFromUid(uid: Int) {
        fromUid = uid
        // Copies the album already chosen, or 0 when none has been chosen.
        currentAlbumId = selectedAlbum.value?.albumId ?: 0
    }

    /** Loads the zone's albums. */
    fun loadAlbums() {
        // Every request sends spaceId, so the album list is only asked for after the zone detail
        // has filled it in. Before that, spaceId is 0.
        CpZoneDetailLoader.load(fromUid, lifecycleOwner) { zone ->
            spaceId = zone.spaceId
            reload()
        }
    }

    fun reload() {
        request("user.space.album.list", emptyMap()) { data ->
            // The page's list shows this very list, so it is refilled in place.
            albums.value = albums.value!!.apply {
                clear()
                addAll(JSON.parseArray(data?.getString("list") ?: "[]", CpZoneAlbum::class.java))
            }
            // Marks page 1 as loaded with the refreshed albums, then flags the list as shown.
            setRefreshing(false)
            listState.value = 1
        }
    }

    /**
     * Passing true starts a reload. Passing false reports the current albums as a loaded page 1;
     * reload itself calls this with false when its answer arrives.
     */
    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            reload()
        } else {
            updateRefreshLoadSuccess(1, albums.value)
        }
    }

    /** The album list is not needed once an album is given. */
    fun clearAlbum() {
        albums.value = albums.value!!.apply { clear() }
    }

    /** A tap on an album row chooses that album for the upload. */
    fun uploadPhoto(view: View, album: CpZoneAlbum?) {
        // Only installs the tap listener. The album is chosen when the row is tapped, not when
        // this runs.
        view.setOnClickListener {
            currentAlbumId = album?.albumId ?: 0
            selectedAlbum.value = album
        }
    }

    /** Uploads the picked photos into the chosen album; the zone page reloads its album. */
    fun onUploadClick(view: View) {
        val album = selectedAlbum.value
        val paths = page?.get()?.selectedPhotos?.values?.map { it.path }?.toTypedArray()
        if (album == null) {
            AppCommonUtils.showToast("请先选择相册")
            return
        }
        // With an album chosen but no photos picked, this returns without a message.
        if (paths.isNullOrEmpty()) return
        isRequesting.value = true
        QiNiuUploader.getInstance().upload(paths, object : QiNiuUploadCallback {
            override fun uiThreadFailure(errorCode: Int, message: String) {
                isRequesting.value = false
                AppCommonUtils.showToast(message)
            }

            override fun uiThreadProgress(sourcePath: String, percent: Double) {}

            override fun uiThreadSuccess(response: QiNiuResponse) {
                // The album is captured before the upload, so a later tap cannot change where the
                // photos go. Two uploaded URLs a and b are sent as "a,b".
                request("user.space.album.photo.upload", mapOf("albumId" to album.albumId.toString(),
                        "urls" to response.srcUrls.joinToString(","))) {
                    isRequesting.value = false
                    AppCommonUtils.showToast("上传成功")
                    EventBus.getDefault().post(RefreshCpZoneAlbumListEvent())
                    // Runs only if the activity still exists.
                    page?.get()?.finish()
                }
            }
        })
    }

    /**
     * Adds the zone's spaceId to every call and hands onData the response's "data" object, which
     * may be null. A failure of any call, including list loads, clears isRequesting and shows the
     * server's message.
     */
    private fun request(method: String, params: Map<String, String>, onData: (JSONObject?) -> Unit) {
        val builder = RequestBuilder().apply {
            setMethod(method)
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("spaceId", spaceId.toString())
            params.forEach { (k, v) -> addParam(k, v) }
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                onData(json?.getJSONObject("data"))
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                isRequesting.value = false
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
