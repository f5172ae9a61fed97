/*
 * Loads the current room's fans club data and reward gifts, and sends the filled form. Results go
 * out through LiveData. loadInfo fills giftList before it sets fansExtInfo, so observers of
 * fansExtInfo already find the new gifts. submitFansInteraction reports success or failure on
 * submitSuccess, and failure code 6401 also raises showGiftPreview.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.lover.GiftListBeanInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.FansIntAddRequestBean
import me.gardavo.venus.module.room.model.RoomFansExtInfo
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The fans interaction add page of the room the user is in: the form's mode (1 口令福包, 2 排名获奖, 3 房间送礼福利), the
 * room's fans club and the gifts a reward may be (room.fans.interactive.basic.info), and sending the interaction
 * (room.fans.interactive.play.add); a balance too low for the rewards opens the recharge.
 */
class FansInteractionAddVM : BaseDefineViewModel() {
    /**
     * Only the page writes this; the view model keeps it so the chosen mode lives as long as the
     * page.
     */
    private val selectedMode = MutableLiveData<Int>()
    /**
     * True after a successful send, false after any failure.
     */
    private val submitSuccess = MutableLiveData<Boolean>()
    /**
     * Set only to true, and only by failure code 6401.
     */
    private val showGiftPreview = MutableLiveData<Boolean>()
    private val fansExtInfo = MutableLiveData<RoomFansExtInfo>()
    /**
     * The same list instance is cleared and refilled on each load, so references taken from
     * getGiftList stay valid.
     */
    private val giftList = ArrayList<GiftListBeanInfo>()

    fun getSelectedMode(): MutableLiveData<Int> = selectedMode

    fun getSubmitSuccess(): MutableLiveData<Boolean> = submitSuccess

    fun getShowGiftPreview(): MutableLiveData<Boolean> = showGiftPreview

    fun getFansExtInfo(): MutableLiveData<RoomFansExtInfo> = fansExtInfo

    /** The gifts a reward may be; filled by loadInfo, the same list each time. */
    fun getGiftList(): MutableList<GiftListBeanInfo> = giftList

    /**
     * Read again on each call, so it follows whichever room is current at that moment.
     */
    fun getRoomInfo(): RoomInfo? = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()

    fun loadInfo() {
        // With no current room, the room id goes out as an empty string.
        val request = ApiRequest.RequestBuilder(ApiPaths.ROOM_FANS_INTERACTIVE_BASIC_INFO).addParam("roomId", getRoomInfo()?.roomId ?: "")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A reply without a "data" object leaves both the gift list and fansExtInfo
                // unchanged.
                val body = response?.getJSONObject("data") ?: return
                // Cleared here rather than earlier, so a failed or empty reply keeps the previous
                // gifts.
                giftList.clear()
                giftList.addAll(JSON.parseArray(body.getString("gifts") ?: "[]", GiftListBeanInfo::class.java))
                // The whole data object is serialized again and parsed into RoomFansExtInfo, which
                // picks up its fields by name and ignores the rest.
                fansExtInfo.value = JSON.parseObject(body.toJSONString(), RoomFansExtInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun submitFansInteraction(bean: FansIntAddRequestBean) {
        // All form fields go out on every send, whatever the mode; a null word is sent as an empty
        // string.
        val request = ApiRequest.RequestBuilder(ApiPaths.ROOM_FANS_INTERACTIVE_PLAY_ADD)
            .addParam("roomId", bean.roomId)
            .addParam("type", bean.type)
            .addParam("word", bean.word ?: "")
            .addParam("vgId", bean.vgId)
            .addParam("giftNum", bean.giftNum)
            .addParam("minutes", bean.minutes)
            .addParam("rankNum", bean.rankNum)
            .addParam("giftValue", bean.giftValue)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                submitSuccess.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                // Set before the preview flag, so an observer of submitSuccess sees the failure
                // before showGiftPreview changes.
                submitSuccess.value = false
                // For any other code, only the toast and the false result are produced.
                if (code == 6401) {
                    showGiftPreview.value = true
                }
            }
        })
    }
}
