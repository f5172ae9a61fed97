/*
 * Hosts TSAcceptApprenticeRequireFragment in a sheet-style page with a title bar. The close
 * button, or any touch above the sheet, calls onBack, and finish plays a custom transition.
 */
package one.loverorder

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.databinding.ActivityTsAcceptApprenticeRequireHalfBinding
import me.gardavo.venus.module.lover.ui.fragment.TSAcceptApprenticeRequireFragment
import me.gardavo.venus.module.lover.vm.TSAcceptApprenticeRequireHalfVM

/**
 * 师徒关系接收页，作为承载 Fragment 的容器
 */
class TSAcceptApprenticeRequireActivity : BaseMVVMDefineActivity<TSAcceptApprenticeRequireHalfVM, ActivityTsAcceptApprenticeRequireHalfBinding>() {

    var helper: TitleBarHelper? = null

    override fun getLayoutId(): Int = LoverResources.LayoutIds.TS_ACCEPT_APPRENTICE_REQUIRE

    override fun initView2(savedInstanceState: Bundle?) {
        val rootView = findViewById<View>(LoverResources.ViewIds.HELPER_VIEWID)
        helper = TitleBarHelper(rootView)
        helper?.setTitleRes(LoverResources.StringIds.TITLE_RES)
        helper?.setOnCloseClickListener { onCloseClicked(it) }
        getRootView()?.setOnTouchListener { v, event ->
            onOutsideTouch(v, event)
        }

        // Added only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(LoverResources.ViewIds.FRAGMENT_CONTAINERID, TSAcceptApprenticeRequireFragment()).commitAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        onBack()
    }

    // A touch above the sheet closes the page
    private fun onOutsideTouch(v: View, event: MotionEvent): Boolean {
                // Example: with the sheet's top at 600 px, a touch at y 400 closes the page. If
                // binding or sheetView is null, the threshold is 0, so only a negative y would
                // close it.
                val y = event.y

            if (y < (if (binding == null || binding?.sheetView == null) 0 else binding?.sheetView!!.top).toFloat()) {
                onBack()
            }
        // Returning false leaves the touch unconsumed.
        return false
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish, so these animations replace the default closing transition.
        overridePendingTransition(LoverResources.AnimIds.ENTER_ANIM, LoverResources.AnimIds.EXIT_ANIM)
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun releaseResources() {

    }
}
