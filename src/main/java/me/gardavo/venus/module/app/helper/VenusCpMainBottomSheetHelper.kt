/*
 * Builds the content of a bottom sheet: a tab strip, a view pager of room pages, a horizontal
 * quick-enter list and several shortcut entries, all placed into the container inherited from
 * BottomSheetBase. initHelper runs the setup and requests the first-level tag list from the
 * server. On success the list is stored in the shared tags field, a local follow tag is put first
 * and a find-god tag may be inserted, and then tabs and pager are built from that same list, which
 * the inner adapter reads by position. Sheet state changes update the hint text and publish the
 * state on a LiveDataBus channel. onDestroy removes the forever observer and the delayed tab task.
 */
package me.gardavo.venus.module.app.helper

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.therouter.TheRouter
import me.gardavo.one.R
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.chat.RoomTagSec
import me.gardavo.venus.base.model.lover.CppVoiceItem
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.FixedViewPager
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.app.AppEventBus
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.app.ui.fragment.room.VenusMainPlaymateFragment
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetBase
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.room.RoomEnterParams
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.lover.adapter.VenusCpQuickEnterRoomAdapter
import me.gardavo.venus.module.room.helper.RoomCallHelper
import me.gardavo.venus.module.room.ui.fragment.ChatRoomListFragment
import me.gardavo.venus.module.room.ui.fragment.CpRoomFollowFragment
import me.gardavo.venus.module.room.ui.fragment.WeBottomChatRoomTagDialog
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import ShushuEvent.ShuShuEvent

/**
 * The owning fragment is needed because pager pages are created on its child fragment manager; the
 * click listener serves the four shortcut views registered in initHelper.
 */
