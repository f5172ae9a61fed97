/*
 * Hosts a two-page ViewPager of star rank lists under a tab header. initView2 sets up the header,
 * tab colours, back and click-area handlers and the two page titles. setupViewPager then attaches
 * InnerFragmentAdapter, which builds one RoomStarRankChildFragment per title with its page index
 * as the "type" argument. A page-change listener records currentPosition and switches the root
 * background and header image between the anchor look for page 0 and the honor look for any other
 * page. setupViewPager also applies the page-0 look directly, so the first page is styled without
 * a page change.
 */
package one.room

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.TabHeadHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomStarRankBinding
import me.gardavo.venus.module.room.ui.fragment.RoomStarRankChildFragment
import me.gardavo.venus.module.room.vm.RoomStarRankVM

class RoomStarRankActivity : BaseMVVMDefineActivity<RoomStarRankVM, ActivityRoomStarRankBinding>() {
    private var headHelper: TabHeadHelper? = null
    private val titles = mutableListOf<String>()
    var currentPosition = 0
    private var pagerAdapter: InnerFragmentAdapter? = null

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activity_room_star_rank
    }

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        val header: View = findViewById<View>(RoomResources.ViewIds.headLayout)!!
        header.apply {
            headHelper = TabHeadHelper(this)
        }

        headHelper?.getTabLayout()?.setTabTextColors(
            ContextCompat.getColor(this, RoomResources.ColorRes.tab_text_normal), ContextCompat.getColor(
                this,
                RoomResources.ColorRes.tab_text_selected
            )
        )

        headHelper?.setBackClickListener { view -> onBackClick(this, view) }
        binding?.clickAreaLeft?.setOnClickListener { view -> reportClick17(view) }
        binding?.clickAreaRight?.setOnClickListener { view -> reportClick16(view) }
        // The titles are added before setupViewPager so the adapter, which keeps this same list,
        // reports two pages when attached. Their order fixes the "type" each child fragment
        // receives.
        titles.add("明星主播榜")
        titles.add("明星荣誉榜")

        setupViewPager()
    }

    private fun setupViewPager() {
        // An existing adapter is reused if this runs again.
        if (pagerAdapter == null) {
            pagerAdapter = InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager), titles)
        }
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    this@RoomStarRankActivity.currentPosition = position
                    if (position == 0) {
                        binding?.root?.setBackgroundResource(RoomResources.ColorRes.star_rank_anchor_bg)
                        binding?.ivRankHeader?.setImageResource(RoomResources.DrawableRes.star_rank_anchor_header)
                    } else {
                        binding?.root?.setBackgroundResource(RoomResources.ColorRes.star_rank_honor_bg)
                        binding?.ivRankHeader?.setImageResource(RoomResources.DrawableRes.star_rank_honor_header)
                    }
                    // The tint is reapplied after every header image change.
                    DensityUtil.setTint(binding?.ivRankHeader, RoomResources.ColorRes.star_rank_icon_tint)
                }
            }
        )
        headHelper?.bindViewPager(binding?.viewPager)
        binding?.viewPager?.currentItem = 0
        binding?.root?.setBackgroundResource(RoomResources.ColorRes.star_rank_anchor_bg)
        binding?.ivRankHeader?.setImageResource(RoomResources.DrawableRes.star_rank_anchor_header)
        DensityUtil.setTint(binding?.ivRankHeader, RoomResources.ColorRes.star_rank_icon_tint)
    }

    inner class InnerFragmentAdapter(
        fm: FragmentManager?,
        private val categoryList: List<String>
    ) : WrapFragmentStatePagerAdapter(fm) {
        /**
         * Creates a new fragment on each request, with "type" set to the page position: 0 for the
         * first title, 1 for the second. Arguments are set only while the fragment's state is
         * unsaved, since setting them after a state save throws.
         */
        override fun getItem(position: Int): Fragment {
            val title = categoryList[position]
            val fragment = RoomStarRankChildFragment()
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                bundle.putInt("type", position)
                fragment.arguments = bundle
            }
            return fragment
        }

        override fun getCount(): Int {
            return categoryList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // An out-of-range position returns an empty title instead of throwing.
            return if (position in categoryList.indices) {
                val title = categoryList[position]
                title
            } else {
                ""
            }
        }
    }

    companion object {
        private fun onBackClick(activity: RoomStarRankActivity, view: View) {
            activity.onBack()
        }

        /**
         * The left area tracks "17" and the right area tracks "16", each only when
         * DensityUtil.isFastClick returns true for the view.
         */
        private fun reportClick17(view: View) {
            if (!DensityUtil.isFastClick(view)) {
                return
            }
            EventTracker.track("17")
        }

        private fun reportClick16(view: View) {
            if (!DensityUtil.isFastClick(view)) {
                return
            }
            EventTracker.track("16")
        }
    }
}
