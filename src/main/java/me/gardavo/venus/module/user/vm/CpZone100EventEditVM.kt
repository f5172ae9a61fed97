package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.CpZone100EventBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.venus.base.util.AppCommonUtils
import java.util.Calendar

/**
 * The couple zone's "100 things" edit dialog: the thing handed in ("data"), the picture, place, remark and date the
 * couple keep of it (user.space.thing.edit), and removing its picture (user.space.thing.img.remove).
 */
class CpZone100EventEditVM : BaseDefineViewModel() {

    private var eventBean: CpZone100EventBean? = null
    /** The picture to save: the saved one at first, then each one uploaded; empty once removed. */
    private val imageUrlData = MutableLiveData<String>()
    private val imageDeletedData = MutableLiveData<Boolean>()
    private val submitSuccessData = MutableLiveData<Boolean>()
    private var year = 0
    private var month = 0
    private var day = 0

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        eventBean = bundle?.getSerializable("data") as? CpZone100EventBean
    }

    /** The date shown: the thing's own, or today (the server's) for a thing not done yet. */
    fun initData() {
        val date = eventBean?.date?.split("-")?.mapNotNull { it.trim().toIntOrNull() }
        if (date != null && date.size == 3) {
            year = date[0]
            month = date[1]
            day = date[2]
        } else {
            val today = Calendar.getInstance().apply { timeInMillis = ConfigTable.config.currentServerTimeStamp }
            year = today.get(Calendar.YEAR)
            month = today.get(Calendar.MONTH) + 1
            day = today.get(Calendar.DAY_OF_MONTH)
        }
        eventBean?.imgUrl?.takeIf { it.isNotEmpty() }?.let { imageUrlData.value = it }
    }

    fun getEventBean(): CpZone100EventBean? = eventBean

    /** Only the couple change the picture. */
    fun canEditImage(): Boolean = eventBean?.canEdit == true

    fun getImageUrlData(): MutableLiveData<String> = imageUrlData

    fun getImageDeletedData(): MutableLiveData<Boolean> = imageDeletedData

    fun getSubmitSuccessData(): MutableLiveData<Boolean> = submitSuccessData

    fun getYear(): Int = year

    fun getMonth(): Int = month

    fun getDay(): Int = day

    fun setYear(year: Int) {
        this.year = year
    }

    fun setMonth(month: Int) {
        this.month = month
    }

    fun setDay(day: Int) {
        this.day = day
    }

    /** The date picker opens on the date shown. */
    fun getPickerYear(): Int = year

    fun getPickerMonth(): Int = month

    fun getPickerDay(): Int = day

    /** Uploads the cropped picture; its URL becomes the one to save. */
    fun uploadImage(path: String) {
        QiNiuUploader.getInstance().upload(arrayOf(path), object : QiNiuUploadCallback {
            override fun uiThreadFailure(errorCode: Int, message: String) {
                AppCommonUtils.showToast(message)
            }

            override fun uiThreadProgress(sourcePath: String, percent: Double) {}

            override fun uiThreadSuccess(response: QiNiuResponse) {
                response.srcUrls?.firstOrNull()?.let { imageUrlData.value = it }
            }
        })
    }

    /** Removes the thing's saved picture; the thing stays done. */
    fun deleteImage() {
        request(ApiPaths.USER_SPACE_THING_IMG_REMOVE) {
            eventBean?.imgUrl = ""
            imageUrlData.value = ""
            imageDeletedData.value = true
            AppCommonUtils.showToast("已删除图片")
        }
    }

    /** Saves the picture, place, remark and date of the thing. */
    fun submit(position: String?, remark: String?) {
        val date = String.format("%d-%02d-%02d", year, month, day)
        request(ApiPaths.USER_SPACE_THING_EDIT, mapOf("imgUrl" to imageUrlData.value.orEmpty(),
                "position" to position.orEmpty(), "remark" to remark.orEmpty(), "date" to date)) {
            eventBean?.apply {
                imgUrl = imageUrlData.value
                this.position = position
                this.remark = remark
                this.date = date
            }
            submitSuccessData.value = true
        }
    }

    private fun request(method: String, params: Map<String, String> = emptyMap(), onDone: () -> Unit) {
        val builder = ApiRequest.RequestBuilder().setMethod(method)
            .addParam("spaceId", eventBean?.spaceId ?: 0).addParam("thingId", eventBean?.thingId ?: 0)
        params.forEach { (k, v) -> builder.addParam(k, v) }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                onDone()
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
