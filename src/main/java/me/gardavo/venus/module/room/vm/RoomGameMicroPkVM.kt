package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomMicroPkConfig
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The seat PK game of the room the user is in: its state (chatroom.heart.beating.micro.pk.config.info), the two seats,
 * the length and the punishment picked for a new round, which starts it (…micro.pk.start); a round is ended with
 * …micro.pk.end.
 */
class RoomGameMicroPkVM : BaseDefineViewModel() {

    val pkConfigLiveData = MutableLiveData<RoomMicroPkConfig?>()
    /** The page closes once the round it ended is over. */
    val exitEvent = MutableLiveData<Boolean>()
    /** The punishment, typed or put together from the offered ones. */
    val contentLiveData = MutableLiveData<String?>()
    var redSeat: VoiceRoomSeat? = null
    var blueSeat: VoiceRoomSeat? = null
    /** The side whose seat the seat dialog picks: 1 red, 2 blue. */
    var choosingSide = 0
    var timeMinutes = 0

    val isPlaying: Boolean
        get() = pkConfigLiveData.value?.status == 1
    val pkId: Int
        get() = pkConfigLiveData.value?.pkId ?: 0

    private val roomId: String
        get() = WeApplicationContext.getInstance().roomSession.currentRoomInfo?.roomId ?: ""

    override fun init() {
        super.init()
        loadConfig()
    }

    private fun loadConfig() {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.CHATROOM_HEART_BEATING_MICRO_PK_CONFIG_INFO).addParam("roomId", roomId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                pkConfigLiveData.value = JSON.parseObject(response?.getString("data") ?: "{}", RoomMicroPkConfig::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Starts a round with the picks made (the page checked them all), then forgets them: the page shows the round the server runs. */
    fun resetState() {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.CHATROOM_HEART_BEATING_MICRO_PK_START)
            .addParam("roomId", roomId)
            .addParam("redUid", redSeat?.uid ?: 0)
            .addParam("blueUid", blueSeat?.uid ?: 0)
            .addParam("minutes", timeMinutes)
            .addParam("punishment", contentLiveData.value ?: "")
        redSeat = null
        blueSeat = null
        timeMinutes = 0
        contentLiveData.value = ""
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                loadConfig()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun endGame() {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.CHATROOM_HEART_BEATING_MICRO_PK_END).addParam("roomId", roomId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                exitEvent.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
