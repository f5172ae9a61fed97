/*
 * Shows a family rank screen: a title bar with a rules link and three tabs over a pager that
 * cannot be swiped. handleIntentExtras reads the rules URL, the starting tab and the family id
 * from the intent. initView2 builds the title bar and then calls setupTabs, which fills the
 * fragment list and wires the tab helper and the pager. Tab clicks change the pager page. The
 * adapter copies familyId into a fragment's arguments when it hands that fragment out.
 */
package one.family

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilyRankBinding
import me.gardavo.venus.module.family.ui.fragment.FamilyAttackRankFragment
import me.gardavo.venus.module.family.ui.fragment.FamilyUserRankFragment
import me.gardavo.venus.module.family.vm.FamilyRankVM

class FamilyRankActivity : BaseMVVMDefineActivity<FamilyRankVM, ActivityFamilyRankBinding>(){

    private var titleBarHelper: TitleBarHelper? = null
    private var tabIndicatorHelper: TabLayoutHelper? = null
    /**
     * Falls back to 0 when the intent lacks the extra. Its value at the time getItem runs is what
     * each fragment receives.
     */
    var familyId: Int = 0
    /**
     * Used both to highlight a tab and to pick the pager's first page, so it is expected to be a
     * valid position in both fragments and tabTitles.
     */
    var tabIndex: Int = 0
    var remarkUrl: String? = null
    /**
     * Its order must match tabTitles, because getItem and getPageTitle use the same position for
     * both.
     */
    private var fragments = arrayListOf<BaseFragment>()
    /**
     * Loaded on first use, because resources are only usable once the activity has a context. Its
     * length also sets the pager's page count.
     */
    private val tabTitles : Array<String> by lazy {
        resources.getStringArray(R.array.family_rank_tab_titles)
    }

    fun setTitleBarHelper(titleBarHelper: TitleBarHelper?) {
        this.titleBarHelper = titleBarHelper
    }

    fun getTitleBarHelper(): TitleBarHelper? {
        return titleBarHelper
    }

    /**
     * With no intent, all three keep their defaults: null URL, tab 0 and family 0.
     */
    override fun handleIntentExtras() {
        remarkUrl = intent?.getStringExtra("rankRemarkUrl");
        tabIndex = intent?.getIntExtra("tabIndex",0) ?: 0
        familyId = intent?.getIntExtra("familyId",0) ?: 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_rank
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBarHelper = TitleBarHelper(findViewById(R.id.title_bar));
        titleBarHelper?.setRightText(R.string.family_rank_rule)
        titleBarHelper?.setBackClickListener {
            onBack()
        }
        titleBarHelper?.setTitle(getString(R.string.family_rank_title))
        titleBarHelper?.setRightClickListener {
            // A null or empty URL makes the rules button do nothing.
            if (!TextUtils.isEmpty(remarkUrl)) {
                MyUrlSpan.clickAction(this, remarkUrl)
            }
        }
        setupTabs()
    }

    override fun releaseResources() {
    }

    fun setFragments(fragments: ArrayList<BaseFragment>) {
        this.fragments = fragments
    }

    fun getFragments(): ArrayList<BaseFragment> {
        return fragments
    }

    private fun setupTabs() {
        // These calls fix the page positions: 0 and 1 are attack ranks and 2 is the user rank,
        // matching the title array's order.
        fragments.add(FamilyAttackRankFragment(2))
        fragments.add(FamilyAttackRankFragment(1))
        fragments.add(FamilyUserRankFragment())

        val tabView: View? = findViewById(R.id.tab_layout)
        tabIndicatorHelper = TabLayoutHelper(tabView);
        tabView?.setBackgroundResource(R.drawable.bg_family_rank_tab)
        tabIndicatorHelper?.setSelectedTextColor(ContextCompat.getColor(context, R.color.family_rank_tab_selected))
        tabIndicatorHelper?.setNormalTextColor(ContextCompat.getColor(context, R.color.family_rank_tab_normal))
        tabIndicatorHelper?.setTextSize(12);
        tabIndicatorHelper?.setBold(false)
        tabIndicatorHelper?.setIndicatorWidth(32)
        tabIndicatorHelper?.setIndicatorDrawable(R.drawable.family_rank_tab_indicator)
        tabIndicatorHelper?.setOnTabClickListener(tabSelectListener)
        tabIndicatorHelper?.setTabPaddingHorizontal(7)
        tabIndicatorHelper?.setTabPaddingVertical(6)
        tabIndicatorHelper?.setTabs(tabTitles, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This selects only the tab. The pager is set to the same index separately below, so the
        // two stay in step.
        tabIndicatorHelper?.selectTab(tabIndex)

        mBinding?.viewPager?.adapter = InnerFragmentAdapter(supportFragmentManager)
        // With swiping off, the page changes only through tabSelectListener.
        mBinding?.viewPager?.setScrollble(false)
        mBinding?.viewPager?.currentItem = tabIndex
        // A limit of 3 keeps every page of this three-page pager alive, so switching tabs does not
        // rebuild fragments.
        mBinding?.viewPager?.offscreenPageLimit = 3
    }

    inner class InnerFragmentAdapter(fm: FragmentManager?) :
        WrapFragmentPagerAdapter(fm) {

        /**
         * The count comes from the titles, not the fragment list, so the two must have the same
         * length.
         */
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getItem(position: Int): Fragment {
            val fragment = fragments[position]
            // Arguments can only be set before the fragment state is saved; the ones the fragment
            // already has (an attack rank's type) are kept
            if (!fragment.isStateSaved){
                val data = fragment.arguments ?: Bundle()
                data.putInt("familyId", familyId)
                fragment.arguments = data
            }
            // Returns the same stored instance each time, so a position never gets a new fragment.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    /**
     * Property initialisers run during construction, so this listener already exists when
     * setupTabs passes it to the tab helper.
     */
    private val tabSelectListener =
        TabLayoutHelper.OnTabClickListener { position: Int, _: View? ->
            mBinding?.viewPager?.currentItem = position
        }
}
