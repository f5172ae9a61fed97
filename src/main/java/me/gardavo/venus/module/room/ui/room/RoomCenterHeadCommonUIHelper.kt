/*
 * Runs the shared header of a room screen: the cover, the naming title, the room ID, the hot
 * value, the PK online count, up to three top-user avatars, the follow controls and the room-type
 * switch flow. Events from the fragment's RoomCenterBaseVM and from LiveDataBus arrive in
 * initObservers. There they read or change the shared RoomInfo from getRoomInfo() and call the
 * private update and show methods to redraw the views. User clicks go the other way, mostly as
 * view-model calls such as changeFollow, submitSwitchType, startGame or openChangeTypeDialog.
 * Their results come back through the observed data. View writes go through getBinding()?., so
 * they do nothing while no binding exists.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

import me.gardavo.venus.lib.shushu.ShushuEvent

import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo
import me.gardavo.venus.base.model.chat.RoomDatingLabel
import me.gardavo.venus.base.model.chat.RoomExtra
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomNamingItemInfo
import me.gardavo.venus.base.model.chat.event.FollowRequestEvent
import me.gardavo.venus.base.model.chat.event.RoomFollowEvent
import me.gardavo.venus.base.model.chat.event.RoomIntentRankEvent
import me.gardavo.venus.base.model.chat.event.VoiceRoomUserInfoChanged
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.MessageSender
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.shushu.EventBus
import me.venus.module.chat.helper.ChatRoomHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ViewRoomCenterHeadCommonBinding
import me.gardavo.venus.module.room.helper.RoomBannerHelper
import me.gardavo.venus.module.room.helper.RoomDataController
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import me.gardavo.venus.module.room.ui.view.RoomSwitchTypeDialog
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM

import one.room.BlindDateApplyActivity
import one.room.RoomCenterActivity

/**
 * 房间中间 Fragment 通用的头部信息处理
 */
