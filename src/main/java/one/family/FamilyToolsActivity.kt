/*
 * Shows the family toolbox screen: a title bar with a back action, plus a tab strip paired with a
 * pager that holds one child fragment per category. The view model's category list drives the
 * setup. initView observes the list and requests it, and each non-empty value runs setupTabs.
 * setupTabs appends the tabs, attaches the adapter and links tab clicks to pager moves, and page
 * changes back to the checked tab. currentIndex holds the selected position that both directions
 * share.
 */
package one.family

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.databinding.ActivityFamilyToolsBinding
import me.gardavo.venus.module.family.ui.fragment.FamilyToolsChildFragment
import me.gardavo.venus.module.family.vm.FamilyToolsVM

/**
 * @title 家族-百宝箱
 */
class FamilyToolsActivity : BaseMVVMDefineActivity<FamilyToolsVM, ActivityFamilyToolsBinding>() {
    override fun getLayoutId() = AppResources.Layout.activityFamilyTools

    var toolbar: TitleBarHelper? = null

    private fun initView() {
        toolbar = TitleBarHelper(findViewById(AppResources.Id.titleBar)).apply {
            setBackClickListener { onBackClicked() }
        }
        toolbar?.setTitleRes(AppResources.Strings.familyToolsTitle)
        mBinding?.tabGroup?.apply {
            setDrawableResId(AppResources.Drawable.familyToolsTabBackground)
            setItemMargin(4)
            setTextSize(14)
        }
        // Null or empty values are ignored, so tabs and pages appear only once at least one
        // category name arrives.
        viewModel.categoryList().observe(this) {
            if (!it.isNullOrEmpty()) {
                setupTabs()
            }
        }
        viewModel.requestCategories()
    }

    /**
     * viewPager & tab
     */
    private fun setupTabs() {
        // Each name is added at index count, which appends it after any existing tabs. The !!
        // relies on the observer having just seen a non-empty value.
        viewModel.categoryList().value!!.forEach { name ->
            mBinding?.tabGroup?.addTabView(name, mBinding?.tabGroup?.count ?: 0)
        }

        // The adapter is built only on the first call, so it keeps the list from that first value;
        // later calls reuse it.
        if (adapter == null) {
            adapter = InnerFragmentAdapter(
                    WrapFragmentManager(supportFragmentManager),
                    viewModel.categoryList().value
            )
        }
        mBinding?.viewPager?.adapter = adapter

        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                mBinding?.tabGroup?.setCheckedIndex(currentIndex)
            }
        })

        // A tab click moves the pager, and onPageSelected above then records the position and
        // checks the tab.
        mBinding?.tabGroup?.setItemClickCallback { position, _ ->
            mBinding?.viewPager?.currentItem = position
        }

        // Restores the last selected position, which is 0 until a page has been chosen.
        mBinding?.tabGroup?.setCheckedIndex(currentIndex)
    }

    private var adapter: InnerFragmentAdapter? = null

    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: List<String>?) : WrapFragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return categoryList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // A fresh fragment is created on each call. Its type argument is the page position, so
            // the third category gets type 2.
            val fragment = FamilyToolsChildFragment()
            if (!fragment.isStateSaved) {
                fragment.arguments = Bundle().apply {
                    putInt("familyId", viewModel.familyId())//家族ID
                    putInt("type", position)//tab类型
                }
            }
            return fragment
        }
    }

    var currentIndex = 0

    private fun onBackClicked() {
        onBack()
    }

    override fun initView2(savedInstanceState: Bundle?) {
        initView()
    }

    override fun releaseResources() {}
}
