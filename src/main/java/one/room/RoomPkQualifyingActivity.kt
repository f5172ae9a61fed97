/*
 * Shows a PK ranked-season screen with a header holding the season image and an endorsement block,
 * a four-page pager driven by a tab bar, a record overlay fragment and a bottom rank bar.
 * initView2 links the tab helper and the pager to each other, registers the data observers and
 * then requests home data. Incoming home data sets the header image, the endorsement content and
 * the header height. A LiveDataBus event adds the record overlay, and onBack removes it; onBack is
 * also triggered by touches above the header area.
 */
package one.room

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.therouter.TheRouter
import cynoZa.PrivacyLinks
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomPkQualifyingBinding
import me.gardavo.venus.module.room.helper.EndorsementHelper
import me.gardavo.venus.module.room.model.RoomPKQualifyingBottomRankInfo
import me.gardavo.venus.module.room.model.RoomPkQualifyingEndorseRoomInfo
import me.gardavo.venus.module.room.ui.fragment.RoomPKQualifyingAllRankFragment
import me.gardavo.venus.module.room.ui.fragment.RoomPKQualifyingPKingFragment
import me.gardavo.venus.module.room.ui.fragment.RoomPKQualifyingRecordFragment
import me.gardavo.venus.module.room.ui.fragment.RoomPKQualifyingWeekRankFragment
import me.gardavo.venus.module.room.ui.fragment.RoomPkQualifyingLevelFragment
import me.gardavo.venus.module.room.vm.RoomPKQualifyingVM

/**
 * pk 排位赛
 */
