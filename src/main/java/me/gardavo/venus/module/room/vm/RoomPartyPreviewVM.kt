package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.PartyInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppCommonUtils

/**
 * The party preview page: the party shown (extra `data`), whether the user is its owner (opened from the party
 * setting page, extra `from`, or one of its leads), and the page's taps as events: a guest invites a friend
 * (chat.room.party.share sends the party to that friend), both save the card as a picture, the owner shares it.
 */
class RoomPartyPreviewVM : BaseDefineViewModel() {

    var partyInfo: PartyInfo? = null
        private set
    var isOwner = false
        private set
    val friendSelectEvent = MutableLiveData<Boolean>()
    val saveEvent = MutableLiveData<Boolean>()
    val inviteEvent = MutableLiveData<Boolean>()

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        partyInfo = bundle?.getSerializable("data") as? PartyInfo
        val me = UserSessionHelper.getUserId()
        isOwner = bundle?.getBoolean("from") == true || partyInfo?.partyUid?.toString() == me ||
            partyInfo?.partyOtherUid?.toString() == me
    }

    fun onInviteFriendClick() {
        friendSelectEvent.value = true
    }

    fun onSaveClick() {
        saveEvent.value = true
    }

    fun onShareClick() {
        inviteEvent.value = true
    }

    /** Sends the party to the friend picked. */
    fun inviteUser(uid: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.CHAT_ROOM_PARTY_SHARE)
        builder.addParam("partyId", partyInfo?.partyId ?: 0)
        builder.addParam("toUid", uid)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("邀请已发送")
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
