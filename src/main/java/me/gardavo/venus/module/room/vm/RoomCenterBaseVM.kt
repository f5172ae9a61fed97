package me.gardavo.venus.module.room.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.model.chat.AtUser
import me.gardavo.venus.base.model.chat.RoomBanInfo
import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo
import me.gardavo.venus.base.model.chat.RoomExtra
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.VoiceRoomUserInfoChanged
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom
import me.gardavo.venus.base.model.user.UserChargeEntry
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.lib.im.model.IMTO
import me.gardavo.venus.lib.im.send.ImSendRequest
import me.gardavo.venus.module.room.model.ShowGiftParam
import me.gardavo.venus.module.room.ui.view.RoomSwitchTypeDialog
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * The model shared by the room fragments (RoomCenter*Fragment) and their UI helpers: the room
 * shown (from the page's RoomCenterVM, else the room session), the room's IM group, and the
 * live data through which the room's service and the helpers tell each other what changed.
 */
open class RoomCenterBaseVM : BaseDefineViewModel() {

    /** The page's model, bound by the fragment (RoomCenterBaseFragment.observeBusEvents). */
    var centerVM: RoomCenterVM? = null
    val roomCenterVM: RoomCenterVM? get() = centerVM

    open fun getSeatCount(): Int = 0

    fun bindRoomCenterVM(vm: RoomCenterVM?) {
        centerVM = vm
    }

    fun getAppContext(): Context? = WeApplicationContext.getInstance()

    open fun getRoomInfo(): RoomInfo? =
        centerVM?.roomInfo ?: WeApplicationContext.getInstance().roomSession.roomInfo

    val roomInfo: RoomInfo? get() = getRoomInfo()
    val roomInfoValue: RoomInfo? get() = getRoomInfo()
    val roomId: String? get() = getRoomInfo()?.roomId
    val roomType: Int get() = getRoomInfo()?.roomType ?: 0

    /** The room's IM group is the room id; messages go to it as group messages. */
    val imGroupId: String? get() = roomId
    val imChatType: Int get() = 2
    val imSession: ImSendRequest get() = ImSendRequest(roomId, imChatType)
    var imTo: IMTO? = null

    // what the fragment and its helpers post to each other
    val sendMessageData = MutableLiveData<Any?>()
    val atUserData = MutableLiveData<AtUser?>()
    val atUser: MutableLiveData<AtUser?> get() = atUserData
    val roomExtraData = MutableLiveData<RoomExtra?>()
    val roomExtraLive: MutableLiveData<RoomExtra?> get() = roomExtraData
    val roomExtraRefresh = MutableLiveData<Boolean>()
    val roomInfoLoaded = MutableLiveData<Boolean>()
    val roomInfoRefreshed = MutableLiveData<Boolean>()
    private val roomInfoUpdateData = MutableLiveData<RoomInfo?>()
    private val staticExtraData = MutableLiveData<Any?>()
    private val topUsersData = MutableLiveData<List<User>?>()
    private val followVisibilityData = MutableLiveData<Boolean>()
    private val followResultData = MutableLiveData<Int?>()
    private val showSwitchTypeData = MutableLiveData<Boolean>()
    private val applyTipData = MutableLiveData<String?>()
    private val refreshHeaderData = MutableLiveData<Boolean>()
    private val roomNoticeData = MutableLiveData<Boolean>()
    private val userInfoChangedData = MutableLiveData<VoiceRoomUserInfoChanged?>()
    private val floatVisible = MutableLiveData<Boolean>()
    val customMessage = MutableLiveData<GameUCMessageCustom<*>?>()

    val banInfo = MutableLiveData<RoomBanInfo?>()
    val banChangedUid = MutableLiveData<Int?>()
    val teamCarChanged = MutableLiveData<Any?>()
    val panelToggleEvent = MutableLiveData<Boolean>()
    val roomSilent = MutableLiveData<Any?>()
    val micSelectedRefresh = MutableLiveData<Boolean>()
    val micGuideEvent = MutableLiveData<Boolean>()
    val hideMicGuide = MutableLiveData<Boolean>()
    val textPermissionChanged = MutableLiveData<Any?>()
    val chargeEntry = MutableLiveData<UserChargeEntry?>()
    val freeGiftAmount = MutableLiveData<Int>()
    val freeGiftAvailable = MutableLiveData<Boolean>()
    val micStateChange = MutableLiveData<Any?>()
    val toggleMic = MutableLiveData<MicToggle?>()
    val chatInputText = MutableLiveData<String?>()
    val skinChanged = MutableLiveData<Any?>()
    val bottomRefresh = MutableLiveData<Any?>()
    val hideInputEvent = MutableLiveData<Boolean?>()
    val aiSeatSync = MutableLiveData<Boolean>()
    val darkModeChanged = MutableLiveData<Boolean>()
    val gameRoundChanged = MutableLiveData<Boolean>()
    val bottomLayoutState = MutableLiveData<Int>()
    val inputShowing = MutableLiveData<Boolean>()
    val inputHidden = MutableLiveData<Boolean>()
    val messageListMargin = MutableLiveData<Int>()
    val showGiftEvent = MutableLiveData<ShowGiftParam>()

    val funEntranceLive = MutableLiveData<Any?>()
    val funEntranceVisibleLive = MutableLiveData<Boolean>()
    val orderRefreshLive = MutableLiveData<Any?>()
    val hideCallLabelLive = MutableLiveData<Boolean>()
    val musicRefreshLive = MutableLiveData<Boolean>()
    val musicAnimClearLive = MutableLiveData<Boolean>()
    val chatRoomCallLive = MutableLiveData<me.gardavo.venus.base.model.lover.ChatRoomCallInfo?>()
    val aiSeatRefreshLive = MutableLiveData<Boolean>()
    val aiSeatStateLive = MutableLiveData<Boolean>()
    val heartSniperNoticesLive = MutableLiveData<List<me.gardavo.venus.module.room.model.HeartSniperNoticeInfo>?>()

    var chargeActivityUrl: String? = null
    var autoShowGift = false
    var currentRedPacket: RedPacket? = null
    var grabbedRedPacketId = 0L

    fun getRoomExtraData(): MutableLiveData<RoomExtra?> = roomExtraData
    fun getRoomInfoUpdateData(): MutableLiveData<RoomInfo?> = roomInfoUpdateData
    fun getStaticExtraData(): MutableLiveData<Any?> = staticExtraData
    fun getTopUsersData(): MutableLiveData<List<User>?> = topUsersData
    fun getFollowVisibilityData(): MutableLiveData<Boolean> = followVisibilityData
    fun getFollowResultData(): MutableLiveData<Int?> = followResultData
    fun getShowSwitchTypeData(): MutableLiveData<Boolean> = showSwitchTypeData
    fun getApplyTipData(): MutableLiveData<String?> = applyTipData
    fun getRefreshHeaderData(): MutableLiveData<Boolean> = refreshHeaderData
    fun getRoomNoticeData(): MutableLiveData<Boolean> = roomNoticeData
    fun getUserInfoChangedData(): MutableLiveData<VoiceRoomUserInfoChanged?> = userInfoChangedData
    fun floatVisibleData(): MutableLiveData<Boolean> = floatVisible

    /** The pending room-type change the server reported (shown in the switch-type tip). */
    var changeTypeStateInfo: RoomChangeTypeStateInfo? = null
    fun getChangeTypeStateInfo(): RoomChangeTypeStateInfo? = changeTypeStateInfo

    /** The kind of help the room applies for: 1 when the room is a dating room, else 0. */
    fun getApplyType(): Int = if (roomType == 7) 1 else 0

    fun isMicOpen(): Boolean = AppCommonUtils.isMicEnabled()

    fun setChargeActivityUrl(url: String?) {
        chargeActivityUrl = url
    }

    fun setAutoShowGift(show: Boolean) {
        autoShowGift = show
    }

    fun isCallTipDisabled(): Boolean = getRoomInfo()?.roomExtra?.chatRoomCallInfo == null

    fun canHideCallLabel(): Boolean = getRoomInfo()?.isMaster() != true

    /** Carries out what the user came into the room for (intoSource): a gift opens the panel. */
    fun handleIntoSource() {
        centerVM?.entryHandled = true
        if (autoShowGift) {
            autoShowGift = false
            showGiftEvent.postValue(ShowGiftParam())
        }
    }

    private fun post(method: String, params: Map<String, Any?>, onOk: ((JSONObject?) -> Unit)? = null) {
        val request = ApiRequest.RequestBuilder()
        request.setPath(method).setHost(AppConfig.ApiEndpoints.baseUrl)
        request.addParam("roomId", roomId)
        for ((k, v) in params) {
            if (v != null) request.addParam(k, v)
        }
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                onOk?.invoke(response)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()).useLoading(false))
    }

    /** Follows (1) or unfollows (0) the room; the result goes to followResultData. */
    fun changeFollow(follow: Int) {
        post("chat.room.follow", mapOf("type" to follow)) {
            getRoomInfo()?.isFollow = if (follow == 1) 1 else 0
            followResultData.value = follow
            followVisibilityData.value = follow != 1
        }
    }

    fun updateRoomType(type: Int) {
        post("chat.room.type.state", mapOf("roomType" to type)) { refreshHeaderData.value = true }
    }

    fun updateRoomStatus(type: Int) = updateRoomType(type)

    fun openChangeTypeDialog() {
        post(CHANGE_ROOM_TYPE_GET, emptyMap()) { response ->
            changeTypeStateInfo = response?.getObject("data", RoomChangeTypeStateInfo::class.java)
            showSwitchTypeData.value = true
        }
    }

    fun submitSwitchType(params: RoomSwitchTypeDialog.Params) {
        post(CHAT_ROOM_TYPE_CHANGE, mapOf("roomType" to params.roomType, "tagId" to params.tagId)) {
            refreshHeaderData.value = true
        }
    }

    fun switchGame(gameId: String) {
        post("chat.room.game.switch", mapOf("gameId" to gameId)) { refreshHeaderData.value = true }
    }

    fun startGame(gameId: String?, mode: Int, auto: Boolean, gameName: String?) {
        post("chat.room.game.start", mapOf("gameId" to gameId, "mode" to mode)) {
            gameRoundChanged.value = true
        }
    }

    fun grabRedPacket(redPacketId: Long) {
        post("chat.room.red.packet.grab", mapOf("redPacketId" to redPacketId)) {
            grabbedRedPacketId = redPacketId
        }
    }

    fun refreshTeamCar(source: String) {
        post("chat.room.team.car.info", mapOf("source" to source)) { teamCarChanged.value = true }
    }

    fun requestMicQueue() {
        post("chat.room.micro.queue.apply", emptyMap()) { micSelectedRefresh.value = true }
    }

    fun closeAiSeat(state: Int, done: (() -> Unit)? = null) {
        post("ai.room.master.micro.close", mapOf("state" to state)) {
            aiSeatSync.value = true
            done?.invoke()
        }
    }

    /** Switches the room's skin on (1, half screen) or off (0). */
    fun switchSkin(skinSwitch: Int) {
        post(CHAT_ROOM_SKIN_SWITCH, mapOf("skinSwitch" to skinSwitch)) {
            getRoomInfo()?.skinSwitch = skinSwitch
            skinChanged.value = skinSwitch
        }
    }

    /** Opens or closes the room's text chat for the audience. */
    fun updateChatEnabled(enabled: Boolean) {
        post("chat.room.text.switch", mapOf("open" to if (enabled) 1 else 0)) {
            textPermissionChanged.value = enabled
        }
    }

    /** What toggleMic carries: whether the mic button shows on and whether it takes taps. */
    class MicToggle(var selectable: Boolean?, var clickable: Boolean?)

    /** The room's red packet that a secret word in the chat grabs. */
    class RedPacket {
        var redPacketId = 0L
        var secret: String? = null
    }

    companion object {
        const val CHANGE_ROOM_TYPE_GET = "change.room.type.get"
        const val CHAT_ROOM_TYPE_CHANGE = "chat.room.type.change"
        const val CHAT_ROOM_SKIN_SWITCH = "chat.room.skin.switch"
    }
}