class RoomPkQualifyingActivity :
    BaseMVVMDefineActivity<RoomPKQualifyingVM, ActivityRoomPkQualifyingBinding>(),
    View.OnClickListener {
    /**
     * Created in initView2 around the endorsement container; the home-data observer binds
     * endorsement data through it.
     */
    private var endorseHelper: EndorsementHelper? = null

    /**
     * The adapter reads its tabCount as the page count, so the pager shows no pages while this is
     * null.
     */
    private var tabHelper: TabLayoutHelper? = null
    /**
     * Lazy, so the adapter is first built when initView2 assigns it to the pager, which happens
     * after tabHelper has been set.
     */
    val pagerAdapter by lazy {
        InnerFragmentAdapter(supportFragmentManager)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Every touch on the root view goes through onTouchOutside, which may close the record
        // overlay or the screen.
        rootView?.setOnTouchListener(this::onTouchOutside)
        val tabArray =
            resources.getStringArray(RoomResources.RoomArrayResources.tabNames)

        tabHelper = TabLayoutHelper(findViewById(RoomResources.ViewIds.tabLayout)).apply {
            setNormalColor(ContextCompat.getColor(this@RoomPkQualifyingActivity, RoomResources.ColorRes.normalColor))
            setSelectedColor(ContextCompat.getColor(this@RoomPkQualifyingActivity,
                RoomResources.ColorRes.selectedColor
            ))
            setTabWidth(42)
            setTabTextSize(14)
            setIndicatorWidth(22f)
            setIndicatorHeight(3f)
            setIndicatorDrawable(RoomResources.DrawableRes.indicatorDrawable)
            setTabs(tabArray)
            // A tab click moves the pager through selectPage, and the pager's onPageSelected calls
            // selectTab back, which keeps both sides in step.
            setOnTabClickListener(this@RoomPkQualifyingActivity::selectPage)
        }

        // With swiping disabled, page changes come only from tab clicks and setCurrentItem.
        binding?.viewPager?.setScrollble(false)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tabHelper?.selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The pager starts on page 0, so the first tab is highlighted to match it.
        tabHelper?.selectTab(0)

        binding?.ruleButton?.setOnClickListener(this)
        binding?.refreshButton?.setOnClickListener(this)

        endorseHelper = EndorsementHelper(binding?.endorseContainer)
        // The observers are registered before the first request is sent.
        observeData()
        viewModel.requestHomeData()
    }

    override fun getLayoutId() = RoomResources.LayoutIds.pkQualifyingLayout

    override fun releaseResources() {

    }

    /**
     * A record overlay is found by the same simple-name tag it was added with; if one exists, back
     * removes it and the activity stays open, otherwise the normal back handling runs.
     */
    override fun onBack() {
        val recordFg = supportFragmentManager.findFragmentByTag(RoomPKQualifyingRecordFragment::class.java.simpleName)
        if (recordFg == null) {
            super.onBack()
        } else {
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            supportFragmentManager.beginTransaction().remove(recordFg).commitAllowingStateLoss()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == RoomResources.ViewIds.ruleButton) {
            // Opens the rule page in the router's web screen, with the URL chosen by the user's
            // male flag and isDirectClose passed as false.
            TheRouter.build("/realcommon/web")
                .withString("url", if (WeApplicationContext.getInstance().isMale) {
                    PrivacyLinks.WebUrlKeys.maleRuleUrl()
                } else {
                    PrivacyLinks.WebUrlKeys.femaleRuleUrl()
                })
                .withBoolean("isDirectClose", false)
                .navigation()
        } else if (v?.id == RoomResources.ViewIds.refreshButton) {
            // Refresh expands the header, reloads the home data and also reloads the visible page,
            // but only when that page is a BaseFragment.
            binding?.appBarLayout?.setExpanded(true)
            viewModel.requestHomeData()
            val fg = pagerAdapter.currentFragment
            if (fg is BaseFragment) {
                fg.refresh()
            }
        }
    }

    /**
     * 选中某一页
     */
    private fun selectPage(pos: Int, view: View) {
        // Passing false jumps straight to the page without a scroll animation.
        binding?.viewPager?.setCurrentItem(pos, false)
    }

    /**
     * 监听数据变化
     */
    private fun observeData() {
        // 监听pk 排位赛的首页数据
        viewModel.homeData.observe(this) { homeData ->
            ImageLoader.loadImage(binding?.seasonImage, homeData?.seasonImgUrl)
            // A null endorsement is passed on to the helper and also shrinks the header to its
            // small height.
            endorseHelper?.bindEndorsement(homeData?.endorsement)
            updateEndorseHeight(homeData?.endorsement)
        }
        // 监听record 的打开
        LiveDataBus.getInstance().with<Int>("roomPkQualifyingRecord").observe(this) {
            val recordFg = RoomPKQualifyingRecordFragment()
            recordFg.arguments = Bundle().apply {
                // Takes the season image URL from the latest home data, which is null if no data
                // has arrived yet.
                putString("url", viewModel.homeData.value?.seasonImgUrl)
                putInt("tabIndex", it)  // 传递选中的是哪个tab
            }
            supportFragmentManager.beginTransaction()
                .add(RoomResources.ViewIds.recordContainer, recordFg, RoomPKQualifyingRecordFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /** 更新头部的高度 */
    private fun updateEndorseHeight(endorsement: RoomPkQualifyingEndorseRoomInfo?) {
        // The header is 100dp without an endorsement and 234dp with one; the params are assigned
        // back so the new height is applied.
        val params = binding?.endorseLayout?.layoutParams
        if (endorsement == null) {
            params?.height = DensityUtil.dp(100f)
        } else {
            params?.height = DensityUtil.dp(234f)
        }
        binding?.endorseLayout?.layoutParams = params
    }

    /** 更新底部排名信息 */
    fun updateBottomRank(bottomInfo: RoomPKQualifyingBottomRankInfo?) {
        // A null rank info hides the whole bottom bar; otherwise the rank, avatar, name and fight
        // value are filled in.
        if (bottomInfo == null) {
            binding?.rankContainer?.visibility = View.GONE
        } else {
            binding?.rankContainer?.visibility = View.VISIBLE
            binding?.rankTitle?.text = bottomInfo.rankStr
            ImageLoader.loadImage(binding?.rankImage, bottomInfo.imgUrl, 0)
            binding?.nickName?.text = bottomInfo.nameStr
            binding?.fightValue?.text = bottomInfo.fightValueStr
            // Level icon, label and stars are shown only when isShowLevel is set.
            if (bottomInfo.isShowLevel) {
                binding?.levelIcon?.visibility = View.VISIBLE
                binding?.levelLabel?.visibility = View.VISIBLE
                ImageLoader.loadImage(binding?.levelIcon, bottomInfo.levelImgUrl)
                binding?.levelLabel?.text = bottomInfo.levelName
                // Stars show only for a positive count; a count of 3 is formatted through
                // starFormat, and a count of 0 hides the text.
                if (bottomInfo.star > 0) {
                    binding?.starText?.text = getString(RoomResources.StringRes2.starFormat, bottomInfo.star)
                    binding?.starText?.visibility = View.VISIBLE
                } else {
                    binding?.starText?.visibility = View.GONE
                }
            } else {
                binding?.levelIcon?.visibility = View.GONE
                binding?.starText?.visibility = View.GONE
                binding?.levelLabel?.visibility = View.GONE
                // 不显示段位信息
            }
        }
    }

    private fun onTouchOutside(view: View, event: MotionEvent): Boolean {
        // 触摸位置在头部区域上方时返回，不消费事件
        if (event.y < (binding?.headerArea?.top ?: 0)) {
            onBack()
        }
        // Returning false leaves the event unconsumed.
        return false
    }

    /**
     * The page count follows the number of tabs set on tabHelper.
     */
    inner class InnerFragmentAdapter(manager: FragmentManager?) : WrapFragmentPagerAdapter(manager) {
        override fun getCount(): Int {
            return tabHelper?.tabCount ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Each call creates a new fragment: 1 is the week rank, 2 the overall rank, 3 ongoing
            // battles, and 0 or any other position the level page.
            return when (position) {
                1 -> {
                    // 周榜
                    RoomPKQualifyingWeekRankFragment()
                }
                2 -> {
                    // 总榜
                    RoomPKQualifyingAllRankFragment()
                }
                3 -> {
                    // 对战中
                    RoomPKQualifyingPKingFragment()
                }
                else -> {
                    // 等级
                    RoomPkQualifyingLevelFragment()
                }
            }
        }
    }
}
