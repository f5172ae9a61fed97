/*
 * Shows one guild's flow data as swipeable pages, one page per date-range label, with a tab bar
 * above them. init reads the gid extra first, so the adapter can pass it to each page. It then
 * builds one child fragment per label and wires the title bar and tabs. Tab clicks move the pager,
 * and page swipes move the tab selection, with currentPosition tracking the last selected page.
 */
package one.guild

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.guild.GuildResources
import me.gardavo.venus.module.guild.ui.fragment.GuildFlowChildFragment

class GuildFlowActivity : BaseActivity() {

    /**
     * Stays null if there is no intent; createFragment then passes 0.
     */
    private var gid: Int? = null

    override fun getLayoutId(): Int {
        return GuildResources.LayoutResIds.guildFlow
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    var titleBar: TitleBarHelper? = null

    var viewPager: ViewPager2? = null

    var fragments: MutableList<BaseFragment>? = null

    var pagerAdapter: MyViewPagerAdapter? = null

    var tabSelector: TabLayoutHelper? = null

    var currentPosition: Int = 0

    /**
     * Array order sets both the tab order and the page order, so there are four pages here.
     */
    var dateRanges: Array<String> = arrayOf(
        DateRanges.RangeType.yesterday.label,
        DateRanges.RangeType.today.label,
        DateRanges.RangeType.currentMonth.label,
        DateRanges.RangeType.lastMonth.label
    )

    override fun init() {
        readGidFromIntent()
        viewPager = findViewById(GuildResources.IdResIds.viewPager)
        fragments = ArrayList()
        // Index i of each fragment matches the tab and label at the same position.
        for (i in dateRanges.indices) {
            fragments?.add(GuildFlowChildFragment())
        }

        val bar = TitleBarHelper(findViewById(GuildResources.IdResIds.titleBar))
        titleBar = bar
        bar.setOnBackClickListener {
            this.onBack()
        }
        titleBar?.setTitle(getString(GuildResources.StringResIds.title))

        val tabs = TabLayoutHelper(findViewById(GuildResources.IdResIds.tabLayout))
        tabSelector = tabs
        tabs.setTabs(this.dateRanges)
        tabSelector?.setOnTabClickListener { position, view ->
            if (viewPager?.adapter != null && position < (viewPager?.adapter?.itemCount ?: 0)) {
                viewPager?.setCurrentItem(position)
            }
        }

        // Keep the tab selection in sync with the swiped page
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                tabSelector?.selectTab(position)
            }
        })

        pagerAdapter = MyViewPagerAdapter(this)
        viewPager?.setAdapter(pagerAdapter)
        // Runs after the adapter is set, so tab 0 is highlighted at start.
        tabSelector?.selectTab(currentPosition)
    }

    private fun readGidFromIntent() {
        intent?.let {
            // A missing extra yields 0.
            this.gid = it.getIntExtra(gidKey, 0)
        }
    }


    /**
     * FragmentStateAdapter needs a non-null activity; init passes this.
     */
    inner class MyViewPagerAdapter(fa: FragmentActivity?) : FragmentStateAdapter(fa!!) {

        /**
         * Reuses the prebuilt fragment at that position and sets its title and gid arguments, but
         * only while its state is unsaved, since Android rejects setting arguments after that.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = fragments!![position]
            if (!fragment.isStateSaved) {
                val data = Bundle()
                data.putString("title", dateRanges[position])
                data.putInt("gid", gid ?: 0)
                fragment.arguments = data
            }
            return fragment
        }

        override fun getItemCount(): Int {
            // Returns 0 if the list was never built.
            return fragments?.size ?: 0
        }
    }

    companion object {

        const val gidKey = "gid"

    }
}
