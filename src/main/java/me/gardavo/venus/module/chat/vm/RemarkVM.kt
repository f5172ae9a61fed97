/*
 * Edits the remark a user keeps for one friend: a name, notes and photos. loadRemark fills
 * remarkPhotoList, a plain list the page reads directly, with the saved photos (tag 0). While
 * there are fewer than 9 it also adds one add entry (tag 1), kept last. addPhoto uploads a
 * picture, puts it before the add entry and removes that entry once the limit is reached;
 * refreshPhotos then tells the page to redraw. saveRemark sends the remark from remarkData
 * together with the photo URLs, and on success posts finishEvent.
 */
package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.RemarkPhoto
import me.gardavo.venus.base.model.user.UserRemark
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.venus.base.util.AppConfig

/**
 * A friend's remark ("user.friend.remark.get"): its name, notes and up to 9 photos, with an "add" entry
 * while there is room; saved with "user.friend.remark", which closes the page.
 */
class RemarkVM : BaseDefineViewModel() {
    private var uid = 0
    private val remarkData = MutableLiveData<UserRemark>()
    /**
     * Photo rows, then at most one add entry. Each row's id is its position.
     */
    private val remarkPhotoList = ArrayList<RemarkPhoto>()
    private val showPhotoDialog = MutableLiveData<Boolean>()
    private val refreshPhotos = MutableLiveData<Boolean>()
    private val finishEvent = MutableLiveData<Boolean>()

    fun getRemarkData(): MutableLiveData<UserRemark> = remarkData
    /**
     * Returns the list itself, so the page sees every change but redraws only when refreshPhotos
     * fires.
     */
    fun getRemarkPhotoList(): MutableList<RemarkPhoto> = remarkPhotoList
    fun getShowPhotoDialog(): MutableLiveData<Boolean> = showPhotoDialog
    fun getRefreshPhotos(): MutableLiveData<Boolean> = refreshPhotos
    fun getFinishEvent(): MutableLiveData<Boolean> = finishEvent

    /** How many more photos may be added. */
    fun getLimitCount(): Int = MAX_PHOTOS - remarkPhotoList.count { it.tag != 1 }

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // A missing bundle or key gives uid 0.
        uid = bundle?.getInt("uid", 0) ?: 0
    }

    fun loadRemark() {
        val builder = RequestBuilder()
        builder.setMethod("user.friend.remark.get").setHost(AppConfig.ApiEndpoints.apiHost)
        builder.put("friendUid", uid)
        HttpClient.getInstance().request(builder, object : ResponseCallback<UserRemark>() {
            override fun onSuccess(json: JSONObject?, data: UserRemark?) {
                // A null body counts as an empty remark, so the page still gets a value and an add
                // entry.
                val remark = data ?: UserRemark()
                // Emptied on each load so photos are not listed twice.
                remarkPhotoList.clear()
                remark.photos?.forEach { addItem(it, 0) }
                // Example: 9 saved photos give no add entry; 3 give four rows, the last of them
                // the add entry.
                if (remarkPhotoList.size < MAX_PHOTOS) {
                    appendAddItem()
                }
                remarkData.value = remark
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun appendAddItem() {
        addItem(null, 1)
    }

    private fun addItem(url: String?, tag: Int) {
        val photo = RemarkPhoto()
        photo.url = url
        photo.tag = tag
        // The add entry goes at the end; a photo goes right after the last photo. Example: [p0,
        // p1, add] plus a new photo gives index 2, so the list becomes [p0, p1, new, add].
        val at = if (tag == 1) remarkPhotoList.size else remarkPhotoList.count { it.tag != 1 }
        remarkPhotoList.add(at, photo)
        // Renumbers every row after an insert so each id matches its position.
        remarkPhotoList.forEachIndexed { i, p -> p.id = i }
    }

    /** The add entry was tapped. */
    fun requestPhoto() {
        showPhotoDialog.value = true
    }

    /** Uploads a picked picture and puts it before the add entry (which goes once 9 photos are in). */
    fun addPhoto(path: String?) {
        path ?: return
        QiNiuUploader.getInstance().upload(arrayOf(path), object : QiNiuUploadCallback {
            override fun uiThreadSuccess(response: QiNiuResponse) {
                val url = response.srcUrls?.firstOrNull() ?: return
                // The limit is checked again when the upload ends. If the list is full by then,
                // the picture is dropped.
                if (getLimitCount() <= 0) {
                    return
                }
                addItem(url, 0)
                if (getLimitCount() <= 0) {
                    // At 9 photos the add entry is removed so no more can be picked. It was the
                    // last row, so the other ids still match their positions.
                    remarkPhotoList.removeAll { it.tag == 1 }
                }
                refreshPhotos.value = true
            }

            override fun uiThreadFailure(code: Int, message: String?) {
                ToastUtil.showToast(message)
            }
        })
    }

    fun saveRemark() {
        // Nothing is saved until loadRemark has set remarkData.
        val remark = remarkData.value ?: return
        val builder = RequestBuilder()
        builder.setMethod("user.friend.remark").setHost(AppConfig.ApiEndpoints.apiHost)
        builder.put("friendUid", uid)
        builder.put("remark", remark.remark ?: "")
        builder.put("tips", remark.tips ?: "")
        // Only photo rows are sent, their URLs joined with commas in list order; a null url
        // becomes an empty entry.
        builder.put("photos", remarkPhotoList.filter { it.tag != 1 }.joinToString(",") { it.url ?: "" })
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                ToastUtil.showToast("保存成功")
                // Tells the page to close after the toast.
                finishEvent.value = true
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }

    companion object {
        private const val MAX_PHOTOS = 9
    }
}
