/*
 * Supports a my-rooms screen: it reads roomKind from the launch bundle, builds three tab titles
 * into tabTitles, and creates a room through the chat.room.create request. A failure with code
 * 4002 sets alreadyInRoom instead of showing a toast. A success parses the response data into
 * MainNorRoomInfo, saves it through RoomInfoHelper and posts it on the myRoomItemRefresh bus
 * channel.
 */
package me.gardavo.one.module.app.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.one.R
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomKind
import me.gardavo.venus.base.model.chat.event.MyRoomInfoEvent
import me.gardavo.venus.base.model.room.MainNorRoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.module.chat.helper.RoomInfoHelper
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

class MyFollowRoomVM : BaseDefineViewModel() {

    var roomKind: RoomKind? = null
    var alreadyInRoom = MutableLiveData<Boolean>()
    var tabTitles = MutableLiveData<MutableList<String>>(ArrayList())


    override fun init() = Unit

    override fun unInit() = Unit

    override fun handleIntent(intent: Bundle?) {
        if (intent == null) return
        // A null bundle leaves roomKind as it was.
        roomKind = intent.getSerializable("roomKind") as RoomKind?
    }


    fun loadTabTitles() {
        // Clears and refills the current list in place, then replaces it with temp so that
        // observers are notified; the result is the two resource titles followed by the fixed
        // third title.
        tabTitles?.value?.clear()
        val temp = ArrayList<String>()
        temp.add(getString(R.string.my_follower))
        temp.add(getString(R.string.my_title_name))
        temp.add("加入的团")
        tabTitles?.value?.addAll(temp)
        tabTitles.value = temp
    }

    fun createRoom() {
        val builder = RequestBuilder()
        builder.apply {
            url("chat.room.create").host(AppConfig.ApiEndpoints.CHAT_ROOM_CREATE)
            param("roomType", "5").param("v", "4.13")
        }

        val callback = object : ResponseCallback<Any?>() {

            override fun onFail(jsonObject: JSONObject, errorCode: Int, message: String) {
                // Code 4002 is reported only through alreadyInRoom, with no toast; any other
                // failure shows the message.
                if (errorCode == 4002) {
                    alreadyInRoom.value = true
                } else {
                    AppCommonUtils.showToast(message)
                }
            }

            override fun onSuccess(jsonObject: JSONObject, obj: Any?) {
                // The typed result is ignored, and the data field is parsed again into
                // MainNorRoomInfo.
                val json = jsonObject.getString("data")
                val roomInfo: MainNorRoomInfo =
                    JSON.parseObject(json, MainNorRoomInfo::class.java)
                RoomInfoHelper.saveRoomInfo(roomInfo)
                LiveDataBus.get().with<Any?>(
                    "myRoomItemRefresh"
                ).setValue(MyRoomInfoEvent().apply { this.roomInfo = roomInfo })
            }
        }.useDependLifecycleOwner(true, lifecycleOwner).useLoading(true)
        HttpClient.getInstance().request(builder, callback)
    }

}
