/*
 * Shows one fleet album's photos grouped into batches, and handles choosing, uploading and
 * deleting them. loadData fetches the album detail and photo list, sorts the photos newest first,
 * puts a head row before each batch and refills the single rows list that photos exposes.
 * albumFlag holds the mode, 0 looking and 1 choosing. clearSelection and exitEditMode switch the
 * mode and reset every checked flag; onPhotoClick and selectAll flip flags and post itemChange or
 * rangeChange so only those rows are redrawn. An upload goes to the file store first and then to
 * the album; both an upload and a deletion end by calling loadData again.
 */
package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.module.chat.model.FleetAlbumDetail
import me.gardavo.venus.module.chat.model.FleetPhotoDetailBean
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of FleetPhotoDetailActivity: a fleet album ("albumId") and its photos, each batch one member uploaded
 * under a head row; the mode (0 looking, 1 choosing photos), the choice, and the uploads and deletions.
 */
class FleetPhotoDetailVM : BaseDefineViewModel() {

    /** The photos an album holds at most. */
    val maxPhotoLimit = 100

    /**
     * Set by handleIntent, 0 if the intent has none, and sent as a string with every request.
     */
    private var albumId = 0
    /**
     * Replaced on each successful loadData. It is null before that, or when the response has no
     * detail.
     */
    private var detail: FleetAlbumDetail? = null
    // One list, filled in place: the page hands it to its adapter once and redraws on each change.
    private val rows = ArrayList<FleetPhotoDetailBean>()
    /**
     * Always holds the rows object itself, and loadData sets it again after each refill so
     * observers hear of the change.
     */
    private val photos = MutableLiveData<List<FleetPhotoDetailBean>>(rows)
    /**
     * 0 while looking, 1 while choosing. viewMode reads it as 0 if it is unset.
     */
    private val albumFlag = MutableLiveData(0)
    /**
     * Position of the single row whose checked flag onPhotoClick flipped.
     */
    private val itemChange = MutableLiveData<Int>()
    /**
     * First and last positions to redraw. selectAll posts the whole list, for example 0 and 11 for
     * 12 rows.
     */
    private val rangeChange = MutableLiveData<IntArray>()
    /**
     * The photo to show large, posted by onPhotoClick while looking.
     */
    private val openImage = MutableLiveData<FleetPhotoDetailBean?>()

    fun photos(): MutableLiveData<List<FleetPhotoDetailBean>> = photos

    fun detail(): FleetAlbumDetail? = detail

    fun albumFlag(): MutableLiveData<Int> = albumFlag

    fun itemChange(): MutableLiveData<Int> = itemChange

    fun rangeChange(): MutableLiveData<IntArray> = rangeChange

    fun openImage(): MutableLiveData<FleetPhotoDetailBean?> = openImage

    fun viewMode(): Int = albumFlag.value ?: 0

    fun albumId(): Int = albumId

    /** The album handed to its edit page. */
    fun albumData(): FleetAlbumDetail? = detail

    /**
     * Positions outside the list count as not a head row.
     */
    fun isHeader(position: Int): Boolean = photos.value?.getOrNull(position)?.header == true

    /** The album menu: its edit page, then the choice of photos. */
    fun menuItems(): List<String> = listOf("编辑相册", "管理相片")

    /** Starts choosing photos, none chosen. */
    fun clearSelection() {
        // Any earlier choice is cleared before mode 1 is entered, so a new choice starts empty.
        photos.value?.forEach { it.checked = false }
        albumFlag.value = 1
    }

    fun exitEditMode() {
        photos.value?.forEach { it.checked = false }
        // Flags are cleared on leaving as well, so selectedPhotos is empty afterwards.
        albumFlag.value = 0
    }

    fun selectAll(checked: Boolean) {
        val rows = photos.value ?: return
        // Acts only while choosing and on a non-empty list. Head rows are skipped so they are
        // never chosen.
        if (viewMode() != 1 || rows.isEmpty()) return
        rows.forEach { if (!it.header) it.checked = checked }
        // The whole range is posted because any photo row may have changed.
        rangeChange.value = intArrayOf(0, rows.size - 1)
    }

