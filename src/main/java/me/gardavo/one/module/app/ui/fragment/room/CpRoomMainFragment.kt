/*
 * Drives a room home screen: a header with a rotating gift banner, a tab strip kept in step with a
 * pager of room-list pages, and a floating button that enters a random room from a list of ids.
 * CpRoomMainVM LiveData feeds observers that rebuild the tabs and pager, bind the header and show
 * or hide the button and the host's entry. Two timers run beside them: a handler that reloads the
 * room ids every 5 s, and a banner rotation posted on rootView every 10 s. Both stop in
 * onFragmentPause and restart in onFragmentResume, which relies on setupViews having created the
 * handler and runnables. EventBus events either reload the tags or send a room message through a
 * RoomIntoHelper shared with the header's click listener.
 */
package me.gardavo.one.module.app.ui.fragment.room

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentCpRoomMainBinding
import me.gardavo.one.module.app.helper.CpRoomHeaderHolder
import me.gardavo.one.module.app.ui.Main
import me.gardavo.one.module.app.vm.CpRoomMainVM
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomMainATag
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.chat.event.RoomGameEnter
import me.gardavo.venus.base.model.chat.event.RoomTagsRefreshEvent
import me.gardavo.venus.base.model.user.UserChargeEntry
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.InputLayoutHelper
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.shushu.ShushuReporter
import me.gardavo.venus.module.app.helper.ActEnterHelper
import me.gardavo.venus.module.app.helper.FloatEnterHelper
import me.gardavo.venus.module.app.ui.fragment.room.RoomSingerListFragment
import me.gardavo.venus.module.chat.ui.multiplayer.fragment.MultiplayerCommonNewFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.room.RoomEnterParams
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.common.helper.room.RoomMessageRequest
import me.gardavo.venus.module.room.helper.GiftAnnouncementBanner
import me.gardavo.venus.module.room.helper.RoomCallHelper
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ShushuEvent.ShuShuEvent
import ui.listener.ClickListener

/**
 * CP房模块 - 主界面
 */
