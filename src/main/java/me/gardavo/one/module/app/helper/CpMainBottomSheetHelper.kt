/*
 * Builds a bottom sheet that cannot be hidden and that holds a tabbed list of chat rooms, a grid
 * of quick-enter rooms and several action tiles. initHelper inflates the layout, wires the tile
 * clicks, sets up the tab bar, starts the room-tag request and prepares the quick-enter grid. The
 * tag response later fills the tabs and the view pager, whose pages come from the nested
 * CpRoomAdapter. Hot rooms, voice-match counts and signal state arrive through the public update
 * and load methods, which write fields that onClick and refreshSignalView read later. The tab bar
 * and the view pager keep each other in step through listeners in both directions.
 */
package me.gardavo.one.module.app.helper

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.therouter.TheRouter
import utils.NumberUtils
import events.SpeedupCardEvent
import me.gardavo.one.R
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.lover.CppVoiceItem
import me.gardavo.venus.base.model.lover.event.RefreshCpTopItemEvent
import me.gardavo.venus.base.model.lover.event.ShowCpBottomSheetEvent
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.FixedViewPager
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.bbs.helper.bottomsheet.BottomSheetBase
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.room.LbsActionPopup
import me.gardavo.venus.module.common.helper.room.RoomEnterParams
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.lover.adapter.CpQuickEnterRoomAdapter
import me.gardavo.venus.module.room.helper.RoomCallHelper
import me.gardavo.venus.module.room.ui.fragment.ChatRoomListFragment
import me.gardavo.venus.module.room.ui.fragment.WeBottomChatRoomTagDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

/**
 * 底部ccp房间面扳辅助类
 */

class CpMainBottomSheetHelper(var viewGroup: ViewGroup, var fragment: BaseFragment) : BottomSheetBase(viewGroup), View.OnClickListener {

    /**
     * Created on the first quick-enter item click and reused for later clicks.
     */
    var roomHelper: RoomIntoHelper? = null
    var voiceMatchLayout: LinearLayout? = null
    var cardiacSignalLayout: LinearLayout? = null
    var onlineCpLayout: LinearLayout? = null
    var singLayout: LinearLayout? = null
    var gameLayout: LinearLayout? = null
    var tabLayout: View? = null
    var viewPager: FixedViewPager? = null
    var speedupCardView: TextView? = null
    var cardiacSignalStateView: TextView? = null
    var surplusCntView: TextView? = null
    var tabBarHelper: TabLayoutHelper? = null
    var voiceMatchHelper: LbsActionPopup? = null
    /**
     * Stays null until the first signal update. refreshSignalView treats null, and any value other
     * than 1, as the closed state.
     */
    var heartState: Int? = null
    /**
     * Starts at -1. The missed count is only shown when it is above zero, so this starting value
     * never reaches the screen.
     */
    var missedSignalCount = -1
    var tabList: List<RoomTag> = arrayListOf()
    var quickEnterAdapter: CpQuickEnterRoomAdapter? = null
    var quickEnterRecyclerView: RecyclerView? = null
    var callHelper: RoomCallHelper? = null
    /**
     * Starts at -1 until updateVoiceMatchInfo runs. onClick rejects any value at or below zero, so
     * a voice-match click before the info arrives only shows the not-enough toast.
     */
    var voiceMatchCount = -1
    var quickEnterRoomView: TextView? = null

    /**
     * Returning false keeps the sheet from being hidden.
     */
    override fun isHideable(): Boolean {
        return false
    }

    /**
     * Both texts are hidden whatever the offset, so the base header text never shows in this
     * panel.
     */
    override fun updateTextViews(offset: Float) {
        titleText.visibility = View.GONE
        actionText.visibility = View.GONE
    }

    override fun handleAction(action: Int, content: String?) {
    }

    override fun onStart() {
    }