    /**
     * Head rows are left out, so the result can be handed straight to deleteSelected as photo ids.
     */
    fun selectedPhotos(): List<FleetPhotoDetailBean> = photos.value?.filter { !it.header && it.checked } ?: ArrayList()

    /** A photo tapped: chosen or not while choosing, else shown large. */
    fun onPhotoClick(position: Int) {
        val photo = photos.value?.getOrNull(position) ?: return
        // Head rows ignore taps in both modes.
        if (photo.header) return
        if (viewMode() == 1) {
            photo.checked = !photo.checked
            itemChange.value = position
        } else {
            openImage.value = photo
        }
    }

    fun loadData() {
        val builder = RequestBuilder()
        builder.setPath("team.car.album.detail").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("albumId", albumId.toString())
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                // Ends the first-page refresh as failed; rows keep what they held.
                updateRefreshLoadState(1, false, false)
            }

            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data")
                detail = body?.getObject("detail", FleetAlbumDetail::class.java)
                // A missing photos array gives an empty list, and rows then ends up empty.
                val list = body?.getJSONArray("photos")?.toJavaList(FleetPhotoDetailBean::class.java) ?: ArrayList()
                // Runs only once a response arrives, so the old rows stay shown until then.
                rows.clear()
                rows.addAll(withHeads(list))
                photos.value = rows
                updateRefreshLoadState(1, true, false)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    /** The photos, newest first, with a head row before each batch (one uploader, one upload time). */
    private fun withHeads(list: List<FleetPhotoDetailBean>): List<FleetPhotoDetailBean> {
        val rows = ArrayList<FleetPhotoDetailBean>()
        var last: FleetPhotoDetailBean? = null
        // Sorting puts equal createTime values together. A head is added whenever the uid or
        // createTime differs from the previous photo. Example: uid 7 photos at times 5, 5 and 3
        // give head, photo, photo, head, photo.
        for (photo in list.sortedByDescending { it.createTime }) {
            if (last == null || last.uid != photo.uid || last.createTime != photo.createTime) {
                // The head copies the uploader and time from the first photo of its batch; it is
                // marked by header and takes no part in choosing.
                val head = FleetPhotoDetailBean()
                head.header = true
                head.uid = photo.uid
                head.nickname = photo.nickname
                head.headImgUrl = photo.headImgUrl
                head.createTime = photo.createTime
                rows.add(head)
            }
            rows.add(photo)
            last = photo
        }
        return rows
    }

    /** Uploads the pictures to the file store, then adds them to the album. */
    fun uploadPhotos(paths: Array<String>) {
        QiNiuUploader.getInstance().upload(paths, object : QiNiuUploadCallback {
            override fun uiThreadSuccess(response: QiNiuResponse) {
                // Every URL the uploader returns is added to the album in one request.
                addPhotos(response.srcUrls.toList())
            }

            override fun uiThreadFailure(code: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }
        })
    }

    private fun addPhotos(urls: List<String>) {
        val builder = RequestBuilder()
        builder.setPath("team.car.album.photo.upload").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("albumId", albumId.toString())
        // The URLs go as one string joined with commas, for example a,b,c.
        builder.put("photoUrls", urls.joinToString(","))
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Reloads the whole album instead of inserting rows, so heads and order are
                // rebuilt.
                loadData()
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun deleteSelected(selected: List<FleetPhotoDetailBean>) {
        val builder = RequestBuilder()
        builder.setPath("team.car.album.photo.del").setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("albumId", albumId.toString())
        // Ids are joined with commas, so ids 4 and 9 give 4,9.
        builder.put("photoIds", selected.joinToString(",") { it.id.toString() })
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Goes back to looking mode. Checked flags need no reset, since loadData builds
                // new rows from the response.
                albumFlag.value = 0
                loadData()
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    override fun handleIntent(cache: Bundle?) {
        // A missing bundle or key leaves albumId at 0.
        albumId = cache?.getInt("albumId") ?: 0
    }

    /**
     * Nothing is set up here; loading starts only when loadData is called.
     */
    override fun init() {
    }

    override fun unInit() {
    }
}
