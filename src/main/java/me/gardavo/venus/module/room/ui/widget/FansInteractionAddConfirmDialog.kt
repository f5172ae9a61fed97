/*
 * Shows a summary of a fans-interaction request passed in with setRequestBean: the gift name, the
 * gift count and the minutes, plus one line chosen by the request's type. The confirm button
 * closes the dialog and passes that same bean to the OnConfirmListener; cancel only closes it. The
 * bean and the listener live in fields, so both must be set before the view is created.
 */
package me.gardavo.venus.module.room.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.model.FansIntAddRequestBean

/** Asks to confirm the fans interaction about to be sent: its reward, length and kind's setting; 确认发起 hands it on. */
class FansInteractionAddConfirmDialog : DialogFragment() {
    private var requestBean: FansIntAddRequestBean? = null
    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(bean: FansIntAddRequestBean)
    }

    fun setRequestBean(bean: FansIntAddRequestBean) {
        requestBean = bean
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    /**
     * False when no dialog exists yet.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_fans_interaction_add_confirm, container, false)
        val bean = requestBean
        // With no bean, the content keeps the layout's own text, and confirm just closes the
        // dialog.
        if (bean != null) {
            // Type 1 shows the word, and type 2 shows the rank number. Any other type, such as 0
            // or 3, shows the gift value.
            val own = when (bean.type) {
                1 -> getString(R.string.room_fans_int_word, bean.word)
                2 -> getString(R.string.room_fans_int_rank, bean.rankNum)
                else -> getString(R.string.room_fans_int_value, bean.giftValue)
            }
            // The !! means these ids must exist in the layout, or creating the view throws.
            root.findViewById<TextView>(R.id.tvConfirmContent)!!.text =
                getString(R.string.room_fans_int_summary, bean.giftName, bean.giftNum, bean.minutes) + "\n" + own
        }
        root.findViewById<View>(R.id.btnConfirmCancel)!!.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.btnConfirmOk)!!.setOnClickListener {
            dismiss()
            // The listener runs only when a bean exists; the dialog closes either way.
            bean?.let { listener?.onConfirm(it) }
        }
        return root
    }
}
