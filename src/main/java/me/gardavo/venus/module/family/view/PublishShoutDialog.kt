/*
 * Lets the user write and publish a family shout: initViews fills the text and the at option from
 * the view model, publish sends the trimmed text, and any dismissal writes the text left in the
 * box to FamilyAllShoutVM's draft in the activity, then tells the listener.
 */
package me.gardavo.venus.module.family.view

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.DialogPublishShoutBinding
import me.gardavo.venus.module.family.vm.FamilyAllShoutVM
import me.gardavo.venus.module.family.vm.PublishShoutVM
import me.venus.base.util.AppCommonUtils

/**
 * Writes a family shout, at a member ("uid", "nickname") or to all; the unsent text is kept as the
 * shout page's draft. Publishing closes it.
 */
class PublishShoutDialog : BaseMVVMDefineDialogFragment<PublishShoutVM, DialogPublishShoutBinding>() {

    interface DismissListener {
        fun onDismiss()
    }

    private var dismissListener: DismissListener? = null
    /**
     * Kept as a field so onDismiss can read the text after initViews.
     */
    private var input: EditText? = null

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_publish_shout

    override fun initViews(view: View?) {
        val root = view ?: return
        input = root.findViewById(R.id.et_shout_content)
        input?.setText(fragmentVM.content)
        val at = root.findViewById<CheckBox>(R.id.cb_shout_at)
        // Without a uid above 0 the at option is hidden and the shout goes to all.
        if (fragmentVM.uid > 0) {
            at?.text = getString(R.string.family_shout_at, fragmentVM.nickname)
        } else {
            at?.visibility = View.GONE
        }
        root.findViewById<TextView>(R.id.tv_shout_publish)?.setOnClickListener {
            val text = input?.text?.toString()?.trim().orEmpty()
            // Example: "   " trims to empty, so a toast shows and nothing is sent.
            if (text.isEmpty()) {
                AppCommonUtils.showToastRes(R.string.family_shout_empty)
            } else {
                // at is sent as 1 only when the box is checked, else 0.
                fragmentVM.publishShout(text, if (at?.isChecked == true) 1 else 0)
            }
        }
        fragmentVM.publishResult.observe(this) {
            // Cleared before dismiss so the draft saved in onDismiss is empty after a publish.
            input?.setText("")
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The draft goes to the activity's view model, which outlives this dialog; without an
        // activity nothing is saved.
        activity?.let { ViewModelProvider(it).get(FamilyAllShoutVM::class.java).draftContent = input?.text?.toString() }
        dismissListener?.onDismiss()
    }
}
