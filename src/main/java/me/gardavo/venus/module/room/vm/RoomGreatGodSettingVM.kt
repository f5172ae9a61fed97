/*
 * View model that saves a room's great-god setting on the server and reports success both to its
 * own observers and over the app-wide LiveDataBus. saveGodSetting sends settingType, the given
 * configId and the room id from resolveRoomId. On success it sets godVoiceEnabled and posts true
 * on "refreshGodVoice"; on failure it shows the server message as a toast. settingType and
 * overrideRoomId are read when the request is built, so they must be set before saveGodSetting is
 * called.
 */
package me.gardavo.venus.module.room.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class RoomGreatGodSettingVM:BaseDefineViewModel() {
    /**
     * 提交设置时的 type 参数
     */
    var settingType:Int = 1

    /**
     * When non-empty, this is used instead of the playmate room id in resolveRoomId.
     */
    var overrideRoomId: String? = null

    /**
     * 设置提交成功后置为 true
     */
    var godVoiceEnabled = MutableLiveData(false)

    fun saveGodSetting(configId:Int?){
        val request: RequestBuilder = RequestBuilder()
        request.setMethod("playmate.chatroom.great.setting")
            .setEndpoint(AppConfig.ApiEndpoints.DEFAULT)
        request.addParam("roomId", resolveRoomId())
        request.addParam("type", settingType.toString())
        // A null configId is sent as the text "null", because toString on a nullable value works
        // that way in Kotlin.
        request.addParam("configId", configId.toString())
        request.addParam("v", "3.25")

        val httpClient: HttpClient = HttpClient.getInstance()
        val callback = object : ResponseCallback<Any?>(){
            override fun onSuccess(jsonObject: JSONObject?, o: Any?){
                // LiveData requires value to be set on the main thread, while the bus uses
                // postValue, which queues the update to it.
                godVoiceEnabled.value = true
                LiveDataBus.BusHolder.getInstance().with<Boolean>("refreshGodVoice").postValue(true)
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true,lifecycleOwner)
        httpClient.execute(request, callback)
    }
    fun resolveRoomId(): String? {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty override falls back to
        // the playmate room id, converted to text.
        if (!TextUtils.isEmpty(overrideRoomId)) {
            return overrideRoomId
        }
        val roomInfoPlaymate = WeApplicationContext.getInstance().roomDataHolder?.playmateInfo
        return roomInfoPlaymate?.roomId?.toString()
    }
}
