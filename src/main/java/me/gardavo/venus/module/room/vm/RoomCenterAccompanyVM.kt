/*
 * Room view model for an eight-seat accompany room. Server calls and push events update the shared
 * RoomInfo and these fields. Each change is then announced through a LiveData signal that
 * observers react to. Seat switches go through MicroSwitchCallback, which writes streamId and
 * microIndex back here. Seat lists are reloaded by refreshAccompanyInfo.
 */
package me.gardavo.venus.module.room.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomAccompanyInfo
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.gardavo.venus.base.system.bus.BusMediatorLiveData
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.lib.im.model.IMRoomMicroPb
import me.gardavo.venus.module.common.helper.AccountUtils

class RoomCenterAccompanyVM : RoomCenterBaseVM() {
  /**
   * Written by MicroSwitchCallback before it fires streamChanged.
   */
  var streamId: String? = null

  /**
   * Set together with microAction in updateMicroAction.
   */
  var microList: MutableList<String>? = null

  var microIndex: String? = null

  var microAction: IMRoomMicroPb.IMChatroomMicroAction? = null

  /**
   * Fires only after microAction and microList have both been replaced.
   */
  val microActionChanged = MutableLiveData<Unit?>()

  val seatsUpdated = MutableLiveData<Unit?>()

  val streamChanged = MutableLiveData<Unit?>()

  val seatChangeFlag = BusMediatorLiveData<Boolean>()

  override fun getSeatCount() = 8

  fun updateMicroAction(action: IMRoomMicroPb.IMChatroomMicroAction?, list: MutableList<String>?) {
    microAction = action
    microList = list
    microActionChanged.value = Unit
  }

  fun switchMicro(index: String) {
    // The room master never switches seats, so no request is sent.
    if (true == getRoomInfo()?.isMaster()) return

    val request = ApiRequest.RequestBuilder()
    request.setPath("chat.room.accompany.micro.switch")
    request.setHost(AppConfig.ApiEndpoints.baseUrl)
    request.addParam("roomId", roomId)
    request.addParam("uid", AccountUtils.getUid())
    request.addParam("microIndex", index)
    request.addParam("v", "3.13")
    // The same index is passed to the callback, which uses it to decide whether to show the switch
    // tip.
    HttpClient.getInstance().send(request,
      MicroSwitchCallback(index, this).useLoading(!TextUtils.isEmpty(index))
        .useDependLifecycleOwner(true, getLifecycleOwner()))
  }

  /**
   * seatIndex is passed unchanged to RoomInfo.setSeats when the reply arrives.
   */
  private fun fetchAccompanyInfo(seatIndex: Int) {
    val request = ApiRequest.RequestBuilder()
    request.setPath("chat.room.accompany.info")
    request.setHost(AppConfig.ApiEndpoints.baseUrl)
    request.addParam("roomId", roomId)
    request.addParam("v", "3.13")
    HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
      override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
        AppCommonUtils.showToast(message)
      }

      override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
        handleSuccess(jsonObject, data as RoomAccompanyInfo?)
      }

      fun handleSuccess(jsonObject: JSONObject?, accompanyInfo: RoomAccompanyInfo?) {
        val microUsers = accompanyInfo?.getMicroUsers()
        // A missing reply or an empty mic-user list leaves the room info unchanged and fires no
        // signal.
        if (accompanyInfo != null && !microUsers.isNullOrEmpty()) {
          // Room info is updated before seatsUpdated and infoDirty fire, so observers read the new
          // data.
          getRoomInfo()?.setSeats(microUsers, seatIndex)
          getRoomInfo()?.microAllState = accompanyInfo.getMicroEnable()
          getRoomInfo()?.accompanyInfo = accompanyInfo
          seatsUpdated.value = Unit
          // info in seat is changed
          infoDirty.value = true
        }
      }
    }.useLoading(false).useDependLifecycleOwner(true, getLifecycleOwner()))
  }

  override fun refreshAccompanyInfo(index: Int) {
    fetchAccompanyInfo(index)
  }

  /**
   * Applies a seat-change push event to roomInfo by emptying the user's current slot and filling
   * the target one.
   */
  fun updateSeatByEvent(roomInfo: RoomInfo, event: RoomSeatChangeEvent?) {
    event ?: return

    // Events with room id 0 are ignored.
    if (0L == event.getRoomId()) return

    // If the user already sits at the target index, as a regular seat or as an accompany member,
    // nothing is done. Without this check the user's own seat would be emptied.
    if (TextUtils.equals(event.getMicIndex(), roomInfo.getSeat(event.getUid())?.getMicIndex()) || TextUtils.equals(event.getMicIndex(), roomInfo.getAccompanyRoomMemberIndex(event.getUid()))) return

    // The target is looked up among regular seats first and then among accompany members.
    var currDestSeat = roomInfo.getSeatByIndex(event.getMicIndex())
    var currUser = roomInfo.getSeat(event.getUid())
    // Any exception is printed, and seatDirty is then not set.
    try {
      if (null == currDestSeat) {
        currDestSeat = roomInfo.getAccompanyRoomMemberSeatByMircoIndex(event.getMicIndex())
      }
      // An unknown target index changes nothing.
      if (null != currDestSeat) {
        if (null == currUser) {
          currUser = roomInfo.getAccompanyRoomMember(event.getUid())
        }
        // If the user is found in neither list, only the destination is updated.
        currUser?.setEmpty()
        currDestSeat.updateByChangeData(event)
        // info in seat is changed
        seatDirty.value = true
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
