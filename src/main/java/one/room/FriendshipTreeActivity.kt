/*
 * Drives a bottom-sheet style page for a friendship tree: it shows the selected user's tree, level
 * and rank, contribution list, reward, and a row of seated users who can be accompanied.
 * `initView` wires the views, registers the observers in `observeViewModel`, and then asks
 * `FriendshipTreeVM` to load. LiveData emissions from that view model redraw the tree, rank
 * avatars and seat row. Tapping your own avatar or a seat row changes the selected uid. That one
 * value decides the title, which buttons are visible, the highlight styles and which data is
 * reloaded. Accompany state arrives through the view model or a global bus event, and each one
 * marks the matching seat row as accompanying.
 */
package one.room

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.therouter.TheRouter

import ShushuEvent.PageEvent
import cynoZa.LocalCacheKeys

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.FriendShipTreeCanAccompany
import me.gardavo.venus.base.model.chat.FriendShipTreeContributionInfo
import me.gardavo.venus.base.model.chat.FriendShipTreeInfo
import me.gardavo.venus.base.model.chat.FriendShipTreeRankInfo
import me.gardavo.venus.base.model.chat.TreePopUpInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.venus.base.util.ViewUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeBottomDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.redpoint.model.RedPointValue
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.RedPointBinder
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.FriendshipTreeContributionHolder
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeBinding
import me.gardavo.venus.module.room.helper.FloatingGuideView
import me.gardavo.venus.module.room.ui.widget.FriendshipTreeRewardResultDialog
import me.gardavo.venus.module.room.ui.widget.FriendshipTreeRewardWaitingDialog
import me.gardavo.venus.module.room.ui.widget.FriendshipTreeTagNewDialog
import me.gardavo.venus.module.room.vm.FriendshipTreeVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import one.assistant.FriendSelectDialogActivity

/**
 * The view model (`viewModel`) is the single source of the selected uid, tree info and lists; the
 * activity only reads it and forwards user actions to it.
 */
class FriendshipTreeActivity : BaseMVVMDefineActivity<FriendshipTreeVM, ActivityFriendshipTreeBinding>() {

