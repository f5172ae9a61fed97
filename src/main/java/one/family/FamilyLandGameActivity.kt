/*
 * Hosts a two-page game screen whose pages are built only after the view model delivers a
 * non-empty category list. initView2 creates the main and rank fragments, wires the header back
 * button, attaches a helper and asks the view model to load categories. The observer then calls
 * setupViews, which adds the tab images, creates the pager adapter and keeps the tabs and the
 * pager in step. onNewIntent returns to the first tab and forwards a positive id to the main
 * fragment, while resume and pause are passed on to the helper and the stats object.
 */
package one.family

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilyLandGameBinding
import me.gardavo.venus.module.family.helper.FamilyLandGameHelper
import me.gardavo.venus.module.family.helper.FamilyLandGameStats
import me.gardavo.venus.module.family.ui.fragment.FamilyLandGameMainFragment
import me.gardavo.venus.module.family.ui.fragment.FamilyLandGameRankFragment
import me.gardavo.venus.module.family.vm.FamilyLandGameVM

class FamilyLandGameActivity : BaseMVVMDefineActivity<FamilyLandGameVM, ActivityFamilyLandGameBinding>() {
    private var helper: FamilyLandGameHelper? = null

    var leftButton: ImageView? = null

    /**
     * Current page index: 0 is the main tab and any other value the rank tab; updateLeftIcon reads
     * it, so it must be set before that call.
     */
    var tabIndex = 0

    private var pagerAdapter: InnerFragmentAdapter? = null

    /**
     * Order matters: index 0 must be the main fragment, because onNewIntent casts it, and index 1
     * the rank fragment, which getItem uses for every position above 0.
     */
    private val fragments: MutableList<BaseFragment> = mutableListOf()

    override fun initView2(savedInstanceState: Bundle?) {
        val headView = requireViewById<View>(R.id.headLayout)
        val leftView = headView.requireViewById<View>(R.id.leftBtnView)
        leftButton = headView.findViewById<ImageView>(R.id.leftButton)
        leftView.setOnClickListener { onBack() }

        fragments.add(FamilyLandGameMainFragment())
        fragments.add(FamilyLandGameRankFragment())

        // Tabs and pager are built once, for the first non-empty list, so a null or empty result
        // leaves the screen without pages.
        viewModel.categories.observe(this, Observer { list ->
            if (!list.isNullOrEmpty() && pagerAdapter == null) {
                setupViews()
            }
        })

        helper = FamilyLandGameHelper(this).apply {
            attach(this@FamilyLandGameActivity)
        }

        viewModel.loadCategories()

        binding?.helpButton?.setOnClickListener {
            EventTracker.track("22")
        }
    }

    override fun releaseResources() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra gives 0, which fails the id > 0 check below.
        val id = intent?.getIntExtra("id", 0) ?: 0
        // Return to the main tab and pass the requested id to its fragment
        if (id > 0 && pagerAdapter?.count ?: 0 > 0 && fragments.isNotEmpty()) {
            // Because the check needs the adapter to have pages, an intent that arrives before the
            // categories load is dropped rather than kept for later.
            tabIndex = 0
            binding?.viewPager?.currentItem = tabIndex
            binding?.tabGroup?.setCheckedIndex(tabIndex)
            updateLeftIcon()
            (fragments[0] as FamilyLandGameMainFragment).selectItem(id)
        }
    }

    override fun onResume() {
        super.onResume()
        // helper is null until initView2 runs, so the call is skipped before then.
        helper?.resume()
        FamilyLandGameStats.resume()
    }

    override fun onPause() {
        super.onPause()
        helper?.pause()
        FamilyLandGameStats.pause()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_land_game
    }

    override fun isSingleActivity(): Boolean {
        return true
    }

    private fun setupViews() {
        binding?.tabGroup?.addTabImageView(intArrayOf(R.drawable.tab_main_normal, R.drawable.tab_main_selected), 0,
                DensityUtil.dpToPx(32f))
        binding?.tabGroup?.addTabImageView(intArrayOf(R.drawable.tab_rank_normal, R.drawable.tab_rank_selected), 1,
                DensityUtil.dpToPx(32f))
        binding?.tabGroup?.itemMargin = DensityUtil.dpToPx(25f)

        if (pagerAdapter == null) {
            // The adapter keeps the list it gets here and is never rebuilt, so later category
            // updates do not change the page count.
            pagerAdapter = InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager), viewModel.categories.value)
        }
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                tabIndex = index
                binding?.tabGroup?.setCheckedIndex(index)
                updateLeftIcon()
            }
        })
        // A tab click only moves the pager; tabIndex itself is changed by the page listener above.
        binding?.tabGroup?.setItemClickCallback { index, _ ->
            binding?.viewPager?.currentItem = index
            updateLeftIcon()
        }
        // Restores the checked tab from tabIndex, which is 0 the first time.
        binding?.tabGroup?.setCheckedIndex(tabIndex)
    }

    /**
     * Callers must update tabIndex before calling this.
     */
    private fun updateLeftIcon() {
        if (tabIndex == 0) {
            leftButton?.setImageResource(R.drawable.icon_left_main)
        } else {
            leftButton?.setImageResource(R.drawable.icon_left_rank)
        }
    }

    inner class InnerFragmentAdapter(
            fm: FragmentManager?,
            private val categoryList: List<String>?
    ) : WrapFragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            // For example, five categories give min(5, 2) = 2 pages, one category gives a single
            // main page, and a null list gives no pages.
            return minOf(categoryList?.size ?: 0, fragments.size)
        }

        override fun getItem(position: Int): Fragment {
            // Position 0 maps to the main fragment and position 1 to the rank fragment; the page
            // count follows the category list size, at most the two fragments.
            val fragment = fragments[if (position == 0) 0 else 1]

            // Arguments can't be set once a fragment's state is saved, so a restored fragment
            // keeps the bundle it already had.
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                bundle.putInt("id", viewModel.id)
                bundle.putInt("type", viewModel.type)
                fragment.arguments = bundle
            }

            return fragment
        }
    }
}
