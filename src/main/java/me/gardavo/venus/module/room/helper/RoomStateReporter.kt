/*
 * Reports a room state value to the server without waiting on the outcome: reportState builds a
 * request from a path, an endpoint, the state as a string and a fixed "v" value. It then sends it
 * through the shared HttpClient with a callback that shows no loading and is bound to no lifecycle
 * owner.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppConfig

/**
 * 房间状态上报助手
 * 负责向服务器上报房间状态变化
 */
object RoomStateReporter {
    
    /**
     * 上报房间状态
     * @param state 上报的状态值
     */
    fun reportState(state: Int) {
        val apiBuilder = ApiRequest.RequestBuilder()
        apiBuilder.path("ai.room.master.micro.state.report")
                .endpoint(AppConfig.ApiEndpoints.ROOM_STATE_REPORT)
        apiBuilder.addParam("state", state.toString())
        apiBuilder.addParam("v", "4.39")
        HttpClient.getInstance().send(apiBuilder, RoomStateCallback().useLoading(false).useDependLifecycleOwner(false, null))
    }

    /**
     * Both handlers are empty, so a success response or a failure code and message are received
     * and then dropped.
     */
    internal class RoomStateCallback : ResponseCallback<Any>() {
        override fun onSuccess(json: JSONObject?, data: Any?) {
        }

        override fun onFail(json: JSONObject?, code: Int, message: String?) {
        }
    }
}
