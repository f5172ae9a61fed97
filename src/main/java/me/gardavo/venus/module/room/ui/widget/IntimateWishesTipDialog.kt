package me.gardavo.venus.module.room.ui.widget

import android.view.View
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R

/** How intimate wishes work, shown once on the wishes page. */
class IntimateWishesTipDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_intimate_wishes_tip

    override fun initViews(rootView: View) {
        rootView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { dismissAllowingStateLoss() }
    }
}
