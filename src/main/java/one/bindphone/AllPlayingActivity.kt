/*
 * Shows a two-page swipeable screen, one page from MyFriendPlayingFragment and one from
 * PlayingNearbyFragment, under a custom tab strip kept in step with a ViewPager2. Tab clicks move
 * the pager, and page changes store the position in currentPage and highlight the matching tab.
 * The fragments list sets the adapter's page count, and createFragment overwrites its entries as
 * pages are built. setupTabs reads rootView and binding, so it depends on the layout being
 * inflated before initView2 runs.
 */
package one.bindphone

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityAllPlayingBinding
import me.gardavo.venus.module.user.ui.fragment.MyFriendPlayingFragment
import me.gardavo.venus.module.user.ui.fragment.PlayingNearbyFragment
import me.gardavo.venus.module.user.vm.AllPlayingVM

class AllPlayingActivity : BaseMVVMDefineActivity<AllPlayingVM, ActivityAllPlayingBinding>() {

    private var tabTitles: Array<String>? = null
    var pagerAdapter: MyPagerAdapter? = null
    var fragments: MutableList<BaseFragment>? = null
    var tabLayout: TabLayoutHelper? = null
    /**
     * Index of the selected page, written by onPageSelected; it starts at 0, so the first tab is
     * highlighted by default.
     */
    var currentPage = 0

    override fun initView2(savedInstanceState: Bundle?) {
        binding?.back?.setOnClickListener { onBackClicked() }
        setupTabs()
    }

    private fun setupTabs() {
        tabTitles = arrayOf(getString(R.string.my_friends), getString(R.string.playing_nearby))
        // The non-null assertion throws if rootView is still null, so the layout must already be
        // inflated here.
        tabLayout = TabLayoutHelper(rootView!!.findViewById<View>(R.id.tabLayoutView))
        tabLayout?.setMarginFactor(2.5f)
        tabLayout?.setTabHeight(42)
        tabLayout?.setTextSize(14)
        tabLayout?.setLineHeight(DensityUtil.dpToPx(5f))
        tabLayout?.setIndicatorDrawable(R.drawable.indicator)
        tabLayout?.setSelectedScale(1.1f)
        tabLayout?.setIndicatorGravity(1)
        tabLayout?.setTextColor(ContextCompat.getColor(this, R.color.tabTextColor))
        tabLayout?.setSelectedTextColor(
            ContextCompat.getColor(
                this,
                R.color.tabSelectedTextColor
            )
        )
        tabLayout?.setScrollable(true)
        tabLayout?.setTitles(tabTitles, ViewGroup.LayoutParams.WRAP_CONTENT)
        tabLayout?.setOnTabClickListener { position: Int, _: View? ->
            if (binding?.viewPager?.currentItem == position) {
                return@setOnTabClickListener
            }
            binding?.viewPager?.currentItem = position
        }

        // Swipes reach the tab strip only through this callback, which is the pager-to-tabs half
        // of the two-way link set up by the click listener above.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                tabLayout?.setCurrentTab(position)
            }
        })
        // Built before the adapter is set, because getItemCount reads this list. Each page gets a
        // new fragment instance from createFragment, which replaces the entry here.
        fragments = mutableListOf()
        fragments?.add(MyFriendPlayingFragment())
        fragments?.add(PlayingNearbyFragment())
        pagerAdapter = MyPagerAdapter(this)
        binding?.viewPager?.adapter = pagerAdapter
        // Highlights the tab for currentPage, which is 0 unless onPageSelected has already fired.
        tabLayout?.setCurrentTab(currentPage)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_playing
    }

    override fun releaseResources() {

    }

    private fun onBackClicked() {
        onBack()
    }

    /**
     * The non-null assertion throws if a null activity is passed.
     */
    inner class MyPagerAdapter(fa: FragmentActivity?) : FragmentStateAdapter(fa!!) {
        override fun createFragment(position: Int): Fragment {
            // Position 0 gives the friends page; every other position, which here can only be 1,
            // gives the nearby page.
            val fragment: BaseFragment = when (position) {
                0 -> MyFriendPlayingFragment()
                else -> PlayingNearbyFragment()
            }
            // Stores the new instance at the same index, so the list always points at the fragment
            // the pager is using; the index is in range because getItemCount returns this list's
            // size.
            fragments!![position] = fragment
            // Fragment arguments cannot be set once the state is saved, so this check keeps the
            // assignment from throwing.
            if (!fragment.isStateSaved) {
                fragment.arguments = Bundle()
            }
            return fragment
        }

        override fun getItemCount(): Int {
            // Returns 0 pages if the list is null.
            return fragments?.size ?: 0
        }

    }
}
