/*
 * Shows an account screen with two tabs, each a page holding an AccountItemDetailsFragment built
 * with index 0 or 1 and shown in a FixedViewPager linked to a TabLayout. init reads the starting
 * tab from the intent before initView builds the views, so the pager can open on that page. The
 * adapter reads the shared fragments and tabTitleIds lists by the same position, so both lists
 * must keep the same length and order. Title bar clicks come back to onClick, which either closes
 * the screen or opens the gift detail route.
 */
package one.bindphone

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.therouter.TheRouter
import me.gardavo.venus.base.view.FixedViewPager
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.ui.fragment.AccountItemDetailsFragment

class AccountActivity : BaseActivity(), View.OnClickListener {

    private var toolbar: TitleBarHelper? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: FixedViewPager? = null
    var tabIndex = 0
    private val tabTitleIds: List<Int> = listOf(
        UserRes.StringRes2.tab_details_first,
        UserRes.StringRes2.tab_details_second,
    )
    var fragments = ArrayList<Fragment>()

    private fun loadTabIndex() {
        // A missing "tab" extra or a null intent falls back to 0, so the first page opens.
        tabIndex = intent?.getIntExtra("tab", 0) ?: 0
    }

    private fun initView() {
        tabLayout = findViewById(UserRes.ViewIds.tab_layout)
        viewPager = findViewById(UserRes.ViewIds.view_pager)
        toolbar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar)).apply {
            setTitle(getString(UserRes.StringRes2.account_title))
            setOnBackClickListener(this@AccountActivity)
            setRightText(UserRes.StringRes2.gift_detail)
            setOnRightClickListener(this@AccountActivity)
        }
        for (index in tabTitleIds) {
            tabLayout?.addTab(
                tabLayout?.newTab()!!
                    .setText(getString(index))
            )
        }
        // The argument passed to instance matches each fragment's list position, which also picks
        // its title from tabTitleIds.
        fragments.add(AccountItemDetailsFragment.instance(0))
        fragments.add(AccountItemDetailsFragment.instance(1))
        viewPager?.adapter = AccountPageAdapter()
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the tab text
        // still comes from tabTitleIds.
        tabLayout?.setupWithViewPager(viewPager)
        // This is set after the adapter is attached, so the pager already knows its page count
        // when it moves to tabIndex.
        viewPager?.currentItem = tabIndex

    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activity_account
    }

    override fun init() {
        loadTabIndex()
        initView()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == UserRes.ViewIds.title_back) {
            onBack()
        } else if (id == UserRes.ViewIds.title_right) {
            TheRouter.build("/user/giftDetail").navigation()
        }
    }

    /**
     * Pages are the fragments created in initView; getItem hands back those instances rather than
     * building new ones.
     */
    inner class AccountPageAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return getString(tabTitleIds[position])
        }

    }
}
