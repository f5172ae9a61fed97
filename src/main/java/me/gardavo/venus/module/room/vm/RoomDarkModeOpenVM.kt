/*
 * Fetches the game modes from chat.room.game.type as soon as the model is built and publishes them
 * through the single list kept in modes. chooseMode then posts chat.room.game.switch for the room
 * manager's current room and fires closeEvent on success. A failure of either call only shows the
 * server's message.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.RoomDarkGameMode
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The games the room's dark mode opens with (chat.room.game.type), refreshed in place in the list
 * the page shows; choosing one switches the current room to it and closes the page.
 */
class RoomDarkModeOpenVM : BaseDefineViewModel() {

    /**
     * Starts with an empty list, so gameModes holds a list before the first reply arrives.
     */
    private val modes = MutableLiveData<MutableList<RoomDarkGameMode>>(ArrayList())
    private val close = MutableLiveData<Boolean>()

    init {
        refresh()
    }

    fun gameModes(): MutableLiveData<MutableList<RoomDarkGameMode>> = modes

    fun closeEvent(): MutableLiveData<Boolean> = close

    fun refresh() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder("chat.room.game.type"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // Reuses the list the page already observes and assigns it back, so observers are
                // notified even though the object is the same. A missing data field parses as an
                // empty array and empties the list.
                val list = modes.value ?: ArrayList()
                list.clear()
                list.addAll(JSON.parseArray(response?.getString("data") ?: "[]", RoomDarkGameMode::class.java))
                modes.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun chooseMode(mode: RoomDarkGameMode) {
        val request = ApiRequest.RequestBuilder("chat.room.game.switch")
        // The room id is read from the room manager at the moment of choosing, not from the page's
        // arguments.
        request.addParam("roomId", WeApplicationContext.getInstance().roomManager.getCurrentRoomId())
        request.addParam("gameId", mode.gameId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                close.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
