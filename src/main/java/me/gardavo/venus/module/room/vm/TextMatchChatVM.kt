package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.db.model.MsgHistory
import me.gardavo.venus.lib.im.model.IMTO
import me.gardavo.venus.lib.im.send.ImSendRequest
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.room.AnonymousRoomHelper
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils
import ActivityManager2.ActivityStack

/**
 * The chat of a text match room: the room, the user and the partner the messages go to (a single
 * chat with the partner), the room's records, the face reveal (text.match.show.face) and leaving
 * the room for a new match (text.match.leave).
 */
class TextMatchChatVM : BaseDefineViewModel() {

    private val faceResult = MutableLiveData<Boolean>()

    val roomInfo: TextMatchRoomInfo?
        get() = WeApplicationContext.getInstance().textMatchManager.currentRoom

    val roomId: String
        get() = roomInfo?.roomId ?: ""

    val myId: String
        get() = UserSessionHelper.getMyUid().toString()

    val session: ImSendRequest
        get() = ImSendRequest((roomInfo?.matchUid ?: 0).toString(), ImSendRequest.TYPE_C2C)

    /** The receiver the messages of this room go to: the partner, unnamed. */
    val appKey: IMTO
        get() = IMTO(roomInfo?.matchUid ?: 0, null)

    fun getFaceResultData(): MutableLiveData<Boolean> = faceResult

    fun getHistoryList(): List<MsgHistory> = WeApplicationContext.getInstance().chatDataManager.chatHistory

    /** The kept records are this room's. */
    fun hasLocalHistory(): Boolean = roomId.isNotEmpty() && roomId == WeApplicationContext.getInstance().chatDataManager.roomId

    /** Asks to reveal both faces (force: even before the partner asked). */
    fun requestShowFace(force: Boolean) {
        val info = roomInfo ?: return
        val builder = ApiRequest.RequestBuilder("text.match.show.face")
        builder.addParam("roomMatchId", info.roomMatchId.toString())
        builder.addParam("force", if (force) "1" else "0")
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                info.isShowFace = true
                faceResult.value = true
                LiveDataBus.getInstance().with<Boolean>("textMatchShowFaceSuc").value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Leaves this room and matches again. */
    fun leave() {
        val info = roomInfo ?: return
        val builder = ApiRequest.RequestBuilder("text.match.leave")
        builder.addParam("roomMatchId", info.roomMatchId.toString())
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                WeApplicationContext.getInstance().chatDataManager.endRoom(info)
                ActivityStack.finishActivity(one.room.TextMatchRoomActivity::class.java)
                AnonymousRoomHelper.startMatch()
            }
        })
    }
}
