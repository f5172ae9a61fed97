/*
 * Shows a two-page record screen with a title bar, a tab row and a swipeable pager holding a
 * points-record page and an exchange-record page. BaseActivity inflates the layout from
 * getLayoutId, and init then wires everything through initView. Page titles come from tabTitleIds
 * and pages from the fragments list, and the adapter reads both by position, so the two lists must
 * stay in matching order.
 */
package one.room

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import me.gardavo.venus.base.view.FixedViewPager
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.ui.fragment.ServiceExchangeRecordFragment
import me.gardavo.venus.module.room.ui.fragment.ServicePointsRecordFragment

class PointsRecordActivity : BaseActivity(), View.OnClickListener {

    private var titleBar: TitleBarHelper? = null
    /**
     * initView appends its two pages to whatever list is held here, so a list passed in through
     * setFragments before init keeps its own entries ahead of them.
     */
    private var fragments = arrayListOf<Fragment>()

    private val tabTitleIds = listOf<Int>(R.string.pointsRecordTitle, R.string.exchangeRecordTitle)

    fun setFragments(fragments: ArrayList<Fragment>) {
        this.fragments = fragments
    }

    fun getFragments() = fragments

    override fun getLayoutId(): Int {
        return R.layout.pointsRecordLayout
    }

    override fun init() {
        initView()
    }

    private fun initView() {
        titleBar = TitleBarHelper(findViewById<View>(R.id.titleBar)).apply {
            setTitle(getString(R.string.pointsRecordTitle))
            // The activity itself is the left-button listener, so those clicks arrive in onClick
            // below.
            setLeftClickListener(this@PointsRecordActivity)
        }
        tabTitleIds.forEach { titleId ->
            findViewById<TabLayout>(R.id.tabLayout)!!.addTab(findViewById<TabLayout>(R.id.tabLayout)!!.newTab().setText(getString(titleId)))
        }
        fragments.add(ServicePointsRecordFragment())
        fragments.add(ServiceExchangeRecordFragment())
        findViewById<FixedViewPager>(R.id.viewPager)!!.adapter = AccountPageAdapter()
        findViewById<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    inner class AccountPageAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        /**
         * Titles are looked up by the same index as pages, so more than the two pages named in
         * tabTitleIds would push this lookup out of range.
         */
        override fun getPageTitle(position: Int): CharSequence? = getString(tabTitleIds[position])

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only the back id is handled, and clicks from any other view do nothing.
            R.id.back -> onBack()
            else -> {
            }
        }
    }
}
