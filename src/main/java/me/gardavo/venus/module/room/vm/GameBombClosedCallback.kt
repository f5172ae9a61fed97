/*
 * Response callback keyed by a type string: on success it shows a game-closed toast only for
 * "game_bomb", and on failure it shows the server message.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils

internal class GameBombClosedCallback(private val type: String) : ResponseCallback<Any>() {

    @Throws(Exception::class)
    override fun onSuccess(jsonObject: JSONObject, response: Any?) {
        // Any other type value, for example "other", matches no branch, so success has no effect.
        when (type) {
            "game_bomb" -> AppCommonUtils.showToast("游戏已关闭")
        }
    }

    @Throws(Exception::class)
    override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
        AppCommonUtils.showToast(msg)
    }
}
