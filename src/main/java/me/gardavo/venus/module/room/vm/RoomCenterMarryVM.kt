package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.module.room.R
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The model of a wedding room: the wedding's state (its effect at state 5), the fireworks gift,
 * the couple's photo upload, and the wedding entry.
 */
class RoomCenterMarryVM : RoomCenterBaseVM() {
    private val fireworksEvent = MutableLiveData<Boolean>()
    private val uploadResult = MutableLiveData<Boolean>()
    private val marryState = MutableLiveData<RoomInfo.MarryInfo?>()
    private val entryVisible = MutableLiveData<Boolean>()

    override fun getSeatCount() = 9

    fun getFireworksEvent(): MutableLiveData<Boolean> = fireworksEvent
    fun getUploadResult(): MutableLiveData<Boolean> = uploadResult
    fun getMarryState(): MutableLiveData<RoomInfo.MarryInfo?> = marryState
    fun getEntryVisible(): MutableLiveData<Boolean> = entryVisible

    /** The picture shown behind the wedding while its video has no frame. */
    fun getBgPlaceholderRes(): Int = R.drawable.ic_marry_fireworks_default

    private fun send(method: String, params: Map<String, Any?>, onOk: (JSONObject?) -> Unit) {
        val request = ApiRequest.RequestBuilder()
        request.setPath(method).setHost(AppConfig.ApiEndpoints.baseUrl)
        request.addParam("roomId", roomId)
        params.forEach { (k, v) -> if (v != null) request.addParam(k, v) }
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) = onOk(response)
            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                if (method == MARRY_PHOTO_SUBMIT) uploadResult.value = false
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()).useLoading(false))
    }

    /** Hands the couple's uploaded photo to the wedding. */
    fun submitMarryPhoto(url: String) {
        send(MARRY_PHOTO_SUBMIT, mapOf("marryId" to getRoomInfo()?.marryInfo?.marryId, "photoUrl" to url)) {
            uploadResult.value = true
        }
    }

    /** Sends the fireworks gift to the couple (their uids, comma separated). */
    fun requestGift(targetUids: String) {
        send("chat.room.marry.fireworks.send", mapOf("toUids" to targetUids)) { fireworksEvent.value = true }
    }

    fun showStatusSetting(roomType: Int) = updateRoomType(roomType)

    /** Turns the room's skin the other way. */
    fun switchSkin() = switchSkin(if (getRoomInfo()?.skinSwitch == 1) 0 else 1)

    companion object {
        const val MARRY_PHOTO_SUBMIT = "chat.room.marry.photo.submit"
    }
}
