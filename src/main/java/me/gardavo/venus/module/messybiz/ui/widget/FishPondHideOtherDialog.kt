/*
 * Sends hide requests for the argument uid through its view model. When a true result comes back,
 * it runs the listener with the confirm view and closes.
 */
package me.gardavo.venus.module.messybiz.ui.widget

import android.view.View
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.databinding.DialogFishPondHideOtherBinding
import me.gardavo.venus.module.messybiz.vm.FishPondHideOtherVM

/** Asks before the user of the argument "uid" is hidden from the fish pond; the listener runs once it is. */
class FishPondHideOtherDialog : BaseMVVMDefineDialogFragment<FishPondHideOtherVM, DialogFishPondHideOtherBinding>() {

    private var onHide: ((View?) -> Unit)? = null

    fun setOnHideListener(listener: (View?) -> Unit) {
        onHide = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_fish_pond_hide_other

    override fun initViews(view: View?) {
        val root = view ?: return
        // A missing arguments bundle gives uid 0, which is still sent on a tap.
        val uid = arguments?.getInt("uid") ?: 0
        val go = root.findViewById<View>(R.id.tv_fish_pond_hide_go)
        go?.setOnClickListener { fragmentVM.hide(uid) }
        fragmentVM.hideResult.observe(this) {
            if (it) {
                // A false result neither runs the listener nor closes, so the user can tap again.
                onHide?.invoke(go)
                dismiss()
            }
        }
    }
}
