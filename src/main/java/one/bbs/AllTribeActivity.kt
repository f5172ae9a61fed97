/*
 * Shows the all-tribes screen: init sets the title bar's text and back action, then places one
 * AllTribeFragment in the fragment container.
 */
package one.bbs

import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.ui.fragment.AllTribeFragment
import me.gardavo.venus.module.common.helper.TitleBarHelper

class AllTribeActivity : BaseActivity() {

    var toolbar: TitleBarHelper? = null

    override fun getLayoutId(): Int = BbsResources.LayoutRes.activity_all_tribe

    override fun init() {
        toolbar = TitleBarHelper(
            findViewById(BbsResources.IdRes.title_bar))
            .apply { setTitle(getString(BbsResources.StringRes2.all_tribe_title)) }
        toolbar?.setBackClickListener { onBack() }

        // Adding only when the container is empty keeps a fragment restored after the activity is
        // recreated from being duplicated.
        if (supportFragmentManager.findFragmentById(BbsResources.IdRes.fragment_container) == null) supportFragmentManager
            .beginTransaction()
            .add(BbsResources.IdRes.fragment_container, AllTribeFragment())
            .commitAllowingStateLoss()
    }
}
