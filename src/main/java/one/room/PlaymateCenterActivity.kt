/*
 * Builds a tabbed screen from a category list: a title bar with back and notice actions, a tab
 * group, and a ViewPager of fragments. When the view model emits a non-empty category list,
 * setupTabs adds one tab per category, attaches the page adapter and links tab clicks and page
 * swipes in both directions, saving the selected page in the view model. A notice URL arriving on
 * a bus channel is stored in the view model and opened by the right title button. A preference
 * flag makes the tips dialog show only on first entry, and touches are blocked while a recording
 * dialog is visible.
 */
package one.room

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import cynoZa.LocalCacheKeys

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.BottomGreatGodRecordVoiceDialog
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.base.view.TabGroupV2
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityPlaymateCenterBinding
import me.gardavo.venus.module.room.ui.fragment.PlaymateSettingFragment
import me.gardavo.venus.module.room.ui.fragment.PlaymateWelfareFragment
import me.gardavo.venus.module.room.ui.view.PlaymateExchangeTipsDialog
import me.gardavo.venus.module.room.vm.PlaymateCenterActivityVM

class PlaymateCenterActivity : BaseMVVMDefineActivity<PlaymateCenterActivityVM, ActivityPlaymateCenterBinding>() {

    var toolbarHelper: TitleBarHelper? = null
    private var pagerAdapter: InnerFragmentAdapter? = null

    // The exchange tips dialog is shown only once.
    private fun showPlaymateTipsIfNeeded() {
        val key = LocalCacheKeys.scopedKey("showPlaymateTipsDialog")
        // The flag defaults to true, so the dialog shows when nothing is stored; it is then
        // written as false, and later calls skip the block.
        SpUtil.getBoolean(key, true).takeIf { it }?.let {
            PlaymateExchangeTipsDialog().show(
                supportFragmentManager,
                PlaymateExchangeTipsDialog::class.java.simpleName
            )
            SpUtil.putBoolean(key, false)
        }
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activityPlaymateCenter

    override fun initView2(savedInstanceState: Bundle?) {
        toolbarHelper = TitleBarHelper(binding?.root?.findViewById<View>(RoomResources.ViewIds.titleBar))
        toolbarHelper?.setTitle(getString(RoomResources.StringRes2.playmateCenterTitle))
        toolbarHelper?.setTitleColor(
            ContextCompat.getColor(
                getContext(),
                RoomResources.ColorRes.playmateTitleColor
            )
        )
        toolbarHelper?.setRightText(getString(RoomResources.StringRes2.playmateCenterNotice))
        toolbarHelper?.setLeftClickListener { onBack() }
        // The URL is read from the view model at click time, so a value set later through the bus
        // is the one opened.
        toolbarHelper?.setRightClickListener { MyUrlSpan.clickAction(this, viewModel.getNoticeUrl()) }
        binding?.tabGroup?.setDrawableResId(RoomResources.DrawableRes.playmateTabBackground)
        binding?.tabGroup?.setItemMargin(6)
        binding?.tabGroup?.setTextSize(12)
        binding?.tabGroup?.setTabHeight(DensityUtil.dp2px(28f))

        viewModel.getCategoryList().observe(this) {
            // Null or empty lists are ignored, so tabs and pages are built only once real
            // categories arrive.
            if (!it.isNullOrEmpty()) {
                setupTabs()
            }
        }
        viewModel.loadData()
        LiveDataBus.getInstance().with<String?>("playmateCenterNoticeUrl")
            .observe(this) { noticeUrl ->
                viewModel.setNoticeUrl(noticeUrl)
            }
        showPlaymateTipsIfNeeded()
    }

    // Touches are swallowed while the voice recording dialog is showing.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (bottomPopHelper as? BottomGreatGodRecordVoiceDialog)?.takeIf { it.isShowing }?.run {
            // Returning false without calling super stops the event from reaching any view in this
            // activity.
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setupTabs() {
        // The non-null assertion relies on this method being called only from the observer above,
        // after its non-empty check.
        viewModel.getCategoryList().value!!.forEach {
            binding?.tabGroup?.addTabView(it, binding?.tabGroup?.count ?: 0)
            // After the tab is added, count equals the number of tabs, so count minus one is the
            // new tab: after the third add, count is 3 and index 2 gets the fixed width.
            binding?.tabGroup?.getTitleView((binding?.tabGroup?.count ?: 0) - 1)
                ?.let { titleView ->
                    val params = titleView.layoutParams
                    params?.width = DensityUtil.dp2px(78f)
                    titleView.layoutParams = params
                }
        }

        // The adapter is created once and reused, keeping the first list it received.
        if (pagerAdapter == null) {
            pagerAdapter = InnerFragmentAdapter(supportFragmentManager, viewModel.getCategoryList().value!!)
        }
        binding?.viewPager?.adapter = pagerAdapter
        // Swipes update the checked tab and tab clicks move the pager, so both always show the
        // same index.
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.setCurrentIndex(position)
                binding?.tabGroup?.setCheckedIndex(position)
            }
        })
        binding?.tabGroup?.setItemClickCallback { position: Int, _: View ->
            binding?.viewPager?.currentItem = position
        }
        // Restores the index kept in the view model, so the previous selection is checked again.
        binding?.tabGroup?.setCheckedIndex(viewModel.getCurrentIndex())
    }

    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: List<String>?) :
        WrapFragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            var fragment = Fragment()
            val arguments = Bundle()
            // Only page 0 is a settings fragment; every other page is a welfare fragment, so three
            // categories give one settings page and two welfare pages.
            fragment = if (0 == position) {
                PlaymateSettingFragment()
            } else {
                PlaymateWelfareFragment()
            }
            // Every page receives the view model's room id under the "roomId" key.
            arguments.putString(
                ("roomId"),
                viewModel.getRoomId()
            )
            fragment.arguments = arguments
            return fragment
        }

        /**
         * The page count equals the category count, or zero when the list is null.
         */
        override fun getCount(): Int = categoryList?.size ?: 0
    }

    override fun releaseResources() {
    }

}
