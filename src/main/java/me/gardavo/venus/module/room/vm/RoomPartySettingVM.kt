/*
 * Holds the party and pre-check info read from the intent, turns the page's taps into LiveData
 * events, and builds the request for adding or editing a party. Whether a party came in decides
 * the rest: isNewParty picks the add or the edit method, and only edits send partyId.
 * toPreviewData and submitParty both read the same PartySubmitRequestBean, so the preview shows
 * what a submit would send. handleIntent must run before either one, or a party being edited is
 * treated as new.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.room.PartyInfo
import me.gardavo.venus.base.model.room.PartyOpenPreCheckInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.PartySubmitRequestBean
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The party setting page: the party being edited (extra `data`, none for a new one), what the room may open
 * (extra `preCheckInfo`), the kind picked, and the page's submit, preview and invite taps as events. A submit
 * adds the party (chat.room.party.add) or saves the one edited (chat.room.party.edit) and closes the page.
 */
class RoomPartySettingVM : BaseDefineViewModel() {

    /**
     * The kind picked by selectType; it is private and reaches the page through partyTypeData().
     */
    private val partyType = MutableLiveData<Int>()
    private val submit = MutableLiveData<Boolean>()
    private val preview = MutableLiveData<Boolean>()
    private val invite = MutableLiveData<Boolean>()
    private var party: PartyInfo? = null
    private var preCheck: PartyOpenPreCheckInfo? = null

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // A missing extra, or one that is not a PartyInfo, leaves party null, which makes this a
        // new party.
        party = bundle?.getSerializable("data") as? PartyInfo
        preCheck = bundle?.getSerializable("preCheckInfo") as? PartyOpenPreCheckInfo
    }

    fun partyTypeData(): MutableLiveData<Int> = partyType

    fun submitEvent(): MutableLiveData<Boolean> = submit

    fun previewEvent(): MutableLiveData<Boolean> = preview

    fun inviteEvent(): MutableLiveData<Boolean> = invite

    fun partyInfo(): PartyInfo? = party

    fun preCheckInfo(): PartyOpenPreCheckInfo? = preCheck

    fun isNewParty(): Boolean = party == null

    /** The room the user is in, whose party this is. */
    fun roomInfo(): RoomInfo? = WeApplicationContext.getInstance().roomSession.currentRoomInfo

    fun selectType(type: Int) {
        partyType.value = type
    }

    fun onSubmitClick() {
        submit.value = true
    }

    fun onPreviewClick() {
        preview.value = true
    }

    fun onInviteClick() {
        invite.value = true
    }

    /** The party as the preview page shows it, from what the page holds now. */
    fun toPreviewData(request: PartySubmitRequestBean): PartyInfo {
        val info = PartyInfo()
        // A new party has no id yet, so the preview carries 0.
        info.partyId = party?.partyId ?: 0
        info.partyType = request.partyType
        info.content = request.content
        info.partyUid = request.partyUid
        info.partyNickname = request.partyNickname
        info.partyHeadImgUrl = request.partyHeadImgUrl
        info.partyOtherUid = request.partyOtherUid
        info.partyOtherNickname = request.partyOtherNickname
        info.partyOtherHeadImgUrl = request.partyOtherHeadImgUrl
        info.startTime = request.startTime
        info.endTime = request.endTime
        info.rewardInfos = request.partyAwardInfoList
        info.roomId = request.roomId
        // The room name is not in the request, so it comes from the room the user is in now, and
        // it is null if there is none.
        info.roomName = roomInfo()?.roomName
        // With no payer, the preview gets uid 0 and a null nickname.
        info.payUid = request.payUser?.uid ?: 0
        info.payNickname = request.payUser?.nickname
        return info
    }

    fun submitParty(request: PartySubmitRequestBean) {
        val builder = ApiRequest.RequestBuilder()
        // One builder serves both paths. For example, with no data extra the method is
        // CHAT_ROOM_PARTY_ADD and no partyId is added.
        builder.setMethod(if (isNewParty()) ApiPaths.CHAT_ROOM_PARTY_ADD else ApiPaths.CHAT_ROOM_PARTY_EDIT)
        if (!isNewParty()) {
            builder.addParam("partyId", party?.partyId ?: 0)
        }
        builder.addParam("roomId", request.roomId ?: "")
        builder.addParam("partyType", request.partyType)
        builder.addParam("content", request.content ?: "")
        builder.addParam("partyUid", request.partyUid)
        builder.addParam("partyOtherUid", request.partyOtherUid)
        builder.addParam("startTime", request.startTime)
        builder.addParam("endTime", request.endTime)
        // The rewards go as one JSON string, and a null list is sent as "[]".
        builder.addParam("rewardInfos", JSON.toJSONString(request.partyAwardInfoList ?: emptyList<Any>()))
        // Sent as 0 when no payer was picked.
        builder.addParam("payUid", request.payUser?.uid ?: 0)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The toast depends on whether a payer was picked. The page then closes, but only
                // on success, so a refused submit keeps what the user entered.
                AppCommonUtils.showToast(if (request.payUser != null) "已邀请好友支付" else "设置成功")
                activityRef?.get()?.finish()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
