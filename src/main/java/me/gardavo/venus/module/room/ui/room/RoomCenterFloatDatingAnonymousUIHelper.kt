/*
 * Drives the floating entry and the stage-driven dialogs, effects and seat labels of an anonymous
 * dating room on top of the shared floating UI of RoomCenterFloatCommonUIHelper. bindHelper builds
 * a small icon-and-text chip that opens the wait list, and onRoomInfoChanged appends this room's
 * chat menu entries. observeViewModel turns view-model LiveData and LiveDataBus events into
 * dialogs, PAG effects, lucky-score animations, choice labels and bottom-bar refreshes, all read
 * from the shared roomInfo and its datingStage. Helpers and dialogs are created lazily and reused.
 * onDatingTypeSet and onDestroy tear down the same set of them, and only onDestroy also
 * unregisters the three bus observers kept in fields.
 */
package me.gardavo.venus.module.room.ui.room

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.therouter.TheRouter
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomAnonymousChoiceInfo
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.chat.event.RoomDatingUpMicroEvent
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.gardavo.venus.base.model.chat.imtype.IMRoomDatingAnonHandResult
import me.gardavo.venus.base.model.chat.imtype.IMRoomDatingAnonHandSucPairInfo
import me.gardavo.venus.base.model.chat.imtype.IMRoomMicroLuckyScoreInfo
import me.gardavo.venus.base.model.chat.imtype.IMRoomTalentShow
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.im.model.IMRoomBlindDatePb
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.helper.AnonymousChoiceHelper
import me.gardavo.venus.module.room.helper.DatingBottomBarHelper
import me.gardavo.venus.module.room.helper.LuckyHandHelper
import me.gardavo.venus.module.room.helper.LuckyScoreLineHelper
import me.gardavo.venus.module.room.helper.LuckyScoreSeatHelper
import me.gardavo.venus.module.room.helper.PerformingPagHelper
import me.gardavo.venus.module.room.helper.RoomVoiceDatingAnonymousSeatHelper
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.ui.view.RoomDatingAnonymousWaitListDialog
import me.gardavo.venus.module.room.ui.view.RoomRolePlayDatingLuckyKingDialog
import me.gardavo.venus.module.room.ui.view.RoomRolePlayDatingSuccessCardDialog
import me.gardavo.venus.module.room.ui.widget.RoomDatingAnonymousChoiceGuestDialog
import me.gardavo.venus.module.room.ui.widget.RoomDatingChangeAnonymousDialog
import me.gardavo.venus.module.room.ui.widget.RoomDatingConfirmAnonymousDialog

/**
 * 匿名相亲房间的悬浮入口，以及相关弹窗和动画
 */
