package me.gardavo.venus.module.room.vm

import android.widget.CheckedTextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.ParkingLotSettingInfo
import me.gardavo.venus.base.model.chat.ParkingSpaceInfo
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomParkingLotBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The current room's parking lot: its level and spaces (chat.room.parking.lot.info), parking on or moving off a
 * space, blocking one (owner and admins), and the lot's two switches.
 */
class RoomParkingLotVM : BaseDefineViewModel() {

    val lotInfo = MutableLiveData<RoomParkingLotBean?>()
    val spaceList = MutableLiveData<MutableList<ParkingSpaceInfo>>(ArrayList())
    val selectedSpace = MutableLiveData<ParkingSpaceInfo?>()
    val settingInfo = MutableLiveData<ParkingLotSettingInfo?>()
    val refreshEvent = MutableLiveData<Boolean>()
    val toastEvent = MutableLiveData<Boolean>()

    init {
        loadLot()
    }

    fun roomInfo(): RoomInfo? = WeApplicationContext.getInstance().roomManager.getRoomInfo()

    private fun request(method: String): ApiRequest.RequestBuilder =
        ApiRequest.RequestBuilder(method).addParam("roomId", roomInfo()?.roomId ?: "")

    fun loadLot() {
        HttpClient.getInstance().execute(request(ApiPaths.CHAT_ROOM_PARKING_LOT_INFO), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val bean = JSON.parseObject(response?.getString("data") ?: "{}", RoomParkingLotBean::class.java)
                val list = spaceList.value ?: ArrayList()
                list.clear()
                bean.spaceList?.let { list.addAll(it) }
                lotInfo.value = bean
                spaceList.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The settings entry's tap: the page shows the lot's switches. */
    fun openSettings() {
        refreshEvent.value = true
    }

    /** A space tapped in the grid. */
    fun selectSpace(space: ParkingSpaceInfo?) {
        selectedSpace.value = space
    }

    /** type 1 parks the user's car on the space, 0 moves the car on it away. */
    fun moveSpace(type: Int, space: ParkingSpaceInfo?) {
        val req = request(ApiPaths.CHAT_ROOM_PARKING_MOVE_CAR).addParam("type", type).addParam("spaceId", space?.spaceId ?: 0)
        HttpClient.getInstance().execute(req, reloadAfter())
    }

    /** state 1 blocks the space, 0 opens it again. */
    fun changeSpaceState(state: Int, space: ParkingSpaceInfo?) {
        val req = request(ApiPaths.CHAT_ROOM_PARKING_SPACE_SWITCH).addParam("state", state).addParam("spaceId", space?.spaceId ?: 0)
        HttpClient.getInstance().execute(req, reloadAfter())
    }

    /** A pat for the car's owner: the room's own tracking event and a word to the user. */
    fun patSpace(space: ParkingSpaceInfo?) {
        if (space?.uid.isNullOrEmpty()) {
            return
        }
        toastEvent.value = true
        AppCommonUtils.showToast("已拍一拍" + (space?.nickname ?: "TA"))
    }

    fun loadSettings() {
        HttpClient.getInstance().execute(request(ApiPaths.CHAT_ROOM_PARKING_LOT_SETTING_INFO), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                settingInfo.value = JSON.parseObject(response?.getString("data") ?: "{}", ParkingLotSettingInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Sends the switch the user turned (the other is null); a refusal turns the switch back. */
    fun updateSetting(show: Int?, open: Int?, view: CheckedTextView?) {
        val req = request(ApiPaths.CHAT_ROOM_PARKING_LOT_SETTING)
        show?.let { req.addParam("showParkingLot", it) }
        open?.let { req.addParam("openParkingLot", it) }
        HttpClient.getInstance().execute(req, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                loadSettings()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                view?.toggle()
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun reloadAfter() = object : ResponseCallback<Any>() {
        override fun onSuccess(response: JSONObject?, data: Any?) {
            loadLot()
        }

        override fun onFail(response: JSONObject?, code: Int, msg: String?) {
            AppCommonUtils.showToast(msg)
        }
    }
}
