/*
 * Loads the dislike reasons into dislikeInfo and keeps the reason the dialog picks. It then sends
 * the report with the ids the dialog passes. A successful report posts finishEvent, and a failed
 * reasons load posts closeEvent after its toast. The picked reason is only held here:
 * reportDislike takes its reason id as an argument and does not read selectedReason.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.DislikeInfo
import me.gardavo.venus.base.model.room.DislikeReason
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The KTV grab room's dislike (踩) of a round's song: the reasons offered
 * (chat.room.ktv.grab.dislike.info), the one picked, and the report (chat.room.ktv.grab.dislike),
 * after which the dialog finishes; one that can't load its reasons closes.
 */
class KTVGrabCaiVM : BaseDefineViewModel() {
    private val dislikeInfo = MutableLiveData<DislikeInfo?>()
    private val finishEvent = MutableLiveData<Boolean>()
    private val closeEvent = MutableLiveData<Boolean>()
    /**
     * Null until a reason is picked; selectReason(null) clears it again.
     */
    private var selectedReason: DislikeReason? = null

    fun dislikeInfo(): MutableLiveData<DislikeInfo?> = dislikeInfo

    fun finishEvent(): MutableLiveData<Boolean> = finishEvent

    fun closeEvent(): MutableLiveData<Boolean> = closeEvent

    fun selectedReason(): DislikeReason? = selectedReason

    fun selectReason(reason: DislikeReason?) {
        selectedReason = reason
    }

    fun loadDislikeInfo() {
        val request = ApiRequest.RequestBuilder(ApiPaths.CHAT_ROOM_KTV_GRAB_DISLIKE_INFO)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A success without a data object posts null and does not close the dialog.
                dislikeInfo.value = response?.getObject("data", DislikeInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                // Without reasons the dialog has nothing to offer, so after the message its close
                // is signalled.
                closeEvent.value = true
            }
        })
    }

    /** Reports the song [songId] of the room disliked for the reason [reasonId]. */
    fun reportDislike(roomId: String?, reasonId: Int, songId: Int?) {
        // A null songId is sent as 0.
        val request = ApiRequest.RequestBuilder(ApiPaths.CHAT_ROOM_KTV_GRAB_DISLIKE)
            .addParam("roomId", roomId)
            .addParam("reasonId", reasonId)
            .addParam("songId", songId ?: 0)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Only success posts finishEvent; a failed report shows its message and posts
                // nothing.
                finishEvent.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