class RoomCenterFloatDatingAnonymousUIHelper(fragment: RoomCenterDatingFragment) :
    RoomCenterFloatCommonUIHelper<RoomCenterDatingFragment>(fragment) {
    /**
     * Floating chip built in bindHelper. refreshAll hides it and refreshView2 shows it again, and
     * a click on it opens the wait list.
     */
    private var rootLayout: LinearLayout? = null
    /**
     * Icon and text inside rootLayout. refreshTitle rewrites both from the user's role, apply
     * state and queue size.
     */
    private var stateIcon: ImageView? = null
    private var statusText: TextView? = null
    /**
     * Replaced on each successful showWaitListDialog, which returns early while it is showing, so
     * this helper opens at most one wait list at a time.
     */
    private var waitListDialog: RoomDatingAnonymousWaitListDialog? = null
    /**
     * Recreated for each non-empty changeRoleLive value, and any previous one that is still
     * showing is dismissed first.
     */
    private var changeAnonymousDialog: RoomDatingChangeAnonymousDialog? = null
    /**
     * Written by RoomDatingAnonymousListener.onChange, which dismisses the previous instance
     * before storing the new one.
     */
    private var confirmAnonymousDialog: RoomDatingConfirmAnonymousDialog? = null
    /**
     * The helpers below are created on first use and then reused. Teardown calls clearAll, release
     * or clear on them but never sets them back to null, so later calls reuse the same instances.
     */
    private var performingPagHelper: PerformingPagHelper? = null
    private var anonymousChoiceHelper: AnonymousChoiceHelper? = null
    private var bottomBarHelper: DatingBottomBarHelper? = null
    private var luckyHandHelper: LuckyHandHelper? = null
    private var luckyScoreLineHelper: LuckyScoreLineHelper? = null
    private var luckyScoreSeatHelper: LuckyScoreSeatHelper? = null
    /**
     * Two fields hold the same dialog class. This one is opened from choiceInfoLive with uid and
     * type arguments, and guestChoiceDialog is opened with a choose listener.
     */
    private var choiceGuestDialog: RoomDatingAnonymousChoiceGuestDialog? = null
    private var guestChoiceDialog: RoomDatingAnonymousChoiceGuestDialog? = null
    /**
     * Created once in showTipsDialog and reused. Its content and both buttons are reset on every
     * call.
     */
    private var tipsDialog: WeAlertDialog? = null

    /**
     * Builds the chip in code after the base binding: a horizontal row holding an 18dp icon with
     * 5dp end margin and a 10sp white label, padded 3/3/7/3 dp.
     */
    override fun bindHelper() {
        super.bindHelper()
        rootLayout = LinearLayout(context)
        rootLayout?.orientation = LinearLayout.HORIZONTAL
        rootLayout?.setPadding(
            DensityUtil.dp2px(
                3f
            ), DensityUtil.dp2px(3f), DensityUtil.dp2px(7f), DensityUtil.dp2px(3f)
        )
        rootLayout?.setBackgroundResource(R.drawable.bg_dating_float)
        rootLayout?.gravity = Gravity.CENTER_VERTICAL
        // Constraint params put the chip below float_top_anchor and against the parent's end. They
        // are assigned to rootLayout after its children are added.
        val rootContainerParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rootContainerParams.topToBottom = R.id.float_top_anchor
        rootContainerParams.topMargin = DensityUtil.dp2px(0f)
        rootContainerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        stateIcon = ImageView(context)
        stateIcon?.setImageResource(R.drawable.ic_dating_wait)
        val stateIconParams = ViewGroup.MarginLayoutParams(
            DensityUtil.dp2px(18f), DensityUtil.dp2px(18f)
        )
        stateIconParams.marginEnd = DensityUtil.dp2px(5f)
        rootLayout?.addView(stateIcon, stateIconParams)
        statusText = TextView(context)
        statusText?.textSize = 10f
        statusText?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        statusText?.setText(R.string.apply_up_mic)
        val lpParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rootLayout?.addView(statusText, lpParams)
        rootLayout?.layoutParams = rootContainerParams
        DensityUtil.addView((rootView as ViewGroup), binding?.rootContainer)
        binding?.contentLayout?.addView(rootLayout)
        // Clicks go through showWaitListDialog, which ignores them while roomInfo is null or a
        // wait list is already showing.
        rootLayout?.setOnClickListener { showWaitListDialog() }
        // If roomInfo is still null here, both role checks fail and the apply flag reads as false,
        // so the chip shows only the apply-up-mic title with no count line.
        refreshTitle()
    }

    override fun refreshAll() {
        super.refreshAll()
        rootLayout?.visibility = View.GONE
    }

    override fun refreshView2() {
        super.refreshView2()
        rootLayout?.visibility = View.VISIBLE
    }

    /**
     * Appends entries in a fixed order: music, black list (master or admin only), chat record,
     * status, and change role (neither master nor host). Each entry gets a fresh id from
     * generateViewId.
     */
    override fun onRoomInfoChanged(info: RoomInfo) {
        super.onRoomInfoChanged(info)
        getChatMenuList()
            ?.add(
                ChatMenuModel(
                    getString(R.string.music),
                    { onMusicClick() },
                    intArrayOf(
                        R.drawable.menu_music,
                        R.drawable.menu_music
                    ),
                    BaseActivity.generateViewId()
                )
            )
        // Reads the roomInfo field rather than the info parameter, and the !! throws if roomInfo
        // is not set when this runs.
        if (roomInfo!!.isMaster || roomInfo!!.isAdmin) {
            getChatMenuList()?.add(
                ChatMenuModel(
                    getString(R.string.black_list), {
                        onBlackListClick()
                    }, intArrayOf(
                        R.drawable.menu_black_list,
                        R.drawable.menu_black_list
                    ), BaseActivity.generateViewId()
                )
            )
        }
        getChatMenuList()?.add(
            ChatMenuModel(
                getString(R.string.chat_record),
                { onAnonymousClick() },
                intArrayOf(
                    R.drawable.menu_chat_record,
                    R.drawable.menu_chat_record
                ),
                BaseActivity.generateViewId()
            )
        )
        // The status entry captures this call's info, so the click uses the roomType it had when
        // the menu was built.
        getChatMenuList()?.add(
            ChatMenuModel(
                "设置状态",
                { onSetStatusClick(info) },
                intArrayOf(
                    R.drawable.menu_status,
                    R.drawable.menu_status
                ),
                BaseActivity.generateViewId()
            )
        )
        // Hosts and masters never see the change-role entry. For everyone else, onChangeRoleClick
        // still refuses forbidden users and users already seated.
        if (!info.isMaster && !info.isHost) {
            getChatMenuList()?.add(
                ChatMenuModel(
                    "更换马甲",
                    { onChangeRoleClick(info) },
                    intArrayOf(
                        R.drawable.menu_change_role,
                        R.drawable.menu_change_role
                    ),
                    BaseActivity.generateViewId()
                )
            )
        }
    }

    /**
     * Most observers here are bound to lifecycleOwner. seatUnderObserver is bound to the fragment,
     * and the three field observers are also removed explicitly in removeBusObservers.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // A non-empty string opens a new change dialog and is kept as its source, which later
        // reaches the confirm dialog's "source" argument. A null or empty value only dismisses the
        // current dialog.
        fragment.vm.changeRoleLive()
            .observe(lifecycleOwner) { source: String? ->
                if (!TextUtils.isEmpty(source)) {
                    if (changeAnonymousDialog?.isShowing == true) {
                        changeAnonymousDialog?.dismiss()
                    }
                    changeAnonymousDialog = RoomDatingChangeAnonymousDialog()
                    changeAnonymousDialog?.setRoomInfo(roomInfo)
                    changeAnonymousDialog?.show(
                        fragment.childFragmentManager,
                        this@RoomCenterFloatDatingAnonymousUIHelper.javaClass.simpleName
                    )
                    // The listener is attached after show, and it keeps a reference to this helper
                    // so its onChange can store and replace confirmAnonymousDialog.
                    changeAnonymousDialog?.setOnChangeListener(
                        RoomDatingAnonymousListener(
                            this@RoomCenterFloatDatingAnonymousUIHelper,
                            source
                        )
                    )
                } else {
                    changeAnonymousDialog?.dismiss()
                }
            }

        // On success, re-applies the current stage to seats, choice labels and bottom bar. Stage 2
        // and stage 6 then get the extra steps below.
        fragment.vm.stageRefreshLive()
            .observe(
                lifecycleOwner
            ) { isSuccess: Boolean ->
                if (isSuccess) {
                    getSeatHelper2().setStage(datingStage)
                    refreshChoiceLabels()
                    refreshBottomBar()
                    // 才艺表演阶段，重进时补播表演特效
                    if (datingStage == 2) {
                        // The effect is replayed only for a positive talentShowUid, so a missing
                        // stage info or uid 0 plays nothing.
                        val talentShowUid = roomInfo?.rolePlayStageInfo?.talentShowUid ?: 0
                        if (talentShowUid > 0) {
                            showPerformingPag(
                                roomInfo?.rolePlayStageInfo?.talentShowUid ?: 0,
                                PERFORMING_PAG_PATH,
                                TYPE_NONE
                            )
                        }
                    }

                    // Stage 6 is pushed to the seat UI helper only when fragment.seatHelper is a
                    // RoomCenterSeatDatingAnonymousUIHelper, since the safe cast skips any other
                    // type.
                    if (datingStage == 6) {
                        (fragment.seatHelper as? RoomCenterSeatDatingAnonymousUIHelper)?.refreshSeatStage(
                            6
                        )
                    }
                }
            }

        LiveDataBus.get().with("roomUpMic").observe(lifecycleOwner, seatChangeObserver)
        LiveDataBus.get().with("roomUnderMic").observe(fragment, seatUnderObserver)
        // Only events carrying a seat with a positive uid reach sendTa, so null seats or uid 0 are
        // dropped.
        LiveDataBus.get().with("roomDatingAnonymousSendTa")
            .observe(lifecycleOwner) { seat: VoiceRoomSeat? ->
                if (seat != null && seat.uid > 0) {
                    fragment.vm.sendTa(seat.uid)
                }
            }
        // A positive type starts the performing effect on that uid. A null or non-positive type
        // stops the effect on the uid's seat, and the bottom bar refreshes in both cases.
        fragment.vm.talentShowLive()
            .observe(lifecycleOwner) { result: IMRoomTalentShow? ->
                if (result == null) {
                    return@observe
                }
                val uid: Int = result.uid ?: 0
                if ((result.type ?: 0) > 0) { // 开始特效
                    showPerformingPag(uid, PERFORMING_PAG_PATH, TYPE_NONE)
                } else {
                    applySeatState(roomInfo?.getSeatIndex(uid))
                }
                refreshBottomBar()
            }
        // Null results are dropped. Others go to onHandResult, which picks between the hand
        // animation and the dialogs directly.
        fragment.vm.handResultLive()
            .observe(lifecycleOwner) { it: IMRoomDatingAnonHandResult? ->
                if (it == null) return@observe
                onHandResult(it)
            }
        // A uid of 0 is ignored. The raise-hand effect passes TYPE_ONE (1) as times, while the
        // performing effect passes TYPE_NONE (-1).
        fragment.vm.raiseHandLive().observe(
            lifecycleOwner
        ) { uid ->
            if (uid != 0) {
                showPerformingPag(uid, RAISE_HAND_PAG_PATH, TYPE_ONE)
            }
        }
        // Maps sender and receiver uids to seat indices, with null uids first turned into 0. The
        // line animation runs only when neither lookup returns "-100".
        fragment.vm.luckyScoreLive()
            .observe(lifecycleOwner) { info: IMRoomMicroLuckyScoreInfo? ->
                if (info == null) return@observe
                val sendIdx = roomInfo?.getSeatIndex(info.sendUid ?: 0)
                val idx = roomInfo?.getSeatIndex(info.uid ?: 0)
                if (sendIdx != "-100" && idx != "-100") {
                    updateSeatByMicro(sendIdx.toString(), idx.toString())
                }
            }
        // Only acts in stage 4 and only for masters or hosts. This matches the stage-4 branch of
        // refreshChoiceLabels.
        fragment.vm.choiceUpdateLive().observe(lifecycleOwner) { value: Boolean ->
            if (value && datingStage == 4) {
                if (roomInfo?.isMaster != true && roomInfo?.isHost != true) {
                    return@observe
                }
                showChoiceLabels()
            }
        }
        // Unlike choiceUpdateLive, this shows labels with no stage or role check.
        fragment.vm.choiceShowLive().observe(lifecycleOwner) { value: Boolean ->
            if (value) {
                showChoiceLabels()
            }
        }
        // Opens choiceGuestDialog with choiceUid and relationType, each defaulting to 0 when null.
        fragment.vm.choiceInfoLive()
            .observe(lifecycleOwner) { info: RoomAnonymousChoiceInfo? ->
                if (info == null) return@observe
                showChoiceGuestDialog(
                    info.choiceUid ?: 0,
                    info.relationType ?: 0
                )
            }
        // Any non-null payload opens a new guest choice dialog. There is no isShowing check here,
        // unlike in refreshAll2.
        LiveDataBus.get().with("roomDatingAnonymousClickGuestChoice")
            .observe(lifecycleOwner) { o: Any? ->
                if (o == null) return@observe
                showGuestChoiceDialog()
            }
        fragment.vm.waitListRefreshLive()
            .observe(lifecycleOwner) { value: Boolean ->
                if (value) {
                    refreshWaitList()
                }
            }
        // Same refresh as waitListRefreshLive, plus a toast that the list was updated.
        fragment.vm.waitListClearLive()
            .observe(lifecycleOwner) { value: Boolean ->
                if (value) {
                    refreshWaitList()
                    AppCommonUtils.showToastRes(R.string.wait_list_updated)
                }
            }
        LiveDataBus.get().with("roomDatingUpMic")
            .observe(lifecycleOwner, datingUpMicObserver)
        // This log line and the one in removeBusObservers carry the same hashCode, so a register
        // can be paired with its unregister.
        LogUtil.i("wx", "KEY_ROOM_DATING_UP_MIC " + this.hashCode() + " register")
    }

    /**
     * Resets the stage UI when the dating type changes. It runs the same dismissals and releases
     * as onDestroy, then resets and closes the float, but keeps the bus observers registered.
     * typeSet is not read.
     */
    fun onDatingTypeSet(typeSet: IMRoomBlindDatePb.IMDatingTypeSet) {
        dismissWaitListDialog()
        changeAnonymousDialog?.dismiss()
        confirmAnonymousDialog?.dismiss()
        performingPagHelper?.clearAll()
        bottomBarHelper?.release()
        anonymousChoiceHelper?.clearChoiceState()
        guestChoiceDialog?.dismiss()
        choiceGuestDialog?.dismiss()
        luckyScoreLineHelper?.release()
        luckyScoreSeatHelper?.clear()
        tipsDialog?.dismiss()
        resetFloat()
        dismissFloat()
    }

    /**
     * Stored in a field so removeBusObservers can detach the same instance. Only the current
     * user's up-mic events refresh the UI, and taking the "host" index also shows the host notice.
     */
    private val seatChangeObserver =
        Observer<RoomSeatChangeEvent> { event ->
            // 当前用户上麦
            if (event != null && event.uid == UserSessionHelper.getCurrentUid()) {
                refreshBottomBar()
                refreshTitle()
                if (TextUtils.equals(event.micIndex, "host")) {
                    showHostNotice()
                }
            }
        }

    /**
     * Stops the performing effect on the vacated seat for any user. The title and bottom bar
     * refresh only when the current user is the one who left.
     */
    private val seatUnderObserver =
        Observer<RoomSeatChangeEvent> { event ->
            if (event == null) return@Observer

            applySeatState(event.micIndex)

            // 当前用户下麦
            if (event.uid == UserSessionHelper.getCurrentUid()) {
                refreshBottomBar()
                refreshTitle()
            }
        }
    /**
     * Any non-null up-mic event opens the wait list, subject to showWaitListDialog's guards.
     */
    private val datingUpMicObserver =
        Observer<RoomDatingUpMicroEvent> { bean ->
            if (bean != null) {
                showWaitListDialog()
            }
        }

    /**
     * Writes the same per-room invite flag as sendDatingInvite. For example, roomId 123 gives the
     * key "PREF_DATING_ROOM_INVITE123". It then offers a tips dialog whose confirm runs
     * onGuestClick and applies with from "1".
     */
    fun saveInvitePref() {
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + roomInfo?.roomId, true)
        showTipsDialog(
            getString(R.string.dating_invite_content),
            getString(R.string.dating_invite_confirm),
            WeAlertDialog.WeDialogClick { onGuestClick() })
    }

    fun dismissWaitListDialog() {
        if (waitListDialog?.isShowing == true) {
            waitListDialog?.dismiss()
        }
    }

    /**
     * Does nothing once the fragment's HTTP context is finished. Calling it while the dialog is
     * already showing updates its content and buttons without calling show again.
     */
    fun showTipsDialog(
        content: String?, confirm: String?, click: WeAlertDialog.WeDialogClick?
    ) {
        if (fragment.httpContextIsFinish()) return
        if (tipsDialog == null) {
            tipsDialog = WeAlertDialog(context, true)
        }
        tipsDialog!!.setContent(content)
        tipsDialog!!.setLeftButton(
            getString(R.string.later)
        ) { tipsDialog!!.dismiss() }
        tipsDialog!!.setRightButton(confirm, click)
        if (!tipsDialog!!.isShowing) {
            tipsDialog?.show()
        }
    }

    /**
     * Tears down the same dialogs and helpers as onDatingTypeSet, and also detaches the bus
     * observers held in fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeBusObservers()
        dismissWaitListDialog()
        changeAnonymousDialog?.dismiss()
        confirmAnonymousDialog?.dismiss()
        performingPagHelper?.clearAll()
        bottomBarHelper?.release()
        anonymousChoiceHelper?.clearChoiceState()
        guestChoiceDialog?.dismiss()
        choiceGuestDialog?.dismiss()
        luckyScoreLineHelper?.release()
        luckyScoreSeatHelper?.clear()
        tipsDialog?.dismiss()
    }

    /**
     * Re-syncs all stage-dependent UI from roomInfo. It refreshes the stage helper, seats, labels
     * and bottom bar, opens or closes the guest and choice dialogs for the current stage, and
     * clears every performing effect.
     */
    fun refreshAll2() {
        fragment.roomStageHelper?.refresh()
        getSeatHelper2().setStage(datingStage)
        refreshChoiceLabels()
        refreshBottomBar()
        // 配对阶段未选择的嘉宾弹出选择框
        if (datingStage == 4 && roomInfo?.isGuest == true && roomInfo?.isGuestSelected == false) {
            if (guestChoiceDialog?.isShowing != true) showGuestChoiceDialog()
        } else if (guestChoiceDialog?.isShowing == true) {
            guestChoiceDialog?.dismiss()
        }
        // choiceGuestDialog is kept open only in stage 5.
        if (datingStage != 5 && choiceGuestDialog?.isShowing == true) {
            choiceGuestDialog?.dismiss()
        }
        performingPagHelper?.clearAll()
        // Only stages 0 and 1 are pushed to the seat UI helper here. Stage 6 comes from the stage
        // refresh and hand result paths.
        if (datingStage == 0 || datingStage == 1) {
            (fragment.seatHelper as? RoomCenterSeatDatingAnonymousUIHelper)?.refreshSeatStage(
                datingStage
            )
        }
    }

    /**
     * Only the three observers held in fields can be removed by reference. The lambda observers
     * registered in observeViewModel are not touched here.
     */
    private fun removeBusObservers() {
        LiveDataBus.get().with("roomUpMic").removeObserver(seatChangeObserver)
        LiveDataBus.get().with("roomUnderMic").removeObserver(seatUnderObserver)
        LiveDataBus.get().with("roomDatingUpMic").removeObserver(datingUpMicObserver)
        LogUtil.i("wx", "KEY_ROOM_DATING_UP_MIC " + this.hashCode() + " unregister")
    }

    /**
     * Falls back to 0 when roomInfo or its stage is null, so a missing room takes the stage-0
     * branches. For example, refreshAll2 then pushes refreshSeatStage(0).
     */
    private val datingStage: Int
        get() = roomInfo?.datingStage ?: 0

    /**
     * Unchecked cast: it throws if voiceSeatHelper is null or of another type. Every lazily
     * created seat-bound helper depends on it.
     */
    private fun getSeatHelper2(): RoomVoiceDatingAnonymousSeatHelper {
        return fragment.voiceSeatHelper as RoomVoiceDatingAnonymousSeatHelper
    }

    /**
     * 音乐
     */
    private fun onMusicClick() {
        // Mystery-man users get a toast and the float stays open. Other users open music, and then
        // the float closes.
        if (roomInfo?.isMysteryMan == true) {
            AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
            return
        }
        openMusic()
        dismissFloat()
    }

    /**
     * 黑名单
     */
    private fun onBlackListClick() {
        // Opens the black-list route with the room id and the master flag, so roomInfo must be
        // non-null here.
        TheRouter.build("/user/blackList")
            .withString("roomId", roomId).withBoolean("master", roomInfo!!.isMaster)
            .navigation()
        dismissFloat()
    }

    private fun onAnonymousClick() {
        ChatHelper3.openAnonymous(context, roomInfo)
        dismissFloat()
    }

    /**
     * 设置状态
     */
    private fun onSetStatusClick(info: RoomInfo) {
        fragment.vm?.showStatusSetting(info.roomType)
        dismissFloat()
    }

    /**
     * 更换身份
     */
    private fun onChangeRoleClick(info: RoomInfo) {
        // Forbidden users and seated users are stopped with a toast. Otherwise, posting to
        // changeRoleLive hands off to the observer in observeViewModel, which opens the change
        // dialog.
        if (UserSessionHelper.isForbidden()) {
            AppCommonUtils.showToast("禁止操作")
            return
        }
        if (info.myVoiceSeat != null) {
            AppCommonUtils.showToast("正在麦上，无法更换角色")
            return
        }
        dismissFloat()
        fragment.vm?.changeRoleLive()?.setValue("更换角色入口")
    }

    /**
     * 停止该麦位上的表演特效
     */
    private fun applySeatState(idx: String?) {
        // The index comes straight from getSeatIndex or the seat event and is passed on unchanged,
        // whatever its value.
        performingPagHelper?.stopPag(idx)
    }

    /**
     * 两个麦位之间的幸运值动画
     */
    private fun updateSeatByMicro(sendIdx: String, idx: String) {
        // Does nothing without containerView. The line helper and its finish listener are built
        // once, and each call only swaps in the new seat pair and shows it again.
        if (containerView != null) {
            if (luckyScoreLineHelper == null) {
                luckyScoreLineHelper = LuckyScoreLineHelper(containerView!!, getSeatHelper2())
                luckyScoreLineHelper?.setListener(object : LuckyScoreLineHelper.Listener {
                    // When the line finishes, the score is shown on the receiving seat. For
                    // example, SeatPair("1", "3") ends with the score on seat "3".
                    override fun onFinish(data: LuckyScoreLineHelper.SeatPair?) {
                        if (luckyScoreSeatHelper == null) {
                            luckyScoreSeatHelper = LuckyScoreSeatHelper()
                        }
                        luckyScoreSeatHelper?.show(getSeatHelper2(), data?.toIndex)
                    }

                    override fun dismiss() {
                        // 无需处理
                    }
                })
            }
            luckyScoreLineHelper?.setData(LuckyScoreLineHelper.SeatPair(sendIdx, idx))
            luckyScoreLineHelper?.show()
        }
    }

    /**
     * 刷新底部匿名角色栏
     */
    private fun refreshBottomBar() {
        // Returns quietly when the bar view is absent. The helper stays bound to the first bar
        // view it found.
        val barView = containerView?.findViewById<View>(R.id.dating_bottom_bar) ?: return
        if (bottomBarHelper == null) {
            bottomBarHelper = DatingBottomBarHelper(fragment, barView)
        }
        bottomBarHelper?.refresh()
    }

    /**
     * 刷新悬浮入口的图标和文字
     */
    private fun refreshTitle() {
        // Masters and hosts see the queue title with the queue icon, and everyone else sees
        // applied or apply with the wait icon. The count adds guests and partners, treating null
        // lists as empty.
        var title = context.getString(R.string.view_queue)
        if (roomInfo?.isMaster == true || roomInfo?.isHost == true) {
            stateIcon?.setImageResource(R.drawable.ic_dating_queue)
        } else {
            title = if (roomInfo?.isAppliedDatingUpMirco == true) {
                getString(R.string.dating_applied)
            } else {
                getString(R.string.apply_up_mic)
            }
            stateIcon?.setImageResource(R.drawable.ic_dating_wait)
        }
        var count = if (roomInfo?.guestList != null) roomInfo?.guestList?.size ?: 0 else 0
        if (roomInfo?.partnerList != null) {
            count += roomInfo?.partnerList?.size ?: 0
        }
        val builder = SpannableStringBuilder()
        builder.append(title)
        if (count > 0) {
            builder.append("\n")
            val countStart = builder.length
            builder.append("" + count)
            builder.append(getString(R.string.people_waiting))
            // Shrinks the count and the people_waiting text. With 2 guests and 1 partner, the
            // second line reads "3" followed by that text, all drawn at 0.8x.
            builder.setSpan(
                RelativeSizeSpan(0.8f),
                countStart,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        statusText?.text = builder
    }

    /**
     * 主持麦位提示
     */
    private fun showHostNotice() {
        // Builds a new dialog on every call. The role's sequence name is placed inside colored
        // markup in the content string.
        val noticeDialog = WeAlertDialog(context, true)
        val roleSeqName = roomInfo?.myVoiceRoomMember?.rolePlayInfo?.roleSeqName
        noticeDialog.setContent(
            "你已上主持麦位，麦位将会显示你的真实信息，但你进房时绑定的匿名角色<font color=\"#3DC2FF\">“" +
                    roleSeqName +
                    "”</font>仍会保留在你身上，在房间收送礼物等仍显示的是匿名角色！"
        )
        noticeDialog.setRightButton(getString(R.string.got_it)) { noticeDialog.dismiss() }
        noticeDialog.show()
    }

    /**
     * 显示等待人员
     */
    private fun showWaitListDialog() {
        // Returns if there is no room or a wait list is already showing, so repeated triggers do
        // not stack dialogs.
        if (roomInfo == null || waitListDialog?.isShowing == true) {
            return
        }
        waitListDialog = RoomDatingAnonymousWaitListDialog()
        waitListDialog?.setListener(object : RoomDatingAnonymousWaitListDialog.OnActionListener {
            override fun onAction(view: View?, type: Int) {
                // Action 0 applies to go on mic with from "2", 1 shows a tip and closes the list,
                // and 2 cancels the application. Other types are ignored.
                when (type) {
                    0 -> sendDatingInvite("2")
                    1 -> {
                        fragment.vm.showTip(getString(R.string.wait_list_tip))
                        waitListDialog?.dismiss()
                    }
                    2 -> fragment.vm.cancelApply()
                }
            }

            override fun onSuccess() {
                refreshTitle()
            }
        })
        waitListDialog?.show(
            fragment.childFragmentManager,
            RoomDatingAnonymousWaitListDialog::class.simpleName
        )
    }

    /**
     * 刷新等待列表
     */
    private fun refreshWaitList() {
        // The list reloads only if its dialog is open, but the chip title is refreshed in every
        // case.
        if (waitListDialog?.isShowing == true) {
            waitListDialog?.refreshList()
        }
        refreshTitle()
    }

    /**
     * 举手结果
     */
    private fun onHandResult(datingHandResult: IMRoomDatingAnonHandResult) {
        // A success with a non-empty resultInfos goes through the animation, whose finish listener
        // later does the stage-6 refresh and dialogs. A failure or an empty list does them at
        // once.
        if (datingHandResult.success) {
            val resultInfos = datingHandResult.resultInfos
            if (!resultInfos.isNullOrEmpty()) {
                playLuckyHandAnim(datingHandResult)
                return
            }
        }
        (fragment.seatHelper as? RoomCenterSeatDatingAnonymousUIHelper)?.refreshSeatStage(6)
        showLuckyKingDialog(datingHandResult)
    }

    /**
     * 播放牵手成功动画
     */
    private fun playLuckyHandAnim(datingHandResult: IMRoomDatingAnonHandResult) {
        // The finish listener is attached only when the helper is first created. Each call then
        // sets the new result and restarts it.
        if (luckyHandHelper == null) {
            luckyHandHelper = LuckyHandHelper(containerView)
            luckyHandHelper?.bindFragment(fragment)
            // After the animation, shows the success card for a non-null result, moves the seats
            // to stage 6, then posts the end flag and the result for other observers.
            luckyHandHelper?.setOnFinishListener { result: IMRoomDatingAnonHandResult? ->
                if (result != null) {
                    showSuccessCard(result)
                }
                (fragment.seatHelper as? RoomCenterSeatDatingAnonymousUIHelper)?.refreshSeatStage(6)
                fragment.vm.handAnimEndLive().value = true
                fragment.vm.handAnimResultLive().value = result
            }
        }
        luckyHandHelper?.setResult(datingHandResult)
        luckyHandHelper?.start()
    }

    /**
     * 自己牵手成功时展示成功卡片，否则展示幸运王
     */
    private fun showSuccessCard(datingHandResult: IMRoomDatingAnonHandResult) {
        // Looks for a pair containing the current uid. The loop has no break, so if several pairs
        // match, the last one wins.
        var pairInfo: IMRoomDatingAnonHandSucPairInfo? = null
        val resultInfos = datingHandResult.resultInfos
        if (resultInfos != null) {
            for (info in resultInfos) {
                if (info.userInfos?.any { it.uid == UserSessionHelper.getCurrentUid() } == true) {
                    pairInfo = info
                }
            }
        }
        // Users who are not in any pair skip the card and go straight to the lucky-king check.
        if (pairInfo == null) {
            showLuckyKingDialog(datingHandResult)
            return
        }
        val dialog = RoomRolePlayDatingSuccessCardDialog()
        // Closing the card chains into the lucky-king dialog, so a paired user who is also the
        // lucky one sees both in turn.
        dialog.setOnCloseListener { showLuckyKingDialog(datingHandResult) }
        val bundle = Bundle()
        bundle.putSerializable("data", pairInfo)
        bundle.putString("roomName", roomInfo?.roomName)
        bundle.putString("roomId", roomId)
        dialog.arguments = bundle
        dialog.show(
            fragment.childFragmentManager,
            RoomRolePlayDatingSuccessCardDialog::class.simpleName
        )
    }

    /**
     * 自己是幸运王时展示
     */
    private fun showLuckyKingDialog(datingHandResult: IMRoomDatingAnonHandResult) {
        // Shown only to the user whose uid equals luckUid. Everyone else returns without a dialog.
        if (datingHandResult.luckUid != UserSessionHelper.uid) {
            return
        }
        val dialog = RoomRolePlayDatingLuckyKingDialog()
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        dialog.arguments = bundle
        dialog.show(
            fragment.childFragmentManager,
            RoomRolePlayDatingLuckyKingDialog::class.simpleName
        )
    }

    /**
     * 按阶段刷新麦位上的选择标签
     */
    private fun refreshChoiceLabels() {
        // In stage 4 only masters and hosts see labels. In stage 5 everyone does, and every other
        // stage clears them. For example, a guest in stage 4 reaches the stage-5 test and has the
        // labels cleared.
        if (datingStage == 4) {
            if (roomInfo?.isMaster == true) {
                showChoiceLabels()
                return
            }
            if (roomInfo?.isHost == true) {
                showChoiceLabels()
                return
            }
        }
        if (datingStage != 5) {
            clearChoiceLabels()
            return
        }
        showChoiceLabels()
    }

    /**
     * 在麦位上展示各自的选择
     */
    private fun showChoiceLabels() {
        // An empty or missing choice list clears existing labels instead of leaving stale ones.
        val choiceInfos = roomInfo?.rolePlayStageInfo?.choiceInfos
        if (choiceInfos.isNullOrEmpty()) {
            clearChoiceLabels()
            return
        }
        for (info in roomInfo?.rolePlayStageInfo?.choiceInfos!!) {
            val seatIndex = roomInfo?.getSeatIndex(info.uid ?: 0)
            val choiceSeatIndex = roomInfo?.getSeatIndex(info.choiceUid ?: 0)
            // Entries with uid 0, or where either side is not seated ("-100"), are skipped. The
            // helper is created only when at least one entry qualifies.
            if ((info.uid ?: 0) > 0 && !TextUtils.equals(seatIndex, "-100")
                && !TextUtils.equals(choiceSeatIndex, "-100")
            ) {
                if (anonymousChoiceHelper == null) {
                    anonymousChoiceHelper = AnonymousChoiceHelper()
                }
                // For example, a user on seat "2" choosing seat "5" gets the label "选5". If the
                // choice is mutual, the label becomes "2选5".
                var label = "选" + choiceSeatIndex
                if (info.isEachOtherChoice) {
                    label = seatIndex + "选" + choiceSeatIndex
                }
                anonymousChoiceHelper?.showChoice(fragment.voiceSeatHelper, label, info.uid ?: 0)
            }
        }
    }

    private fun clearChoiceLabels() {
        anonymousChoiceHelper?.clearChoiceState()
    }

    /**
     * 显示表演特效
     */
    private fun showPerformingPag(talentShowUid: Int, path: String, times: Int) {
        // Created once with the seat helper and this helper. Each call then plays the given file
        // on the uid's seat with the given times value.
        if (performingPagHelper == null) {
            performingPagHelper = PerformingPagHelper()
            performingPagHelper?.setSeatHelper(getSeatHelper2())
            performingPagHelper?.setCommonUIHelper(this)
        }
        performingPagHelper?.playPag(talentShowUid, path, times)
    }

    private fun showChoiceGuestDialog(uid: Int, type: Int) {
        // Builds a new instance on every call without dismissing the old one. refreshAll2 closes
        // it outside stage 5.
        choiceGuestDialog = RoomDatingAnonymousChoiceGuestDialog()
        val bundle = Bundle()
        bundle.putInt("uid", uid)
        bundle.putInt("type", type)
        choiceGuestDialog?.arguments = bundle
        choiceGuestDialog?.show(
            fragment.childFragmentManager,
            RoomDatingAnonymousChoiceGuestDialog::class.simpleName
        )
    }

    /**
     * 嘉宾选择弹框
     */
    private fun showGuestChoiceDialog() {
        guestChoiceDialog = RoomDatingAnonymousChoiceGuestDialog()
        // A confirmed choice marks the guest as selected locally, which stops refreshAll2 from
        // reopening this dialog, and refreshes the bottom bar.
        guestChoiceDialog?.setOnChooseListener { chosen: Boolean ->
            if (chosen) {
                roomInfo?.isGuestSelected = true
                refreshBottomBar()
            }
        }
        guestChoiceDialog?.show(
            fragment.childFragmentManager,
            RoomDatingAnonymousChoiceGuestDialog::class.simpleName
        )
    }

    /**
     * Requires a non-null roomInfo. It stores the per-room invite flag and refreshes the stage
     * helper, and the apply request is sent only through the bind-phone check's next action.
     */
    private fun sendDatingInvite(from: String) {
        val info = roomInfo!!
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + info.roomId, true)
        fragment.roomStageHelper?.refresh()
        val activity = fragment.baseActivity
        val nextAction = object : BindPhoneHelper.BindPhoneNextAction(activity) {
            override fun action() {
                fragment.vm.applyUpMic(from)
            }
        }
        BindPhoneHelper.checkBindPhone(fragment.baseActivity, nextAction)
    }

    /**
     * The tips dialog path applies with from "1", while the wait-list path uses "2".
     */
    private fun onGuestClick() {
        tipsDialog?.dismiss()
        sendDatingInvite("1")
    }

    /**
     * Carries the source string from changeRoleLive to the confirm dialog. It stores the new
     * dialog in the helper's field, after dismissing the previous one, so teardown can close it.
     */
    internal class RoomDatingAnonymousListener(
        private val helper: RoomCenterFloatDatingAnonymousUIHelper,
        private val source: String?
    ) : RoomDatingChangeAnonymousDialog.OnChangeListener {

        override fun onChange() {
            helper.confirmAnonymousDialog?.dismiss()
            val dialog = RoomDatingConfirmAnonymousDialog()
            val bundle = Bundle()
            bundle.putString("source", source)
            dialog.arguments = bundle
            helper.confirmAnonymousDialog = dialog
            dialog.show(
                helper.fragment.childFragmentManager,
                RoomDatingConfirmAnonymousDialog::class.simpleName
            )
        }
    }

    /**
     * PAG asset paths and the times values passed to showPerformingPag.
     */
    companion object {
        const val RAISE_HAND_PAG_PATH = "pag/anonymous_raise_hand.pag"
        const val PERFORMING_PAG_PATH = "pag/anonymous_performing.pag"
        const val TYPE_ONE = 1
        const val TYPE_NONE = -1
    }
}
