/*
 * Activity screen that, in init, shows a titled title bar whose back button calls onBack and adds
 * an AllTribeFragment to its container.
 */
package one.tribe

import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.ui.fragment.AllTribeFragment
import me.gardavo.venus.module.common.helper.TitleBarHelper

class TribeActivity : BaseActivity() {

    var titleBar: TitleBarHelper? = null

    override fun getLayoutId(): Int = BbsResources.LayoutRes.activity_tribe

    override fun init() {
        titleBar = TitleBarHelper(findViewById(BbsResources.IdRes.title_bar)).apply {
            setTitle(getString(BbsResources.StringRes.tribe_title))
        }
        titleBar?.setOnBackClickListener {
            onBack()
        }
        // commitAllowingStateLoss does not throw if state is already saved, but this add can then
        // be missing after restore.
        supportFragmentManager.beginTransaction().add(BbsResources.IdRes.fragment_container, AllTribeFragment()).commitAllowingStateLoss()
    }

}
