/*
 * Shows one family's home page and routes its taps, driven by the view model's home-info,
 * join-state and exit-message LiveData. initView reads the launch arguments, builds the member and
 * room lists and registers the observers, and initData asks the view model to load. Each home-info
 * emission goes through applyFamilyInfo, which refreshes the header, both lists, the member or
 * guest layout, the admin entry, the announcements and the rank-change arrow. The member or guest
 * layout is chosen from the view model's member flag, which applyFamilyInfo sets before the role
 * layout is bound. Helper views (rank icon, treasury, task card, statistics card) are rebuilt on
 * every emission, each removing the one kept from the previous pass, and a single onClick
 * dispatches every clickable view by id.
 */
package me.gardavo.venus.module.family.ui.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cynoZa.LocalCacheKeys
import com.therouter.TheRouter
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyHomeInfo
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilyRoomInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.base.view.NoLineClickSpan
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.redpoint.model.RedPointValue
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.venus.module.chat.helper.FamilyTaskHelper
import me.venus.module.chat.helper.TreasureHelper
import me.gardavo.venus.module.common.helper.AutoScroller
import me.gardavo.venus.module.common.helper.RedPointBinder
import me.gardavo.venus.module.common.helper.family.FamilyTreasuryDialogs
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.adapter.FamilyHomeRoomHolder
import me.gardavo.venus.module.family.adapter.FamilyMemberContributionHolder
import me.gardavo.venus.module.family.databinding.FragmentFamilyHomeBinding
import me.gardavo.venus.module.family.helper.FamilyRankHelper
import me.gardavo.venus.module.family.helper.FamilyStatisticsCard
import me.gardavo.venus.module.family.vm.FamilyHomeVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import one.family.FamilyHomeActivity
import track.FamilyHomeClickEvent
import track.FamilyHomeViewEvent

