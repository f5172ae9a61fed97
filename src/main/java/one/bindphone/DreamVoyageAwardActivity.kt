/*
 * Shows an award screen whose tabs come from a category list that the view model loads. initView2
 * reads the default tab index, styles the tab group, observes the list and then starts loading.
 * Only a non-empty list leads to setupTabs, which builds the tabs and pager. The tab group and
 * view pager stay in sync in both directions. A page change updates checkedIndex, the checked tab
 * and the description, and a tab click moves the pager. Each page is a
 * DreamVoyageAwardChildFragment whose type is 0 for the first page and 1 otherwise.
 */
package one.bindphone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityDreamVoyageAwardBinding
import me.gardavo.venus.module.user.ui.fragment.DreamVoyageAwardChildFragment
import me.gardavo.venus.module.user.vm.DreamVoyageAwardVM

class DreamVoyageAwardActivity : BaseMVVMDefineActivity<DreamVoyageAwardVM,ActivityDreamVoyageAwardBinding>() {

    var titleBar: TitleBarHelper? = null
    var checkedIndex: Int = 0
    private var pagerAdapter: InnerFragmentAdapter? = null

    override fun initView2(savedInstanceState: Bundle?) {
        // checkedIndex is set before loading starts, so setupTabs opens on the default tab.
        checkedIndex = viewModel.getDefaultTabIndex()
        titleBar = TitleBarHelper(findViewById(R.id.titleBarLayout))
        titleBar?.setTitleText("岛屿奖励")
        titleBar?.setBackClickListener(this::onBackClick)
        binding?.tabGroup?.setDrawableResId(R.drawable.bg_tab_dream_voyage_award)
        binding?.tabGroup?.setItemMargin(2)
        binding?.tabGroup?.setTextColor(R.color.tab_text)
        // viewmodel
        viewModel.getCategoryList().observe(this, Observer { list ->
            if (!list.isNullOrEmpty()) {
                setupTabs()
            }
        })
        viewModel.loadCategories()
    }

    private fun setupTabs() {
        // The non-null assertion relies on setupTabs being called only from the observer, after
        // the non-empty check.
        for (index in 0 until viewModel.getCategoryList().value!!.size) {
            val text = viewModel.getCategoryList().value?.get(index)
            binding?.tabGroup?.addTabView(text, index)
        }
        // The adapter is created once and keeps the list it received at that moment.
        if (pagerAdapter == null) {
            pagerAdapter = InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager), viewModel.getCategoryList().value)
        }
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                checkedIndex = position
                binding?.tabGroup?.setCheckedIndex(position)
                updateDescription(position)
            }
        })
        binding?.tabGroup?.setItemClickCallback(this::onTabClick)
        // The start page, its checked tab and its description are set directly here. This way they
        // match even when the page listener does not fire for the initial page.
        binding?.viewPager?.currentItem = checkedIndex
        binding?.tabGroup?.setCheckedIndex(checkedIndex)
        updateDescription(checkedIndex)
    }

    private fun onTabClick(position: Int, v: View?) {
        // This only moves the pager. The page listener then updates the checked tab and the
        // description.
        binding?.viewPager?.currentItem = position
    }

    private fun onBackClick(view: View?) {
        onBack()
    }

    private fun updateDescription(position: Int) {
        // Position 0 gets the first text and every other position gets the second.
        val text = if (position == 0) {
            "以下名次奖励适用于每个岛屿"
        } else {
            "各个岛屿的小时榜奖励，只有岛屿第一名可获得"
        }
        binding?.descText?.text = text
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dream_voyage_award
    }

    override fun releaseResources() {

    }

    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: List<String>?) :
        WrapFragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val title = categoryList!![position]
            val fragment = DreamVoyageAwardChildFragment()
            if (!fragment.isStateSaved) {
                fragment.arguments = Bundle().apply{
                    // This matches updateDescription: type 0 for the first page and 1 for all
                    // later pages.
                    putInt("type", if(position == 0) 0 else 1)
                }
            }
            return fragment
        }

        override fun getCount(): Int {
            // A null list gives zero pages.
            return categoryList?.size ?: 0
        }
    }
}
