package me.gardavo.venus.module.room.helper

import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.WeApplicationContext
import me.venus.base.util.AppConfig

/** Tells the server the owner's mic state in a room with an AI seat (-1 no permission, 0 off, 1 on). */
object AiMicStateHelper {
    @JvmStatic
    fun report(state: Int) = AiStateReport.send(ApiPaths.AI_ROOM_MASTER_MICRO_STATE_REPORT, state)
}

/** Tells the server the owner's speaker state (on or off) in a room with an AI seat. */
object AiSpeakerStateHelper {
    @JvmStatic
    fun report(open: Boolean) = AiStateReport.send(ApiPaths.AI_ROOM_MASTER_SPEAKER_STATE_REPORT, if (open) 1 else 0)
}

internal object AiStateReport {
    fun send(method: String, state: Int) {
        val roomId = WeApplicationContext.getInstance().roomSession.roomId ?: return
        val request = ApiRequest.RequestBuilder()
        request.setPath(method).setHost(AppConfig.ApiEndpoints.baseUrl)
        request.addParam("roomId", roomId).addParam("state", state)
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: com.alibaba.fastjson.JSONObject?, data: Any?) {}
        })
    }
}
