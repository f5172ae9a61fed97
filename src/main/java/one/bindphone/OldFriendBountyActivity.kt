/*
 * Builds a two-page screen, with a contract page and a get-task page, plus a rotating notice strip
 * and a search dialog, all fed by LiveData from OldFriendBountyVM. initView2 clears a
 * device-scoped flag, posts a refresh on the event bus, wires the back and help buttons and
 * registers observers before calling loadData. Tabs and the pager are built when categories
 * arrive, the marquee when notices are non-empty, and the dialog when a task bean appears. The
 * ViewPager listener and the tab group share the selected position through currentTab. A delayed
 * main-thread callback posts a user count, and releaseResources cancels it.
 */
package one.bindphone

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cynoZa.LocalCacheKeys
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.common.helper.AutoScroller
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityOldFriendBountyBinding
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean
import me.gardavo.venus.module.user.ui.fragment.OldFriendContractFragment
import me.gardavo.venus.module.user.ui.fragment.OldFriendGetTaskFragment
import me.gardavo.venus.module.user.ui.widget.OldFriendSearchUserDialog
import me.gardavo.venus.module.user.vm.OldFriendBountyVM

class OldFriendBountyActivity : BaseMVVMDefineActivity<OldFriendBountyVM, ActivityOldFriendBountyBinding>() {

    companion object {

        // Looks up the user count for the view model's user id and hands it back to the view model
        @JvmStatic
        private fun updateUserNum(activity: OldFriendBountyActivity) {
            // A missing or non-numeric target id falls back to 0, so "abc" is looked up as 0. The
            // count becomes a String by concatenation before it is posted.
            var number = WEUserInfo.getUserNum(
                activity.getViewModel().targetUserId()?.toIntOrNull() ?: 0,
                0
            )
            activity.getViewModel().postUserNum("" + number)
        }

        @JvmStatic
        private fun onHelpClick(view: View?) {
            // Clicks that DensityUtil.isValidClick rejects are dropped before anything is
            // reported.
            if (!DensityUtil.isValidClick(view))
                return
            EventTracker.report("45")
        }

        @JvmStatic
        private fun onBackClick(activity: OldFriendBountyActivity, view: View?) {
            if (!DensityUtil.isValidClick(view)) return
            activity.onBack()
        }

        /**
         * Returns the shared array itself, so a caller that changes an entry changes the icons
         * that later setupTabs calls use.
         */
        fun getTabIcons(): Array<IntArray> {
            return tabIcons
        }

        @JvmStatic
        private fun onTabItemClick(activity: OldFriendBountyActivity, index: Int, view: View?) {
            // Moving the pager fires the onPageSelected listener set in setupTabs, so tab taps and
            // swipes both update currentTab and the checked tab.
            activity.getBinding()?.viewPager?.setCurrentItem(index)
        }

        // Icon pair for each tab, in tab order
        private val tabIcons: Array<IntArray> = arrayOf(
            intArrayOf(UserRes.DrawableRes.icTabContract, UserRes.DrawableRes.icTabContractChecked),
            intArrayOf(UserRes.DrawableRes.icTabGetTask, UserRes.DrawableRes.icTabGetTaskChecked)
        )
    }

    private var marqueeHelper: AutoScroller<String>? = null
    private var currentTab = 0
    private var pagerAdapter: InnerFragmentAdapter? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Position 0 gets the contract fragment and every other position gets the get-task fragment.
     * The category strings only decide how many pages there are.
     */
    inner class InnerFragmentAdapter(
        fm: FragmentManager?,
        private val categoryList: List<String>?
    ) : WrapFragmentStatePagerAdapter(fm) {
        override fun getItem(i: Int): Fragment {
            val category = categoryList!![i]
            val fragment: Fragment
            if (i == 0) {
                fragment = OldFriendContractFragment()
            } else {
                fragment = OldFriendGetTaskFragment()
            }
            // AndroidX throws IllegalStateException when arguments are set on a fragment whose
            // state is already saved, hence the guard.
            if (!fragment.isStateSaved) {
                fragment.arguments = Bundle()
            }
            return fragment
        }

        override fun getCount(): Int {
            // A null category list gives zero pages.
            return categoryList?.size ?: 0
        }
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activityOldFriendBounty
    }

