/*
 * Hosts two family-square pages in a pager under a tab strip and keeps the two in step.
 * handleIntentExtras clamps the starting tab, and initView2 applies it last. Tab taps move the
 * pager, and page changes select the matching tab.
 */
package one.family

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilySquareBinding
import me.gardavo.venus.module.family.ui.fragment.FamilySquareChampionCalendarFragment
import me.gardavo.venus.module.family.ui.fragment.FamilySquareMonthRankFragment

/**
 * @title 家族广场: the families by this month's prestige and the champion calendar, a tab each; the
 * extra tabIndex opens one of them.
 */
class FamilySquareActivity : BaseMVVMDefineActivity<BaseDefineViewModel, ActivityFamilySquareBinding>() {

    private val tabTitles: Array<String> by lazy { resources.getStringArray(R.array.family_square_tab_titles) }
    /**
     * The two fixed fragments give the pager its count. The tab titles come from a string array
     * that is read lazily, on first use, once resources are available.
     */
    private val fragments = listOf<Fragment>(FamilySquareMonthRankFragment(), FamilySquareChampionCalendarFragment())
    private var tabIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_family_square

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        // The index is clamped into the pager's range: 5 becomes 1 and -1 becomes 0. A missing
        // extra or intent gives 0.
        tabIndex = (intent?.getIntExtra("tabIndex", 0) ?: 0).coerceIn(0, fragments.size - 1)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        TitleBarHelper(findViewById(R.id.title_bar)).apply {
            setTitle(getString(R.string.family_shortcut_square))
            setBackClickListener { onBack() }
        }
        val tabs = TabLayoutHelper(findViewById<View>(R.id.tab_layout))
        val pager = requireViewById<ViewPager>(R.id.viewPager)
        tabs.setTabs(tabTitles, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tab tap moves the pager, whose page change then selects the same tab.
        tabs.setOnTabClickListener { position, _ -> pager.currentItem = position }
        pager.adapter = object : WrapFragmentPagerAdapter(supportFragmentManager as FragmentManager?) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.selectTab(position)
            }
        })
        // Both are set after the adapter and listeners exist, so the tab and the page match from
        // the start.
        tabs.selectTab(tabIndex)
        pager.currentItem = tabIndex
    }

    override fun releaseResources() {
    }
}
