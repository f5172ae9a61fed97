package me.gardavo.venus.module.room.helper

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseActivity
import me.venus.WeApplicationContext
import me.venus.base.util.AppConfig
import one.room.RoomCenterActivity

/**
 * Takes the user up on the running room's first free seat, to sing (the KTV song helper), to grab
 * (the grab room's join float) or on the room's invitation: in the room screen with the
 * microphone's permission asked first. The callback hears the server's code, message and answer.
 */
class RoomSongController(private val activity: BaseActivity, private val callback: SongCallback) {

    interface SongCallback {
        fun onResult(code: Int, msg: String?, data: JSONObject?)
    }

    /** Asks for the microphone (in the room screen), then goes up. */
    fun start() {
        if (activity is RoomCenterActivity) {
            activity.requestAudioPermission({ requestUpMic() }, true, false)
        } else {
            requestUpMic()
        }
    }

    fun requestUpMic() {
        val room = WeApplicationContext.getInstance().roomManager.currentRoomInfo()
        val seat = room?.seats?.firstOrNull { it.isEmpty && it.micPosState == 0 }
        if (room == null || seat == null) {
            callback.onResult(-1, "暂无空闲麦位", null)
            return
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setPath("chat.room.micro.up").setHost(AppConfig.ApiEndpoints.apiHost)
        builder.addParam("micro_index", seat.micIndex)
            .addParam("room_id", room.roomId)
            .addParam("v", "2.29")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                callback.onResult(0, null, response)
            }

            override fun onFail(response: JSONObject?, code: Int, message: String?) {
                callback.onResult(code, message, response)
            }
        }.useDependContext(true, activity).useLoading(false))
    }
}
