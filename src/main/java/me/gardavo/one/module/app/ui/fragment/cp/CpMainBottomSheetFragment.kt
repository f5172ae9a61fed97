/*
 * Builds a bottom sheet fragment with a grid of quick-enter rooms and a tab strip whose pages are
 * room lists, one page per room tag fetched from the server. initViews binds the views, routes
 * clicks to onClick, and then starts two independent requests. The tag request fills roomTags, and
 * populateTabs then builds the tabs and the ViewPager from that list. The hot-room request fills
 * the quick-enter grid. Tabs and pager stay in step through a tab click listener that moves the
 * pager and a page change listener that selects the tab and logs an event.
 */
package me.gardavo.one.module.app.ui.fragment.cp

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.google.android.material.appbar.AppBarLayout
import com.therouter.TheRouter
import me.gardavo.one.R
import me.gardavo.one.databinding.LayoutCcpBottomBinding
import me.gardavo.one.module.app.vm.CpMainBottomSheetVM
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.FixedViewPager
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.room.LbsActionPopup
import me.gardavo.venus.module.common.helper.room.RoomEnterParams
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.lover.adapter.CpQuickEnterRoomAdapter
import me.gardavo.venus.module.room.helper.RoomCallHelper
import me.gardavo.venus.module.room.ui.fragment.ChatRoomListFragment
import me.gardavo.venus.module.room.ui.fragment.WeBottomChatRoomTagDialog
import org.greenrobot.eventbus.EventBus

/**
 * CCP房间列表
 */
class CpMainBottomSheetFragment : BaseMVVMDefineFragment<CpMainBottomSheetVM, LayoutCcpBottomBinding>(), View.OnClickListener {

    var quickEnterRoomView: TextView? = null
    var tabHelper: TabLayoutHelper? = null
    var appBarLayout: AppBarLayout? = null
    var onlineCpLayout: LinearLayout? = null
    var cardiacSignalStateView: TextView? = null
    var cardiacSignalLayout: LinearLayout? = null
    var speedupCardView: TextView? = null
    var voiceMatchLayout: LinearLayout? = null
    var viewPager: FixedViewPager? = null
    var tagRoomHelper: RoomCallHelper? = null

    var singLayout: LinearLayout? = null
    var gameLayout: LinearLayout? = null

    var surplusCntView: TextView? = null

    var roomIntoHelper: RoomIntoHelper? = null
    var voiceMatchHelper: LbsActionPopup? = null

    /**
     * Sent as the "state" extra when opening the heart setting route; while it is null, the route
     * receives 1 instead.
     */
    var cardiacState: Int? = null

    /**
     * 底部顶部标签
     */
    var tabLayout: View? = null

    /// 快捷房间
    var quickEnterRecyclerView: RecyclerView? = null
    var quickEnterAdapter: CpQuickEnterRoomAdapter? = null

    /**
     * Holds the tags from the latest tag response. Index i gives both the title of tab i and the
     * tagId for pager page i, so this list must stay aligned with fragments.
     */
    var roomTags: MutableList<RoomTag> = ArrayList()
    /**
     * Holds one ChatRoomListFragment per tag, appended in populateTabs in tag order; CpRoomAdapter
     * takes its page count and pages from this list.
     */
    var fragments: MutableList<BaseFragment> = ArrayList()