    override fun initView2(p0: Bundle?) {
        // Resets the device-scoped "recallLater" flag and broadcasts true on
        // "refreshOldFriendIncome" for any observers of that channel.
        val recallKey = LocalCacheKeys.deviceScopedKey("recallLater")
        SpUtil.putBoolean(recallKey, false)
        LiveDataBus.getInstance().with<Boolean>("refreshOldFriendIncome").postValue(true)

        getBinding()?.ivBack?.setOnClickListener { v: View ->
            onBackClick(this, v)
        }
        getBinding()?.ivHelp?.setOnClickListener { v: View -> onHelpClick(v) }
        getBinding()?.tabGroup?.setItemMargin(DensityUtil.dp2px(3f))

        // Tabs are built only for a non-null, non-empty category list.
        getViewModel().categoryList().observe(this, Observer {
            if (it != null && !it.isEmpty()) {
                setupTabs()
            }
        })
        getViewModel().taskBean().observe(this, Observer {
            if (it != null) {
                showSearchDialog(it)
            }
        })
        getViewModel().noticeList().observe(this, Observer { list ->
            val shouldHide = list == null || (list?.isEmpty() ?: true)
            if (shouldHide) {
                getBinding()?.noticeFlipper?.setVisibility(View.GONE)
            } else {
                getBinding()?.noticeFlipper?.setVisibility(View.VISIBLE)
                setupMarquee()
            }
        })

        // The observers are registered first so the results of loadData reach them.
        getViewModel().loadData()

        // The count update runs 200 ms later on the main thread and only when a target id is
        // present. releaseResources removes it if the screen goes away first.
        if (!TextUtils.isEmpty(getViewModel().targetUserId())) {
            mainHandler.postDelayed(Runnable { updateUserNum(this) }, 200)
        }
    }

    fun setMarqueeHelper(helper: AutoScroller<String>?) {
        this.marqueeHelper = helper
    }

    fun getCurrentTab(): Int {
        return currentTab
    }

    fun switchToSecondTab() {
        val pager = getBinding()?.viewPager
        if (pager != null) {
            pager.setCurrentItem(1)
        }
    }

    override fun releaseResources() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed user-count update.
        mainHandler.removeCallbacksAndMessages(null as Any?)
    }

    fun setCurrentTab(i: Int) {
        currentTab = i
    }

    override fun onPause() {
        super.onPause()
        // marqueeHelper stays null until notices first arrive, so pausing before then does
        // nothing.
        if (marqueeHelper != null) {
            marqueeHelper!!.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the scrolling that onPause stopped.
        if (marqueeHelper != null) {
            marqueeHelper!!.start()
        }
    }

    fun getMarqueeHelper(): AutoScroller<String>? {
        return marqueeHelper
    }

    private fun setupMarquee() {
        // The helper is created once and reused. Each call resets the 3000 ms interval and
        // replaces the adapter.
        if (marqueeHelper == null) {
            marqueeHelper = AutoScroller(getBinding()?.noticeFlipper)
        }
        marqueeHelper?.setInterval(3000L)
        marqueeHelper?.setAdapter(object : AutoScroller.BaseNoticeAdapter<String>() {
            override fun getData(): List<String>? {
                // Reads the view model's current notice list each time it is asked, so newer
                // notice lists are picked up without a copy.
                return getViewModel().noticeList()?.value
            }

            override fun actionViewAndData(view: View, data: List<String>, i: Int) {
                // requireViewById throws if the item layout has no tvNotice view.
                val textView: TextView = view.requireViewById(UserRes.ViewIds.tvNotice)
                textView.text = AppCommonUtils.formatText(getContext(), data[i], false)
            }

            override fun getLayoutId(): Int {
                return UserRes.LayoutIds.itemOldFriendNotice
            }
        }
        )
    }

    private fun showSearchDialog(bean: OldFriendGetTaskBean) {
        val dialog = OldFriendSearchUserDialog()
        dialog.setTaskBean(bean)
        // The dialog is tagged with its class simple name in the support fragment manager.
        dialog.show(
            getSupportFragmentManager(),
            OldFriendSearchUserDialog::class.simpleName
        )
        dialog.setOnDismissListener(object : OldFriendSearchUserDialog.OnDismissListener {
            override fun onDismiss() {
            }
        })
    }

    private fun setupTabs() {
        // The category list must hold at most two entries, because tab i uses tabIcons[i] and
        // tabIcons has two rows. Each tab is 23 dp in size.
        val items = getViewModel().categoryList().getValue()!!
        for (i in items.indices) {
            val label = getViewModel().categoryList().value!![i]
            getBinding()?.tabGroup?.addTabImageView(
                tabIcons[i],
                i,
                DensityUtil.dp2px(23f)
            )
        }

        // The adapter is built from the first category list and reused on later calls.
        if (pagerAdapter == null) {
            pagerAdapter = InnerFragmentAdapter(
                WrapFragmentManager(getSupportFragmentManager()),
                getViewModel().categoryList().getValue()
            )
        }
        getBinding()?.viewPager?.setAdapter(pagerAdapter)
        // Keeps currentTab and the checked tab in step with swipes.
        getBinding()?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setCurrentTab(position)
                getBinding()?.tabGroup?.setCheckedIndex(position)
            }
        })
        getBinding()?.tabGroup?.setItemClickCallback { index, view ->
            onTabItemClick(
                this,
                index,
                view
            )
        }
        // The view model picks the starting tab. For example, a default of 1 checks the second tab
        // and moves the pager from 0 to 1, which fires onPageSelected and stores 1 again.
        currentTab = getViewModel().defaultTabIndex()
        getBinding()?.tabGroup?.setCheckedIndex(currentTab)
        getBinding()?.viewPager?.setCurrentItem(currentTab)
    }
}