    /**
     * The order matters here. setupTabBar needs tabLayout, and setupQuickEnterList needs the
     * recycler view, so both run after the views are looked up. The asynchronous tag request
     * relies on tabBarHelper, which is set before the request starts.
     */
    override fun initHelper() {
        overlayView.setBackgroundResource(R.color.c_322e81)
        // A resource id of 0 clears the sheet background, so only the overlay colour shows.
        sheetLayout.setBackgroundResource(0)
        iconView.setImageResource(R.drawable.icon_panel_control_underthe)
        iconView.visibility = View.GONE
        // The layout is inflated without a parent and then attached to contentContainer two steps
        // later.
        val layoutView = LayoutInflater.from(context).inflate(R.layout.layout_ccp_bottom, null)
        tabLayout = layoutView.findViewById(R.id.tabLayout)
        viewPager = layoutView.findViewById<FixedViewPager>(R.id.viewPager)
        viewPager?.setInterceptParent(true)
        speedupCardView = layoutView.findViewById(R.id.speedupCardView)
        surplusCntView = layoutView.findViewById(R.id.surplusCntView)
        cardiacSignalStateView = layoutView.findViewById(R.id.cardiacSignalStateView)
        voiceMatchLayout = layoutView.findViewById(R.id.voiceMatchLayout)
        cardiacSignalLayout = layoutView.findViewById(R.id.cardiacSignalLayout)
        onlineCpLayout = layoutView.findViewById(R.id.onlineCpLayout)
        gameLayout = layoutView.findViewById(R.id.gameLayout)
        singLayout = layoutView.findViewById(R.id.singLayout)
        quickEnterRoomView = layoutView.findViewById(R.id.quickEnterRoomView)
        quickEnterRecyclerView = layoutView.findViewById(R.id.quickEnterRecyclerView)
        contentContainer.addView(layoutView)
        voiceMatchLayout?.setOnClickListener(this)
        cardiacSignalLayout?.setOnClickListener(this)
        onlineCpLayout?.setOnClickListener(this)
        gameLayout?.setOnClickListener(this)
        singLayout?.setOnClickListener(this)
        speedupCardView?.setOnClickListener(this)
        setupTabBar()
        loadRoomTags()
        setupQuickEnterList()
    }

    /**
     * Each tile id goes to its own branch. For the online-CP, game and sing tiles, the analytics
     * event is sent before the isFastClick check, so it is recorded even when the click is then
     * dropped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.voiceMatchLayout -> {
                if (activity == null) {
                    return
                }
                if (!DensityUtil.isFastClick(v, 2200)) {
                    return
                }
                // Uses the count last set by updateVoiceMatchInfo. A value of 0, or the starting
                // -1, blocks the popup.
                if (voiceMatchCount <= 0) {
                    AppCommonUtils.showToastRes(R.string.voice_match_cnt_not_enough)
                    return
                }
                // The popup is built once and reused. Its callback shows the returned content
                // whenever cnt is non-zero. It also sets the global guide flag if the
                // KEY_BOTTOM_GUIDE preference has not been set yet.
                if (voiceMatchHelper == null) {
                    voiceMatchHelper = LbsActionPopup(activity) { cnt, content, _ ->
                        if (cnt != 0) {
                            AppCommonUtils.showToast(content)
                            if (!SpUtil.getBoolean("KEY_BOTTOM_GUIDE", false)) {
                                WeApplicationContext.getInstance().guideState.isShowGuide = true
                            }
                        }
                    }
                }
                voiceMatchHelper?.showPopup()
            }

            R.id.cardiacSignalLayout -> {
                if (!DensityUtil.isFastClick(v)) {
                    return
                }
                Analytics.getInstance().trackEvent("heart_beating_click")

                // When heartState is still unknown, the settings screen is given a state of 1.
                TheRouter.build("/lover/heartSetting")
                    .withInt("state", heartState ?: 1)
                    .navigation()
            }

            R.id.onlineCpLayout -> {
                Analytics.getInstance().trackEvent("chucp_click")
                if (!DensityUtil.isFastClick(v)) {
                    return
                }
                showCallPanel(1)
            }
            R.id.gameLayout -> {
                Analytics.getInstance().trackEvent("play_game_click")
                if (!DensityUtil.isFastClick(v)) {
                    return
                }
                // Posts the same ShowCpBottomSheetEvent(3) as showCallPanel, before the tag dialog
                // opens.
                EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
                // The dialog is only created when an activity exists. It is shown through that
                // activity's supportFragmentManager with a type argument of 1.
                val dialog = if (activity != null) {
                    WeBottomChatRoomTagDialog().also {
                        it.arguments = Bundle().apply {
                            putInt("type", 1)
                        }
                    }
                } else {
                    null
                }
                activity?.run {
                    supportFragmentManager?.also {
                        if (dialog != null) {
                            dialog.show(it, WeBottomChatRoomTagDialog::class.simpleName)
                        }
                    }
                }
            }

            R.id.singLayout -> {
                Analytics.getInstance().trackEvent("song_click")
                if (!DensityUtil.isFastClick(v)) {
                    return
                }
                showCallPanel(3)
            }

            R.id.speedupCardView -> {
                if (activity == null) {
                    return
                }
                if (!DensityUtil.isFastClick(v)) {
                    return
                }
                ShushuTracker.post(SpeedupCardEvent())
                activity.showBottomPop(10010, 0)
            }
        }
    }

    /**
     * The call helper is created on first use and reused afterwards. The online-CP tile passes
     * type 1 and the sing tile passes type 3.
     */
    private fun showCallPanel(type: Int) {
        EventBus.getDefault().post(ShowCpBottomSheetEvent(3))
        if (callHelper == null) {
            callHelper = RoomCallHelper(activity)
        }
        callHelper?.showPanel(type)
    }

