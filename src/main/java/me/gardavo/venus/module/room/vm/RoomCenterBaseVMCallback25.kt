/*
 * Response callback that toasts and can optionally report the outcome as tracking events. On
 * success, a fixed text is toasted only when type is game_bomb. If report is set, a RoomEventLog
 * is posted with the room id, game flag, identity and extra. On failure, the message is toasted
 * and, if reporting, a RoomEventError is posted.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.lib.shushu.EventBus
import tracking.RoomEventError
import tracking.RoomEventLog

class RoomCenterBaseVMCallback25(
    private val type: String?, private val report: Boolean, private val vm: RoomCenterBaseVM, private val extra: String?
) : ResponseCallback<Any>() {

    @Throws(Exception::class)
    override fun onSuccess(response: JSONObject, data: Any?) {
        // Putting the constant first keeps the comparison valid when type is null.
        if ("game_bomb" == type) {
            AppCommonUtils.showToast("开启成功")
        }
        if (report) {
            // When roomInfo or identity is null, toString produces the text "null" instead of
            // throwing.
            val vmIdentity = vm.roomInfo()?.identity
            EventBus.post(
                RoomEventLog(
                    vm.roomId(), vm.isGameEnabled().toString(), vmIdentity.toString(), extra ?: ""
                )
            )
        }
    }

    @Throws(Exception::class)
    override fun onFail(response: JSONObject, code: Int, msg: String) {
        AppCommonUtils.showToast(msg)
        if (report) {
            val vmIdentity = vm.roomInfo()?.identity
            EventBus.post(RoomEventError(vm.roomId(), msg, vmIdentity.toString()))
        }
    }

}
