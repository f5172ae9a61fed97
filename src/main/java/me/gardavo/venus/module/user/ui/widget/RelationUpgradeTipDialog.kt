/*
 * Displays a message with two buttons; the caller sets their labels and click actions before the
 * view is created. A set listener runs in place of closing, so the dialog stays open unless that
 * listener closes it. A button with no listener simply dismisses.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.module.user.R

/** A relation upgrade question: its words, and a cancel and a confirm button whose taps the caller handles. */
class RelationUpgradeTipDialog : DialogFragment() {
    private var content: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var cancelListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null

    fun setContent(content: CharSequence?) {
        this.content = content
    }

    fun setCancelText(text: CharSequence?) {
        cancelText = text
    }

    fun setConfirmText(text: CharSequence?) {
        confirmText = text
    }

    fun setCancelListener(listener: View.OnClickListener?) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: View.OnClickListener?) {
        confirmListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_relation_upgrade_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.tipContent).text = content
        view.requireViewById<TextView>(R.id.tipCancel).apply {
            // A null label keeps the text from the layout, so only the labels that were set
            // change.
            if (cancelText != null) text = cancelText
            // onClick returns Unit, which is never null, so the elvis branch runs only when no
            // listener was set.
            setOnClickListener { cancelListener?.onClick(it) ?: dismissAllowingStateLoss() }
        }
        view.requireViewById<TextView>(R.id.tipConfirm).apply {
            if (confirmText != null) text = confirmText
            setOnClickListener { confirmListener?.onClick(it) ?: dismissAllowingStateLoss() }
        }
    }
}
