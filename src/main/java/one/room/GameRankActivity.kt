/*
 * Shows a game ranking screen: a tab strip sits above a pager that cannot be swiped, and each page
 * is a GameRankChildFragment whose "gameId" argument depends on its position. initView2 sets up
 * the title bar and tab sizes, then calls setupTabs. setupTabs builds the tabs from a string array
 * and creates the adapter once. It also links the two controls: tab clicks move the pager, and
 * page changes update the checked tab and the header image. The view model supplies the starting
 * tab, and currentTabIndex tracks the selected page.
 */
package one.room

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityGameRankBinding
import me.gardavo.venus.module.room.ui.fragment.GameRankChildFragment
import me.gardavo.venus.module.room.vm.GameRankVM

/**
 * 游戏排行榜
 */
class GameRankActivity : BaseMVVMDefineActivity<GameRankVM, ActivityGameRankBinding>() {
    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_game_rank
    override fun releaseResources() {
    }

    /**
     * Holds the selected pager position; set from the view model in setupTabs and updated in
     * onPageSelected.
     */
    var currentTabIndex: Int = 0

    /**
     * Created on the first setupTabs call and reused on later calls.
     */
    private var pagerAdapter: InnerFragmentAdapter? = null
    var titleBar: TitleBarHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar))
        titleBar?.setTitle(RoomResources.StringRes2.game_rank_title)
        titleBar?.setOnBackClickListener {
            onBackClick(this)
        }
        titleBar?.rightImage?.setImageResource(RoomResources.DrawableRes.ic_title_right)
        // Right-button clicks go through onRuleClick, which filters repeated clicks before
        // reporting.
        titleBar?.setOnRightClickListener {
            onRuleClick(it)
        }
        binding?.tabGroup?.setDrawableResId(RoomResources.DrawableRes.tab_indicator)
        binding?.tabGroup?.setItemMargin(0)
        binding?.tabGroup?.setTabHeight(DensityUtil.dp2px(30f))
        binding?.tabGroup?.setTabWidth(DensityUtil.dp2px(90f))
        // The tab strip is styled before setupTabs adds the tabs.
        setupTabs()
    }

    private fun setupTabs() {
        // Removes existing tabs so that calling setupTabs again does not duplicate them.
        binding?.tabGroup?.clean()
        // This array sets both the tab count and the adapter's page count.
        val categoryList: Array<String> = resources.getStringArray(RoomResources.RoomArrayResources.room_game_rank_tabs)
        var i = 0
        val len = categoryList.size
        while (i < len) {
            binding?.tabGroup?.addTabView(categoryList[i], i)
            i++
        }
        if (null == pagerAdapter) {
            pagerAdapter = InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager), categoryList)
        }
        // With swiping off, pages change only through tab clicks or setCurrentItem.
        binding?.viewPager?.setScrollble(false)
        binding?.viewPager?.setAdapter(pagerAdapter)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@GameRankActivity.currentTabIndex = position
                binding?.tabGroup?.setCheckedIndex(position)
                // For example, position 2 shows the tyt header, while position 0 or 3 and above
                // falls back to the zq header.
                when (position) {
                    1 -> binding?.ivHeader?.setImageResource(RoomResources.DrawableRes.game_rank_header_wzq)
                    2 -> binding?.ivHeader?.setImageResource(RoomResources.DrawableRes.game_rank_header_tyt)
                    else -> binding?.ivHeader?.setImageResource(RoomResources.DrawableRes.game_rank_header_zq)
                }
            }
        })
        // Jumps without animation; onPageSelected then updates the header and the checked tab.
        binding?.tabGroup?.setItemClickCallback { index, _ ->
            binding?.viewPager?.setCurrentItem(index, false)
        }

        currentTabIndex = viewModel.getDefaultTabIndex()
        binding?.viewPager?.setCurrentItem(currentTabIndex, false)

        // Sets the checked tab directly rather than relying on setCurrentItem to trigger
        // onPageSelected, for example when the default is already the current item.
        binding?.tabGroup?.setCheckedIndex(currentTabIndex)
    }

    companion object {
        @JvmStatic
        private fun onBackClick(it: GameRankActivity) {
            it.onBack()
        }

        @JvmStatic
        private fun onRuleClick(it: View) {
            // A click rejected by isValidClick returns early, so no event is reported.
            if (!DensityUtil.isValidClick(it)) {
                return
            }
            EventTracker.reportEvent("8")
        }
    }

    /**
     * A null categoryList gives zero pages.
     */
    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: Array<String>?) : WrapFragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return categoryList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val fragment = GameRankChildFragment()
            // A fresh fragment normally has no saved state, so its arguments are set here.
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                // Position 0, and any position other than 1 or 2, uses this key.
                var key = "game_zq"
                when (position) {
                    1 ->key = "game_wzq"
                    2 -> key = "game_tyt"
                }
                bundle.putString("gameId", key)
                fragment.arguments = bundle
            }
            return fragment
        }

    }

}
