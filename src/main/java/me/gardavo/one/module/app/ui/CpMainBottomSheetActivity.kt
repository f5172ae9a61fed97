/*
 * Hosts the bottom-sheet screen: setting up the view wires a title bar whose back button calls
 * onBack and whose right side shows the more text. It then puts a single
 * CpMainBottomSheet2Fragment into R.id.container.
 */
package me.gardavo.one.module.app.ui

import android.os.Bundle
import me.gardavo.one.R
import me.gardavo.one.databinding.ActivityCpMainBotttomSheetBinding
import me.gardavo.one.module.app.ui.fragment.cp.CpMainBottomSheet2Fragment
import me.gardavo.one.module.app.vm.CpMainBottomSheetActivityVM
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentTransaction
import me.gardavo.venus.module.common.helper.TitleBarHelper

class CpMainBottomSheetActivity : BaseMVVMDefineActivity<CpMainBottomSheetActivityVM, ActivityCpMainBotttomSheetBinding>() {

    var fragment : CpMainBottomSheet2Fragment? = null
    var titleBar : TitleBarHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_cp_main_botttom_sheet
    }
    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.headLayout))
        titleBar?.setOnBackClickListener {
            this.onBack()
        }

        titleBar?.setRightText(R.string.more)

        // A fragment that the FragmentManager restored into the container after recreation is
        // reused, so a new one is added only when none is there.
        fragment = supportFragmentManager.findFragmentById(R.id.container) as? CpMainBottomSheet2Fragment
        if (fragment == null) {
            fragment = CpMainBottomSheet2Fragment()
            val ts = WrapFragmentTransaction(supportFragmentManager.beginTransaction())
            ts.add(R.id.container, fragment!!)
            // commitAllowingStateLoss does not throw if state was already saved, but the add may
            // then be missing after a restore.
            ts.commitAllowingStateLoss()
        }

    }

    override fun releaseResources() {
    }
}
