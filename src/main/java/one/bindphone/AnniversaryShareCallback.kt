package one.bindphone

import com.tencent.imsdk.v2.V2TIMMessage
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.lib.im.callback.ImSendCallback
import me.gardavo.venus.module.user.R
import msgstatus.MessageStatus

/**
 * Holds the detail activity so it can hide its loading dialog and read strings when the send
 * finishes.
 */
class AnniversaryShareCallback(private val activity: CpZoneAnniversaryDetailActivity) : ImSendCallback() {

    override fun onError(code: Int, message: String) {
        super.onError(code, message)
        activity.hideLoadingDialog()
        AppCommonUtils.showToast(activity.getString(R.string.saveFailed))
    }

    /**
     * Marks the message as sent successfully with notifySent, after the loading dialog is hidden.
     */
    override fun onSendSuccess(message: V2TIMMessage) {
        super.onSendSuccess(message)
        activity.hideLoadingDialog()
        ImSendCallback.notifySent(ImSendCallback.createRequest(message.msgID, true), "" + message.msgID,
                MessageStatus.sent.SUCCESS, false)
        AppCommonUtils.showToast(activity.getString(R.string.savedToAlbum))
    }
}