class VenusCpMainBottomSheetHelper(viewGroup: ViewGroup, var ownerFragment: BaseFragment) :
    BottomSheetBase(viewGroup), View.OnClickListener {
    var hostContainer: ViewGroup = viewGroup
    var tabLayoutHelper: TabLayoutHelper? = null
    var viewPager: FixedViewPager? = null
    var recyclerView: RecyclerView? = null
    var quickEnterAdapter: VenusCpQuickEnterRoomAdapter? = null
    var roomIntoHelper: RoomIntoHelper? = null
    var tabLayout: View? = null
    var speedMatchView: TextView? = null
    var quickMatchGameLayout: View? = null
    var gameLayout: View? = null
    var singLayout: View? = null
    var appBarLayout: AppBarLayout? = null
    var cpRoomAdapter: CpRoomAdapter? = null
    /**
     * Last AppBarLayout offset acted on; offsets that differ from it by less than 5 are ignored.
     */
    var lastOffset = 0
    /**
     * Set only through updateCppVoiceItem; while it is null, taps on singLayout do nothing.
     */
    var cppVoiceItem: CppVoiceItem? = null
    /**
     * Index i is both tab i and pager page i, so any insertion must be followed by rebuilding the
     * titles and the adapter, as setupTabsAndPager and refreshPlaymateTag do.
     */
    var tags: MutableList<RoomTag> = ArrayList()

    /**
     * Positive ids come with server tags; the two negative ids mark tags created locally, which
     * getItem maps to dedicated fragments instead of a ChatRoomListFragment.
     */
    companion object {
        const val TAG_RECOMMEND = 1
        const val TAG_KAIHEI = 2
        const val TAG_CHUCP = 3
        const val TAG_CHAT = 4
        const val TAG_PLAY_GAME = 5
        const val TAG_SONG = 6
        private const val TAG_FIND_GOD = -11
        private const val TAG_ATTENTION = -12
    }

    /**
     * Written by sourceObserver and consumed, meaning posted and then cleared, when the find-god
     * tab is selected, so each value is posted at most once.
     */
    var pendingSource: String? = null
    /**
     * A non-null value that is not a String makes this cast throw ClassCastException.
     */
    private val sourceObserver = Observer<Any?> { source -> pendingSource = source as String? }
    var roomCallHelper: RoomCallHelper? = null
    /**
     * Order matters: views are looked up before setupTabLayout and setupQuickEnter use them, and
     * the tag request comes after setupTabLayout so the tab helper exists when the response
     * arrives.
     */
    override fun initHelper() {
        iconView.visibility = View.GONE
        sheetView.setBackgroundResource(R.drawable.corner26_220b3f_151127)
        setContentTopMargin(0)

        overlayAlphaEnabled = false
        // Inflated with a null root, so the layout is attached only afterwards through
        // contentContainer.addView.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_venus_ccp_bottom, null)
        tabLayout = inflate.findViewById(R.id.tabLayout)
        appBarLayout = inflate.findViewById(R.id.appBarLayout)
        viewPager = inflate.findViewById(R.id.viewPager)
        viewPager?.setInterceptParent(true)
        quickMatchGameLayout = inflate.findViewById(R.id.quickMatchGameLayout)
        gameLayout = inflate.findViewById(R.id.gameLayout)
        singLayout = inflate.findViewById(R.id.singLayout)
        recyclerView = inflate.findViewById(R.id.quickEnterRecyclerView)
        speedMatchView = inflate.findViewById(R.id.speedMatchView)

        contentContainer.addView(inflate)

        quickMatchGameLayout?.setOnClickListener(this)
        gameLayout?.setOnClickListener(this)
        singLayout?.setOnClickListener(this)
        speedMatchView?.setOnClickListener(this)
        updateSpeedHint()
        setupTabLayout()
        loadFirstTags()
        setupQuickEnter()
        // observeForever is not tied to a lifecycle, so this registration lasts until onDestroy
        // removes it.
        LiveDataBus.BusHolder.bus()
            .with("voiceMatchToPlaymateSource")
            .observeForever(sourceObserver)

        // Acts only while the current page is the playmate fragment. Example: with lastOffset
        // -128, an offset of -131 differs by 3 and is skipped; -140 differs by 12, is stored, and
        // because -140 < -130 an expanded fragment stops scrolling and reloads.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (cpRoomAdapter?.getCurrentFragment() !is VenusMainPlaymateFragment) {
                return@OnOffsetChangedListener
            }
            if (Math.abs(offset - lastOffset) < 5) return@OnOffsetChangedListener
            lastOffset = offset
            val fragment = (cpRoomAdapter?.getCurrentFragment() as VenusMainPlaymateFragment)
            if (fragment.isExpanded) {
                if (offset < -130) {
                    fragment.setScrollEnabled(false)
                    fragment.reloadData()
                }
            }
        })
    }


    override fun handleAction(id: Int, event: String?) {
    }

    override fun onStart() {
    }

    /**
     * Styles the tabs; the click listener set here is replaced with an identical one whenever the
     * pager adapter is rebuilt.
     */
    private fun setupTabLayout() {
        tabLayoutHelper = TabLayoutHelper(tabLayout)
        tabLayoutHelper?.setSelectedColor(
            ContextCompat.getColor(
                context,
                R.color.c_ffffff
            )
        )
        tabLayoutHelper?.setUnselectedColor(
            ContextCompat.getColor(
                context,
                R.color.c_9894b0
            )
        )
        tabLayoutHelper?.setTextSize(14)
        tabLayoutHelper?.setIndicatorEnabled(false)
        tabLayoutHelper?.setIndicatorWidth(28)
        tabLayoutHelper?.setBackgroundRes(R.drawable.corner_2b2a42)
        tabLayoutHelper?.setOnTabClickListener { position, text ->
            viewPager?.setCurrentItem(
                position
            )
        }
    }

    private fun showRoomCall(roomId: Int) {
        me.gardavo.venus.lib.shushu.EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
        if (roomCallHelper == null) {
            roomCallHelper = RoomCallHelper(getActivity())
        }
        roomCallHelper?.show(roomId)
    }

    /**
     * Called from onPageSelected. Server tag ids 1 to 6 each send their own tracking event, the
     * follow tag and unknown ids send nothing, and the find-god tag posts a ShuShuEvent.
     */
    private fun handleTagSelected(tag: RoomTag) {
        when (tag.tagId) {
            TAG_RECOMMEND -> Analytics.get().track("tag_recomm_click")
            TAG_KAIHEI -> Analytics.get().track("tag_kaihei_click")
            TAG_CHUCP -> Analytics.get().track("tag_chucp_click")
            TAG_CHAT -> Analytics.get().track("tag_chat_click")
            TAG_PLAY_GAME -> Analytics.get().track("tag_play_game_click")
            TAG_SONG -> Analytics.get().track("tag_song_click")
            -11 -> {
                if (!TextUtils.isEmpty(pendingSource)) {
                    EventBus.post(
                        ShuShuEvent("推荐流", pendingSource)
                    )
                    pendingSource = null
                } else {
                    EventBus.post(
                        ShuShuEvent("推荐流", "处CP")
                    )
                }
            }
        }
    }

    /**
     * Sets up the horizontal quick-enter list. A click reads the RoomTag stored on the item view
     * and ignores views without one; RoomIntoHelper is created on the first click and reused
     * afterwards.
     */
    private fun setupQuickEnter() {
        quickEnterAdapter = VenusCpQuickEnterRoomAdapter(context)
        quickEnterAdapter?.setOnItemClickListener(
            BaseRecyclerAdapter.OnItemClickListener { view, viewType ->
                val roomTag = view.tag as RoomTag? ?: return@OnItemClickListener
                if (roomIntoHelper == null) {
                    roomIntoHelper = RoomIntoHelper(getActivity(), 30)
                }
                // Reapplied on every click, because the helper instance is shared across clicks.
                roomIntoHelper?.setCloseAfterEnter(true)
                Analytics.get().track("call_tag_hot_click")
                val params = RoomEnterParams(roomIntoHelper)
                params.setEnterType(roomTag.enterType)
                params.setTagId(roomTag.tagId.toString())
                // No room object is passed; the params carry only the tag's enter type and its id
                // as a string.
                roomIntoHelper?.enterRoomWithRetryAlt(null, 0, params)
            }
        )

        // 创建 LinearLayoutCatchManager
        val layoutManager = LinearLayoutCatchManager(context)

        // 设置方向为水平
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // 将构造好的 layoutManager 设置给 recyclerView
        recyclerView?.setLayoutManager(layoutManager)

        // 添加分割线
        val flingDiff = WeDividerItemDecoration(
            context!!.resources,
            R.color.transparent,
            R.dimen.margin_big0_4,
            0
        )
        // The divider colour is transparent, so the decoration only adds spacing; context!! above
        // throws if the context is null.
        recyclerView?.addItemDecoration(flingDiff)
        recyclerView?.adapter = quickEnterAdapter
    }


    /**
     * Skipped when there is no activity. A failure leaves tags empty, so no tabs or pages are
     * built.
     */
    private fun loadFirstTags() {
        if (getActivity() == null) return
        val builder = RequestBuilder()
        builder.path("chat.room.call.tag.first.list")
            .setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        builder.addParam("v", "3.0")
        HttpClient.client().execute(
            builder,
            object : ResponseCallback<Any?>() {
                override fun onFail(obj: JSONObject?, i: Int, s: String?) {
                }

                override fun onSuccess(obj: JSONObject?, data: Any?) {
                    // The server list replaces tags instead of extending it; a missing or null
                    // data field gives an empty list.
                    tags =
                        (JSON.parseArray(
                            obj?.getString("data"),
                            RoomTag::class.java
                        ) ?: ArrayList<RoomTag>()) as ArrayList<RoomTag>
                    // The follow tag is always prepended, so tags has at least one entry
                    // afterwards. Example: server ids [1,2,3] become [-12,1,2,3], and
                    // [-12,1,-11,2,3] when the playmate flag is on.
                    val roomTag = RoomTag()
                    roomTag.tagName = "关注"
                    roomTag.tagId = TAG_ATTENTION
                    tags.add(0, roomTag)
                    // The optional tag is inserted before the tabs are built, so its title and
                    // page are included from the start.
                    checkPlaymateTag()
                    setupTabsAndPager()
                }
            }.useLoading(false).useDependContext(true, getActivity())
        )
    }

    /**
     * Only the collapsed and expanded states change the hint; intermediate states such as dragging
     * keep the previous icon and text.
     */
    private fun updateSpeedHint() {
        if (getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            speedMatchView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_slideup_pointer,
                0,
                0,
                0
            )
            speedMatchView?.setText(getActivity().getString(R.string.slide_up_to_see_more))
        } else if (getState() == BottomSheetBehavior.STATE_EXPANDED) {
            speedMatchView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_glide_pointer,
                0,
                0,
                0
            )
            speedMatchView?.setText(getActivity().getString(R.string.speed_back_cp_match))
        }
    }


    private fun checkPlaymateTag() {
        // A null config value counts as 0, so the tag is added only when the flag is exactly 1.
        if ((AppEventBus.getConfig().getShowPlaymate() ?: 0) == 1) {
            addPlaymateTag()
        }
    }

    /**
     * Reached through refreshHotTags. The response is converted to List<RoomTag> via the
     * TypeReference; a failure leaves the quick-enter list unchanged.
     */
    private fun loadHotTags() {
        if (getActivity() == null) return
        val builder = RequestBuilder()
        builder.path("chat.room.call.info.hot.list")
            .setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        builder.addParam("v", "3.4")
        HttpClient.client().execute(
            builder,
            (object : ResponseCallback<Any?>() {
                override fun onFail(obj: JSONObject?, i: Int, s: String?) {
                }

                override fun onSuccess(obj: JSONObject?, data: Any?) {
                    onHotTags(obj, data as List<RoomTag>?)
                }

                fun onHotTags(obj: JSONObject?, list: List<RoomTag>?) {
                    updateTagList(list)
                }
            }).useLoading(false).useDependContext(true, getActivity())
                .setConvertReference(object : TypeReference<List<RoomTag>>() {})
        )
    }

    /**
     * A null or empty list hides the quick-enter row; otherwise the row is shown and its data is
     * replaced.
     */
    private fun updateTagList(list: List<RoomTag>?) {
        if (list == null || list.isEmpty()) {
            recyclerView?.visibility = View.GONE
            return
        }
        recyclerView?.visibility = View.VISIBLE
        quickEnterAdapter?.setData(list)
    }

    /**
     * The follow tag is already at index 0, so the find-god tag lands third whenever there are at
     * least two tags. Example: [-12,1,2] becomes [-12,1,-11,2], [-12,1] becomes [-12,1,-11], and
     * [-12] becomes [-12,-11].
     */
    private fun addPlaymateTag() {
        val findGodTag = RoomTag().apply {
            tagName = getActivity().getString(R.string.find_god)
            tagId = TAG_FIND_GOD
        }

        // 将标签插入到索引为 2 的位置（即第3个标签的位置）
        if (tags.size > 2) {
            tags.add(2, findGodTag)
        } else {
            // 如果数组长度小于等于2，则直接添加到末尾
            tags.add(findGodTag)
        }
    }

    /**
     * Returns without building anything if tags is empty. Otherwise it builds the tab titles from
     * tags in order and creates a new adapter on the owner's child fragment manager.
     */
    private fun setupTabsAndPager() {
        if (tags.isEmpty()) return

        tabLayoutHelper?.clearTabs()

        val tabNames = Array(tags.size) { tags[it].tagName }
        tabLayoutHelper?.setTitles(tabNames, -2)

        val adapter = CpRoomAdapter(ownerFragment.getChildFragmentManager())
        cpRoomAdapter = adapter
        viewPager?.setAdapter(adapter)

        // Page changes drive both the analytics for the tag and the tab highlight, so swiping and
        // tab clicks stay in step.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                handleTagSelected(tags.get(position))
                tabLayoutHelper?.selectTab(position)
            }
        })

        tabLayoutHelper?.setOnTabClickListener { position, text ->
            viewPager?.setCurrentItem(
                position
            )
        }
        // 稍后默认选中第二个标签（只有一个标签时选中第一个）
        viewPager?.postDelayed(updateTabsTask, 100)
    }

    /**
     * Example: for [-12,1,2], index 1 is selected, which is the server's first tag right after the
     * follow tag; a single-tag list selects 0.
     */
    private val updateTabsTask = Runnable {
        val index = if (tags.size <= 1) 0 else 1
        tabLayoutHelper?.selectTab(index)
    }

    /**
     * Both settled states publish newState on the same channel. On collapse the app bar offset is
     * reset to 0 and the bar is expanded, so the header shows from the top on the next open; the
     * cast throws if the bar's behavior is not an AppBarLayout.Behavior.
     */
    override fun updateIconForState(newState: Int) {
        super.updateIconForState(newState)

        val behavior: CoordinatorLayout.Behavior<AppBarLayout>? = appBarLayout?.behavior
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            Analytics.get().track("call_list_open")
            LiveDataBus.BusHolder.bus().with("cpMainBottomSheetStateExpanded").setValue(newState)
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            Analytics.get().track("call_list_close")
            LiveDataBus.BusHolder.bus().with("cpMainBottomSheetStateExpanded").setValue(newState)
            (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
            appBarLayout?.setExpanded(true, true)
        }
        updateSpeedHint()
    }

    /**
     * The base title and action text are hidden on every progress update, so they stay hidden
     * while the sheet is dragged.
     */
    override fun updateTextViews(progress: Float) {
        titleText.visibility = View.GONE
        actionText.visibility = View.GONE
    }


    /**
     * Reads the outer tags list live, so the count and the pages follow the list; a new instance
     * is created whenever the list changes shape.
     */
    inner class CpRoomAdapter(fm: FragmentManager?) :
        WrapFragmentStatePagerAdapter(fm) {


        override fun getCount(): Int {
            return tags.size
        }


        /**
         * Only tags from the server get a bundle with id, name and child infos; the two local tags
         * map to fixed fragment types that take no arguments.
         */
        override fun getItem(i: Int): Fragment {
            val tagId = tags[i].tagId
            val tagName = tags[i].tagName
            val childInfos: ArrayList<RoomTagSec> = tags[i].childInfos
            val bundle = Bundle()
            return when (tagId) {
                TAG_ATTENTION -> CpRoomFollowFragment()
                TAG_FIND_GOD -> VenusMainPlaymateFragment()
                else -> {
                    val roomListFragment = ChatRoomListFragment()
                    bundle.putInt("tagId", tagId) // 附加Int值
                    bundle.putString("tagName", tagName) // 附加String值
                    bundle.putSerializable("tagChilds", childInfos) // 附加Serializable对象
                    roomListFragment.arguments = bundle // 设置Fragment参数
                    roomListFragment
                }
            }
        }
    }

    /**
     * Each branch is guarded by DensityUtil.isFastClick. In the quickMatchGameLayout branch the
     * tracking call comes before that guard, so repeated taps are still counted.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.speedMatchView -> {
                if (!DensityUtil.isFastClick(view)) return
                // Toggles between the two settled states; a tap while the sheet is dragging or
                // settling does nothing.
                if (getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    showSheet(BottomSheetBehavior.STATE_EXPANDED)
                } else if (getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    showSheet(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }

            R.id.quickMatchGameLayout -> {
                Analytics.get().track("play_game_click")
                if (!DensityUtil.isFastClick(view)) return
                // The event is posted before the dialog is created, and it is posted even when
                // there is no activity to show the dialog.
                me.gardavo.venus.lib.shushu.EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
                var dialog: WeBottomChatRoomTagDialog? = null
                if (getActivity() != null) {
                    dialog = WeBottomChatRoomTagDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    dialog.setArguments(bundle)
                }
                val activity: FragmentActivity? = getActivity()
                if (activity != null) {
                    val supportFragmentManager: FragmentManager? = activity.getSupportFragmentManager()
                    if (supportFragmentManager != null && dialog != null) {
                        dialog.show(supportFragmentManager, WeBottomChatRoomTagDialog::class.simpleName)
                    }
                }
            }

            R.id.gameLayout -> {
                if (!DensityUtil.isFastClick(view)) return
                TheRouter.build("/bbs/darkGameWall")
                    .withString(
                        "source",
                        "处cp找搭子"
                    )
                    .navigation()
            }

            R.id.singLayout -> {
                if (!DensityUtil.isFastClick(view)) return
                // Without a CppVoiceItem from updateCppVoiceItem there is no subject id, so the
                // tap is ignored.
                val item = cppVoiceItem ?: return
                val bbsCircleId: Int =
                    item.cpPicSubjectId
                TheRouter.build("/bbs/subject")
                    .withInt("id", bbsCircleId)
                    .withInt("sourceShuShu", 14)
                    .navigation()
            }
        }
    }

    /**
     * Expands the sheet and selects the first tag with id TAG_KAIHEI; before the tags have loaded,
     * nothing happens and the sheet stays as it is.
     */
    fun selectKaiheiTab() {
        for (i in tags.indices) {
            if (tags.get(i).tagId == TAG_KAIHEI) {
                showSheet(BottomSheetBehavior.STATE_EXPANDED)
                tabLayoutHelper?.selectTab(i)
                break
            }
        }
    }

    /**
     * If the find-god tab is already current, selecting it again would not pass through
     * handleTagSelected, so a pending source is posted here and cleared. Otherwise the tab is
     * selected and the source stays pending.
     */
    fun selectFindGodTab() {
        for (i in tags.indices) {
            if (tags.get(i).tagId == TAG_FIND_GOD) {
                showSheet(BottomSheetBehavior.STATE_EXPANDED)
                if (!TextUtils.isEmpty(pendingSource) && tabLayoutHelper?.currentIndex == i) {
                    EventBus.post(
                        ShuShuEvent("推荐流", pendingSource)
                    )
                    pendingSource = null
                    return
                }
                tabLayoutHelper?.selectTab(i)
                break
            }
        }
    }

    /**
     * Adds the find-god tag only when type is the Int 1 and the tag is missing; any other non-null
     * type fails the Int cast. Because positions after index 2 shift, the titles, adapter and tab
     * listener are all rebuilt.
     */
    fun refreshPlaymateTag(type: Any?) {
        var exists = false
        for (tag in tags) {
            if (tag.tagId == TAG_FIND_GOD) {
                exists = true
                break
            }
        }
        if (type != null && (type as Int) == 1 && !exists) {
            addPlaymateTag()
            cpRoomAdapter?.notifyDataSetChanged()
            // Before the first tag load there is no adapter, so only tags changes here, and
            // loadFirstTags later replaces that list anyway.
            if (cpRoomAdapter != null) {
                tabLayoutHelper?.clearTabs()
                tabLayoutHelper?.setTitles(Array(tags.size) { tags[it].tagName }, -2)
                val adapter = CpRoomAdapter(ownerFragment.getChildFragmentManager())
                cpRoomAdapter = adapter
                viewPager?.setAdapter(adapter)
                tabLayoutHelper?.setOnTabClickListener { position, text ->
                    viewPager?.setCurrentItem(
                        position
                    )
                }
                tabLayoutHelper?.selectTab(viewPager?.currentItem ?: 0)
            }
        }
    }

    /**
     * Stores the item that the singLayout click reads its subject id from.
     */
    fun updateCppVoiceItem(info: CppVoiceItem) {
        cppVoiceItem = info
    }

    /**
     * Refreshes the fragment currently shown by the pager; the cast throws if that fragment is not
     * a BaseFragment.
     */
    fun refreshCurrent() {
        val current = cpRoomAdapter?.getCurrentFragment() as BaseFragment?
        current?.refreshData()
    }

    fun refreshHotTags() {
        loadHotTags()
    }

    /**
     * Removing the forever observer is required, because the bus would otherwise keep it
     * registered and keep this helper reachable after teardown.
     */
    override fun onDestroy() {
        viewPager?.removeCallbacks(updateTabsTask)
        LiveDataBus.BusHolder.bus()
            .with("voiceMatchToPlaymateSource")
            .removeObserver(sourceObserver)
    }
}
