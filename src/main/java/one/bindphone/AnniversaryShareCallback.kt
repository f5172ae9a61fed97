/*
 * Reports the result of sending an anniversary share as an IM message back to the detail activity
 * that started the send. Both failure and success hide the activity's loading dialog and show a
 * toast. Success also records the sent state under a key built from the message ID.
 */
package one.bindphone

import com.tencent.imsdk.v2.V2TIMMessage
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.lib.im.callback.ImSendCallback
import me.gardavo.venus.module.user.R
import msgstate.RoomStringIds

class AnniversaryShareCallback(private val activity: CpZoneAnniversaryDetailActivity) : ImSendCallback() {

    override fun onError(code: Int, message: String) {
        super.onError(code, message)
        activity.hideLoadingDialog()
        AppCommonUtils.showToast(activity.getString(R.string.cp_zone_anniversary_share_failed))
    }

    /**
     * Marks the message as sent successfully with saveMessage, after the loading dialog is hidden.
     */
    override fun onMessageSent(message: V2TIMMessage) {
        super.onMessageSent(message)
        activity.hideLoadingDialog()
        ImSendCallback.saveMessage(ImSendCallback.buildMessageKey(message.msgID, true), "" + message.msgID,
                RoomStringIds.sent.value, false)
        AppCommonUtils.showToast(activity.getString(R.string.cp_zone_anniversary_shared))
    }
}
