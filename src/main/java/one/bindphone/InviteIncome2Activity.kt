/*
 * Shows invite-income categories as swipeable tabs, with the view model's category list driving a
 * fragment pager that the tab header follows. initView2 sets up the header and starts observing
 * categories before it asks the view model to load, so the first non-empty emission builds the
 * pager. Page 0 is a recall-income fragment, each later page is an invite-income fragment, and
 * each tab is titled by its category string.
 */
package one.bindphone

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.module.common.helper.TabHeadHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityInviteIncome2Binding
import me.gardavo.venus.module.user.ui.fragment.InviteIncomeFragment
import me.gardavo.venus.module.user.ui.fragment.RecallIncomeFragment
import me.gardavo.venus.module.user.vm.InviteIncome2VM

class InviteIncome2Activity : BaseMVVMDefineActivity<InviteIncome2VM,ActivityInviteIncome2Binding>() {

    /**
     * Index of the selected page, kept current by the listener added in setupViewPager; it stays 0
     * until the user swipes.
     */
    var currentPage = 0

    private var pagerAdapter: InnerFragmentAdapter? = null

    var headerHelper: TabHeadHelper? = null

    override fun getLayoutId(): Int = UserRes.LayoutIds.activityInviteIncome2

    override fun initView2(savedInstanceState: Bundle?) {
        headerHelper = TabHeadHelper(findViewById(UserRes.ViewIds.headLayout))
        headerHelper?.setOnBackClickListener { onBack() }
        headerHelper?.getTabLayout()?.setSelectedTabIndicator(null)
        // Null or empty emissions are ignored, so the pager is only built once categories arrive.
        viewModel.getCategories().observe(this) { list: List<String>? -> if (!list.isNullOrEmpty()) setupViewPager() }
        viewModel.loadData()
    }



    override fun releaseResources() {
    }


    private fun setupViewPager() {

        // The adapter is built only once and keeps the list captured here, so later emissions
        // reuse it with the same page count.
        if (pagerAdapter == null) {
            pagerAdapter =
                InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager), viewModel.getCategories().value)
        }

        binding?.viewPager?.adapter = pagerAdapter

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener (){
            override fun onPageSelected(position: Int) {
                currentPage = position;
            }
        })

        headerHelper?.setViewPager(binding?.viewPager)
    }


    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: List<String>?) :
            WrapFragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return categoryList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // The !! holds because getCount returns 0 for a null list, so the pager never requests
            // an item then.
            val category = categoryList!![position]
            val fragment: Fragment
            if (position == 0) {
                fragment = RecallIncomeFragment()
            } else {
                fragment = InviteIncomeFragment()
            }
            // setArguments throws once a fragment's state is saved; these fragments were just
            // created, so each gets an empty Bundle.
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                fragment.setArguments(bundle)
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return categoryList?.get(position)
        }
    }
}
