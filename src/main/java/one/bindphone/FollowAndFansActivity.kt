/*
 * Shows a pager of follow and fans lists, plus a third quietly-follow list when the view model's
 * isQuietlyFollowEnabled is true, with a tab strip and a title bar that follow the pager.
 * initView2 builds the titles, tabs, fragments and adapter, then subscribes to LiveDataBus keys
 * whose payloads update the view model and call refreshHeader. Each page change writes
 * viewModel.currentTab and then runs refreshHeader and refreshEmptyState, so the title and the
 * right-side text or icon match the current page. A bottom choice dialog is built from the
 * response's settingConfigs and lets the user pick a visibility option, which onChoiceConfirmed
 * passes to viewModel.saveSetting.
 */
package one.bindphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.user.FansFollowsResponse
import me.gardavo.venus.base.model.user.SettingConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityFollowAndFansBinding
import me.gardavo.venus.module.user.ui.fragment.MyFansFragment
import me.gardavo.venus.module.user.ui.fragment.MyFollowFragment
import me.gardavo.venus.module.user.ui.fragment.QuietlyFollowFragment
import me.gardavo.venus.module.user.vm.FollowAndFansVM

/**
 * The title bar, tab helper, fragments and adapter are only created in initView2, so these
 * nullable fields stay null before it runs and the ?. calls do nothing in that window.
 */