class CpRoomMainFragment : BaseMVVMDefineFragment<CpRoomMainVM, FragmentCpRoomMainBinding>(),
    ViewPager.OnPageChangeListener {

    /**
     * Created on the first roomMainTag emission and reused, so later emissions only rebind data.
     */
    var tagHelper: CpRoomHeaderHolder? = null
    /**
     * Stays null until the header layout has a child view; while null, periodicTask stops looping.
     */
    var bubbleHelper: GiftAnnouncementBanner? = null
    var tabHelper: TabLayoutHelper? = null
    var floatEnterHelper: FloatEnterHelper? = null
    var pagerAdapter: MyViewPagerAdapter? = null

    /**
     * Created on the first header click at position 21 and reused after that.
     */
    var hostHelper: RoomCallHelper? = null
    /**
     * Shared by sendRoomMessage and the header click listener, and created by whichever of them
     * runs first.
     */
    var roomIntoHelper: RoomIntoHelper? = null
    /**
     * Polls the room-id list every 5 s on handler; built in initRunnables.
     */
    var delayedTask: Runnable? = null
    var handler: Handler? = null
    /**
     * Wall-clock millis of the last pause, or 0 before any pause; onFragmentResume uses it to
     * shorten the banner delay.
     */
    var lastPauseTime: Long = 0
    /**
     * Rotates the gift banner every 10 s; posted on rootView, not on handler.
     */
    var periodicTask: Runnable? = null

    override fun getLayoutId(): Int = R.layout.fragment_cp_room_main

    override fun setupViews() {
        // The no-argument Handler binds to the looper of the calling thread, and delayedTask runs
        // on that looper.
        this.handler = Handler()

        this.observeViewModel()
        this.initTabs()
        this.initRunnables()
        this.initRoomButton()
        floatEnterHelper = FloatEnterHelper(this)
        floatEnterHelper?.attach(this)
    }

    fun observeViewModel() {
        vm.idList.observe(this) { t ->
            val act = hostActivity
            // Any host other than Main gives a null helper, so only the floating icon is toggled.
            val actEnterHelper: ActEnterHelper? = if (act is Main) act.actEnterHelper else null

            val chargeEntry: UserChargeEntry? = actEnterHelper?.getChargeEntry()
            // While rebackState is 1, the icon and the host entry stay hidden even if room ids
            // exist.
            val recallChargeing = chargeEntry != null && chargeEntry.rebackState == 1
            if (recallChargeing) {
                binding?.hotRoomFloatIconView?.visibility = View.GONE
                actEnterHelper?.hideEntry()
            } else {
                if (t?.isNotEmpty() == true) {
                    binding?.hotRoomFloatIconView?.visibility = View.VISIBLE
                    actEnterHelper?.showEntry()
                } else {
                    binding?.hotRoomFloatIconView?.visibility = View.GONE
                    actEnterHelper?.hideEntry()
                }
            }
        }
        vm.roomMainTag.observe(this) { t ->
            if (t != null) {
                showTagView(t)
                // Each emission posts another run; periodicTask clears its own pending callbacks
                // before reposting, so after its first run only one rotation stays queued.
                rootView.postDelayed(periodicTask, 1000)
            }
        }
        vm.roomTags.observe(this) { t ->
            if (t != null) {
                updateTags(t)
                // Every new tag list moves the selection back to the first tab.
                tabHelper?.selectTab(0)
            }
        }
        vm.gameCategories.observe(this) { t ->
            if (t?.isNotEmpty() == true) {
                // The id 10003 and the list go through unchanged; empty or null lists show
                // nothing.
                hostActivity.showBottomPop(10003, t)
            }
        }

        LiveDataBus.getInstance().with<Int>("showHotRoomFloatEnter")
            .observe(this) { t ->
                // 1 隐藏浮窗，2 恢复显示
                if (t == null || t != 0) {
                    if (floatEnterHelper != null) {
                        if (t != null && t == 1 && floatEnterHelper!!.isShowing) {
                            floatEnterHelper?.hide()
                            return@observe
                        }
                        if (t != null && t == 2 && !floatEnterHelper!!.isShowing) {
                            floatEnterHelper?.show()
                            return@observe
                        }
                    }
                }
            }
    }

    private fun initTabs() {
        tabHelper = TabLayoutHelper(containerLayout.findViewById(R.id.tabLayout))
        tabHelper?.setSelectedColor(
            ContextCompat.getColor(hostActivity, R.color.c_ffffff))
        tabHelper?.setNormalColor(
            ContextCompat.getColor(hostActivity, R.color.c_ffffff_tr60))
        tabHelper?.setTextSize(14)
        tabHelper?.setIndicatorEnabled(false)
        tabHelper?.setIndicatorHeight(28f)
        tabHelper?.setIndicatorDrawable(R.drawable.corner_2d2d60)
        // Moving the pager makes onPageSelected select the tab, which keeps both in step. The
        // index check avoids a redundant page change.
        tabHelper?.setOnTabClickListener{ index, view ->
            if (binding?.viewPager?.currentItem != index) {
                binding?.viewPager?.currentItem = index
            }
        }

        // Only a config value of exactly 2 greys the header.
        if (ConfigTable.config.showGrayBg == 2) {
            InputLayoutHelper.applyGrayBg(binding?.headLayout)
        }
    }

    private fun initRunnables() {
        delayedTask = Runnable {
            if (!this@CpRoomMainFragment.isDetached) {
                // Clears every pending callback on this handler first, so the repost below leaves
                // a single polling loop.
                handler?.removeCallbacksAndMessages(null)
                // Polling continues when no master config is cached or redpacketOpen is positive;
                // otherwise the loop ends until the next resume.
                if (MineMasterConfigCache.getMasterConfig() == null
                    || MineMasterConfigCache.getMasterConfig().redpacketOpen > 0) {
                    vm.loadRedPackageRoomIds()
                    delayedTask?.let { task ->
                        handler?.postDelayed(task, 5000)
                    }
                }
            }
        }

        periodicTask = Runnable {
            // If the banner is missing, the loop ends without reposting and restarts only on
            // resume or a new roomMainTag.
            if (rootView != null && bubbleHelper != null) {
                rootView?.removeCallbacks(periodicTask)
                bubbleHelper?.showNext()
                rootView?.postDelayed(periodicTask, 10000)
            }
        }
    }

    private fun initRoomButton() {
        // Loads the ids once at setup; the repeating 5 s poll starts only from onFragmentResume.
        vm.loadRedPackageRoomIds()
        ImageLoader.load(binding?.hotRoomFloatIconView, R.drawable.white_list_redp_out, 0)
        binding?.hotRoomFloatIconView?.setOnClickListener { v ->
            if (vm.idList.value.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // A random value from 0 to 99 is reduced modulo the list size. For example, 57 with
            // three ids picks index 0.
            val next = (Math.random() * 100).toInt() % vm.idList.value!!.size
            val id = vm.idList.value!![next]
            if (id > 0) {
                RoomIntoHelper(hostActivity, 35, true)
                    .enterRoomById("" + id)
            } else {
                // Reached only when the chosen id is not positive, so the button becomes GONE.
                binding?.hotRoomFloatIconView?.visibility = if (id > 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun requestTags() {
        vm.loadCompositeInfo()
    }

    /**
     * Stops both timers and the banner, and stamps the pause time for the resume delay
     * calculation.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        handler?.let {
            delayedTask?.let { task ->
                it.removeCallbacks(task)
            }
        }
        // Also drops anything else queued on the handler, including a delayedTask repost.
        handler?.removeCallbacksAndMessages(null)
        if (rootView != null && periodicTask != null) {
            rootView?.removeCallbacks(periodicTask)
        }
        lastPauseTime = System.currentTimeMillis()

        if (bubbleHelper != null) {
            bubbleHelper?.stop()
        }
    }

    /**
     * Restarts polling after 5 s, reloads the tags unless the view model is already loading, and
     * resumes the banner with the time left in its interval.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        handler?.let {
            delayedTask?.let { task ->
                it.removeCallbacks(task)
                it.postDelayed(task, 5000)
            }
        }
        if (!vm.isLoading) {
            requestTags()
        }
        if (rootView != null && periodicTask != null) {
            val time = System.currentTimeMillis().minus(lastPauseTime)
            // The banner waits for whatever remains of the 10 s interval. A 4 s pause gives 6000
            // ms and a 15 s pause gives 0. On the first resume lastPauseTime is 0, so the delay is
            // 0.
            val delay = 10_000L.minus(time).coerceAtLeast(0).coerceAtMost(10_000)
            rootView?.postDelayed(periodicTask, delay)
        }
        bubbleHelper?.resume()

        // If today's server date, formatted, equals the stored "hotRoomFloatEnter" string, the
        // floating entry only resumes. Otherwise it is shown when FloatEnterHelper.canShow()
        // allows.
        if (TextUtils.equals(
            DateTimeUtil.formatWithFormat(
                DateTimeUtil.getDateFormat(),
                ConfigTable.config.getCurrentServerTimeStamp()), SpUtil.getString("hotRoomFloatEnter", ""))
        ) {
            floatEnterHelper?.resume()
        } else {
            if (FloatEnterHelper.canShow()) {
                floatEnterHelper?.show()
            }
        }
    }

    override fun initWhenAttach() {
        // Registered on attach and unregistered in onDestroy. Both subscribers run on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RoomTagsRefreshEvent?) {
        this.requestTags()
    }

    private fun updateTags(list: List<RoomTag>) {
        // Tabs are cleared first, so an empty list leaves no titles. The adapter still gets the
        // empty list and shows zero pages.
        tabHelper?.clear()
        if (list.isNotEmpty()) {
            var titles: Array<String> = Array(list.size) { i: Int -> "" }
            for (i in list.indices) {
                titles[i] = list.get(i).tagName
            }
            // The -2 passes through unchanged; the titles follow the list order.
            tabHelper?.setTitles(titles, -2)
        }

        // The adapter is built once. Later emissions swap in the new list and notify it, and
        // getItemPosition returning POSITION_NONE makes the pager rebuild every page.
        if (pagerAdapter == null) {
            // Pages are child fragments of this fragment, so their lifecycle follows this screen.
            pagerAdapter = MyViewPagerAdapter(WrapFragmentManager(this.childFragmentManager), list)
            binding?.viewPager?.setAdapter(this.pagerAdapter)
        } else {
            pagerAdapter?.tagList = list
            pagerAdapter?.notifyDataSetChanged()
        }

        // Removing before adding keeps repeated calls from registering this listener more than
        // once.
        binding?.viewPager?.removeOnPageChangeListener(this)
        binding?.viewPager?.addOnPageChangeListener(this)
    }

    /**
     * Binds each header emission and creates the banner once, from the header's first child view.
     */
    private fun showTagView(tag: RoomMainATag) {
        if (tagHelper == null) {
            tagHelper = CpRoomHeaderHolder(binding?.headLayout, clickListener)
            tagHelper?.attach(this)
        }
        tagHelper?.bindRoomData(tag)

        if (binding?.headLayout != null) {
            if ((binding?.headLayout?.childCount ?: 0) > 0 && bubbleHelper == null) {
                // Created at most once. If the header has no children yet, a later emission can
                // still create it.
                bubbleHelper = GiftAnnouncementBanner(hostActivity, binding?.headLayout?.getChildAt(0))
            }
        }
    }

    /**
     * Wraps the type and content in a RoomMessageRequest and enters through the shared helper with
     * a null target and 0, the same call shape the header click uses.
     */
    fun sendRoomMessage(msgType: Int, `object`: String?) {
        if (roomIntoHelper == null) {
            roomIntoHelper = RoomIntoHelper(hostActivity, 5, true)
        }
        val request: RoomMessageRequest = RoomMessageRequest(roomIntoHelper)
        request.setMsgType(msgType)
        request.setContent(`object`)
        roomIntoHelper?.enterRoom(null, 0, request)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    override fun onPageSelected(position: Int) {
        tabHelper?.selectTab(position)

        // Reads the tag at the selected position from the view model's current list and reports
        // only for tags whose isPlaymate is 1.
        val roomTags = vm.roomTags.value?.get(position)
        if (roomTags?.isPlaymate == 1) {
            ShushuReporter.report(ShuShuEvent("推荐流","首页"))
        }
    }

    /**
     * 点击item的监听事件
     */
    private val clickListener: ClickListener = object : ClickListener {
        override fun onClick(position: Int) {
            // Position 21 sets call mode 1 on the call helper instead of entering a room; every
            // other position is passed as the source code.
            if (position == 21) {
                if (hostHelper == null) {
                    hostHelper = RoomCallHelper(hostActivity)
                }
                hostHelper?.setCallMode(1)
                return
            }

            val helper = roomIntoHelper
                ?: RoomIntoHelper(hostActivity, 5, true).also {
                    roomIntoHelper = it
                }

            val intent = RoomEnterParams(helper)
            intent.setSourceCode(position)
            helper.enterRoom(null, 0, intent)
        }
    }

    /**
     * Resets the app bar offset to 0 to bring the collapsed header back, then forwards to the
     * current page if it is a MultiplayerCommonNewFragment.
     */
    override fun scrollToTop() {
        val appBarLayout = binding?.appBarLayout
        if (appBarLayout != null) {
            val lp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = lp.behavior
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
            }
        }

        val currentFragment = pagerAdapter?.currentFragment
        if (binding?.viewPager != null && currentFragment != null) {
            (currentFragment as? MultiplayerCommonNewFragment)?.scrollToTop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RoomGameEnter) {
        // Sends message type 2 with the game id as its text.
        sendRoomMessage(2, event.gameInfo.gameId.toString())
    }

    /**
     * tagList is replaced in place by updateTags; getCount and getItem read it on each call.
     */
    class MyViewPagerAdapter(fm: FragmentManager?, var tagList: List<RoomTag>) :
        WrapFragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val tag = tagList[position]
            // isPlaymate is checked before isSinger, so a tag with both flags set gets the
            // playmate page.
            val fragment = if (tag?.isPlaymate == 1) {
                MainPlaymateRoomListFragment()
            } else if (tag?.isSinger == 1) {
                RoomSingerListFragment()
            } else {
                val multiplayerCommonNewFragment = MultiplayerCommonNewFragment()
                if (!multiplayerCommonNewFragment.isStateSaved) {
                    val arg = Bundle()
                    // The general room page receives its whole tag under the "roomKind" key.
                    arg.putSerializable("roomKind", tag)
                    multiplayerCommonNewFragment.arguments = arg
                }
                multiplayerCommonNewFragment
            }
            return fragment
        }

        override fun getCount(): Int {
            return tagList.size
        }
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    fun onEmptyHook() {}
}
