package me.gardavo.venus.module.common.helper

import me.gardavo.venus.base.model.lover.SendVgiftParams
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import me.venus.base.util.AppCommonUtils

/** Sends a gift from a page (through GiftSendRequests) and runs what follows once it is sent. */
object GiftSendHelper {

    /** source: where the gift is sent from (1 the room's gift entry). */
    @JvmStatic
    fun sendGift(fragment: BaseFragment, params: SendVgiftParams, source: Int, onSent: () -> Unit) {
        val host = fragment.activity as? BaseActivity ?: return
        GiftSendRequests.sendGift(host, params, object : GiftSendRequests.GiftSendCallback {
            override fun onSuccess(uniqueId: Long, giftParams: SendVgiftParams) {
                onSent()
            }

            override fun onFailed(code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
