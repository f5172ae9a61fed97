/*
 * Drives the bottom sheet through CpMainBottomSheetHelper: setupViews creates the helper on the
 * root view, expands the sheet and then asks it to load hot rooms. The helper must therefore exist
 * before either call.
 */
package me.gardavo.one.module.app.ui.fragment.cp

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentCpMainBottomSheetBinding
import me.gardavo.one.module.app.helper.CpMainBottomSheetHelper
import me.gardavo.one.module.app.vm.CpMainBottomSheetVM
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment

class CpMainBottomSheet2Fragment : BaseMVVMDefineFragment<CpMainBottomSheetVM, FragmentCpMainBottomSheetBinding>() {

    var helper : CpMainBottomSheetHelper? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_cp_main_bottom_sheet
    }

    override fun startObserve() {

    }

    /**
     * Forwards a tab index to the helper's heart state; before setupViews has run, the helper is
     * null and the call does nothing.
     */
    private fun selectTab(index: Int) {
        if (helper != null) {
            helper!!.updateHeartState(index)
        }
    }

    private fun initExtras() {

    }

    private fun initSheetHelper() {
        // rootView must be a ViewGroup, otherwise this cast throws.
        helper = CpMainBottomSheetHelper(rootView as ViewGroup, this)
        initExtras()
        helper!!.showSheet(BottomSheetBehavior.STATE_EXPANDED)
    }


    override fun setupViews() {

        initSheetHelper()

        if (helper != null) {
            helper?.loadHotRooms()
        }
    }

}