    /**
     * The times field is parsed with a default of 0, so a missing or non-numeric value leaves
     * voice match blocked in onClick. For example, times "5" sets the count to 5 and shows the 5
     * plus its suffix highlighted between the two fixed phrases.
     */
    fun updateVoiceMatchInfo(item: CppVoiceItem) {
        voiceMatchCount = NumberUtils.toInt(item.times, 0)
        val cntTxt = "$voiceMatchCount" + "次"
        val ssb = SpannableStringBuilder()
        ssb.append("还可以发起")
        val ss = SpannableString(cntTxt)
        // The colour span covers the whole count string, including the suffix character.
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_ffcd00)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(ss)
        ssb.append("连线机会")
        surplusCntView?.text = ssb
        surplusCntView?.visibility = View.VISIBLE
        // The card text depends on card_cnt. A value of -1 picks the low-price-card string, and 0
        // or any other non-positive value picks the plain speed-card string. A value above zero,
        // such as 2, replaces either of these with the formatted tip containing 2.
        var txt = if (item.card_cnt == -1) context.getString(R.string.has_low_price_card) else context.getString(R.string.speed_card)
        if (item.card_cnt > 0) {
            txt = context.getString(R.string.have_accelerator_card_can_use_tip, item.card_cnt)
        }
        speedupCardView?.text = txt
    }

    /**
     * 更新快速进入列表
     */
    private fun updateQuickEnterRooms(list: List<RoomTag>?) {
        // A null or empty list hides both the header text and the grid. Only a non-empty list is
        // passed to the adapter.
        if (list.isNullOrEmpty()) {
            quickEnterRoomView?.visibility = View.GONE
            quickEnterRecyclerView?.visibility = View.GONE
        } else {
            quickEnterRoomView?.visibility = View.VISIBLE
            quickEnterRecyclerView?.visibility = View.VISIBLE
            quickEnterAdapter?.setData(list)
        }
    }

    /**
     * 请求房间快速进入列表
     */
    fun loadHotRooms() {
        // No request is made without an activity, because the call is tied to that activity
        // through useDependContext.
        if (activity == null) {
            return
        }
        val request = RequestBuilder()
        request.setUrl("chat.room.call.info.hot.list")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        request.addParam("v", "3.4")
        // The TypeReference lets the callback receive data already converted to List<RoomTag>. On
        // failure nothing happens, so the grid keeps its current visibility.
        HttpClient.getInstance().execute(request, object : ResponseCallback<List<RoomTag>>() {
            override fun onSuccess(response: JSONObject?, data: List<RoomTag>?) {
                updateQuickEnterRooms(data)
            }

            override fun onFail(response: JSONObject?, errCode: Int, errMsg: String?) {
            }

        }.setConvertReference(object : TypeReference<List<RoomTag>>() {})
            .useLoading(false)
            .useDependContext(true, activity))
    }

    /**
     * Requests the first-level room tags that become the tabs. This runs once from initHelper.
     */
    private fun loadRoomTags() {
        if (activity == null) {
            return
        }
        val request = RequestBuilder()
        request.setUrl("chat.room.call.tag.first.list")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        request.addParam("v", "3.0")
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The data field is parsed by hand from the raw response. A null parse result
                // becomes an empty list, which makes setupTabs return without building tabs.
                tabList = JSON.parseArray(response?.getString("data"), RoomTag::class.java) ?: arrayListOf()
                setupTabs()
            }

            override fun onFail(response: JSONObject?, errCode: Int, errMsg: String?) {

            }

        }.useLoading(false)
            .useDependContext(true, activity))
    }

    /**
     * Rebuilds the titles and the pager adapter from tabList, then selects the first tab. With no
     * tags, the tab bar and pager are left untouched.
     */
    private fun setupTabs() {
        if (tabList.isEmpty()) {
            return
        }
        tabBarHelper?.clearTabs()
        tabBarHelper?.setTitles(tabList.map { it.tagName }.toTypedArray(), -2)
        viewPager?.adapter =
            CpRoomAdapter(fragment.childFragmentManager, tabList)
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The position indexes tabList directly. This only holds while the adapter and
                // tabList are the same list.
                onRoomTagSelected(tabList[position])
                tabBarHelper?.selectTab(position)
            }

        })
        // Replaces the tab click listener that setupTabBar installed with an equivalent one that
        // moves the pager.
        tabBarHelper?.setOnTabClickListener { index, _ ->
            viewPager?.currentItem = index
        }
        tabBarHelper?.selectTab(0)
    }

    /**
     * Sets up a four-column grid. Each item click reads the RoomTag stored in the clicked view's
     * tag, and a view with no tag is ignored.
     */
    private fun setupQuickEnterList() {
        quickEnterAdapter = CpQuickEnterRoomAdapter(context)
        quickEnterAdapter?.setOnItemClickListener { view, _ ->
            val tag = view.tag as RoomTag? ?: return@setOnItemClickListener
            if (roomHelper == null) {
                roomHelper = RoomIntoHelper(activity, 30)
            }
            // Set on every click, before the enter call, so the helper closes after entering
            // whichever room is chosen.
            roomHelper?.setCloseAfterEnter(true)
            Analytics.getInstance().trackEvent("call_tag_hot_click")
            val roomParam = RoomEnterParams(roomHelper).apply {
                enterType = tag.enterType
                // The tag's numeric tagId is passed as the room id string, together with the tag's
                // enterType.
                setRoomId(tag.tagId.toString())
            }
            roomHelper?.enterRoomWithRetryAlt(null, 0, roomParam)
        }
        quickEnterRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        val divider =
            WeDividerGridItemDecoration(context, R.color.transparent, R.dimen.margin_big0_4)
        quickEnterRecyclerView?.addItemDecoration(divider)
        quickEnterRecyclerView?.adapter = quickEnterAdapter
    }

    /**
     * Maps the six tag id constants to their analytics events. Any other id sends nothing.
     */
    private fun onRoomTagSelected(tag: RoomTag) {
        when (tag.tagId) {
            TAG_RECOMMEND -> Analytics.getInstance().trackEvent("tag_recomm_click")
            TAG_KAIHEI -> Analytics.getInstance().trackEvent("tag_kaihei_click")
            TAG_CHUCP -> Analytics.getInstance().trackEvent("tag_chucp_click")
            TAG_CHAT -> Analytics.getInstance().trackEvent("tag_chat_click")
            TAG_PLAY_GAME -> Analytics.getInstance().trackEvent("tag_play_game_click")
            TAG_SONG -> Analytics.getInstance().trackEvent("tag_song_click")
            else -> {
            }
        }
    }

    private fun setupTabBar() {
        // tabLayout must already be assigned, because this helper wraps that view. initHelper
        // assigns it before calling here.
        tabBarHelper = TabLayoutHelper(tabLayout).apply {
            setSelectedColor(ContextCompat.getColor(context, R.color.c_ffffff))
            setUnselectedColor(ContextCompat.getColor(context, R.color.c_9894b0))
            this.setTextSize(14)
            this.setIndicatorVisible(false)
            this.setTabHeight(28)
            setBackgroundRes(R.drawable.corner_2b2a42)
            this.setOnTabClickListener { index, _ ->
                viewPager?.currentItem = index
            }
        }
    }

    /**
     * Builds one ChatRoomListFragment per tag. The page count follows the size of the list passed
     * in.
     */
    class CpRoomAdapter(fm: FragmentManager?, var tabList: List<RoomTag>) : WrapFragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return tabList.size
        }

        override fun getItem(position: Int): Fragment {
            return ChatRoomListFragment().apply {
                // Arguments are set only while the fragment's state is not saved, because setting
                // arguments on a fragment whose state was saved throws.
                if (!isStateSaved) {
                    arguments = Bundle().apply {
                        putInt("tagId", tabList[position].tagId)
                        putString("tagName", tabList[position].tagName)
                    }
                }
            }

        }
    }

    /**
     * Shows one of three states. If heartState is not 1, it shows closed. If heartState is 1 and
     * the missed count is above zero, it shows the missed text. If heartState is 1 and nothing was
     * missed, it shows opened.
     */
    fun refreshSignalView() {
        if (heartState == null || heartState != 1) {
            cardiacSignalStateView?.setBackgroundResource(R.drawable.corner_ffffff_tr12)
            cardiacSignalStateView?.setTextColor(ContextCompat.getColor(activity, R.color.c_ffffff))
            cardiacSignalStateView?.text = activity.getString(R.string.closed)
        } else {
            if (missedSignalCount > 0) {
                cardiacSignalStateView?.setBackgroundResource(R.drawable.corner_4f3168)
                cardiacSignalStateView?.setTextColor(ContextCompat.getColor(activity, R.color.c_fafafa))
                // The missed-signal string is formatted with the count. The colour span covers as
                // many leading characters as the count has digits; for example, 12 colours the
                // first two characters.
                val card = SpannableStringBuilder(
                    activity.getString(
                        R.string.miss_out_signal,
                        missedSignalCount
                    )
                ).also {
                    val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_ffcd00))
                    it.setSpan(
                        span, 0, missedSignalCount.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                cardiacSignalStateView?.text = card
                cardiacSignalStateView?.movementMethod = LinkMovementMethod.getInstance()
            } else {
                cardiacSignalStateView?.setBackgroundResource(R.drawable.corner_ffffff_tr12)
                cardiacSignalStateView?.setTextColor(ContextCompat.getColor(activity, R.color.c_ffffff))
                cardiacSignalStateView?.text = activity.getString(R.string.opened)
            }
        }
    }

    /**
     * Refreshes only when the state or the count changes. The first call always refreshes, because
     * heartState starts as null.
     */
    fun updateSignalState(heartbeat: Int, cnt: Int) {
        if (heartState == null || heartState != heartbeat || missedSignalCount != cnt) {
            this.heartState = heartbeat
            this.missedSignalCount = cnt
            refreshSignalView()
        }
    }

    /**
     * Always refreshes and keeps the current missedSignalCount.
     */
    fun updateHeartState(heartbeat: Int) {
        this.heartState = heartbeat
        refreshSignalView()
    }

    /**
     * Sets the same icon again after the base class updates it, and posts RefreshCpTopItemEvent on
     * every state change.
     */
    override fun updateIconForState(state: Int) {
        super.updateIconForState(state)
        iconView.setImageResource(R.drawable.icon_panel_control_underthe)
        EventBus.getDefault().post(RefreshCpTopItemEvent())
    }

    /**
     * These tag ids are compared with RoomTag.tagId in onRoomTagSelected to choose the analytics
     * event.
     */
    companion object {
        const val TAG_RECOMMEND = 1
        const val TAG_KAIHEI = 2
        const val TAG_CHUCP = 3
        const val TAG_CHAT = 4
        const val TAG_PLAY_GAME = 5
        const val TAG_SONG = 6
    }
}
