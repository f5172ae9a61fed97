/*
 * Offers three wedding modes as radio buttons, each named by the view model for types 1 to 3. On
 * apply, it asks the view model to start a wedding of the checked type with the partner given in
 * the toUid argument. The dialog closes itself only when the view model's resultState turns true;
 * any other value leaves it open.
 */
package me.gardavo.venus.module.lover.ui.widget

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.DialogMarriageModeChooseBinding
import me.gardavo.venus.module.lover.vm.MarriageModeChooseVM

/** The wedding's mode (普通, 高级, 豪华婚礼): the chosen one is asked of the partner "toUid". */
class MarriageModeChooseDialog : BaseMVVMDefineDialogFragment<MarriageModeChooseVM, DialogMarriageModeChooseBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_marriage_mode_choose

    override fun initViews(view: View?) {
        val root = view ?: return
        // A missing argument bundle or a missing key both give 0.
        val toUid = arguments?.getInt("toUid") ?: 0
        val types = intArrayOf(R.id.rb_wedding_normal, R.id.rb_wedding_advanced, R.id.rb_wedding_luxury)
        types.forEachIndexed { i, id -> root.findViewById<RadioButton>(id)?.text = fragmentVM.getTypeName(i + 1) }
        root.findViewById<View>(R.id.tv_wedding_apply)?.setOnClickListener {
            val checked = root.findViewById<RadioGroup>(R.id.rg_wedding_type)?.checkedRadioButtonId ?: types[0]
            // A radio group with nothing checked reports -1, which indexOf does not find;
            // coerceAtLeast turns that -1 into 0, so the request falls back to type 1. A missing
            // group falls back the same way through types[0].
            fragmentVM.applyWedding(types.indexOf(checked).coerceAtLeast(0) + 1, toUid)
        }
        fragmentVM.resultState.observe(this) {
            if (it == true) {
                dismiss()
            }
        }
    }

    companion object {
        /** Shows the dialog on the page on top (nothing when that is no page of the app or it is closing). */
        @JvmStatic
        fun show(toUid: Int) {
            val activity = ActivityManager2.TopActivityHolder.current() as? BaseActivity ?: return
            if (activity.isFinishing) return
            MarriageModeChooseDialog().apply {
                arguments = Bundle().apply { putInt("toUid", toUid) }
            }.show(activity.supportFragmentManager, MarriageModeChooseDialog::class.simpleName)
        }
    }
}