open class RoomCenterHeadCommonUIHelper<E : RoomCenterBaseFragment<*>>(fragment: E) :
    RoomCenterBaseUIHelper<E, ViewRoomCenterHeadCommonBinding>(fragment) {

    /**
     * Created lazily on the first cover or rank click in showSwitchDialog. Until then, the refresh
     * calls in updateRoomInfo and in the roomFansExit observer do nothing.
     */
    var roomHelper: RoomDataController? = null
    /**
     * One dialog is reused for every unfollow prompt; showFollowDialog rebinds its content and
     * buttons on each call.
     */
    var followDialog: WeAlertDialog? = null
    /**
     * Holds the prompt from getApplyTipData. showInfoDialog replaces it when it is showing and
     * reuses it otherwise.
     */
    var applyDialog: WeAlertDialog? = null

    /**
     * Built in bindViews around bannerContainer. Until then the static-extra observer cannot pass
     * it a title image.
     */
    var bannerHelper: RoomBannerHelper? = null

    /**
     * Replaced by a fresh instance on every showSwitchTypeDialog call; the old one is dismissed
     * first if it is still showing.
     */
    var switchTypeDialog: RoomSwitchTypeDialog? = null
    /**
     * Cached by updateNamingTitle from roomExtra.roomNamingInfo; it is null when the room has no
     * naming info.
     */
    var namingTitle: String? = null

    /**
     * Shared by RoomDataController and RoomSwitchTypeDialog, so a choice made in either one ends
     * in the same game switch or type-change handling.
     */
    private var switchTypeListener =
        object : RoomSwitchTypeDialog.Listener {
            // A game picked here goes straight to switchGame and skips the PK and change checks
            // that onSwitchTypeParams applies.
            override fun onGameSwitch(gameId: String) {
                (fragment.getViewModel() as RoomCenterBaseVM).switchGame(gameId)
            }

            // Delegates to the open hook so subclasses can change how a type switch is handled.
            override fun onSwitchType(params: RoomSwitchTypeDialog.Params) {
                onSwitchTypeParams(params)
            }
        }

    /**
     * Handed to RoomDataController. When isFollow is 1 it asks for confirmation before unfollowing
     * (-1); for any other value it follows at once. It needs a non-null RoomInfo.
     */
    var clickListener = View.OnClickListener {
        if (getRoomInfo()!!.isFollow == 1) {
            showFollowDialog()
        } else {
            (fragment.getViewModel() as RoomCenterBaseVM).changeFollow(1)
        }
    }

    override fun getLayoutRes(): Int = R.layout.view_room_center_head_common

    /**
     * refreshHeader runs first, so the header shows the current RoomInfo before any listener can
     * fire.
     */
    override fun bindViews() {
        refreshHeader()
        try {
            // Pushes titleBarContainer below the status bar. Any exception here is caught, so the
            // click wiring below still runs.
            ImmersionBar.with(fragment.mActivity).keyboardEnable(
                isKeyboardEnabled()
            ).titleBarMarginTop(getBinding()?.root?.findViewById<View>(R.id.titleBarContainer))
                .init()
        } catch (e: Exception) {

        }

        val binding = getBinding()
        bannerHelper = RoomBannerHelper(binding?.bannerContainer)
        // followArea is only visible to the master or a super admin (see updateFollowVisibility),
        // so only they reach the change-type flow.
        getBinding()?.followArea?.setOnClickListener {
            onChangeTypeClick(it)
        }

        // 关注按钮
        getBinding()?.followButton?.setOnClickListener {
            onFollowClick(it)
        }

        // The cover and the rank view both open the room detail through RoomDataController.
        getBinding()?.coverView?.setOnClickListener {
            showSwitchDialog()
        }
        getBinding()?.rankView?.setOnClickListener {
            showSwitchDialog()
        }
        // The top-user placeholder and the avatar row both open the rank sheet, on a tab chosen by
        // room type.
        getBinding()?.topUsersLayout?.setOnClickListener {
            handleSwitchClick(it)
        }
        getBinding()?.topUsersView?.setOnClickListener {
            handleSwitchClick(it)
        }
        // The PK count view always opens rank tab 0.
        getBinding()?.pkCountView?.setOnClickListener {
            onRankClick(it)
        }
        // The overlay button asks the host activity to check overlay permission.
        getBinding()?.overlayButton?.setOnClickListener {
            onOverlayClick(it)
        }
    }

    /**
     * Every observer is bound to the fragment's lifecycle, so callbacks stop when the fragment's
     * view owner is no longer active.
     */
    override fun initObservers() {
        (fragment.getViewModel() as RoomCenterBaseVM).getRoomExtraData().observe(fragment) { extra: RoomExtra? ->
            if (extra != null) {
                // Without roomHot, the previous hot text stays on screen.
                if (extra.roomHot != null) {
                    setHotText(NumberFormatUtil.getInstance().formatNumber(extra.roomHot.roomHot))
                }
                // These three re-read getRoomInfo() instead of the emitted extra.
                updatePkCount()
                updateNamingTitle()
                refreshFansRedPoint()
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getTopUsersData().observe(fragment) { list: List<User>? ->
            if (getRoomInfo()?.isDatingAnonymous() == false) {
                showTopUsers(list, true)
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getFollowVisibilityData().observe(fragment) { changed: Boolean ->
            if (changed) {
                updateFollowVisibility()
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getShowSwitchTypeData().observe(fragment) { show: Boolean ->
            if (show && (fragment.getViewModel() as RoomCenterBaseVM).getChangeTypeStateInfo() != null) {
                val info = (fragment.getViewModel() as RoomCenterBaseVM).getChangeTypeStateInfo()
                showSwitchTypeDialog(info!!)
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getRoomInfoUpdateData().observe(fragment) { info: RoomInfo? ->
            if (info != null) {
                updateRoomInfo(info)
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getApplyTipData().observe(fragment) { content: String? ->
            if (content != null) {
                showInfoDialog(content)
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getFollowResultData().observe(fragment) { state: Int? ->
            if (state != null) {
                // The toast uses the follow text for 1 and the unfollow text for any other value.
                val intValue = state.toInt()
                AppCommonUtils.showToast(
                    getContext().getString(
                        R.string.follow_result_format,
                        getContext().getString(if (intValue == 1) R.string.follow_text else R.string.unfollow_text)
                    )
                )
                // A follow with the button visible shows the cooldown and then hides the button
                // after 1500 ms. Any other case, such as state -1 or a hidden button, shows an
                // enabled follow button.
                if (isFollowButtonShown() && intValue == 1) {
                    showCooldownButton()
                } else {
                    showFollowButton()
                }
                // Broadcasts the new follow state on the global greenrobot EventBus for listeners
                // outside this helper.
                org.greenrobot.eventbus.EventBus.getDefault().post(RoomFollowEvent(intValue))
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getRoomNoticeData().observe(fragment) { updated: Boolean ->
            updateNamingTitle()
            if (updated) {
                // An empty or null notice is replaced by a fixed escaped message, so a cleared
                // notice still produces a chat line.
                val notice = if (TextUtils.isEmpty(getRoomInfo()!!.room_notice)) {
                    "\u623f\u95f4\u4ecb\u7ecd\u88ab\u6e05\u7a7a"
                } else {
                    getRoomInfo()!!.room_notice
                }
                MessageSender.sendSystemMessage(notice, getRoomId(), -2, 110, 4, true)
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getFollowVisibilityData().observe(fragment) {
            updateFollowVisibility()
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getRefreshHeaderData().observe(fragment) { refresh: Boolean ->
            if (refresh) {
                refreshHeader()
            }
        }
        // A follow request from the bus is dropped when it is for another room or when the room is
        // already followed (isFollow > 0).
        LiveDataBus.get().with<FollowRequestEvent?>("roomFollowRequest").observe(fragment) { event: FollowRequestEvent? ->
            if (event != null) {
                if (!TextUtils.equals(event.roomId, getRoomId())) {
                    return@observe
                }
                if (getRoomInfo()!!.isFollow > 0) {
                    return@observe
                }
                (fragment.getViewModel() as RoomCenterBaseVM).changeFollow(1)
            }
        }
        LiveDataBus.get().with<RoomIntentRankEvent?>("roomIntentRank").observe(fragment) { event: RoomIntentRankEvent? ->
            if (event != null) {
                openRankTab(event.tabIndex)
            }
        }
        // Marks the room followed locally, then sets 1 on the follow-result data. LiveData
        // dispatches that value to the observer above, which replays its toast, button and event
        // logic.
        LiveDataBus.get().with<Boolean>("followRoomStateUpdate").observe(fragment) { updated: Boolean ->
            if (updated) {
                getRoomInfo()?.setIsFollow(1)
                (fragment.getViewModel() as RoomCenterBaseVM).getFollowResultData().value = 1
            }
        }
        (fragment.getViewModel() as RoomCenterBaseVM).getUserInfoChangedData()
            .observe(fragment) { changed: VoiceRoomUserInfoChanged? ->
                if (changed != null) {
                    // The cover is reloaded only when the changed user's uid matches the room's
                    // uid.
                    val roomInfo = getRoomInfo()
                    if (roomInfo != null && changed.uid == roomInfo.uid) {
                        val info = getRoomInfo()
                        if (info != null) {
                            ImageLoader.load(
                                getBinding()?.coverView,
                                info.commonCoverUrl,
                                R.drawable.drawable_default_cover
                            )
                        }
                    }
                }
            }
        (fragment.getViewModel() as RoomCenterBaseVM).getStaticExtraData().observe(fragment) {
            // The banner title image comes from pkQualifyingTitleImgUrl whenever static extra data
            // exists, whatever the room type.
            val roomStaticExtra = getRoomInfo()?.roomStaticExtra
            if (roomStaticExtra != null) {
                bannerHelper?.setTitleImgUrl(roomStaticExtra.pkQualifyingTitleImgUrl)
            }
            // Anonymous dating rooms build their top users from the luck-score ranking. The head
            // image URL is used as the avatar and the luck score (null becomes 0) as the bean
            // amount. showRank is false, so first place gets no rank badge.
            if (getRoomInfo()?.isDatingAnonymous() == true && roomStaticExtra?.luckScoreRankInfos != null) {
                val list = ArrayList<User>()
                for (rankInfo in roomStaticExtra.luckScoreRankInfos) {
                    val user = User()
                    user.setHeadimgurl(rankInfo.headImgUrl)
                    user.setBeanAmt((rankInfo.luckScore ?: 0).toLong())
                    list.add(user)
                }
                showTopUsers(list, false)
            }
            // The placeholder is hidden for anonymous rooms even when the list was empty and
            // showTopUsers made it visible.
            if (getRoomInfo()?.isDatingAnonymous() == true) {
                getBinding()?.topUsersView?.visibility = View.GONE
            }
        }
        // Any non-null payload re-evaluates the fans red point from RoomInfo.
        LiveDataBus.get().with<Any?>("roomUpdateFansNotifyRedPoint").observe(fragment) {
            if (it != null) {
                refreshFansRedPoint()
            }
        }
        // Fans exit only refreshes an existing controller. It does not create one.
        LiveDataBus.get().with<Any?>("roomFansExit").observe(fragment) {
            if (it != null) {
                roomHelper?.refresh()
            }
        }
    }

    override fun onRelease() {

    }

    /**
     * Never takes touch events away from the fragment.
     */
    override fun onInterceptTouch(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Subclasses return true to let ImmersionBar handle the keyboard. It is read once, in
     * bindViews.
     */
    open fun isKeyboardEnabled(): Boolean {
        return false
    }

    /**
     * Redraws the whole header from the current RoomInfo. Runs from bindViews and whenever
     * getRefreshHeaderData emits true. The cover loads only when RoomInfo exists.
     */
    fun refreshHeader() {
        updatePkCount()
        val roomInfo = this.getRoomInfo()
        if (roomInfo != null) {
            ImageLoader.load(
                getBinding()?.coverView,
                roomInfo.commonCoverUrl,
                R.drawable.drawable_default_cover
            )
        }
        updateNamingTitle()
        updateRoomIdText()
        updateFollowVisibility()
    }

    fun showTopUsers(showTopUsers: List<User>?, showRank: Boolean) {
        // A null or empty list shows the placeholder view and hides the avatar row.
        if (showTopUsers.isNullOrEmpty()) {
            getBinding()?.topUsersView?.visibility = View.VISIBLE
            getBinding()?.topUsersLayout?.visibility = View.GONE
        } else {
            getBinding()?.topUsersView?.visibility = View.GONE
            getBinding()?.topUsersLayout?.visibility = View.VISIBLE
            // The row is cleared before rebuilding so repeated emissions do not stack avatars.
            getBinding()?.topUsersLayout?.removeAllViews()
            val topUsersSize = showTopUsers.size
            for (i in 0 until topUsersSize) {
                // Only indexes 0–2 are drawn. With 5 users, users 3 and 4 are skipped. A null user
                // leaves an empty slot at its offset, because positions come from the index.
                if (i < 3) {
                    val createTopUserView = createTopUserView(showTopUsers[i], i, showRank)
                    if (createTopUserView != null) {
                        getBinding()?.topUsersLayout?.addView(createTopUserView)
                    }
                }
            }
        }
    }

    /**
     * Decides whether the switch request differs from the room's current state. For roomType 9 it
     * compares game ids. For every other type it compares the room type and then the dating
     * labels.
     */
    private fun isSwitchTypeChanged(
        roomInfo: RoomInfo?,
        roomSwitchTypeParams: RoomSwitchTypeDialog.Params
    ): Boolean {
        val oldGameId = roomInfo?.gameInfo?.gameId
        // Not 9: changed when RoomInfo is missing or the type differs. When the type is the same,
        // for example 7 to 7, the dating comparison decides.
        if (roomSwitchTypeParams.roomType != 9) {
            return !(roomInfo != null && roomSwitchTypeParams.roomType == roomInfo.roomType) || isDatingLabelChanged(
                roomInfo,
                roomSwitchTypeParams
            )
        }
        // roomType 9: changed only when the new gameId is non-empty and differs from the running
        // game's id, which may be null.
        return oldGameId != roomSwitchTypeParams.gameId && !TextUtils.isEmpty(
            roomSwitchTypeParams.gameId
        )
    }

    /**
     * 相亲房的类型或标签是否有变化
     */
    private fun isDatingLabelChanged(roomInfo: RoomInfo?, roomSwitchTypeParams: RoomSwitchTypeDialog.Params): Boolean {
        // Only rooms of type 7 compare dating settings; all others report no change.
        if (roomInfo == null || roomInfo.roomType != 7) {
            return false
        }
        if (roomInfo.datingType != roomSwitchTypeParams.type) {
            return true
        }
        val newLabelList = roomSwitchTypeParams.labelList
        // The block is entered unless exactly one side is empty; a one-sided empty list falls
        // through to true. Two empty but non-null lists reach the size check with size 0 and
        // return false.
        if ((!roomInfo.datingLabelList.isNullOrEmpty() || newLabelList.isNullOrEmpty())
            && (!newLabelList.isNullOrEmpty() || roomInfo.datingLabelList.isNullOrEmpty())
        ) {
            if (roomInfo.datingLabelList == null || newLabelList == null) {
                return false
            }
            // Equal sizes compare by labelId, one way only. Old [1,2] and new [2,1] give false;
            // new [1,3] gives true; new [1,1] against old [1,2] also gives false. Different sizes
            // fall through to true.
            if (roomInfo.datingLabelList.size == newLabelList.size) {
                for (label in newLabelList) {
                    if (!containsLabel(roomInfo.datingLabelList, label)) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * Linear scan by labelId only; other label fields are ignored.
     */
    private fun containsLabel(oldChoicedLabelList: List<RoomDatingLabel>, roomDatingLabel: RoomDatingLabel): Boolean {
        val labelListSize: Int = oldChoicedLabelList.size
        for (i in 0 until labelListSize) {
            if (roomDatingLabel.labelId == oldChoicedLabelList[i].labelId) {
                return true
            }
        }
        return false
    }

    /**
     * Picks the rank tab: roomType 7 with datingType 2 or 6 opens tab 2, roomType 30 opens tab 0,
     * everything else opens tab 1. It goes ahead only when DensityUtil.isQuickClick returns true.
     */
    private fun handleSwitchClick(view: View) {
        // 处理快速点击
        if (!DensityUtil.isQuickClick(view)) return

        if (this.getRoomInfo()?.roomType == 7) {
            if (this.getRoomInfo()?.datingType == 2) {
                openRankTab(2)
                return
            }
            if (this.getRoomInfo()?.datingType == 6) {
                openRankTab(2)
                return
            }
        }
        if (this.getRoomInfo()?.roomType == 30) {
            openRankTab(0)
        } else {
            openRankTab(1)
        }
    }

    private fun onRankClick(view: View) {
        if (!DensityUtil.isQuickClick(view)) return
        openRankTab(0)
    }

    /**
     * Does nothing without RoomInfo. Otherwise it routes to the half-screen rank page with
     * defaultIndex as the starting tab.
     */
    private fun openRankTab(defaultIndex: Int) {
        this.getRoomInfo() ?: return
        TheRouter.build("/room/rankHalf").withInt("defaultIndex", defaultIndex)
            .navigation()
    }

    private fun onOverlayClick(view: View) {
        if (!DensityUtil.isQuickClick(view)) return

        // The cast requires the hosting activity to be a RoomCenterActivity.
        val activity = fragment.mActivity as RoomCenterActivity
        activity.checkOverlayPermission()
    }

    /**
     * Always dismisses the prompt. Only the room master is sent to BlindDateApplyActivity, with
     * the view model's applyType as an extra; for others the right button just confirms.
     */
    private fun onApplyClick() {
        this.applyDialog?.dismiss()
        val roomInfo = this.getRoomInfo()
        if (roomInfo != null && roomInfo.isMaster()) {
            val intent = Intent(this.getContext(), BlindDateApplyActivity::class.java)
            intent.putExtra(
                "applyType",
                (fragment.getViewModel() as RoomCenterBaseVM).getApplyType()
            )
            this.getContext().startActivity(intent)
        }
    }

    /**
     * Entry point for a chosen room type. During a room PK, a switch to a different roomType is
     * refused with a toast, and a tracking event is posted only for a changed game switch
     * (roomType 9). Keeping the same roomType passes through. Changed requests then branch: 9
     * opens the game-start dialog, type 6 needs confirmation, an open kaihei mode needs a warning,
     * and anything else is submitted directly. Unchanged requests do nothing.
     */
    open fun onSwitchTypeParams(params: RoomSwitchTypeDialog.Params) {
        if (this.getRoomInfo() == null) {
            return
        }
        if (this.getRoomInfo()?.isRoomPKing() == true) {
            val roomInfo = this.getRoomInfo()
            if (!(roomInfo != null && params.roomType == roomInfo.roomType)) {
                AppCommonUtils.showToastRes(R.string.pk_switch_tip)

                if (isSwitchTypeChanged(
                        this.getRoomInfo(),
                        params
                    ) && params.roomType == 9
                ) {
                    EventBus.post(
                        ShushuEvent(
                            this.getRoomId(),
                            "PK中，暂时无法修改",
                            this.getRoomInfo()?.identity.toString()
                        )
                    )
                }

                return
            }
        }

        if (isSwitchTypeChanged(this.getRoomInfo(), params)) {
            if (params.roomType == 9) {
                showGameStartDialog(params)
            } else {
                if (params.type == 6) {
                    showSwitchConfirm(params)
                } else {
                    // A missing kaiheiInfo or open flag is treated as not open, so the switch is
                    // submitted without a warning.
                    if (this.getRoomInfo()?.roomExtra?.kaiheiInfo?.open?.toInt() == 1) {
                        showKaiheiWarning(params)
                        return
                    }
                    (fragment.getViewModel() as RoomCenterBaseVM).submitSwitchType(params)
                }

            }

        }
    }

    /**
     * 切换到匿名专场前的确认
     */
    private fun showSwitchConfirm(params: RoomSwitchTypeDialog.Params) {
        // Only the right button submits; cancel just closes, and the room keeps its type.
        val dialog = WeAlertDialog(this.getContext(), true)
        dialog.setTitle("\u63d0\u793a")
        dialog.setContent("\u662f\u5426\u786e\u8ba4\u5207\u6362\u5230\u300a\u533f\u540d\u4e13\u573a\u300b\uff0c\u5207\u6362\u540e\uff0c\u672c\u623f\u95f4\u7684\u7528\u6237\uff0c\u9664\u4e86\u623f\u4e3b\u548c\u4e3b\u6301\u4e4b\u5916\uff0c\u5176\u4ed6\u4eba\u90fd\u5c06\u4f1a\u53d8\u4e3a\u533f\u540d\u72b6\u6001\u3002\u623f\u4e3b\u548c\u4e3b\u6301\u70b9\u51fb\u533f\u540d\u4eba\u5c55\u5f00\u7684\u4e2a\u4eba\u8d44\u6599\u5361\uff0c\u53ef\u67e5\u770b\u5230\u771f\u5b9e\u4fe1\u606f\u3002")
        dialog.setLeftButton("\u53d6\u6d88", View.OnClickListener {
            dialog.dismiss()
        })
        dialog.setRightButton("\u786e\u8ba4", View.OnClickListener {
            (fragment.getViewModel() as RoomCenterBaseVM).submitSwitchType(params)
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * 开黑模式中切换房间类型前的确认
     */
    private fun showKaiheiWarning(params: RoomSwitchTypeDialog.Params) {
        // Same confirm pattern. submitSwitchType runs only after the user accepts.
        val dialog = WeAlertDialog(this.getContext(), false)
        dialog.setLeftButton("\u53d6\u6d88", View.OnClickListener {
            dialog.dismiss()
        })
        dialog.setContent("\u5f53\u524d\u5904\u4e8e\u5f00\u9ed1\u6a21\u5f0f\u4e2d\uff0c\u5207\u6362\u623f\u95f4\u7c7b\u578b\u5c06\u4f1a\u5bfc\u81f4\u5f00\u9ed1\u6a21\u5f0f\u5931\u6548\uff0c\u786e\u5b9a\u5207\u6362\u5417\uff1f")
        dialog.setRightButton("\u786e\u5b9a", View.OnClickListener {
            (fragment.getViewModel() as RoomCenterBaseVM).submitSwitchType(params)
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * A new game can start only when neither a room PK nor a mic PK is running. Otherwise the user
     * gets a toast and a tracking event is posted. The dialog text depends on whether a game is
     * already running.
     */
    private fun showGameStartDialog(params: RoomSwitchTypeDialog.Params) {
        if (this.getRoomInfo()?.isRoomPKing() != true && this.getRoomInfo()?.hasMicPKing() != true) {
            val dialog = WeAlertDialog(this.getContext(), false)
            dialog.setTitle("\u5f00\u59cb\u6e38\u620f")
            dialog.hideTitleLineView()
            if (this.getRoomInfo()?.gameInfo != null) {
                dialog.setContent(
                    "\u5f53\u524d\u300a" + this.getRoomInfo()?.gameInfo?.name +
                        "\u300b\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u662f\u5426\u786e\u8ba4\u7ed3\u675f\u6e38\u620f\uff0c\u5e76\u5f00\u59cb\u65b0\u6e38\u620f\u300a" +
                        params.gameName + "\u300b\uff1f"
                )
            } else {
                dialog.setContent("\u662f\u5426\u786e\u8ba4\u5f00\u59cb\u300a" + params.gameName + "\u300b\u6e38\u620f\uff1f")
            }
            // Cancelling is tracked so an abandoned game start is recorded with the room ID and
            // the user's identity.
            dialog.setLeftButton("\u53d6\u6d88", View.OnClickListener {
                dialog.dismiss()
                EventBus.post(
                    ShushuEvent(
                        this.getRoomId(),
                        "\u53d6\u6d88\u5f00\u59cb\u6e38\u620f",
                        this.getRoomInfo()?.identity.toString()
                    )
                )
            })
            // Confirming starts the game through the view model, passing 0 and true as fixed
            // arguments.
            dialog.setRightButton("\u786e\u8ba4", View.OnClickListener {
                dialog.dismiss()
                (fragment.getViewModel() as RoomCenterBaseVM).startGame(params.gameId, 0, true, params.gameName)
            })
            dialog.show()
            return
        }
        AppCommonUtils.showToast("\u5f53\u524d\u623f\u95f4\u72b6\u6001\u65e0\u6cd5\u5f00\u59cb\u65b0\u6e38\u620f~")
        EventBus.post(
            ShushuEvent(
                this.getRoomId(),
                "\u623f\u95f4\u72b6\u6001\u65e0\u6cd5\u5f00\u59cb\u6e38\u620f",
                this.getRoomInfo()?.identity.toString()
            )
        )
    }

    /**
     * Follows only. The button is hidden once followed, so unfollowing goes through clickListener
     * and showFollowDialog.
     */
    private fun onFollowClick(view: View) {
        if (!DensityUtil.isQuickClick(view)) return
        (fragment.getViewModel() as RoomCenterBaseVM).changeFollow(1)
    }

    /**
     * Builds the controller on first use with both listeners, then loads the detail for the
     * current RoomInfo, which may be null.
     */
    private fun showSwitchDialog() {
        if (null == roomHelper) {
            roomHelper = RoomDataController(
                fragment.mActivity,
                clickListener,
                switchTypeListener
            )
        }

        roomHelper!!.loadRoomDetail(this.getRoomInfo())
    }

    /**
     * Confirming sends changeFollow(-1); its result comes back through getFollowResultData.
     */
    private fun showFollowDialog() {
        if (followDialog == null) {
            followDialog = WeAlertDialog(this.getContext(), false)
        }

        followDialog?.setContent(R.string.unfollow_confirm)
        followDialog?.setLeftButton(this.getContext().getString(R.string.cancel), View.OnClickListener {
            followDialog?.dismiss()
        })
        followDialog?.setRightButton(this.getContext().getString(R.string.confirm_do2), View.OnClickListener {
            followDialog?.dismiss()
            (fragment.getViewModel() as RoomCenterBaseVM).changeFollow(-1)
        })

        followDialog?.show()
    }

    /**
     * 根据名次创建用户头像视图
     *
     * @param user 用户
     * @param index 名次
     * @param showNumber 第一名是否显示排名背景
     */
    private fun createTopUserView(
        user: User?,
        index: Int,
        showNumber: Boolean
    ): View? {
        // Builds one avatar cell. It is inflated with no parent, so its layout params are set
        // here.
        if (user == null) return null
        val inflate =
            LayoutInflater.from(this.getContext()).inflate(R.layout.layout_top_user, null)
        val frameLayout = inflate as FrameLayout
        val imageView = frameLayout.findViewById<ImageView>(R.id.viewIdAvatar)!!
        val rankBgView = frameLayout.findViewById<ImageView>(R.id.viewIdRankBg)!!
        val beansView = frameLayout.findViewById<TextView>(R.id.viewIdBeans)!!
        val size = DensityUtil.dp(28.0f)
        val layoutParams = FrameLayout.LayoutParams(size, size)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        // Avatars are 28dp wide, placed 32dp apart and starting at 2dp. Index 0 sits at 2dp, 1 at
        // 34dp and 2 at 66dp, which leaves 4dp between avatars.
        layoutParams.leftMargin =
            DensityUtil.dp(2.0f) + DensityUtil.dp(32.0f) * index
        beansView.text = NumberFormatUtil.getInstance().formatNumber(user.beanAmt)
        // First place gets its own bean background and, when showNumber is true, the first-place
        // badge. Second and third get their own backgrounds and have the badge background cleared.
        if (index == 0) {
            if (showNumber) {
                rankBgView.setImageResource(R.drawable.drawable_rank_first)
            }
            beansView.setBackgroundResource(R.drawable.drawable_rank_first_bg)
        } else {
            if (index == 1) {
                beansView.setBackgroundResource(R.drawable.drawable_rank_second)
            } else {
                beansView.setBackgroundResource(R.drawable.drawable_rank_third)
            }
            rankBgView.setBackgroundResource(0)
        }
        frameLayout.layoutParams = layoutParams
        // Clipping is off so the badge and bean label can draw outside the 28dp cell.
        frameLayout.setClipChildren(false)
        frameLayout.setClipToPadding(false)
        ImageLoader.load(
            imageView,
            user.headImgSmallUrl,
            R.drawable.drawable_default_cover
        )
        return frameLayout
    }

    /**
     * 切换房间类型点击
     */
    private fun onChangeTypeClick(view: View) {
        // Blocks mystery-man users and a KTV room (type 20) whose grab game is running. Other
        // clicks are tracked and passed to openChangeTypeDialog.
        if (!DensityUtil.isQuickClick(view)) return
        if (this.getRoomInfo()?.isMysteryMan() == true) {
            AppCommonUtils.showToast("神秘人不能切换房间类型")
            return
        }
        if (this.getRoomInfo()?.roomType == 20 && this.getRoomInfo()?.roomKTVGrabInfo != null) {
            if (this.getRoomInfo()?.roomKTVGrabInfo?.isGaming() == true) {
                AppCommonUtils.showToastRes(R.string.ktv_running_tip)
                return
            }
        }
        sendChangeTypeEvent()
    }

    /**
     * 发送变换房间类型事件
     */
    private fun sendChangeTypeEvent() {
        Analytics.getInstance().trackEvent("change_room_type_click")
        (fragment.getViewModel() as RoomCenterBaseVM).openChangeTypeDialog()
    }

    /**
     * Resets the text and enabled state that showCooldownButton changed.
     */
    private fun showFollowButton() {
        getBinding()?.followButton?.text = this.getContext().getString(
            R.string.follow_text
        )
        getBinding()?.followButton?.isEnabled = true
        getBinding()?.followButton?.visibility = View.VISIBLE
    }

    /**
     * The button shows the cooldown text and is disabled, then is hidden 1500 ms later on the main
     * handler. It stays disabled until showFollowButton runs again.
     */
    private fun showCooldownButton() {
        (getBinding()?.followButton)?.text = this.getContext().getString(
            R.string.cooldown_text
        )
        (getBinding()?.followButton)?.isEnabled = false
        WeApplicationContext.getInstance().mainHandler
            .postDelayed({
                hideFollowButtonDelayed()
            }, 1500L)
    }

    /**
     * 延迟隐藏关注按钮
     */
    private fun hideFollowButtonDelayed() {
        getBinding()?.followButton?.visibility = View.GONE
    }

    /**
     * isShown is true only when the button and all its ancestors are visible and attached to a
     * window.
     */
    private fun isFollowButtonShown(): Boolean {
        return getBinding()?.followButton?.isShown == true
    }

    private fun setHotText(text: String?) {
        getBinding()?.hotView?.text = text
    }

    /**
     * The shown title joins the room name with the naming title through RoomNamingItemInfo, using
     * the value 3.
     */
    private fun updateNamingTitle() {
        val roomInfo = this.getRoomInfo()
        val roomNamingInfo = roomInfo?.roomExtra?.roomNamingInfo
        namingTitle = roomNamingInfo?.namingTitle
        getBinding()?.namingTitleView?.text =
            RoomNamingItemInfo.getRoomNameWithNaming(
                this.getRoomInfo()?.roomName,
                namingTitle,
                3
            )
    }

    private fun refreshFansRedPoint() {
        getBinding()?.fansRedPoint?.visibility = if (this.getRoomInfo()?.hasFansRedPoint() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * During a room PK it shows the online count from allUsersIdList: a null list gives "0" and
     * 1200 gives "999+". Outside PK it hides the view and sets the unpk drawable.
     */
    private fun updatePkCount() {
        val isRoomPK = this.getRoomInfo()?.isRoomPKing() == true
        if (isRoomPK) {
            (getBinding()?.pkCountView)?.visibility = View.VISIBLE
            (getBinding()?.pkCountView)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            val allUsersIdList = this.getRoomInfo()?.allUsersIdList
            val sizePKingNum = allUsersIdList?.size ?: 0
            val countText: String = if (sizePKingNum > 999) {
                "999+"
            } else ("" + sizePKingNum)
            val builder = SpannableStringBuilder()
            builder.append(countText)
            if (this.getRoomInfo()?.isRoomPKing() == true) {
                builder.append("\n")
                // start marks where the second line begins, so both spans cover only that smaller,
                // colored label.
                val start = builder.length
                builder.append("在线")
                builder.setSpan(
                    RelativeSizeSpan(0.77f),
                    start,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(fragment.resources.getColor(R.color.colorOnline)),
                    start,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            getBinding()?.pkCountView?.text = builder
        } else {
            getBinding()?.pkCountView?.visibility = View.GONE
            (getBinding()?.pkCountView)?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.drawable_unpk,
                0,
                0,
                0
            )
        }
    }

    /**
     * Copies only lock state, cover, name, room type, dating type and labels into the existing
     * RoomInfo instance. It keeps its other fields, then passes it to ChatRoomHelper and refreshes
     * any open controller.
     */
    private fun updateRoomInfo(info: RoomInfo) {
        getRoomInfo()?.setIsLocked(info.getIsLocked())
        getRoomInfo()?.setCoverUrl(info.getCoverUrl())
        getRoomInfo()?.setRoomName(info.getRoomName())
        getRoomInfo()?.setRoomType(info.getRoomType())
        getRoomInfo()?.datingType = info.datingType
        getRoomInfo()?.setDatingLabelList(info.getDatingLabelList())
        ChatRoomHelper.updateRoomInfo(getRoomInfo())
        roomHelper?.refresh()
    }

    /**
     * A showing dialog is closed before a new one is shown, so two switch dialogs never stack.
     */
    private fun showSwitchTypeDialog(info: RoomChangeTypeStateInfo) {
        if (this.switchTypeDialog != null) {
            if (this.switchTypeDialog!!.isShowing()) {
                this.switchTypeDialog!!.dismiss()
            }
        }
        this.switchTypeDialog = RoomSwitchTypeDialog()
        this.switchTypeDialog!!.setStateInfo(info)
        this.switchTypeDialog?.setListener(switchTypeListener)
        this.switchTypeDialog?.show(
            fragment.childFragmentManager,
            RoomSwitchTypeDialog::class.java.simpleName
        )
    }

    /**
     * A showing dialog is dismissed and discarded; a dialog that exists but is hidden is reused.
     * The right button reads as apply for the master and as confirm for others.
     */
    private fun showInfoDialog(content: String) {
        if (applyDialog != null) {
            if (applyDialog!!.isShowing) {
                applyDialog?.dismiss()
                applyDialog = null
            }
        }
        if (applyDialog == null) {
            applyDialog = WeAlertDialog(this.getContext(), false)
        }
        applyDialog?.setContent(content)
        applyDialog?.setLeftButton(this.getContext().getString(R.string.cancel), View.OnClickListener {
            dismissApplyDialog()
        })
        val isMaster = this.getRoomInfo()?.isMaster() == true
        val rightStr =
            if (isMaster) this.getContext().getString(R.string.go_toapply) else this.getContext()
                .getString(R.string.confirm_do2)
        applyDialog?.setRightButton(rightStr, View.OnClickListener { onApplyClick() })
        applyDialog?.show()
    }

    private fun dismissApplyDialog() {
        this.applyDialog?.dismiss()
    }

    /**
     * Kotlin string concatenation gives "ID:null" when RoomInfo is missing.
     */
    private fun updateRoomIdText() {
        getBinding()?.roomIdView?.text = ("ID:" + getRoomInfo()?.roomId)
    }

    /**
     * Anyone who is not the master or a super admin gets no follow area, and sees the follow
     * button unless isFollow is 1. The master and super admins get the area but never the button.
     * A null RoomInfo counts as an ordinary viewer who has not followed.
     */
    private fun updateFollowVisibility() {
        val roomInfo = this.getRoomInfo()
        if (roomInfo?.isMaster() != true && roomInfo?.isSuperAdmin() != true) {
            getBinding()?.followArea?.visibility = View.GONE
            if (roomInfo?.isFollow == 1) {
                getBinding()?.followButton?.visibility = View.GONE
            } else {
                getBinding()?.followButton?.visibility = View.VISIBLE
            }
        } else {
            getBinding()?.followArea?.visibility = View.VISIBLE
            getBinding()?.followButton?.visibility = View.GONE
        }
    }

}
