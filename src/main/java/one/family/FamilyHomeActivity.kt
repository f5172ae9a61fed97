/*
 * Shows a family's main screen as two swipeable pages, a home page and a space page, held in a
 * ViewPager2 with a tab strip kept in step with it. Intent extras for familyId, source and
 * scrollToTask are stored on the activity, and the pager adapter copies them into each page
 * fragment's arguments when that fragment is requested. A swipe updates pageIndex and the selected
 * tab, and a tab click moves the pager. Once bindMoreButton receives a FamilyHomeInfo, the
 * toolbar's right icon opens a dropdown menu whose callback opens an explain link, a chat, or the
 * settings, members or square routes.
 */
package one.family

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chat.enums.ApiUser
import com.therouter.TheRouter
import events.PageSelectedEvent
import me.gardavo.venus.base.model.family.FamilyHomeInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.ChatNavigationHelper
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.AppResources
import me.gardavo.venus.module.family.databinding.ActivityFamilyHomeBinding
import me.gardavo.venus.module.family.helper.MatchRingtoneRes
import me.gardavo.venus.module.family.ui.fragment.FamilyHomeFragment
import me.gardavo.venus.module.family.ui.fragment.FamilySpaceFragment
import me.gardavo.venus.module.family.vm.FamilyPageVM

/**
 * 家族主页面
 * 包含家族首页和家族空间两个页面，负责标签导航和页面切换。
 */
class FamilyHomeActivity : BaseMVVMDefineActivity<FamilyPageVM, ActivityFamilyHomeBinding>() {

    /**
     * 顶部标题栏的辅助工具，用于管理标题栏的显示和交互
     */
    lateinit var headMainHelper: TitleBarHelper

    /**
     * 标签布局的辅助工具，用于管理标签的显示和交互
     */
    var tabHelper: TabLayoutHelper? = null

    /**
     * 显示在标签上的页面标题数组
     */
    private var tabTitles: Array<String>? = null

    /**
     * ViewPager适配器，用于管理页面的显示和切换
     */
    var pagerAdapter: MyHomePagerAdapter? = null

    /**
     * 存储所有页面Fragment的列表
     */
    var fragments: MutableList<BaseFragment>? = null

    /**
     * 页面是否已经发生过切换
     */
    var isUserScrolled = false

    /**
     * 由 switchTab 设置的标记
     */
    var isKeepPosition = false

    /**
     * Read from the "familyId" extra and 0 when that extra is absent; it reaches the page
     * fragments through the adapter and the menu actions through FamilyMenuCallback.
     */
    var familyId = 0

    var source: String? = null
    var isScrollToTask: Boolean = false

    /**
     * 当前显示的页面索引，默认为0
     */
    var pageIndex = 0

    override fun getLayoutId(): Int = AppResources.Layout.activity_family_home

    /**
     * Builds the title bar, then the tabs, then the pager callback, the fragment list and the
     * adapter. The fragments list is filled before the adapter is attached because getItemCount
     * and createFragment both read it.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        // 设置顶部标题栏
        headMainHelper = TitleBarHelper(findViewById(AppResources.Id.toolbar)).apply {
            setTitleRes(AppResources.Strings.family_title) // 使用资源中定义的标题文本
            setBackClickListener { view -> onBackClick(view) }
        }

        // 设置标签页
        tabTitles = arrayOf(
            getString(AppResources.Strings.homepage),
            getString(AppResources.Strings.space)
        ).also { tabTitles ->
            tabHelper = TabLayoutHelper(getRootView()!!.findViewById(AppResources.Id.tab_layout)).apply {
                setSpacing(2.5f) // 设置标签间距
                setTextSize(42) // 设置标签文字大小
                setTextSizeSp(14)
                setIndicatorDrawable(AppResources.Icons.tab_indicator) // 设置当前选中标签的指示器
                setSelectedScale(1.1f) // 设置选中标签的缩放比例
                setIndicatorStyle(1) // 设置指示器样式
                setNormalColor(ContextCompat.getColor(this@FamilyHomeActivity, AppResources.Colors.tab_normal))
                setSelectedColor(ContextCompat.getColor(this@FamilyHomeActivity, AppResources.Colors.tab_selected))
                setCenterAlign(true) // 启用居中布局
                setTabs(tabTitles, LinearLayout.LayoutParams.WRAP_CONTENT) // 设置标签内容和布局宽度
                setOnTabClickListener(this@FamilyHomeActivity::onTabClick) // 设置点击标签时的监听方法
            }
        }

        // 设置ViewPager
        binding?.viewPager?.apply {
            // This callback fires both for user swipes and for setCurrentItem calls from
            // onTabClick, so the tab highlight follows the pager in both cases.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // 实现ViewPager页面切换时的监听方法
                override fun onPageSelected(position: Int) {
                    isUserScrolled = true
                    pageIndex = position
                    tabHelper?.selectTab(position)
                    // Only selecting index 1, the space page, posts PageSelectedEvent; moving back
                    // to index 0 posts nothing.
                    if (pageIndex == 1) EventBus.post(PageSelectedEvent())
                }
            })
        }
        // List order is page order and must match tabTitles: index 0 is the homepage tab and index
        // 1 is the space tab.
        fragments = mutableListOf<BaseFragment>().apply {
            add(FamilyHomeFragment())
            add(FamilySpaceFragment())
        }
        pagerAdapter = MyHomePagerAdapter(this@FamilyHomeActivity).also {
            binding?.viewPager?.adapter = it // 设置ViewPager的适配器
        }
        // 选中当前页面对应的标签
        tabHelper?.selectTab(pageIndex)

    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        intent?.let {
            familyId = it.getIntExtra("familyId", 0)
            // A missing "source" extra is stored as an empty string, so source is not null after
            // this runs.
            source = it.getStringExtra("source") ?: ""
           isScrollToTask = it.getBooleanExtra("scrollToTask", false)
        }
    }

    override fun releaseResources() {}

    /**
     * 记录标记并选中指定位置的标签
     */
    fun switchTab(position: Int, keepPosition: Boolean) {
        // This only stores the flag and highlights the tab; the pager itself is not moved here.
        isKeepPosition = keepPosition
        tabHelper?.selectTab(position)
    }

