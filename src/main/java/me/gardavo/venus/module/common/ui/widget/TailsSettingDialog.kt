package me.gardavo.venus.module.common.ui.widget

import android.view.View
import android.widget.TextView
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.common.R

/** Explains the message tails of the custom settings page; its title is the page's source ("source"). */
class TailsSettingDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_tails_setting

    override fun initViews(rootView: View) {
        rootView.findViewById<TextView>(R.id.tv_tails_title)?.text = arguments?.getString("source") ?: ""
        rootView.findViewById<View>(R.id.tv_tails_ok)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
