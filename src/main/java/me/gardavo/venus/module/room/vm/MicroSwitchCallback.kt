/*
 * Handles the server's reply to a seat switch sent by RoomCenterAccompanyVM.switchMicro. On
 * failure it shows the server's message. On success it copies the new stream id and mic index into
 * the view model and then fires streamChanged.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.room.RoomResources

class MicroSwitchCallback internal constructor(private val index: String?, private val vm: RoomCenterAccompanyVM) : ResponseCallback<Any>() {
  override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
    AppCommonUtils.showToast(message)
  }

  override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
    // The tip shows only when a non-empty index was sent, the same case in which switchMicro shows
    // the loading indicator.
    if (!index.isNullOrEmpty()) {
      AppCommonUtils.showToastRes(RoomResources.StringRes2.microSwitchTip)
    }
    // A reply without a "data" object stores nothing and fires no signal.
    val dataObj = jsonObject?.getJSONObject("data") ?: return
    // Missing keys store "" in the view model, not null.
    val streamId = if (dataObj.containsKey("stream_id")) dataObj.getString("stream_id") else ""
    val microIndex = if (dataObj.containsKey("micro_index")) dataObj.getString("micro_index") else ""
    // skip when the user holds no seat but is an accompany room member
    if (null == vm.getRoomInfo()?.getSeat(AccountUtils.getUserId()) && null != vm.getRoomInfo()?.getAccompanyRoomMember(AccountUtils.getUserId())) return
    vm.microIndex = microIndex
    // Both fields are set before streamChanged fires, so observers read the new values.
    vm.streamId = streamId
    vm.streamChanged.setValue(Unit)
  }
}
