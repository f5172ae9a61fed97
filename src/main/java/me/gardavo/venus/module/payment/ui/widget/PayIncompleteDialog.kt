/*
 * Shows the incomplete-payment layout as a DialogFragment with two buttons: both dismiss it, and
 * the retry button then calls the listener the host set.
 */
package me.gardavo.venus.module.payment.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.module.payment.R

/** A membership payment did not go through: "重新支付" tries it again (the retry listener), "取消" closes. */
class PayIncompleteDialog : DialogFragment() {
    interface OnRetryListener {
        fun onRetry()
    }

    /**
     * Held only in this instance, not in arguments or saved state, so a dialog recreated by the
     * system has no listener until it is set again.
     */
    private var retryListener: OnRetryListener? = null

    fun setRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_pay_incomplete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.payIncompleteRetry).setOnClickListener {
            // Dismissing first means a retry that opens another screen starts with this dialog
            // gone. Allowing state loss stops a click after onSaveInstanceState from throwing.
            dismissAllowingStateLoss()
            retryListener?.onRetry()
        }
        view.requireViewById<View>(R.id.payIncompleteCancel).setOnClickListener { dismissAllowingStateLoss() }
    }
}