    /**
     * Built on first use in `showPermissionDialog` and reused afterwards, so its option listeners
     * always read the current tree info rather than captured values.
     */
    private var bottomDialog: WeBottomDialog? = null
    /**
     * Replaced with a fresh window on each `showMorePopup` call; any earlier one still showing is
     * dismissed first.
     */
    private var morePopup: PopupWindow? = null
    /**
     * Created lazily by `showGuideIfNeeded` and kept for the activity's life so `releaseResources`
     * can hide it.
     */
    private var guideHelper: FloatingGuideView? = null
    /**
     * Created on first access in `initView`; it is given both `appVM` and this page's view model,
     * which the bound holders can reach.
     */
    val contributionAdapter by lazy {
        DataBindingRVAdapter<FriendShipTreeContributionInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        )
    }

    /**
     * Returns null until the binding exists, so callers must tolerate a missing view.
     */
    val bottomBarView: View?
        get() = binding?.bottomBar

    /** The tree the guide's preview shows. */
    val treeView: View?
        get() = binding?.treeImage

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activityFriendshipTree

    /**
     * The custom close animation is applied right after `super.finish()` so it replaces the
     * default exit transition for this page.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(RoomResources.AnimRes.closeEnter, RoomResources.AnimRes.closeExit)
    }

    /**
     * Hides the guide overlay only when it is currently showing, so a guide that was never created
     * or already closed is left alone.
     */
    override fun releaseResources() {
        if (guideHelper?.isShowing == true) {
            guideHelper?.hideAll()
        }
    }

    /**
     * Order matters here: observers are registered in `observeViewModel` before any load call, so
     * the first results from `loadInitialData`, `reloadData` and `setRefreshing(true)` already
     * reach the views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.fitStatusBar(binding?.titleView)
        val lp = binding?.contentLayout?.layoutParams
        // Content takes 80% of the screen height, for example 2000 px tall screen gives a 1600 px
        // content area; the strip above it is the tap-to-close zone.
        lp?.height = (DensityUtil.screenHeight() * 0.8f).toInt()
        binding?.contentLayout?.layoutParams = lp
        // A touch above the content area closes the page
        rootView?.setOnTouchListener { _, event ->
            val l = binding?.contentLayout?.top ?: 0
            // Compares the touch y with the content layout's top edge; with a 1600 px content area
            // on a 2000 px screen, top is about 400 px, so a touch at y=300 closes the page while
            // y=500 does not.
            if (event.y < l) {
                onBack()
            }
            // Returning false leaves the touch unconsumed, so it still reaches other handlers.
            false
        }

        // Pull-to-refresh passes true to `setRefreshing` and load-more passes false; the same true
        // call is used elsewhere whenever the page must reload from the start.
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        binding?.refreshLayout?.setOnRefreshListener { viewModel.setRefreshing(true) }
        binding?.refreshLayout?.setOnLoadMoreListener { viewModel.setRefreshing(false) }
        contributionAdapter.registerHolder(
            AdapterModels.ListItem.AdapterItem(
                FriendshipTreeContributionHolder.layoutId(),
                FriendshipTreeContributionHolder::class.java
            )
        )
        val manager = LinearLayoutCatchManager(getContext())
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        val divider = WeDividerItemDecoration(
            resources,
            RoomResources.ColorRes.dividerColor,
            RoomResources.DimenIds.dividerHeight,
            LinearLayoutManager.VERTICAL
        )
        binding?.rvContribution?.layoutManager = manager
        binding?.rvContribution?.addItemDecoration(divider)
        binding?.rvContribution?.adapter = contributionAdapter
        // The list is submitted once; later emissions of the contribution list only call
        // `notifyDataSetChanged` and never submit a new list.
        contributionAdapter.submitList(viewModel.getContributionList().value)
        bindClickListeners()
        observeViewModel()

        // Both load calls plus a refresh run on every page open, with the selected uid as the view
        // model currently holds it.
        viewModel.loadInitialData()
        viewModel.reloadData()
        viewModel.setRefreshing(true)
        refreshTitle()
        val holder = viewModel.getSeat(UserSessionHelper.getMyUid())
        ImageLoader.loadAvatar(binding?.myAvatar, UserSessionHelper.getAvatarUrl(), RoomResources.DrawableRes.defaultAvatar)
        // Label for your own seat: an empty or missing mic index (also when you hold no seat,
        // since `holder` is then null) gives the default label, otherwise room owner or host wins
        // over the plain mic index.
        binding?.myLabel?.text = when {
            TextUtils.isEmpty(holder?.micIndex) -> "我"
            holder?.isMasterMic == true -> "房主"
            holder?.isHostMic == true -> "主持人"
            else -> holder?.micIndex
        }
        binding?.rewardImage?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }
            // Nothing happens when the tree info or its reward is missing.
            val reward = viewModel.getTreeInfo().value?.reward ?: return@setOnClickListener
            // State 0 opens a dialog describing the pending reward, state 1 asks the view model to
            // claim it, and any other state does nothing.
            if (reward.state == 0) {
                val dialog = FriendshipTreeRewardWaitingDialog()
                dialog.setReward(reward)
                dialog.show(supportFragmentManager, FriendshipTreeRewardWaitingDialog::class.simpleName)
            } else if (reward.state == 1) {
                viewModel.claimReward()
            }
        }
    }

    /**
     * The tree image and its rank-avatar overlay both open the same detail page for the selected
     * uid.
     */
    private fun bindClickListeners() {
        binding?.treeImage?.setOnClickListener { openDetailPage() }
        binding?.treeUserLayout?.setOnClickListener { openDetailPage() }
        binding?.rankEntry?.setOnClickListener {
            val card = TheRouter.build("/room/friendshipTreeRank")
            card.navigation()
        }
        binding?.moreButton?.setOnClickListener { showMorePopup() }
        // This button and the matching popup item only record a tracking event here.
        binding?.lookCpButton?.setOnClickListener {
            EventTracker.track("18")
        }
        binding?.shareButton?.setOnClickListener {
            // Opens the friend picker with a `fromType` extra so that screen knows the request
            // comes from sharing a friendship tree.
            val intent = Intent(getContext(), FriendSelectDialogActivity::class.java)
            intent.putExtra("fromType", "fromFriendshipShare")
            startActivity(intent)
        }
        binding?.tagEntry?.setOnClickListener {
            val card = TheRouter.build("/room/friendshipTreeTag")
            card.navigation()
        }
        // Selecting yourself follows the same sequence as tapping a seat row: store the uid first,
        // because `resetSeatStyles`, `updateVisibilities` and `refreshTitle` all read it, then
        // reload data for that uid.
        binding?.myAvatar?.setOnClickListener {
            viewModel.selectUid(UserSessionHelper.getMyUid())
            resetSeatStyles()
            updateVisibilities()
            refreshTitle()
            viewModel.reloadData()
            viewModel.setRefreshing(true)
        }
    }

    private fun observeViewModel() {
        // A page event is posted on every emission, including null ones, before the null check
        // returns.
        viewModel.getTreeInfo().observe(this) { info ->
            ShushuTracker.post(PageEvent((viewModel.getSelectedUid()).toString(), viewModel.getRoomId()))
            if (info == null) {
                return@observe
            }
            ImageLoader.load(binding?.bgImage, info.bgUrl)
            ImageLoader.load(binding?.treeImage, info.treeImgUrl)
            // The rank overlay is cleared and hidden on every emission; only stage 3 repopulates
            // it, so other stages show no rank avatars.
            binding?.treeUserLayout?.removeAllViews()
            binding?.treeUserLayout?.visibility = View.GONE
            val progress = binding?.expProgress
            // A `nextExp` of -1 means no next level threshold: the bar is drawn full and the text
            // ends in "--"; otherwise exp=350 and nextExp=500 gives a bar at 350 of 500 and the
            // text "350/500".
            if (info.nextExp == -1) {
                progress?.max = 100
                progress?.progress = 100
                binding?.expText?.text = info.exp.toString() + "/--"
            } else {
                progress?.max = info.nextExp
                progress?.progress = info.exp
                binding?.expText?.text = info.exp.toString() + "/" + info.nextExp
            }
            binding?.levelText?.text = "LV" + info.level
            // Ranked avatars are only drawn on the tree when the stage is 3.
            if (info.stage == 3) {
                renderRankList(info.rankInfos)
            }
            val rankText = buildRankText(info)
            binding?.rankText?.text = rankText
            // The reward dot appears only for state 1, the same state in which tapping the reward
            // image claims it.
            if (viewModel.getTreeInfo().value?.reward?.state == 1) {
                binding?.rewardDot?.visibility = View.VISIBLE
            } else {
                binding?.rewardDot?.visibility = View.GONE
            }
            val rewardImg = info.reward?.imgUrl
            if (!TextUtils.isEmpty(rewardImg)) {
                binding?.rewardImage?.visibility = View.VISIBLE
                ImageLoader.loadRounded(binding?.rewardImage, rewardImg, 0)
            } else {
                binding?.rewardImage?.visibility = View.GONE
            }
            // A null `newLightUpIcon` counts as 0; any positive value shows a red point with a
            // count of 1, whatever the actual number.
            if ((info.newLightUpIcon ?: 0) > 0) {
                binding?.tagRedPoint?.visibility = View.VISIBLE
                val point = RedPointValue()
                point.setCircleCount(1)
                RedPointBinder.bind(binding?.tagRedPoint, point)
            } else {
                binding?.tagRedPoint?.visibility = View.GONE
            }
            // The popup dialog is shown on every emission that carries popup info, so a repeated
            // emission can show it again.
            info.popUpInfo?.let(::showTagNewDialog)
        }
        // Only redraws; the adapter already holds the list instance submitted in `initView`.
        viewModel.getContributionList().observe(this) {
            contributionAdapter.notifyDataSetChanged()
        }
        // An invite result from the view model marks that uid as being accompanied, the same path
        // as the bus event below.
        viewModel.getInviteUid().observe(this) { uid ->
            addAccompany(uid)
        }
        // Each new accompany list rebuilds the seat row and then offers the guide.
        viewModel.getAccompanyList().observe(this) { list ->
            renderAccompanyList(list)
            showGuideIfNeeded()
        }
        // Null results are ignored; each non-null result opens a fresh result dialog.
        viewModel.getRewardResult().observe(this) { result ->
            if (result != null) {
                val dialog = FriendshipTreeRewardResultDialog()
                dialog.setReward(result)
                dialog.show(supportFragmentManager, FriendshipTreeRewardResultDialog::class.simpleName)
            }
        }
        // Global bus channel; uid values of 0 or below are ignored, and positive ones are treated
        // as a new accompany partner.
        LiveDataBus.BusHolder.instance().with<Int>("friendshipTreeAccompanyOpen").observe(this) { uid ->
            if (uid > 0) {
                addAccompany(uid)
            }
        }
    }

    /**
     * Your own tree shows the more, tag and share buttons and hides the look button; anyone else's
     * tree shows the reverse.
     */
    private fun updateVisibilities() {
        val self = viewModel.getSelectedUid() == UserSessionHelper.getMyUid()
        binding?.lookCpButton?.visibility = if (self) View.GONE else View.VISIBLE
        binding?.moreButton?.visibility = if (self) View.VISIBLE else View.GONE
        binding?.tagEntry?.visibility = if (self) View.VISIBLE else View.GONE
        binding?.shareButton?.visibility = if (self) View.VISIBLE else View.GONE
    }

    /**
     * Your own tree uses a title background image with no text; another user's tree clears the
     * background and shows that seat's name before a fixed suffix.
     */
    private fun refreshTitle() {
        val uid = viewModel.getSelectedUid()
        val selfId = UserSessionHelper.getMyUid()
        if (uid == selfId) {
            binding?.titleView?.setBackgroundResource(RoomResources.DrawableRes.titleSelfBg)
            binding?.titleView?.text = ""
        } else {
            binding?.titleView?.setBackgroundResource(0)
            val holder = viewModel.getSeat(uid)
            binding?.titleView?.text = "${holder?.name}的友情树"
        }
    }

    /**
     * The stored device-scoped flag suppresses the guide once it is true; while it is false, every
     * accompany list emission shows the guide again.
     */
    private fun showGuideIfNeeded() {
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("friendshipTreeGuide"), false)) {
            return
        }
        // Reuses one guide view across calls instead of creating a new one each time.
        if (guideHelper == null) {
            guideHelper = FloatingGuideView(this)
        }
        guideHelper?.show()
    }

    private fun showTagNewDialog(info: TreePopUpInfo) {
        val dialog = FriendshipTreeTagNewDialog()
        dialog.setInfo(info)
        dialog.show(supportFragmentManager, FriendshipTreeTagNewDialog::class.simpleName)
    }

    /**
     * Null or empty lists leave the overlay hidden, as `observeViewModel` left it.
     */
    private fun renderRankList(list: List<FriendShipTreeRankInfo>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        binding?.treeUserLayout?.visibility = View.VISIBLE
        // Each rank becomes one inflated avatar view added to the tree overlay in list order, so
        // index 0 is drawn first.
        list.indices.forEach { index ->
            val data = list[index]
            val root = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.friendshipTreeUser, null)
            val medal = root.findViewById<ImageView>(RoomResources.ViewIds.userMedal)
            val avatar = root.findViewById<ImageView>(RoomResources.ViewIds.userAvatar)
            val hours = root.findViewById<TextView>(RoomResources.ViewIds.userHours)
            // Accompany time is in seconds and divided as integers, so 7199 seconds shows "1h"; a
            // null time shows "0h".
            hours?.text = "${(data.accompanyTime ?: 0) / 3600}h"
            ImageLoader.loadAvatar(avatar, data.headImgUrl, RoomResources.DrawableRes.defaultAvatar)
            // Each of the first five ranks has its own spot and size on the tree
            var size = DensityUtil.dp(60f)
            // Fixed spots for ranks 0 to 4, with sizes 80, 70, 60, 60 and 55 dp; index 2 keeps the
            // 60 dp default, and indices above 4 keep that default size but get no layout params
            // here.
            when (index) {
                0 -> {
                    size = DensityUtil.dp(80f)
                    val params = FrameLayout.LayoutParams(size, size)
                    params.topMargin = DensityUtil.dp(15f)
                    params.rightMargin = DensityUtil.dp(32f)
                    params.gravity = Gravity.END
                    root.layoutParams = params
                }
                1 -> {
                    size = DensityUtil.dp(70f)
                    val params = FrameLayout.LayoutParams(size, size)
                    params.topMargin = DensityUtil.dp(100f)
                    params.leftMargin = DensityUtil.dp(60f)
                    root.layoutParams = params
                }
                2 -> {
                    val params = FrameLayout.LayoutParams(size, size)
                    params.topMargin = DensityUtil.dp(35f)
                    params.leftMargin = DensityUtil.dp(32f)
                    root.layoutParams = params
                }
                3 -> {
                    size = DensityUtil.dp(60f)
                    val params = FrameLayout.LayoutParams(size, size)
                    params.topMargin = DensityUtil.dp(114f)
                    params.rightMargin = DensityUtil.dp(47f)
                    params.gravity = Gravity.END
                    root.layoutParams = params
                }
                4 -> {
                    size = DensityUtil.dp(55f)
                    val params = FrameLayout.LayoutParams(size, size)
                    params.topMargin = DensityUtil.dp(55f)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    root.layoutParams = params
                }
            }
            // The avatar inside each rank view is half the view's size, for example 80 dp for the
            // first rank gives a 40 dp avatar.
            val avatarParams = avatar?.layoutParams
            avatarParams?.width = size / 2
            avatarParams?.height = size / 2
            avatar?.layoutParams = avatarParams
            binding?.treeUserLayout?.addView(root)
        }
    }

    /**
     * Builds the seat row from the room's seat list, keeping only seats whose uid appears in the
     * accompany list.
     */
    private fun renderAccompanyList(list: List<FriendShipTreeCanAccompany>) {
        val seats = viewModel.getSeatList()
        val target = ArrayList<VoiceRoomSeat>()
        // Matching is a nested loop over seats and list items, so the row follows seat order, and
        // a uid listed twice adds its seat twice; each matched seat also gets the item attached
        // for later reads.
        seats.forEach { seat ->
            list.forEach { item ->
                if (seat.uid == item.uid) {
                    seat.friendShipTreeCanAccompany = item
                    target.add(seat)
                }
            }
        }
        // When no seat matches, the method returns before clearing, so the rows drawn earlier stay
        // on screen.
        if (target.isEmpty()) {
            return
        }
        // Cleared only after at least one match, then rebuilt from scratch, so any earlier
        // selection highlight is gone until a row is tapped again.
        binding?.accompanyLayout?.removeAllViews()
        target.forEach { seat ->
            val root = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.itemAccompanySeat, null)
            val avatar = root.findViewById<ImageView>(RoomResources.ViewIds.seatAvatar)
            val roleLayout = root.findViewById<TextView>(RoomResources.ViewIds.seatRole)
            val point = root.findViewById<View>(RoomResources.ViewIds.seatSelectedMark)
            val invite = root.findViewById<TextView>(RoomResources.ViewIds.seatAccompany)
            ImageLoader.loadAvatar(avatar, seat.avatarUrl, RoomResources.DrawableRes.defaultAvatar)
            roleLayout?.text = when {
                seat.isMasterMic -> "房主"
                seat.isHostMic -> "主持人"
                else -> seat.micIndex
            }
            roleLayout?.visibility = View.VISIBLE
            point?.visibility = View.GONE
            // Accompany value 1 shows the accompanying label and removes the click handler; any
            // other value shows the invite button.
            if (seat.friendShipTreeCanAccompany.accompany == 1) {
                invite?.text = "正在陪伴"
                invite?.setBackgroundResource(RoomResources.DrawableRes.accompanyingBg)
                invite?.setOnClickListener(null)
            } else {
                invite?.text = "陪伴Ta"
                invite?.setBackgroundResource(RoomResources.DrawableRes.accompanyButtonBg)
                // The uid is kept in the button's tag and read back on click; a missing or non-Int
                // tag turns into uid 0.
                invite?.tag = seat.uid
                invite?.setOnClickListener {
                    if (!DensityUtil.isValidClick(it)) {
                        return@setOnClickListener
                    }
                    val uid = it.tag as? Int ?: 0
                    viewModel.sendAccompanyInvite(uid)
                }
            }
            // The row's tag holds the seat uid; `markAccompanied` later finds rows by this tag.
            root.tag = seat.uid
            // Row tap selects that seat: the reset clears every row first, then this row alone
            // gets the selected background, 2 dp padding and the mark in place of the role label.
            root.setOnClickListener {
                if (!DensityUtil.isValidClick(it)) {
                    return@setOnClickListener
                }
                val uid = it.tag as? Int ?: 0
                viewModel.selectUid(uid)
                resetSeatStyles()
                updateVisibilities()
                refreshTitle()
                roleLayout?.visibility = View.GONE
                point?.visibility = View.VISIBLE
                avatar?.setBackgroundResource(RoomResources.DrawableRes.avatarSelectedBg)
                avatar?.setPadding(DensityUtil.dp(2f), DensityUtil.dp(2f), DensityUtil.dp(2f), DensityUtil.dp(2f))
                viewModel.reloadData()
                viewModel.setRefreshing(true)
            }
            binding?.accompanyLayout?.addView(root)
        }
    }

    /**
     * Picks one rank phrase by priority: exact position for rank 1 or 2 (week, then time-week,
     * then total), then top-ten, then top-fifty, then beyond fifty; a null week or time-week rank
     * counts as 999.
     */
    private fun buildRankText(info: FriendShipTreeInfo): String {
        // Example: week rank null, time-week rank 7 and total rank 1 give week=999 and timeWeek=7,
        // both fail the first two checks, and the total-rank check yields the first-place total
        // text.
        val week = info.myWeekRank ?: 999
        val timeWeek = info.myAccompanyTimeWeekRank ?: 999
        return when {
            // Rank 0 or below never matches the numbered branches, because every check requires a
            // value above 0.
            week > 0 && week < 3 -> "友情树周榜第${info.myWeekRank}名"
            timeWeek > 0 && timeWeek < 3 -> "时长周榜第${info.myAccompanyTimeWeekRank}名"
            info.myRank > 0 && info.myRank < 3 -> "友情树总榜第${info.myRank}名"
            (info.myWeekRank ?: 999) > 0 && (info.myWeekRank ?: 999) <= 10 -> "友情树周榜前十名"
            (info.myAccompanyTimeWeekRank ?: 999) > 0 && (info.myAccompanyTimeWeekRank ?: 999) <= 10 -> "时长周榜前十名"
            info.myRank > 0 && info.myRank <= 10 -> "友情树总榜前十名"
            (info.myWeekRank ?: 999) > 0 && (info.myWeekRank ?: 999) <= 50 -> "友情树周榜前五十名"
            (info.myAccompanyTimeWeekRank ?: 999) > 0 && (info.myAccompanyTimeWeekRank ?: 999) <= 50 -> "时长周榜前五十名"
            info.myRank > 0 && info.myRank <= 50 -> "友情树总榜前五十名"
            (info.myWeekRank ?: 999) > 50 -> "友情树周榜第五十名后"
            (info.myAccompanyTimeWeekRank ?: 999) > 50 -> "时长周榜第五十名后"
            // When no branch matches, for example all ranks 0 and both weekly ranks present as 0,
            // the fallback reuses the weekly beyond-fifty text.
            info.myRank > 50 -> "友情树总榜第五十名后"
            else -> "友情树周榜第五十名后"
        }
    }

    /**
     * Puts every seat row back to the unselected look (normal background, 1 dp padding, role label
     * shown, mark hidden) and then styles your own avatar to match the current selection.
     */
    private fun resetSeatStyles() {
        val count = binding?.accompanyLayout?.childCount ?: 0
        var index = 0
        while (index < count) {
            val root = binding?.accompanyLayout?.getChildAt(index)
            val avatar = root?.findViewById<ImageView>(RoomResources.ViewIds.seatAvatar)
            val role = root?.findViewById<TextView>(RoomResources.ViewIds.seatRole)
            val point = root?.findViewById<View>(RoomResources.ViewIds.seatSelectedMark)
            avatar?.setBackgroundResource(RoomResources.DrawableRes.avatarNormalBg)
            avatar?.setPadding(DensityUtil.dp(1f), DensityUtil.dp(1f), DensityUtil.dp(1f), DensityUtil.dp(1f))
            role?.visibility = View.VISIBLE
            point?.visibility = View.GONE
            index += 1
        }
        updateRankItemStyles()
    }

    /**
     * Your own avatar and label get the selected backgrounds and 2 dp padding only when the
     * selected uid is yours; otherwise they go back to normal with 1 dp padding.
     */
    private fun updateRankItemStyles() {
        if (viewModel.getSelectedUid() == UserSessionHelper.getMyUid()) {
            binding?.myAvatar?.setBackgroundResource(RoomResources.DrawableRes.avatarSelectedBg)
            binding?.myLabel?.setBackgroundResource(RoomResources.DrawableRes.myLabelSelectedBg)
            binding?.myAvatar?.setPadding(DensityUtil.dp(2f), DensityUtil.dp(2f), DensityUtil.dp(2f), DensityUtil.dp(2f))
        } else {
            binding?.myAvatar?.setPadding(DensityUtil.dp(1f), DensityUtil.dp(1f), DensityUtil.dp(1f), DensityUtil.dp(1f))
            binding?.myAvatar?.setBackgroundResource(RoomResources.DrawableRes.avatarNormalBg)
            binding?.myLabel?.setBackgroundResource(RoomResources.DrawableRes.myLabelNormalBg)
        }
    }

    /**
     * Records a uid as accompanied with value 1 and updates its seat row at once, then triggers a
     * refresh.
     */
    private fun addAccompany(uid: Int) {
        val item = FriendShipTreeCanAccompany()
        item.uid = uid
        item.accompany = 1
        // The item is appended directly to the current list value; when that value is null nothing
        // is added, but the row is still marked.
        val list = viewModel.getAccompanyList().value
        list?.add(item)
        markAccompanied(uid)
        viewModel.setRefreshing(true)
    }

    /**
     * Switches the first row whose tag equals the uid to the accompanying state and stops; rows
     * for other uids are left unchanged.
     */
    private fun markAccompanied(uid: Int) {
        val parent = binding?.accompanyLayout
        val count = parent?.childCount ?: 0
        if (count == 0) {
            return
        }
        var index = 0
        while (index < count) {
            val root = parent?.getChildAt(index)
            // Rows whose tag is not an Int are treated as uid 0.
            val flag = root?.tag as? Int ?: 0
            if (flag == uid) {
                val invite = root?.findViewById<TextView>(RoomResources.ViewIds.seatAccompany)
                invite?.text = "正在陪伴"
                invite?.setBackgroundResource(RoomResources.DrawableRes.accompanyingBg)
                invite?.setOnClickListener(null)
                return
            }
            index += 1
        }
    }

    /**
     * The popup is rebuilt on every tap, so its permission label always reflects the tree info at
     * that moment.
     */
    private fun showMorePopup() {
        val view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.friendshipTreeMore, null)
        val lookCp = view.findViewById<View>(RoomResources.ViewIds.moreLookCp)
        val record = view.findViewById<View>(RoomResources.ViewIds.moreRecord)
        val permission = view.findViewById<View>(RoomResources.ViewIds.morePermission)
        val permissionText = view.findViewById<TextView>(RoomResources.ViewIds.morePermissionText)
        // Dismisses an older popup before the field is replaced, so no earlier window is left
        // showing.
        if (morePopup?.isShowing == true) {
            morePopup?.dismiss()
        }
        morePopup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background drawable is set together with outside-touchable and focusable, so touches
        // outside the popup close it.
        morePopup?.isOutsideTouchable = true
        morePopup?.setBackgroundDrawable(BitmapDrawable())
        morePopup?.isFocusable = true
        lookCp?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }
            EventTracker.track("18")
            morePopup?.dismiss()
        }
        record?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }
            val card = TheRouter.build("/room/friendshipTreeRecord")
            card.navigation()
            morePopup?.dismiss()
        }
        permission?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }
            showPermissionDialog()
            morePopup?.dismiss()
        }
        // Permission types 0 to 3 map to the same four labels, in the same order, as the choice
        // dialog; any other value shows an empty label.
        val value = when (viewModel.getTreeInfo().value?.permissionType ?: 0) {
            0 -> "公开"
            1 -> "仅CP可见"
            2 -> "仅好友可见"
            3 -> "仅自己可见"
            else -> ""
        }
        permissionText?.text = value
        // Anchored under the more button, shifted 127 dp to the left, with end gravity.
        morePopup?.showAsDropDown(binding?.moreButton, -DensityUtil.dp(127f), 0, Gravity.END)
    }

    /**
     * The four listeners are matched by position to the four labels, so position n sets permission
     * n.
     */
    private fun showPermissionDialog() {
        if (bottomDialog == null) {
            // Each option only applies when it differs from the current permission
            bottomDialog = WeBottomDialog(
                getContext(),
                arrayOf("公开", "仅CP可见", "仅好友可见", "仅自己可见"),
                arrayOf(
                    View.OnClickListener {
                        if (!DensityUtil.isValidClick(it)) {
                            return@OnClickListener
                        }
                        // Picking the permission already in effect neither calls the view model
                        // nor closes the dialog.
                        if (viewModel.getTreeInfo().value?.permissionType != 0) {
                            viewModel.setPermission(0)
                            bottomDialog?.dismiss()
                        }
                    },
                    View.OnClickListener {
                        if (!DensityUtil.isValidClick(it)) {
                            return@OnClickListener
                        }
                        if (viewModel.getTreeInfo().value?.permissionType != 1) {
                            viewModel.setPermission(1)
                            bottomDialog?.dismiss()
                        }
                    },
                    View.OnClickListener {
                        if (!DensityUtil.isValidClick(it)) {
                            return@OnClickListener
                        }
                        if (viewModel.getTreeInfo().value?.permissionType != 2) {
                            viewModel.setPermission(2)
                            bottomDialog?.dismiss()
                        }
                    },
                    View.OnClickListener {
                        if (!DensityUtil.isValidClick(it)) {
                            return@OnClickListener
                        }
                        if (viewModel.getTreeInfo().value?.permissionType != 3) {
                            viewModel.setPermission(3)
                            bottomDialog?.dismiss()
                        }
                    }
                ),
                RoomResources.ColorRes.dialogTextColor
            ).apply {
                // The bottom cancel item only closes the dialog.
                setBottom(getString(RoomResources.StringRes.cancel)) {
                    bottomDialog?.dismiss()
                }
            }
            bottomDialog?.setButtonGravity(Gravity.CENTER_VERTICAL)
            bottomDialog?.setChooseDrawable(ContextCompat.getDrawable(getContext(), RoomResources.DrawableRes.chooseIcon))
        }
        // The checkmark is set from the current permission on every show, so a cached dialog still
        // marks the latest value, or 0 when tree info is missing.
        bottomDialog?.setChoose(viewModel.getTreeInfo().value?.permissionType ?: 0)
        bottomDialog?.show()
    }

    /**
     * Passes the selected uid, that seat's name or an empty string when the uid has no seat, and
     * under the key "data" whether that uid is in the current accompany list.
     */
    private fun openDetailPage() {
        var hasAccompany = false
        viewModel.getAccompanyList().value?.forEach { item ->
            if (item.uid == viewModel.getSelectedUid()) {
                hasAccompany = true
            }
        }
        // A null accompany list leaves the flag false.
        val card = TheRouter.build("/room/friendshipTreeDetail")
            .withInt("uid", viewModel.getSelectedUid())
            .withString("name", viewModel.getSeat(viewModel.getSelectedUid())?.name ?: "")
            .withBoolean("data", hasAccompany)
        card.navigation()
    }

    companion object {
        /**
         * Same 0.8 fraction that `initView` applies to the content height.
         */
        const val screenHeightRatio = 0.8f
    }
}