    /**
     * 更新更多按钮，设置按钮的点击事件
     */
    fun bindMoreButton(familyHomeInfo: FamilyHomeInfo) {
        headMainHelper.setRightIcon(AppResources.Icons.ic_more)
        // The listener captures the given FamilyHomeInfo, and each click builds a new popup from
        // that captured info.
        headMainHelper.setRightClickListener { anchorView ->
            showMorePopup(familyHomeInfo, anchorView)
        }
    }

    /**
     * 标题栏返回按钮点击事件处理函数
     * @param view 传入的视图，本例未使用
     */
    private fun onBackClick(view: View) {
        // 实现标题栏返回点击时的逻辑
        onBack()
    }

    /**
     * 标签点击事件处理函数
     * @param position 当前点击标签的索引位置
     * @param view 当前点击的标签视图
     */
    private fun onTabClick(position: Int, view: View) {
        // 实现标签点击时的逻辑
        val viewPager = binding?.viewPager
        // Tapping the tab that is already showing skips setCurrentItem. For any other tab, the
        // one-argument setCurrentItem scrolls to the page smoothly.
        if (viewPager?.currentItem != position) { // 如果ViewPager的当前页与点击的标签不同，则自动滚动到该页
            viewPager?.setCurrentItem(position) // 设置ViewPager当前页为点击的索引位置
        }
    }

    private fun showMorePopup(familyHomeInfo: FamilyHomeInfo, anchorView: View?) {
        val mrrBinding = MatchRingtoneRes(this).apply {
            setMenuCallback(FamilyMenuCallback(this@FamilyHomeActivity, familyHomeInfo))
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The popup is anchored to the toolbar, aligned to its end edge and shifted 120dp toward
        // the start and 10dp upward.
        mrrBinding.showAsDropDown(
            getRootView()!!.findViewById(AppResources.Id.toolbar), -DensityUtil.dp(120f),
            -DensityUtil.dp(10f), Gravity.END
        )
        // The menu content is bound from the info after the popup has been shown.
        mrrBinding.bindInfo(familyHomeInfo)
    }


    /**
     * ViewPager适配器内部类
     * 用于管理FamilyHomeActivity中的Fragment页面切换
     */
    inner class MyHomePagerAdapter(fragmentActivity: FragmentActivity?) :
        FragmentStateAdapter(fragmentActivity!!) {

        /**
         * 返回对应位置的Fragment
         * @param position 目标位置
         * @return Fragment 列表中对应位置的Fragment
         */
        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance stored at this index in fragments, not a newly
            // created fragment; a position outside the list's two entries throws.
            val fragment = fragments!![position]
            // Fragment arguments cannot be replaced once the fragment's state is saved, because
            // the platform throws in that case. The guard keeps any earlier arguments and avoids
            // that exception.
            if (!fragment.isStateSaved) { // 如果当前Fragment已经保存了状态，则不再设置参数
                fragment.arguments = Bundle().apply {
                    putInt("familyId", familyId) // 传递家族ID等参数
                    putString("source", source)
                    putBoolean("scrollToTask", isScrollToTask)
                }
            }
            return fragment
        }

        /**
         * 返回Fragment列表的长度
         * @return int 当前Fragment列表的长度
         */
        override fun getItemCount(): Int = fragments?.size ?: 0
    }

    /**
     * Maps each popup menu item to a navigation action. It reads activity.familyId when an item is
     * clicked, so it uses the activity's value at that moment rather than a copy taken at
     * construction.
     */
    class FamilyMenuCallback(
        private val activity: FamilyHomeActivity,
        private val info: FamilyHomeInfo
    ) : MatchRingtoneRes.MenuCallback {
        override fun onExplainClick() {
            // Opens the family's explainUrl through the app's link span handler.
            MyUrlSpan.clickAction(activity.context, info.explainUrl)
        }

        override fun onChatClick() {
            // The numeric family id is turned into a string to serve as the chat id, together with
            // the family chat type.
            ChatNavigationHelper.openChat(activity.familyId.toString(), ApiUser.family.CHAT_TYPE)
        }

        override fun onSettingClick() {
            // Opens the settings route with the family id passed as an Int extra.
            TheRouter.build("/family/setting")
                .withInt("familyId", activity.familyId)
                .navigation()
        }

        override fun onMembersClick() {
            // Opens the members route with the family id passed through withObject rather than
            // withInt.
            TheRouter.build("/family/members")
                .withObject("familyId", activity.familyId)
                .navigation()
        }

        /**
         * The square route receives a fixed source label naming this screen, not the source extra
         * that this activity received.
         */
        override fun onSquareClick() {
            // 跳转到家族广场页面
            TheRouter.build("/family/square")
                .withString("source", "家族主页")
                .navigation()
        }

    }
}
