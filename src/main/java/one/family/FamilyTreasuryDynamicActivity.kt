/*
 * Shows a family's treasury activity screen: a title bar naming the family, plus fixed-width tabs
 * paired with a pager of record fragments, one page per category. When the view model's category
 * list becomes non-empty, setupTabs appends the tabs and attaches the adapter. It also keeps tabs
 * and pages in step through currentIndex. The screen only observes the category list here and
 * issues no request for it.
 */
package one.family

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.databinding.ActivityFamilyTreasuryDynamicBinding
import me.gardavo.venus.module.family.ui.fragment.FamilyTreasuryDynamicRecordFragment
import me.gardavo.venus.module.family.vm.FamilyTreasuryDynamicVM

/**
 * @title 家族-宝库动态
 */
class FamilyTreasuryDynamicActivity : BaseMVVMDefineActivity<FamilyTreasuryDynamicVM, ActivityFamilyTreasuryDynamicBinding>() {
    override fun getLayoutId() = AppResources.Layout.activityFamilyTreasuryDynamic

    var toolbar: TitleBarHelper? = null

    private fun initView() {
        toolbar = TitleBarHelper(findViewById(AppResources.Id.titleBar)).apply {
            // The title string is formatted with the family name from the view model.
            setTitle(getString(AppResources.Strings.familyTreasuryDynamicTitle, viewModel.familyName()))
        }
        toolbar?.setBackClickListener { onBackClicked() }
        mBinding?.tabGroup?.apply {
            setDrawableResId(AppResources.Drawable.familyTreasuryDynamicTabBackground)
            setItemMargin(6)
            setTextSize(12)
            // The height is given in dp and converted to pixels for the screen density.
            setTabHeight(DensityUtil.dp2px(26f))
        }
        viewModel.categoryList().observe(this) {
            if (!it.isNullOrEmpty()) {
                setupTabs()
            }
        }
    }

    /**
     * viewPager & tab
     */
    private fun setupTabs() {
        viewModel.categoryList().value!!.forEach { name: String ->
            mBinding?.tabGroup?.addTabView(name, mBinding?.tabGroup?.count ?: 0)

            // count - 1 is the index of the tab just appended. For example, after the first name
            // is added count is 1, so index 0 is resized.
            mBinding?.tabGroup?.getTitleView((mBinding?.tabGroup?.count ?: 0) - 1)
                    ?.apply {
                        // Assigning the params back to the view makes it apply the new 74dp width;
                        // if the view has no params, nothing changes.
                        this.layoutParams = this.layoutParams
                                ?.apply {
                                    this.width = DensityUtil.dp2px(74f)
                                }
                    }
        }

        // Built only on the first call, so the adapter keeps the category list from that first
        // value.
        if (adapter == null) {
            adapter = InnerFragmentAdapter(
                    WrapFragmentManager(supportFragmentManager),
                    viewModel.categoryList().value
            )
        }
        mBinding?.viewPager?.adapter = adapter

        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Records the page so the closing setCheckedIndex in setupTabs restores the same tab.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                mBinding?.tabGroup?.setCheckedIndex(currentIndex)
            }
        })

        // A tab click only moves the pager; the tab check then follows from onPageSelected.
        mBinding?.tabGroup?.setItemClickCallback { position, _ ->
            mBinding?.viewPager?.currentItem = position
        }

        mBinding?.tabGroup?.setCheckedIndex(currentIndex)

    }

    private var adapter: InnerFragmentAdapter? = null

    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: List<String>?) : WrapFragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return categoryList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val fragment = FamilyTreasuryDynamicRecordFragment()
            if (!fragment.isStateSaved) {
                fragment.arguments = Bundle().apply {
                    putInt("familyId", viewModel.familyId())//家族ID
                    // Page positions map to type values one higher: page 0 sends type 1 and page 1
                    // sends type 2. Any other position puts no type at all.
                    when (position) {//tab类型
                        0 -> putInt("type", 1)
                        1 -> putInt("type", 2)
                    }
                }
            }
            return fragment
        }
    }

    /**
     * Shared by the page listener and setupTabs; it starts at 0, the first tab.
     */
    var currentIndex = 0

    private fun onBackClicked() {
        onBack()
    }

    override fun initView2(savedInstanceState: Bundle?) {
        initView()
    }

    override fun releaseResources() {}
}
