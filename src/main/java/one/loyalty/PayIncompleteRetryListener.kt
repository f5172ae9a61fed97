/*
 * Relays a retry tap from the incomplete-payment dialog to the activity's visitor helper, if set.
 */
package one.loyalty

import me.gardavo.venus.module.payment.ui.widget.PayIncompleteDialog

class PayIncompleteRetryListener(private val activity: VipCenterHalfActivity) : PayIncompleteDialog.OnRetryListener {
    override fun onRetry() {
        activity.visitorHelper?.retryPay()
    }
}