class FollowAndFansActivity : BaseMVVMDefineActivity<FollowAndFansVM, ActivityFollowAndFansBinding>() {
    var titleBar: TitleBarHelper? = null
    var tabHelper: TabLayoutHelper? = null
    /**
     * MyPagerAdapter.getItem returns these instances by position, so list order fixes page order:
     * follow, fans, then quietly follow.
     */
    var fragments: MutableList<BaseFragment>? = null
    private var pageTitles: Array<String>? = null
    var pagerAdapter: MyPagerAdapter? = null
    /**
     * Kept so a new showChoiceDialog call can dismiss the previous dialog, and so the companion
     * handlers can read and set its chosen index.
     */
    private var choiceDialog: WeBottomBlackDialog? = null

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(R.id.titleBarContainer))
        // The view model's fixed title is applied only in the two-tab case; with three tabs,
        // updateHeaderTitle sets a title for each page instead.
        if (!viewModel.isQuietlyFollowEnabled) {
            viewModel.title?.let {
                titleBar?.setTitle(it)
            }
        }
        titleBar?.setBackClickListener { onBack() }
        // Two titles by default, replaced by three when quietly following is enabled; this count
        // must match the number of fragments added below.
        pageTitles = arrayOf(getString(R.string.focus_on), getString(R.string.fans))
        if (viewModel.isQuietlyFollowEnabled) {
            pageTitles = arrayOf(
                getString(R.string.focus_on),
                getString(R.string.fans),
                getString(R.string.quietly_follow)
            )
        }
        tabHelper = TabLayoutHelper(rootView!!.findViewById(R.id.tabLayout))
        tabHelper!!.apply {
            setIndicatorHeight(2.5f)
        }
        tabHelper?.setTabHeight(42)
        tabHelper?.setTabTextSize(14)
        tabHelper?.setIndicatorWidth(22f)
        tabHelper?.setTabPadding(10)
        tabHelper?.setIndicatorDrawable(R.drawable.indicator_white)
        tabHelper?.setSelectedTextScale(1.1f)
        tabHelper?.setTabMode(1)
        tabHelper?.setTextColor(ContextCompat.getColor(this, R.color.tabTextColor))
        tabHelper?.setSelectedTextColor(ContextCompat.getColor(this, R.color.tabSelectedTextColor))
        tabHelper?.setFillWidth(true)
        tabHelper?.let {
            // Tabs split the screen width evenly using integer division, e.g. a width of 1080 with
            // three titles gives 360 per tab, and any remainder is dropped.
            val pageTitles = pageTitles!!
            it.setTitles(
                pageTitles,
                WeApplicationContext.getInstance().screenWidth / pageTitles.size
            )
        }
        tabHelper?.setOnTabClickListener(object : TabLayoutHelper.OnTabClickListener {
            override fun onClick(position: Int, view: View?) {
                onTabClicked(this@FollowAndFansActivity, position, view)
            }
        })
        // Swipes and tab clicks both end up here, because onTabClicked only moves the pager; this
        // listener then records the tab and refreshes the header and the right-side controls.
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                viewModel.currentTab = p0
                tabHelper?.setCurrentTab(p0)
                refreshHeader()
                refreshEmptyState()
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })

        this.fragments = ArrayList()
        fragments?.add(MyFollowFragment())
        fragments?.add(MyFansFragment())
        if (viewModel.isQuietlyFollowEnabled) {
            fragments?.add(QuietlyFollowFragment())
        }
        pagerAdapter = MyPagerAdapter(supportFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        // There are at most three pages, so a limit of 3 keeps all of them attached while
        // switching between them.
        binding?.viewPager?.offscreenPageLimit = 3
        tabHelper?.setCurrentTab(viewModel.currentTab)
        // The right-side text is shown only in three-tab mode.
        titleBar?.rightText?.visibility = if (!viewModel.isQuietlyFollowEnabled) View.GONE else View.VISIBLE
        refreshEmptyState()
        titleBar?.rightText?.setOnClickListener { onFansButtonClicked(this, it) }
        titleBar?.setRightClickListener { onBottomButtonClicked(this, it) }

        // Each bus key's payload is cast without a check: fanData and followData expect
        // FansFollowsResponse, quietlyFollowData an Int and myFollowHide a Boolean, and any other
        // type throws ClassCastException. Observers are bound to this activity's lifecycle.
        LiveDataBus.getInstance().with<Any>("fanData")
            .observe(this, Observer { it ->
                val response = it as FansFollowsResponse
                viewModel.updateFans(response)
                refreshHeader()
            })
        LiveDataBus.getInstance().with<Any>("followData")
            .observe(this, Observer {
                val response = it as FansFollowsResponse
                viewModel.updateFollow(response)
                refreshHeader()
            })
        LiveDataBus.getInstance().with<Any>("quietlyFollowData").observe(this, Observer {
            val count = it as Int
            viewModel.setQuietlyFollowCount(count)
            refreshHeader()
        })
        // A true value opens the visibility dialog; false is ignored.
        LiveDataBus.getInstance().with<Any>("myFollowHide").observe(this, Observer {
            if (it as Boolean) {
                showChoiceDialog()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_follow_and_fans
    }

    override fun releaseResources() {

    }

    /**
     * Pages come from the activity's fragments list; fa is forced with !!, so a null manager
     * throws here.
     */
    inner class MyPagerAdapter(fa: FragmentManager?) : WrapFragmentStatePagerAdapter(fa!!) {
        override fun getCount(): Int {
            return fragments?.size ?: 0
        }

        /**
         * Returns the same prebuilt instance on every call. The uid bundle is attached only while
         * the fragment's state is not saved, because the fragment library rejects setting
         * arguments after that point.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = fragments!![position]
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                bundle.putString("uid", viewModel.uid.toString())
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Sets the title bar, not the tabs, to the current mode's label and appends the count when it
     * is positive. For example, a response number of 12 in follow mode gives the follow label
     * followed by (12), while 0 or a missing response falls back to the plain string resource.
     * When no mode flag is set, the title is left as it was.
     */
    private fun refreshTabTitles() {
        if (viewModel.isFollowMode) {
            val secondsData = viewModel.response
            val number = secondsData?.number ?: 0
            if (number > 0) {
                titleBar?.setTitle("关注($number)")
            } else {
                titleBar?.setTitle(getString(R.string.focus_on))
            }
        } else if (viewModel.isFansMode) {
            val secondsData = viewModel.response
            val number = secondsData?.number ?: 0
            if (number > 0) {
                titleBar?.setTitle("粉丝($number)")
            } else {
                titleBar?.setTitle(getString(R.string.fans))
            }
        } else if (viewModel.isQuietlyFollowMode) {
            // The quiet count comes from the view model, not from the response, and is set by the
            // quietlyFollowData bus observer.
            val quietCount: Int = viewModel.quietlyFollowCount
            if (quietCount > 0) {
                titleBar?.setTitle("悄悄关注($quietCount)")
            } else {
                titleBar?.setTitle(getString(R.string.quietly_follow))
            }
        }
    }


    /**
     * Chooses the right-side controls from currentTab. Tab 0 shows only the icon. Tab 1 shows the
     * hide-fans text and adds the icon only in three-tab mode. Any other index clears both the
     * text and the icon.
     */
    private fun refreshEmptyState() {
        val currentTab = viewModel.currentTab
        if (currentTab == 0) {//关注页面
            titleBar?.rightText?.text = ""
            titleBar?.setRightIcon(R.drawable.right_icon)
        } else if (currentTab == 1) {//粉丝页面
            titleBar?.rightText?.text = "隐藏粉丝"
            if (viewModel.isQuietlyFollowEnabled) {
                titleBar?.setRightIcon(R.drawable.right_icon)
            }
        } else {//悄悄关注页面
            titleBar?.rightText?.text = ""
            titleBar?.clearRightIcon()
        }
    }

    /**
     * updateHeaderTitle runs first and refreshTabTitles second, so when both set the title, the
     * one carrying the count from refreshTabTitles is what shows.
     */
    private fun refreshHeader() {
        updateHeaderTitle()
        refreshTabTitles()
    }

    /**
     * Builds a new dialog each time. Any dialog already showing is dismissed, and nothing opens
     * when the response or its settingConfigs is null or empty.
     */
    private fun showChoiceDialog() {
        if (choiceDialog != null && choiceDialog!!.isShowing()) {
            choiceDialog!!.dismiss()
        }
        val data: FansFollowsResponse? = viewModel.response
        val settingConfig: MutableList<SettingConfig>? = data?.settingConfigs

        if (settingConfig == null || settingConfig.isEmpty()) {
            return
        }
        val choices: MutableList<String> = ArrayList()
        // Every option shares this one listener, which relies on the clicked view's tag to learn
        // the option's index.
        val onChoiceListener = View.OnClickListener { view -> onChoiceClicked(this, view) }
        val onChoiceListeners: MutableList<View.OnClickListener> = ArrayList()
        val count = settingConfig.size
        // Starts at 0, so the first option is preselected when no config matches the current
        // setting; a later match overwrites an earlier one.
        var chosenIndex = 0
        for (i in 0 until count) {
            val item = settingConfig[i]
            if (item.value === viewModel.response?.setting) {
                chosenIndex = i
            }
            choices.add(item.name)
            onChoiceListeners.add(onChoiceListener)
        }
        choiceDialog = WeBottomBlackDialog(this, R.color.dialogStyle)
        val topView = LayoutInflater.from(this).inflate(R.layout.dialog_choice_top, null)
        val title = topView.findViewById<TextView>(R.id.visibilityText)!!
        val close = topView.findViewById<View>(R.id.visibilityCloseView)!!
        // The header text depends on fans mode; any other mode gets the follows wording.
        title.text = if (viewModel.isFansMode) "谁可见我的粉丝" else "谁可见我的关注"
        close.setOnClickListener { v -> dismissChoiceDialog(this, v) }
        choiceDialog?.setTopView(topView)
        choiceDialog?.setButtonTexts(
            choices.toTypedArray(),
            onChoiceListeners.toTypedArray(),
            chosenIndex,
            R.color.dialogButtonTextColor
        )
        choiceDialog?.setChooseDrawables(R.drawable.choose_normal, R.drawable.choose_selected)
        choiceDialog?.setBottom(getString(R.string.confirm), View.OnClickListener { v -> onChoiceConfirmed(this, v) })
        choiceDialog?.show()
    }

    /**
     * Acts only in three-tab mode. It picks the title and right text from the mode flags and
     * treats any state that is neither follow nor fans as the quietly-follow page.
     */
    private fun updateHeaderTitle() {
        if (!viewModel.isQuietlyFollowEnabled) {
            return
        }
        if (viewModel.isFollowMode) {
            titleBar?.setTitle(getString(R.string.followTitle))
            titleBar?.rightText?.text = ""
        } else if (viewModel.isFansMode) {
            titleBar?.setTitle(getString(R.string.fans))
            titleBar?.rightText?.text = "隐藏粉丝"
        } else {
            titleBar?.setTitle(getString(R.string.quietly_follow))
            titleBar?.rightText?.text = ""
        }
    }

    companion object {
        /**
         * Reads the option index from the clicked view's tag. An untagged view is ignored, and a
         * tag that is not an Int would throw.
         */
        private fun onChoiceClicked(activity: FollowAndFansActivity, v: View) {
            val tagObj = v.tag ?: return
            val tag = tagObj as Int
            activity.choiceDialog?.setChoose(tag)
        }

        /**
         * Checks that the index is neither below zero nor past the end of the settings list before
         * saving. The response and its settingConfigs are forced with !!, so both must still be
         * present. The dialog closes only after saveSetting has been called.
         */
        private fun onChoiceConfirmed(activity: FollowAndFansActivity, v: View) {
            val chosenIndex = activity.choiceDialog!!.choose
            if (chosenIndex < 0) {
                return
            }
            val settings = activity.viewModel.response!!.settingConfigs
            if (chosenIndex >= settings!!.size) {
                return
            }
            activity.viewModel.saveSetting(settings[chosenIndex])
            if (activity.choiceDialog != null && activity.choiceDialog!!.isShowing) {
                activity.choiceDialog!!.dismiss()
            }
        }

        /**
         * Moves the pager only when the position differs; the pager's page listener then updates
         * the tab and the header.
         */
        private fun onTabClicked(activity: FollowAndFansActivity, position: Int, v: View?) {
            val pager: ViewPager? = activity.binding?.viewPager
            if (pager != null && pager.getCurrentItem() != position) {
                pager.setCurrentItem(position)
            }
        }

        private fun dismissChoiceDialog(activity: FollowAndFansActivity, v: View) {
            if (activity.choiceDialog != null && activity.choiceDialog!!.isShowing) {
                activity.choiceDialog!!.dismiss()
            }
        }

        /**
         * DensityUtil.isClickAllowed decides whether the tap counts, and the dialog opens only in
         * fans mode.
         */
        private fun onFansButtonClicked(activity: FollowAndFansActivity, v: View) {
            if (!DensityUtil.isClickAllowed(v)) {
                return
            }
            if (activity.viewModel.isFansMode) {
                activity.showChoiceDialog()
            }
        }

        /**
         * Forwards the tap to the current fragment only in three-tab mode, and only when the
         * adapter's current fragment type matches the mode; otherwise the tap does nothing.
         */
        private fun onBottomButtonClicked(activity: FollowAndFansActivity, v: View) {
            if (!activity.viewModel.isQuietlyFollowEnabled) {
                return
            }
            if (activity.viewModel.isFansMode) {
                if (activity.pagerAdapter?.currentFragment is MyFansFragment) {
                    (activity.pagerAdapter?.currentFragment as MyFansFragment).onBottomButtonClick()
                    return
                }
            }
            if (activity.viewModel.isFollowMode) {
                if (activity.pagerAdapter?.currentFragment is MyFollowFragment) {
                    (activity.pagerAdapter?.currentFragment as MyFollowFragment).onBottomButtonClick()
                }
            }
        }
    }


}
