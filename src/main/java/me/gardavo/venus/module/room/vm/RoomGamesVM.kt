/*
 * Room view model that asks the server to open one of two room games and works out a role label
 * for the current user from shared room data. Each open call builds a request with the current
 * room id, a per-method "v" value and the default endpoint. It then passes the request to the
 * shared HttpClient with a callback built with this view model's lifecycleOwner. Both callbacks do
 * nothing on success and show the server's message as a toast on failure.
 */
package me.gardavo.venus.module.room.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class RoomGamesVM : BaseDefineViewModel() {
    fun openSquatGame() {
        val request = RequestBuilder()
        request.setMethod("squat.game.open")
        // The room id is null when the holder has no room info, and it is passed on as is.
        request.addParam("roomId", this.getCurrentRoomId())
        request.setEndpoint(AppConfig.ApiEndpoints.DEFAULT)
        request.addParam("v", "4.10")
        val httpClient = HttpClient.getInstance()
        val callback = SquatGameCallback().useDependLifecycleOwner(true, lifecycleOwner)
        httpClient.execute(request, callback)
    }

    fun openWillowTwists() {
        val request = RequestBuilder()
        request.setMethod("willow.twists.open")
        request.addParam("roomId", this.getCurrentRoomId())
        request.setEndpoint(AppConfig.ApiEndpoints.DEFAULT)
        request.addParam("v", "4.11")
        val httpClient = HttpClient.getInstance()
        val callback = WillowTwistsCallback().useDependLifecycleOwner(true, lifecycleOwner)
        httpClient.execute(request, callback)
    }

    /**
     * The checks run in order: owner, then admin, then fan level, so a user flagged as both master
     * and admin gets "房主".
     */
    fun getRoleName(): String {
        return if (this.getRoomInfo()?.isMaster == true) {
            "房主"
        } else {
            if (this.getRoomInfo()?.isAdmin == true) {
                "管理"
            } else {
                // Any null along this chain counts as level 0. For example, a member who is
                // neither owner nor admin with lightboard level 3 gets "本房间粉丝", while level 0 or
                // missing room info gets "普通用户".
                val level = this.getRoomInfo()?.myVoiceRoomMember?.lightboard?.level ?: 0
                if (level > 0) "本房间粉丝" else "普通用户"
            }
        }
    }

    // 当前房间的 Id
    private fun getCurrentRoomId(): String? {
        return this.getRoomInfo()?.roomId
    }

    // 当前房间信息
    fun getRoomInfo(): RoomInfo? {
        // Reads the application-wide holder on each call with no local copy, so every role check
        // and request sees the room held at that moment.
        return WeApplicationContext.getInstance().roomDataHolder.roomInfo
    }

    @Override
    override fun init() {

    }

    @Override
    override fun unInit() {

    }

    @Override
    override fun handleIntent(bundle: Bundle?) {

    }

    class SquatGameCallback: ResponseCallback<Any?>(){
        override fun onSuccess(response: JSONObject, data: Any?) {
            // 成功时不做处理
        }

        override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
            AppCommonUtils.showToast(msg)
        }
    }

    class WillowTwistsCallback: ResponseCallback<Any?>(){
        override fun onSuccess(response: JSONObject, data: Any?) {
            // 成功时不做处理
        }

        override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
            AppCommonUtils.showToast(msg)
        }
    }
}