    /**
     * Maps a pager position to an analytics event for positions 0 to 5, for example position 2
     * logs "tag_chucp_click". Positions from 6 up log nothing. The event depends only on the
     * index, not on which tag sits there.
     */
    private fun trackTagClick(position: Int) {
        when (position) {
            0 -> {
                Analytics.getInstance().onEvent("tag_recomm_click")
            }
            1 -> {
                Analytics.getInstance().onEvent("tag_kaihei_click")
            }
            2 -> {
                Analytics.getInstance().onEvent("tag_chucp_click")
            }
            3 -> {
                Analytics.getInstance().onEvent("tag_chat_click")
            }
            4 -> {
                Analytics.getInstance().onEvent("tag_play_game_click")
            }
            5 -> {
                Analytics.getInstance().onEvent("tag_song_click")
            }
            else -> {}
        }
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    /**
     * Views are found first because the listeners, initTabHelper and the two requests below all
     * use these fields; the requests run last so their callbacks find views and helpers already
     * set.
     */
    override fun initViews() {
        tabLayout = rootView.findViewById(R.id.tabLayout)
        appBarLayout = rootView.findViewById(R.id.appBarLayout)
        viewPager = rootView.findViewById(R.id.viewPager)
        viewPager?.setInterceptParent(true)
        speedupCardView = rootView.findViewById(R.id.speedupCardView)
        surplusCntView = rootView.findViewById(R.id.surplusCntView)
        cardiacSignalStateView = rootView.findViewById(R.id.cardiacSignalStateView)
        voiceMatchLayout = rootView.findViewById(R.id.voiceMatchLayout)
        cardiacSignalLayout = rootView.findViewById(R.id.cardiacSignalLayout)
        onlineCpLayout = rootView.findViewById(R.id.onlineCpLayout)

        gameLayout = rootView.findViewById(R.id.gameLayout)
        singLayout = rootView.findViewById(R.id.singLayout)

        quickEnterRoomView = rootView.findViewById(R.id.quickEnterRoomView)
        quickEnterRecyclerView = rootView.findViewById(R.id.quickEnterRecyclerView)


        // Only these six views send clicks to onClick; quickEnterRoomView gets no listener.
        voiceMatchLayout?.setOnClickListener(this)
        cardiacSignalLayout?.setOnClickListener(this)
        onlineCpLayout?.setOnClickListener(this)
        gameLayout?.setOnClickListener(this)
        singLayout?.setOnClickListener(this)
        speedupCardView?.setOnClickListener(this)

        initTabHelper()

        loadRoomTags()

        initQuickEnter()
        loadHotRooms()
    }

    override fun initData() {}

    /**
     * 初始化快捷房间列表
     */
    private fun initQuickEnter() {
        // The adapter is created before the grid is configured and attached, so taps on hot-room
        // items go through the listener set here.
        quickEnterAdapter = CpQuickEnterRoomAdapter(mActivity)
        quickEnterAdapter?.setOnItemClickListener { view, _ ->
            val appRoom = view.tag as RoomTag? ?: return@setOnItemClickListener
            // RoomIntoHelper is created on the first tap and then reused for later taps.
            if (roomIntoHelper == null) roomIntoHelper = RoomIntoHelper(mActivity)
            Analytics.getInstance().onEvent("call_tag_hot_click")
            // The tapped tag's enterType becomes the room voucher and its tagId, turned into a
            // string, becomes the code.
            val params = RoomEnterParams(roomIntoHelper).apply {
                this.roomVoucher = appRoom.enterType
                this.code = appRoom.tagId.toString()
            }
            roomIntoHelper?.enterRoom(null, 0, params)
        }
        // Uses four columns; the divider draws in a transparent color, so it only adds
        // margin_big0_4 of spacing.
        quickEnterRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        val dividerItemDecoration = WeDividerGridItemDecoration(context,
            R.color.transparent, R.dimen.margin_big0_4)
        //设置分隔线
        quickEnterRecyclerView?.addItemDecoration(dividerItemDecoration)
        quickEnterRecyclerView?.adapter = quickEnterAdapter
    }

    fun loadHotRooms() {
        // Sends no request when the fragment is not attached to an activity.
        activity ?: return
        val request = RequestBuilder()
        request.setApi("chat.room.call.info.hot.list").setHost(AppConfig.ApiEndpoints.DEFAULT_HOST)
        request.addParam("v", "3.4")
        HttpClient
            .getInstance()
            .send(
                request,
                object : ResponseCallback<List<RoomTag>>() {
                    // The response arrives already converted to List<RoomTag> through the
                    // TypeReference passed below.
                    override fun onSuccess(objects: JSONObject?, list: List<RoomTag>?) {
                        showQuickEnterRooms(list)
                    }

                    // A failed request changes nothing on screen.
                    override fun onFail(objects: JSONObject?, statusCode: Int, string: String?) {}
                }.useLoading(false).useDependContext(true, this)
                    .setConvertReference(object : TypeReference<List<RoomTag>>() {}))
    }

    /**
     * 快捷房间标签
     */
    private fun showQuickEnterRooms(list: List<RoomTag>?) {
        // A null or empty list hides both the header and the grid, so no blank section remains;
        // otherwise both are shown and the adapter gets the list.
        if (list.isNullOrEmpty()) {
            quickEnterRoomView?.visibility = View.GONE
            quickEnterRecyclerView?.visibility = View.GONE
            return
        }
        quickEnterRoomView?.visibility = View.VISIBLE
        quickEnterRecyclerView?.visibility = View.VISIBLE
        quickEnterAdapter?.setData(list)
    }

    private fun initTabHelper() {
        // Styling is applied before any tab exists; populateTabs adds the tabs later and sets the
        // click listener again with the same effect.
        tabHelper = TabLayoutHelper(tabLayout)
        tabHelper!!.setSelectedTextColor(ContextCompat.getColor(mActivity, R.color.white))
        tabHelper!!.setNormalTextColor(ContextCompat.getColor(mActivity, R.color.c_9894b0))
        tabHelper!!.setTextSize(14)
        tabHelper!!.setTextBold(false)
        tabHelper!!.setTabPadding(28)
        tabHelper!!.setSelectedBackground(R.drawable.corner_2b2a42)
        tabHelper!!.setOnTabClickListener { position, view ->
            viewPager?.currentItem = position
        }
    }

    private fun loadRoomTags() {
        // Returns without a request while detached, so no tabs are ever built in that case.
        activity ?: return
        val request = RequestBuilder()
        request.setApi("chat.room.call.tag.first.list").setHost(AppConfig.ApiEndpoints.DEFAULT_HOST)
        request.addParam("v", "3.0")
        HttpClient
            .getInstance()
            .send(
                request,
                object : ResponseCallback<Any>() {
                    override fun onSuccess(objects: JSONObject?, o: Any?) {
                        // Parses the raw "data" field of the response object instead of the
                        // converted value o, and replaces roomTags with the result.
                        roomTags = JSON.parseArray(objects?.getString("data"), RoomTag::class.java) as ArrayList<RoomTag>
                        populateTabs()
                    }

                    override fun onFail(objects: JSONObject?, statusCode: Int, string: String?) {}
                }.useLoading(false).useDependContext(true, mActivity))
    }

    private fun populateTabs() {
        // With no tags, the tabs and the pager adapter are left untouched.
        if (roomTags.isEmpty()) return

        tabHelper?.clear()

        // Builds one title and one page per tag. For example, tags [A, B, C] give titles [A, B, C]
        // and three new list fragments, so page 1 shows tag B.
        val tabs = arrayOfNulls<String>(roomTags.size)
        for (i in roomTags.indices) {
            tabs[i] = roomTags[i].tagName
            fragments.add(ChatRoomListFragment())
        }
        tabHelper?.setTabs(tabs, -2)
        // Uses childFragmentManager because the pages are nested inside this fragment.
        viewPager?.adapter = CpRoomAdapter(childFragmentManager)
        // Swiping selects the matching tab and logs the event for that position through
        // trackTagClick.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackTagClick(position)
                tabHelper?.selectTab(position)
            }
        })
        tabHelper?.setOnTabClickListener { index, view -> viewPager?.currentItem = index }
        // Highlights the first tab to match the pager's starting page.
        tabHelper?.selectTab(0)
    }

    /**
     * Reads the outer fragments and roomTags lists on every call, so its count follows
     * fragments.size at the time of asking.
     */
    inner class CpRoomAdapter(fm: FragmentManager?) : WrapFragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            val fragment = fragments[position] as Fragment
            // Arguments may not be set once the fragment's state is saved, so the tagId bundle is
            // attached only before that. For example, page 2 gets roomTags[2].tagId.
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                bundle.putInt("tagId", roomTags[position].tagId)
                fragment.setArguments(bundle)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_ccp_bottom

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.voiceMatchLayout -> {
                // Returns when detached or when checkClickInterval rejects the tap for the 2200 ms
                // interval.
                if (activity == null || !DensityUtil.checkClickInterval(view, 2200L)) return
                // The popup is built once and kept. Its callback shows the message on any non-zero
                // result and may raise the bottom guide flag.
                if (null == voiceMatchHelper) {
                    voiceMatchHelper = LbsActionPopup(mActivity) { success: Int, msg: String?, info: VoiceMatchRoomInfo? ->
                        if (success != 0) {
                            AppCommonUtils.showToast(msg)
                            // Sets the app-wide showBottomGuide flag only while the
                            // KEY_BOTTOM_GUIDE preference is still false.
                            if (!SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) WeApplicationContext.getInstance().appState.showBottomGuide = true
                        }
                    }
                }
                voiceMatchHelper?.start()
            }
            R.id.cardiacSignalLayout -> {
                if (!DensityUtil.checkClick(view)) return
                Analytics.getInstance().onEvent("heart_beating_click")
                val url = TheRouter.build("/lover/heartSetting")
                // Navigates with cardiacState, or with 1 when it is null.
                url.withInt("state", cardiacState ?: 1)
                    .navigation()
            }
            R.id.onlineCpLayout -> {
                // The event is logged before the click check, so taps the check rejects are still
                // counted; gameLayout and singLayout behave the same way.
                Analytics.getInstance().onEvent("chucp_click")
                if (!DensityUtil.checkClick(view)) return
                openRoomTab(1)
            }
            R.id.gameLayout -> {
                Analytics.getInstance().onEvent("play_game_click")
                if (!DensityUtil.checkClick(view)) return
                // Posts the same ShowCpBottomSheetEvent(3) that openRoomTab posts, before the tag
                // dialog opens.
                EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
                // The dialog is created only while an activity is attached; otherwise the let
                // block below finds no manager and nothing is shown.
                var dialog: WeBottomChatRoomTagDialog? = null
                if (activity != null) {
                    dialog = WeBottomChatRoomTagDialog()
                    val bundle = Bundle()
                    // Type 1 is passed to the dialog through its arguments bundle.
                    bundle.putInt("type", 1)
                    dialog.arguments = bundle
                }
                activity?.supportFragmentManager?.let { manager ->
                    dialog?.show(manager, WeBottomChatRoomTagDialog::class.simpleName)
                }
            }
            R.id.singLayout -> {
                Analytics.getInstance().onEvent("song_click")
                if (!DensityUtil.checkClick(view)) return
                openRoomTab(3)
            }
            else -> {}
        }
    }

    /**
     * First posts ShowCpBottomSheetEvent(3), then enters rooms of the given type through a
     * RoomCallHelper that is created once and reused. onlineCpLayout passes 1 and singLayout
     * passes 3.
     */
    private fun openRoomTab(type: Int) {
        EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
        if (tagRoomHelper == null) tagRoomHelper = RoomCallHelper(mActivity)
        tagRoomHelper?.enterByType(type)
    }

}
