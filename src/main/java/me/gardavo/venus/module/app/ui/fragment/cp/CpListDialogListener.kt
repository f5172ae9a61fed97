/*
 * Adapts a CPPListNewFragment to DialogCallback: getActivity returns the fragment's mActivity, and
 * dismiss passes the fragment to CPPListNewFragment.dismissCpList.
 */
package me.gardavo.venus.module.app.ui.fragment.cp

import me.gardavo.one.module.app.ui.fragment.cp.CPPListNewFragment
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.lover.widget.DialogCallback

class CpListDialogListener(private val fragment: CPPListNewFragment) : DialogCallback {
    override fun getActivity(): BaseActivity = fragment.mActivity

    override fun dismiss() {
        CPPListNewFragment.dismissCpList(fragment)
    }

}