class FamilyHomeFragment : BaseMVVMDefineFragment<FamilyHomeVM, FragmentFamilyHomeBinding>(),
    View.OnClickListener {

    /**
     * Tracking source taken from the "source" argument; the page-view event is sent only when it
     * is non-empty.
     */
    var source: String? = null
    /**
     * Last home info passed to applyFamilyInfo; bindFamilyInfo, the helpers and several click
     * branches read it, so it stays null until the first emission arrives.
     */
    var familyInfo: FamilyHomeInfo? = null
    /**
     * Created in setupRoomList and given the room list on each home-info update; it must exist
     * before the first emission, or the safe-call submitList does nothing.
     */
    var roomAdapter: DataBindingRVAdapter<FamilyRoomInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>? =
        null

    /**
     * Created in setupMemberList and given the member list on each home-info update.
     */
    var memberAdapter: DataBindingRVAdapter<FamilyMemberInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>? =
        null

    /**
     * 用户是否是第一次加载
     */
    var isFirstLoad = true
    /**
     * Set from the "scrollToTask" argument and cleared by attachTaskView when it schedules the
     * scroll, so the jump to the task card happens at most once per fragment.
     */
    var scrollToTask = false

    /**
     * Looked up from rootView in initView; it is shown only in the member layout.
     */
    var shortcutView: View? = null
    /**
     * Shown only while the current home info has announcements.
     */
    var announcementView: View? = null
    /**
     * rankIcon, treasureView and statisticsView hold the views built on the previous bind, so the
     * next bind can remove them from their container before building new ones.
     */
    var rankIcon: View? = null
    var birthdayView: View? = null
    var treasureView: View? = null
    var statisticsView: View? = null

    /**
     * Helpers are recreated on every role-layout bind, and each is tied to this fragment through
     * bindLifecycle.
     */
    var rankHelper: FamilyRankHelper? = null
    var treasureHelper: TreasureHelper? = null
    var taskHelper: FamilyTaskHelper? = null
    var statisticsHelper: FamilyStatisticsCard? = null
    /**
     * Inflated task card; its y offset is the target of lazyScrollRunnable.
     */
    var taskContainer: ViewGroup? = null

    /**
     * Replaced by a new scroller every time announcements are set up.
     */
    var announcementSwitcher: AutoScroller<String>? = null

    /**
     * Close-page task posted after an exit message; keeping one instance lets onRelease remove it
     * from the main handler.
     */
    val scrollRunnable = BackRunnable()

    /**
     * 滚动到家族任务位置
     */
    val lazyScrollRunnable: Runnable by lazy {
        Runnable {
            // Scrolls to the task card's y offset, or to the top (0) when no card has been
            // attached.
            getBinding()?.scrollView?.scrollTo(0, taskContainer?.y?.toInt() ?: 0)
        }
    }

    /**
     * 关闭页面，有提示时显示提示
     */
    inner class BackRunnable : Runnable {
        /**
         * Toast text shown after the page closes; null or empty closes silently.
         */
        var message: String? = null

        override fun run() {
            // The task runs 400 ms after being posted, so it checks that the host activity still
            // exists and is not finishing before asking it to go back.
            if (null != mActivity && !mActivity.isFinishing) {
                mActivity.onBack()
                if (!TextUtils.isEmpty(message))
                    AppCommonUtils.showToast(message)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_family_home
    }

    override fun initView() {
        // These included layouts are found by id through rootView rather than through the binding.
        announcementView = rootView?.findViewById<View>(R.id.layout_announcement)
        shortcutView = rootView?.findViewById<View>(R.id.layout_shortcut)
        birthdayView = rootView?.findViewById<View>(R.id.layout_birthday)
        // Must run before the observers: it puts the family id on the view model and sets source
        // and scrollToTask, which later steps read.
        arguments()
        // Both adapters are created before observing, so the first home-info emission has lists to
        // submit into.
        setupMemberList()
        setupRoomList()

        // Null emissions are ignored; each non-null one re-renders the whole page.
        getViewModel().getHomeInfo().observe(this) { it?.let { this.applyFamilyInfo(it) } }
        getViewModel().getJoinStateInfo().observe(this) {
            // Join-state updates only redraw the guest join controls and are dropped once the view
            // model counts the user as a member.
            if (it != null && !getViewModel().isFamilyMember()) {
                bindJoinState(it)
            }
        }

        getViewModel().getExitMessage().observe(this) {
            // The message is stored before posting so the toast shown after closing uses the
            // latest emission.
            scrollRunnable.message = it
            // Delayed 400 ms on the app's main handler; onRelease removes it if the fragment is
            // released first.
            WeApplicationContext.getInstance().mainHandler.postDelayed(scrollRunnable, 400L)
        }
    }

    private fun applyFamilyInfo(familyInfo: FamilyHomeInfo) {
        this.familyInfo = familyInfo
        // An empty notice leaves the previous intro text untouched.
        setIntroText(familyInfo.getFamilyNotice())
        memberAdapter?.submitList(familyInfo.getFamilyMembers())

        // A null or empty room list swaps the horizontal list for the empty placeholder; the
        // adapter still receives the list below.
        if (familyInfo.getFamilyRooms() != null && familyInfo.getFamilyRooms()?.size!! > 0) {
            getBinding()?.rvRooms?.visibility = View.VISIBLE
            getBinding()?.emptyRoomView?.visibility = View.GONE
        } else {
            getBinding()?.emptyRoomView?.visibility = View.VISIBLE
            getBinding()?.rvRooms?.visibility = View.GONE
        }

        roomAdapter?.submitList(familyInfo.getFamilyRooms())
        // A role above 0 marks the user as a member, and this has to happen before bindRoleLayout,
        // which branches on that flag; a role of 0 or less leaves the flag unchanged.
        if (familyInfo.getFamilyRole() > 0) {
            getViewModel().setFamilyMember(true)
        }

        bindRoleLayout(familyInfo)
        bindFamilyInfo()
        bindAdminActions(familyInfo)

        // The view event is sent only for the first emission of this fragment instance and only
        // when a source was passed; later reloads skip it.
        if (isFirstLoad) {
            if (!TextUtils.isEmpty(source)) {
                ShushuTracker.track(
                    FamilyHomeViewEvent(
                        source,
                        getViewModel().isFamilyMember(),
                        familyInfo.getFamilyId().toString(),
                        familyInfo.getFamilyLevel()
                    )
                )
            }
            isFirstLoad = false
        }

        // Runs on every emission with the latest treasury flag, family id and member state; the
        // fourth argument is always false here.
        FamilyTreasuryDialogs.checkTreasuryDialog(
            childFragmentManager,
            familyInfo.getFamilyTreasuryShow(),
            familyInfo.getFamilyId(),
            false,
            getViewModel().isFamilyMember()
        )
        // Null and empty announcement lists both hide the block.
        if (!familyInfo.getFamilyAnnouncements().isNullOrEmpty()) {
            announcementView?.visibility = View.VISIBLE
            setupAnnouncements()
        } else {
            announcementView?.visibility = View.GONE
        }

        // Runs last, so the role it checks comes from the home info just applied.
        bindFamilyRank(familyInfo.getFamilyRank())
    }

    /**
     * Shows an arrow by comparing the rank with the value saved on this device for this family.
     * With nothing saved (the -1 default) the arrow is hidden and the rank saved. Later, a larger
     * number is saved with icon type 1 and ic_rank_up, a smaller one with type 0 and ic_rank_down,
     * and an equal one repeats the saved type. Example: saved 5, new rank 3 stores 3 and type 0
     * and shows the down arrow; reloading at 3 keeps the down arrow.
     */
    private fun bindFamilyRank(familyRank: Int?) {
        // A null rank, or a role of -1, hides the arrow and leaves the saved values alone.
        if (familyRank != null && getViewModel().getHomeInfo().value?.getFamilyRole() != -1) {
            // Keys join the family id with a fixed suffix through deviceScopedKey, so each family
            // keeps its own saved rank and icon type.
            if (SpUtil.getInt(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankLevel"), -1) < 0) {
                getBinding()?.ivRankChange?.visibility = View.GONE
                SpUtil.put(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankLevel"), familyRank)
            } else {
                val lastFamilyRankLevel = SpUtil.getInt(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankLevel"), -1)
                // Made visible here, so each branch below either sets the image or hides the arrow
                // again.
                getBinding()?.ivRankChange?.visibility = View.VISIBLE
                if (familyRank > lastFamilyRankLevel) {
                    SpUtil.put(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankLevel"), familyRank)
                    SpUtil.put(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankIconType"), 1)
                    getBinding()?.ivRankChange?.setImageResource(R.drawable.ic_rank_up)
                } else if (familyRank < lastFamilyRankLevel) {
                    SpUtil.put(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankLevel"), familyRank)
                    SpUtil.put(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankIconType"), 0)
                    getBinding()?.ivRankChange?.setImageResource(R.drawable.ic_rank_down)
                } else {//两者一样
                    //之前是上升还是下降？
                    if (SpUtil.getInt(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankIconType"), -1) == 0) {
                        getBinding()?.ivRankChange?.setImageResource(R.drawable.ic_rank_down)
                    } else if (SpUtil.getInt(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankIconType"), -1) == 1) {
                        getBinding()?.ivRankChange?.setImageResource(R.drawable.ic_rank_up)
                    } else {
                        // Reached when no direction was saved or the type was reset to -1 by the
                        // rank click in onClick, so after the user opens the ranking an unchanged
                        // rank shows no arrow.
                        getBinding()?.ivRankChange?.visibility = View.GONE
                    }
                }
            }
        } else {
            getBinding()?.ivRankChange?.visibility = View.GONE
        }
    }

    /**
     * Fills the header from familyInfo and does nothing while it is null.
     */
    private fun bindFamilyInfo() {
        familyInfo?.let { it ->
            if (!TextUtils.isEmpty(it.getFamilyAwardUrl())) {
                // The award badge appears only when an award URL is present.
                getBinding()?.ivFamilyAward?.visibility = View.VISIBLE
                ImageLoader.loadImage(getBinding()?.ivFamilyAward, familyInfo!!.getFamilyAwardUrl(), 0)
            } else {
                getBinding()?.ivFamilyAward?.visibility = View.GONE
            }

            ImageLoader.loadRoundImage(getBinding()?.ivFamilyAvatar, familyInfo!!.getFamilyImg(), 0, 20)
            getBinding()?.tvFamilyName?.text = familyInfo!!.getFamilyName()
            ImageLoader.loadOriginImage(getBinding()?.ivFamilyLevel, familyInfo!!.getFamilyLevelImg())
            // The highlight badge is reset to hidden with no listener on each call, then enabled
            // only when an image exists, so a highlight that disappears from the data also
            // disappears from the page.
            getBinding()?.ivHighlight?.visibility = View.GONE
            getBinding()?.ivHighlight?.setOnClickListener(null)
            val highlightImg = familyInfo?.getHighlightImg()
            if (highlightImg != null) {
                getBinding()?.ivHighlight?.setOnClickListener(this)
                getBinding()?.ivHighlight?.visibility = View.VISIBLE
                ImageLoader.loadSizedImage(getBinding()?.ivHighlight, highlightImg, 0, 0)
            }

            // Header line is head name, two spaces, then the family id; e.g. head "A" and id 1001
            // give "族长:A  家族ID:1001".
            val build = SpannableStringBuilder()
            build.append("族长:")
            build.append(it.getFamilyHeadName())
            build.append("  ")
            build.append("家族ID:")
            build.append(it.getFamilyId().toString())
            getBinding()?.tvFamilyHeadInfo?.text = build
            getBinding()?.tvFamilyPrestige?.text = it.getFamilyPrestige()?.toString()
            getBinding()?.tvFamilyRank?.text = "NO." + it.getFamilyRank()?.toString()
            getBinding()?.tvFamilyLevel?.text = it.getFamilyLevel()
            // These taps go to onClick: prestige opens its explanation link, rank opens the
            // square, and level opens the level page for members only.
            getBinding()?.tvFamilyPrestige?.setOnClickListener(this)
            getBinding()?.prestigeLabel?.setOnClickListener(this)
            getBinding()?.tvFamilyRank?.setOnClickListener(this)
            getBinding()?.tvFamilyLevel?.setOnClickListener(this)
            // canUpgrade 1 shows the enabled badge, -1 the disabled badge, and any other value
            // hides it.
            if (1 == it.getCanUpgrade()) {
                getBinding()?.tvUpgradeState?.visibility = View.VISIBLE
                getBinding()?.tvUpgradeState?.text = getString(R.string.family_can_upgrade)
                getBinding()?.tvUpgradeState?.setTextColor(ContextCompat.getColor(mActivity, R.color.color_upgrade_enabled))
                getBinding()?.tvUpgradeState?.setBackgroundResource(R.drawable.bg_upgrade_enabled)
            } else if (-1 == it.getCanUpgrade()) {
                getBinding()?.tvUpgradeState?.visibility = View.VISIBLE
                getBinding()?.tvUpgradeState?.text = getString(R.string.family_upgrade_unavailable)
                getBinding()?.tvUpgradeState?.setTextColor(ContextCompat.getColor(mActivity, R.color.color_upgrade_disabled))
                getBinding()?.tvUpgradeState?.setBackgroundResource(R.drawable.bg_upgrade_disabled)
            } else {
                getBinding()?.tvUpgradeState?.visibility = View.GONE
            }

            bindBirthdayMembers()
            // The count is read from the view model's current home info.
            getBinding()?.tvMemberCount?.text = getString(R.string.family_member_count, getViewModel().getHomeInfo().value?.getMemberNum())
        }
    }

    private fun setIntroText(notice: String?) {
        // A null or empty notice returns before touching the view, so the previous text and
        // listener stay.
        if (TextUtils.isEmpty(notice)) return

        val build = SpannableStringBuilder()
        // Only the prefix is coloured; the notice text after it keeps the default colour.
        build.append("介绍：", ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_highlight)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dot = SpannableStringBuilder().append(
            "全部",
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_intro_more)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Line breaks become spaces so the notice reads as one run; the dialog opened from onClick
        // shows it with its breaks.
        build.append(notice?.replace("\n", " "))
        getBinding()?.tvFamilyNotice?.text = build
        getBinding()?.tvFamilyNotice?.setOnClickListener(this)
    }


    /**
     * 设置角色布局
     */
    private fun bindRoleLayout(familyInfo: FamilyHomeInfo) {
        //家族成员角色
        if (getViewModel().isFamilyMember()) {
            // Member layout: member list entry, member bottom bar and shortcut row visible, guest
            // bar hidden.
            getBinding()?.memberListEntry?.visibility = View.VISIBLE
            getBinding()?.memberBottomBar?.visibility = View.VISIBLE
            shortcutView?.visibility = View.VISIBLE
            getBinding()?.guestBottomBar?.visibility = View.GONE
            // The host's more button is bound only when the fragment sits in FamilyHomeActivity.
            if (mActivity is FamilyHomeActivity) {
                (mActivity as FamilyHomeActivity).bindMoreButton(familyInfo)
            }
            //创建家族排行icon
            if (null != rankIcon) {
                // Drops the icon from the previous bind before a new helper builds another, so
                // repeated emissions do not pile up rank icons.
                getBinding()?.rankContainer?.removeView(rankIcon)
            }
            rankHelper = FamilyRankHelper(getBinding()?.rankContainer)
            rankHelper!!.bindLifecycle(this)
            // Uses the familyInfo field, which applyFamilyInfo assigned before calling here.
            rankIcon = rankHelper?.createRankView(this.familyInfo)
            //加载家族金库
            bindTreasureView(getBinding()?.helperContainer, getViewModel().isFamilyMember())
            //加载家族任务
            getBinding()?.helperContainer?.let { attachTaskView(it) }

            // Shortcut buttons are found through rootView and all routed to onClick.
            rootView?.findViewById<View>(R.id.btn_group_chat)?.setOnClickListener(this)
            rootView?.findViewById<View>(R.id.btn_invite_friends)?.setOnClickListener(this)
            rootView?.findViewById<View>(R.id.btn_family_square)?.setOnClickListener(this)
            rootView?.findViewById<View>(R.id.btn_family_treasury)?.setOnClickListener(this)
            getBinding()?.memberBottomBar?.setOnClickListener(this)
            getBinding()?.roomEntry?.setOnClickListener(this)
            getBinding()?.roomManageEntry?.setOnClickListener(this)
            getBinding()?.ivFamilyAvatar?.setOnClickListener(this)
            getBinding()?.tvFamilyName?.setOnClickListener(this)
        } else {//非家族成员角色
            getBinding()?.memberListEntry?.visibility = View.GONE
            getBinding()?.memberBottomBar?.visibility = View.GONE
            shortcutView?.visibility = View.GONE
            // Guest layout: member entries and shortcuts hidden, guest bar shown.
            getBinding()?.guestBottomBar?.visibility = View.VISIBLE
            getBinding()?.guestBottomBar?.setOnClickListener(this)

            // Guest join controls are drawn here from the home info and again whenever the
            // join-state LiveData emits.
            bindJoinState(familyInfo)
            bindTreasureView(getBinding()?.helperContainer, getViewModel().isFamilyMember())

            // Same remove-then-rebuild step as the rank icon, for the statistics card.
            if (null != statisticsView) {
                getBinding()?.helperContainer?.removeView(statisticsView)
            }

            statisticsHelper = FamilyStatisticsCard(getBinding()?.helperContainer, mActivity)
            statisticsHelper!!.bindLifecycle(this)
            statisticsView = statisticsHelper?.createView()
            getBinding()?.guestSquareEntry?.setOnClickListener(this)
            // The card is filled with the statistics from the home info just applied.
            statisticsHelper?.bindStatisticsInfo(familyInfo.getFamilyStatisticsInfo())
        }

        // Set in both layouts; in the guest layout the entry is hidden but keeps its listener.
        getBinding()?.memberListEntry?.setOnClickListener(this)
    }

    /**
     * 家族公告
     */
    private fun setupAnnouncements() {
        // Each call builds a new scroller over announcementView that rotates every 2000 ms.
        announcementSwitcher = AutoScroller<String>(announcementView).apply { setInterval(2000L) }
        announcementSwitcher?.setAdapter(object : AutoScroller.BaseNoticeAdapter<String>() {
            override fun actionViewAndData(itemView: View, data: List<String>, layoutIndex: Int) {
                val view = itemView.findViewById<TextView>(R.id.tv_announcement)
                // layoutIndex indexes the list returned by getData.
                view?.text = data[layoutIndex]
            }

            override fun getLayoutId(): Int {
                return R.layout.item_family_announcement
            }

            override fun getData(): List<String>? {
                // Reads the announcements from the view model on demand, so the scroller always
                // shows those of the latest home info.
                return getViewModel().getHomeInfo().value?.getFamilyAnnouncements()
            }
        })
    }

    private fun setupMemberList() {
        // Divider colour and spacing come from resources; the same decoration style is used for
        // rooms.
        val dividerGridItemDecoration = WeDividerGridItemDecoration(
            mActivity,
            R.color.color_divider,
            R.dimen.member_item_spacing
        )

        val linearLayoutManager = LinearLayoutCatchManager(mActivity)
        // Horizontal, so members scroll sideways.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        getBinding()?.rvMembers?.layoutManager = linearLayoutManager
        getBinding()?.rvMembers?.addItemDecoration(dividerGridItemDecoration)

        // The adapter receives this fragment and the view model, and a single item type bound to
        // FamilyMemberContributionHolder.
        memberAdapter = DataBindingRVAdapter(DiffCallback(), this, getViewModel())
        memberAdapter?.addItemType(
            ListItem.AdapterItem(
                FamilyMemberContributionHolder.layoutId(),
                FamilyMemberContributionHolder::class.java
            )
        )

        getBinding()?.rvMembers?.adapter = memberAdapter

        // Swiping past the end opens the contribution list: when scrolling settles with the last
        // item fully visible and the latest movement went right, it tracks the event and calls
        // openContribution. Example: a drag to the end reports positive dx, so the settle opens
        // the page; settling after dragging back left does not.
        getBinding()?.rvMembers?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds only the direction of the most recent onScrolled call.
            var isScrollingRight = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // No layout manager means no check.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                // With an empty list both sides are -1 (RecyclerView.NO_POSITION and itemCount -
                // 1), but no rightward scroll can have happened, so nothing opens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    if (isScrollingRight) {
                        //滑动到最右边，打开贡献榜
                        ShushuTracker.track(FamilyHomeClickEvent("滑动查看更多"))
                        openContribution()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 为正直向右滑，为负则向左
                isScrollingRight = dx > 0
            }
        })
    }

    /**
     * Appends a freshly inflated task card to the given container, first removing the card from a
     * previous call.
     */
    private fun attachTaskView(viwGp: ViewGroup) {
        if (taskContainer != null) {
            viwGp.removeView(taskContainer)
        }
        viwGp.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflated without a parent, so the params below are set by hand: full width, 14 dp side
        // margins and a 100 dp bottom margin.
        val taskLayout = LayoutInflater.from(mActivity).inflate(R.layout.layout_family_task, null)
        taskContainer = taskLayout as ViewGroup
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = DensityUtil.dp2px(14.0f)
        params.rightMargin = DensityUtil.dp2px(14.0f)
        params.bottomMargin = DensityUtil.dp2px(100.0f)
        taskContainer?.layoutParams = params

        val patch = taskContainer?.findViewById<FrameLayout>(R.id.fl_task_container)
        val textView = taskContainer?.findViewById<TextView>(R.id.tv_task_title)
        val fundShopView = taskContainer?.findViewById<TextView>(R.id.tv_fund_shop)
        // The task helper gets the id from familyInfo, or 0 when none is set.
        taskHelper = FamilyTaskHelper(patch, familyInfo?.getFamilyId() ?: 0)
        taskHelper!!.bindLifecycle(this)
        taskHelper?.setTaskTitleView(textView)
        // Tasks start collapsed and are loaded right away.
        taskHelper?.setExpanded(false)
        taskHelper?.loadTasks()
        fundShopView?.setOnClickListener {
            // The fund shop route takes the view model's family id.
            TheRouter.build("/family/fundShop").withInt("familyId", getViewModel().getFamilyId()).navigation()
        }
        viwGp.addView(taskContainer)

        // Consumes the one-time flag; the 100 ms delay lets the new card be laid out before its y
        // is read.
        if (this.scrollToTask) {
            this.scrollToTask = false
            getBinding()?.scrollView?.postDelayed(lazyScrollRunnable, 100L)
        }
    }

    private fun bindAdminActions(currentFamilyInfo: FamilyHomeInfo) {
        // Admins see the join-application entry with a red-point count; everyone else has both the
        // entry and the count hidden.
        val familyAdmin = currentFamilyInfo.isFamilyAdmin()
        if (familyAdmin) {
            getBinding()?.applyListEntry?.visibility = View.VISIBLE
            // The listener is attached only once, since this runs on every home-info emission.
            if (getBinding()?.applyListEntry?.hasOnClickListeners() == false) {
                getBinding()?.applyListEntry?.setOnClickListener(this)
            }

            // A null waiting-application count shows as 0.
            RedPointBinder.bindRedPoint(
                getBinding()?.tvApplyCount,
                RedPointValue().setNumberCount(currentFamilyInfo.getWaitJoinApplyCnt() ?: 0),
                true,
                true
            )
        } else {
            getBinding()?.applyListEntry?.visibility = View.GONE
            getBinding()?.tvApplyCount?.visibility = View.GONE
        }
    }

    /**
     * 加入家族状态
     */
    private fun bindJoinState(familyInfo: FamilyHomeInfo) {
        // The join button appears when the join type is null or anything but 0 and familyFlag is 0
        // or less; otherwise the square entry replaces it. Example: joinType 0 always takes the
        // else branch.
        if ((familyInfo.getJoinType() == null || familyInfo.getJoinType() != 0) && familyInfo.getFamilyFlag() <= 0) {
            getBinding()?.guestSquareEntry?.visibility = View.GONE
            getBinding()?.tvJoinFamily?.visibility = View.VISIBLE
            // Apply state 0 shows the apply button, 1 the already-applied look, and any other
            // value hides the button again.
            if (familyInfo.getJoinApplyState() == 0) {
                getBinding()?.tvJoinFamily?.setBackgroundResource(R.drawable.bg_join)
                getBinding()?.tvJoinFamily?.setTextColor(ContextCompat.getColor(mActivity, R.color.color_join_text))
                getBinding()?.tvJoinFamily?.setText(R.string.family_apply_join)
            } else if (familyInfo.getJoinApplyState() == 1) {
                getBinding()?.tvJoinFamily?.setBackgroundResource(R.drawable.bg_join_applied)
                getBinding()?.tvJoinFamily?.setTextColor(ContextCompat.getColor(mActivity, R.color.color_text_gray))
                getBinding()?.tvJoinFamily?.setText(R.string.family_join_applied)
            } else {
                getBinding()?.tvJoinFamily?.visibility = View.GONE
            }
            // The listener is set even when the button is hidden; onClick checks the apply state
            // again.
            getBinding()?.tvJoinFamily?.setOnClickListener(this)
        } else {
            getBinding()?.guestSquareEntry?.visibility = View.VISIBLE
            getBinding()?.tvJoinFamily?.visibility = View.GONE
        }

        getBinding()?.myFamilyEntry?.run {
            // The my-family entry is visible only when familyFlag is above 0.
            visibility = if (familyInfo.getFamilyFlag() <= 0) View.GONE else View.VISIBLE
        }
        getBinding()?.myFamilyEntry?.setOnClickListener(this)
    }

    /**
     * Reads the launch arguments; without a bundle nothing is set, so the view model's family id
     * is untouched and source stays null.
     */
    fun arguments() {
        arguments?.let {
            // A missing familyId becomes 0.
            getViewModel().setFamilyId(it.getInt("familyId", 0))
            // A missing source becomes empty, which skips the first-load view event.
            source = it.getString("source") ?: ""
            scrollToTask = it.getBoolean("scrollToTask", false)
        }
    }

    /**
     * Mirrors setupMemberList for rooms, with FamilyHomeRoomHolder items and a swipe past the end
     * that opens room management without a tracking event.
     */
    private fun setupRoomList() {

        val dividerGridItemDecoration =
            WeDividerGridItemDecoration(mActivity, R.color.color_divider, R.dimen.room_item_spacing)

        val linearLayoutManager = LinearLayoutCatchManager(mActivity)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        getBinding()?.rvRooms?.layoutManager = linearLayoutManager
        getBinding()?.rvRooms?.addItemDecoration(dividerGridItemDecoration)

        roomAdapter = DataBindingRVAdapter(DiffCallback(), this, getViewModel())
        roomAdapter?.addItemType(
            ListItem.AdapterItem(
                FamilyHomeRoomHolder.layoutId(),
                FamilyHomeRoomHolder::class.java
            )
        )
        getBinding()?.rvRooms?.adapter = roomAdapter

        getBinding()?.rvRooms?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isScrollingRight = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                // Same settle rule as the member list: idle, last item fully visible, and the
                // latest movement went right.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    if (isScrollingRight) {
                        //滑动到最右边，打开房间管理
                        openRoomManage()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 为正直向右滑，为负则向左
                isScrollingRight = dx > 0
            }
        })
    }

    /**
     * 我的金库
     */
    private fun bindTreasureView(viewGp: ViewGroup?, isFamilyMember: Boolean) {
        // Removes the previous treasury view and builds a new helper on each call; a view is
        // created and appended only when the treasury flag is non-null, so a null flag leaves the
        // container without one.
        if (null != treasureView) {
            viewGp?.removeView(treasureView)
        }

        treasureHelper = TreasureHelper(viewGp)
        treasureHelper!!.bindLifecycle(this)
        if (familyInfo?.getFamilyTreasuryShow() != null) {
            treasureView = treasureHelper?.createTreasureView(familyInfo, isFamilyMember)
            viewGp?.addView(treasureView)
        }
    }

    override fun onClick(v: View?) {

        // Dispatches by view id; ids without a branch do nothing.
        when (v?.id) {
            //进入家族房间
            R.id.btn_enter_room -> {
                val homeInfo = getViewModel().getHomeInfo().value
                // Entering needs a non-empty room list, and the first room in it is entered.
                val show = homeInfo != null && homeInfo.getFamilyRooms()?.isEmpty() == false
                if (show) {
                    val roomIntoHelper = RoomIntoHelper(mActivity, 40)
                    val roomId = getViewModel().getHomeInfo().value?.getFamilyRooms()?.get(0)?.getRoomId()
                    if (roomId != null) {
                        roomIntoHelper.enterRoomById(roomId.toInt().toString())
                    }
                } else {
                    AppCommonUtils.showToast(getString(R.string.family_no_room))
                }
            }
            //我的群聊
            R.id.btn_group_chat -> {
                TheRouter.build("/chat/group")
                    .withInt("familyId", familyInfo?.getFamilyId() ?: 0)
                    .withInt("groupId", familyInfo?.getGroupId() ?: 0)
                    .withString("from", "家族主页底部")
                    .navigation()
            }
            //邀请好友加入家族
            R.id.btn_invite_friends -> {
                // Only roles 1 and 2 may invite; any other role, or no home info, gets a toast.
                if (!(familyInfo?.getFamilyRole() == 1 || familyInfo?.getFamilyRole() == 2)) {
                    AppCommonUtils.showToast(getString(R.string.family_invite_no_permission))
                    return
                }
                // Returns when DensityUtil.isValidClick rejects the click.
                if (!DensityUtil.isValidClick(v)) return

                // Free slots are the maximum minus the current count, missing values as 0; e.g.
                // max 50 with 48 members passes maxCount 2, while 50 of 50 shows the full toast.
                val surplusFamilyMember = (getViewModel().getHomeInfo().value?.getMaxMemberNum()
                    ?: 0) - (getViewModel().getHomeInfo().value?.getMemberNum() ?: 0)
                if (surplusFamilyMember <= 0) {
                    AppCommonUtils.showToast(getString(R.string.family_member_full, getViewModel().getHomeInfo().value?.getMaxMemberNum() ?: 0))
                    return
                }
                TheRouter.build("/family/inviteFriends")
                    .withInt("maxCount", surplusFamilyMember)
                    .withInt("familyId", getViewModel().getFamilyId())
                    .withInt("groupId", getViewModel().getHomeInfo().value?.getGroupId() ?: 0)
                    .navigation()
            }
            //家族广场
            R.id.btn_family_square -> {
                if (!DensityUtil.isValidClick(v)) return
                TheRouter.build("/family/square").withString("source", "家族主页").navigation()
            }
            //家族金库
            R.id.btn_family_treasury -> {
                if (!DensityUtil.isValidClick(v)) return
                FamilyTreasuryDialogs.openTreasury(this)
            }

            R.id.btn_room_manage -> {
                openRoomManage()
            }
            //家族公告
            R.id.tv_family_notice -> {
                // Shows the full notice in a dialog with a close button.
                WeAlertDialog(mActivity, true).apply {
                    setTitle(getString(R.string.family_notice_title))
                    setContent(familyInfo?.getFamilyNotice(), Gravity.START)
                    setContentColor(ContextCompat.getColor(mActivity, R.color.color_text_gray))
                    setContentSize(14)
                    showCloseView(true)
                    show()
                }
            }
            //查看更多成员
            R.id.btn_more_members -> {
                if (!DensityUtil.isValidClick(v)) return
                // Same contribution event name scheme as the swipe gesture, with a different
                // label.
                ShushuTracker.track(FamilyHomeClickEvent("查看更多"))

                TheRouter.build("/family/members")
                    .withObject("familyId", getViewModel().getFamilyId())
                    .navigation()
            }
            //家族排名
            R.id.tv_family_rank, R.id.tv_family_rank_label -> {
                if (!DensityUtil.isValidClick(v)) return
                // Resets the saved icon type to -1 unless the role is -1, so bindFamilyRank hides
                // the arrow next time unless the rank has changed.
                if (getViewModel().getHomeInfo().value?.getFamilyRole() != -1) {
                    SpUtil.put(LocalCacheKeys.deviceScopedKey(getViewModel().getFamilyId().toString() + "familyRankIconType"), -1)
                }
                TheRouter.build("/family/square").withString("source", "家族排名").navigation()
            }
            //家族等级
            R.id.tv_family_level, R.id.tv_family_level_label -> {
                if (!DensityUtil.isValidClick(v)) return
                // Only members open the level page.
                if (getViewModel().isFamilyMember()) {
                    TheRouter.build("/family/level")
                        .withInt("familyId", familyInfo?.getFamilyId()!!)
                        .navigation()
                }
            }
            //编辑家族资料
            R.id.iv_family_avatar, R.id.tv_family_name -> {
                // Only admins open the edit page, passing type 2 and the family id.
                if (getViewModel().getHomeInfo().value?.isFamilyAdmin() == true) {
                    TheRouter.build("/family/create")
                        .withInt("type", 2)
                        .withInt("familyId", getViewModel().getFamilyId())
                        .navigation()
                }
            }

            R.id.btn_open_tab -> {
                // Switches the host to tab 1 with false; the birthday branch passes true.
                if (activity is FamilyHomeActivity) {
                    (activity as FamilyHomeActivity).switchTab(1, false)
                }
            }
            //申请加入家族
            R.id.tv_join_family -> {
                // State 0 sends an application through the view model, state 1 shows a reminder
                // toast, and any other state does nothing.
                if (getViewModel().getHomeInfo().value?.getJoinApplyState() == 0) {
                    getViewModel().applyJoin()
                } else if (getViewModel().getHomeInfo().value?.getJoinApplyState() == 1) {
                    AppCommonUtils.showToastRes(R.string.family_join_applied_tip)
                }
            }
            //入会申请列表
            R.id.btn_apply_list -> {
                TheRouter.build("/family/applyList")
                    .withInt("familyId", getViewModel().getFamilyId())
                    .navigation()
            }

            R.id.layout_birthday -> {
                if (activity is FamilyHomeActivity) {
                    (activity as FamilyHomeActivity).switchTab(1, true)
                }
            }
            //我的家族
            R.id.btn_my_family -> {
                // Returns when the user's own family id is missing.
                if (familyInfo?.getMyFamilyId() == null) return
                TheRouter.build("/family/home")
                    .withInt("familyId", familyInfo?.getMyFamilyId()!!)
                    .withString("source", "客态家族主页")
                    .navigation()
            }

            R.id.btn_family_square_guest -> {
                TheRouter.build("/family/square").withString("source", "客态家族主页").navigation()
            }
            //家族声望说明
            R.id.tv_family_prestige, R.id.tv_family_prestige_label -> {
                // Hands the prestige URL from the current home info to MyUrlSpan.clickAction.
                MyUrlSpan.clickAction(mActivity, getViewModel().getHomeInfo().value?.getFamilyPrestigeUrl())
            }
        }
    }

    /**
     * 家族贡献榜
     */
    private fun openContribution() {
        // Members only; the id comes from familyInfo.
        if (getViewModel().isFamilyMember()) {
            TheRouter.build("/family/contribution")
                .withObject("familyId", familyInfo?.getFamilyId()!!).navigation()
        }
    }

    /**
     * 房间管理
     */
    private fun openRoomManage() {
        // Members only; the role is passed along, or 0 when no home info is loaded.
        if (getViewModel().isFamilyMember()) {
            TheRouter.build("/family/roomManage")
                .withInt("familyId", getViewModel().getFamilyId())
                .withInt("familyRole", getViewModel().getHomeInfo().value?.getFamilyRole() ?: 0)
                .navigation()
        }
    }

    override fun initData() {
        super.initData()

        // The result comes back through the home-info observer registered in initView.
        getViewModel().loadFamilyHome()
    }

    /**
     * 移除未执行的关闭页面任务
     */
    override fun onRelease() {
        // Cancels a close-page task still waiting on the main handler.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(scrollRunnable)
    }

    companion object {
        const val STATE_OFF = 0
        const val STATE_ON = 1
        const val STATE_NONE = -1
    }

    /**
     * 取家族生日成员
     */
    private fun bindBirthdayMembers() {
        // Shown only when familyInfo and its birthday list are non-null; an empty but non-null
        // list still shows the block with only the count part.
        if (null != familyInfo && null != familyInfo!!.getBirthdayMemberList()) {

            birthdayView?.visibility = View.VISIBLE
            birthdayView?.setOnClickListener(this)

            val birthday_family_members = rootView?.findViewById<TextView>(R.id.tv_birthday_members)

            val ssb = SpannableStringBuilder()
            for ((i, member) in familyInfo!!.getBirthdayMemberList()!!.withIndex()) {

                // Each nickname, plus its comma except after the last one, is covered by its own
                // click span, so tapping a name opens that member's profile.
                val backStart = ssb.length
                ssb.append(member.getNickname())
                //1 set NoLineClickSpan foreColor
                val nlSpan = NoLineClickSpan(R.color.color_birthday_name)
                //2 set click index
                nlSpan.setClickIndex(member.getUid()?.toInt() ?: 0)
                // The handler reads the uid back from the tapped view's tag_click_index tag and
                // opens the user info page with it.
                nlSpan.setOutClick { v ->
                    TheRouter.build("/user/info")
                        .withInt("uid", v.getTag(R.id.tag_click_index) as Int)
                        .navigation()
                }
                if (i != familyInfo!!.getBirthdayMemberList()!!.size - 1)
                    ssb.append(",")
                val backEnd = ssb.length
                ssb.setSpan(nlSpan, backStart, backEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Example: members A and B give "A,B等2位伙伴".
            ssb.append("等")
            // Marks where the count digits start, so the highlight below spans just those digits.
            val memberSize = ssb.length
            ssb.append(familyInfo?.getBirthdayMemberList()?.size.toString())
            // Only the count digits are coloured.
            ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_highlight)), memberSize, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append("位伙伴")

            birthday_family_members?.text = ssb
            // LinkMovementMethod lets the TextView pass taps on to the click spans.
            birthday_family_members?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            birthdayView?.visibility = View.GONE
        }
    }
}
