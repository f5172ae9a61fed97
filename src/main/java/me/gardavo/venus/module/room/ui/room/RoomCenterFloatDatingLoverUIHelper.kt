/*
 * Runs the floating overlay for a dating-lover voice room on top of a RoomCenterDatingFragment,
 * adding to the common float helper a wait-queue chip, dating and menu popups, a guide flow and
 * room-specific menu entries. bindHelper builds the chip, PairHelper and GuideHelper once the base
 * float exists, and refreshWaitInfo later rewrites the chip from the current roomInfo.
 * registerObservers connects RoomCenterDatingVM LiveData and several LiveDataBus channels to
 * popup, wait-info and guide updates, with this helper as the lifecycle owner. Dating results go
 * through onDatingResult into PairHelper and heart marks on seats. onDestroy removes the two bus
 * observers kept in fields and cancels the delayed guide task.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.DatingLovePair
import me.gardavo.venus.base.model.chat.RoomDatingResultInfo
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.DatingRoleEvent
import me.gardavo.venus.base.model.chat.event.RoomDatingUpMicroEvent
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.RoomDatingRolePop
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.app.AppEventBus
import me.gardavo.venus.lib.im.model.IMRoomBlindDatePb
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.guide.GuideHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.helper.PairHelper
import me.gardavo.venus.module.room.helper.RoomGuideHelper
import me.gardavo.venus.module.room.helper.RoomVoiceDatingLoverSeatHelper
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.ui.view.DatingInviteDialog
import me.gardavo.venus.module.room.ui.view.DatingMenuPopup
import me.gardavo.venus.module.room.ui.view.DatingPopup
import me.gardavo.venus.module.room.vm.RoomCenterDatingVM
import one.room.RoomHost
import ShushuEvent.PkQualifyingEvent
import ShushuEvent.RoomEnterEvent2
import ShushuEvent.RoomToggleEvent

class RoomCenterFloatDatingLoverUIHelper(fragment: RoomCenterDatingFragment) : RoomCenterFloatCommonUIHelper<RoomCenterDatingFragment>(fragment) {

    private var waitText: TextView? = null
    private var tipHelper: RoomGuideHelper? = null
    private var alertDialog3: WeAlertDialog? = null
    /**
     * Kept as one Runnable instance so the task posted in scheduleGuide can be removed by identity
     * in onDestroy.
     */
    private val guideTask = Runnable { showHeartGuideTip(fragment) }
    private var containerLayout: LinearLayout? = null
    private var rolePop: RoomDatingRolePop? = null
    private var pairHelper: PairHelper? = null
    private var menuPopup: DatingMenuPopup? = null
    private var guideView: GuideHelper? = null
    private var datingPopup: DatingPopup? = null
    /**
     * Handed to every DatingPopup built in showDatingPopupWindow; it receives this helper so popup
     * option actions can call back into it.
     */
    private var popupListener: DatingInviteDialog.OptionActionListener =
        RoomDatingLoverOptionListener(fragment, this)
    /**
     * Both bus observers are stored in fields so removeBusObservers can detach the same instances
     * that registerObservers attached; a new lambda would not match and the observer would stay
     * registered.
     */
    private val upMicObserver =
        Observer { event: RoomDatingUpMicroEvent? -> onUpMicEvent(event) }
    private val underMicObserver =
        Observer { event: RoomSeatChangeEvent? -> onSeatChangeEvent(event) }
    private var waitIcon: ImageView? = null

    /**
     * Getter/setter pairs expose the helper's mutable UI state, and a setter replaces the instance
     * the other methods reuse. For example, setDatingPopup(null) makes the next
     * showDatingPopupWindow build a fresh DatingPopup.
     */
    fun getTipHelper2(): RoomGuideHelper? {
        return tipHelper
    }

    fun setTipHelper(helper: RoomGuideHelper?) {
        tipHelper = helper
    }

    fun getAlertDialog3(): WeAlertDialog? {
        return alertDialog3
    }

    fun setAlertDialog3(dialog: WeAlertDialog?) {
        alertDialog3 = dialog
    }

    fun getRolePop(): RoomDatingRolePop? {
        return rolePop
    }

    fun setRolePop(pop: RoomDatingRolePop?) {
        rolePop = pop
    }

    fun getPairHelper(): PairHelper? {
        return pairHelper
    }

    fun setPairHelper(pairHelper: PairHelper?) {
        this.pairHelper = pairHelper
    }

    fun getMenuPopup(): DatingMenuPopup? {
        return menuPopup
    }

    fun setMenuPopup(menuPopup: DatingMenuPopup?) {
        this.menuPopup = menuPopup
    }

    fun getGuideView(): GuideHelper? {
        return guideView
    }

    fun setGuideView(guideView: GuideHelper?) {
        this.guideView = guideView
    }

    fun getDatingPopup(): DatingPopup? {
        return datingPopup
    }

    fun setDatingPopup(datingPopup: DatingPopup?) {
        this.datingPopup = datingPopup
    }

    fun getWaitIcon(): ImageView? {
        return waitIcon
    }

    fun setWaitIcon(view: ImageView?) {
        waitIcon = view
    }

    fun getWaitText(): TextView? {
        return waitText
    }

    fun setWaitText(view: TextView?) {
        waitText = view
    }

    fun getContainerLayout(): LinearLayout? {
        return containerLayout
    }

    fun setContainerLayout(layout: LinearLayout?) {
        containerLayout = layout
    }

    override fun refreshAll() {
        // After the base refresh the wait chip is hidden; refreshView2 shows it again, so
        // whichever of the two runs last decides its visibility.
        super.refreshAll()
        containerLayout?.setVisibility(View.GONE)
    }

    override fun refreshView2() {
        super.refreshView2()
        containerLayout?.setVisibility(View.VISIBLE)
    }

    /**
     * Builds the wait-info chip in code: wrap-content, 55dp below float_top_anchor and
     * aligned to the parent end, with a 24dp icon and a 5dp gap. Its id ll_wait_info is also the
     * anchor for guide step 1 in showHeartGuideTip.
     */
    override fun bindHelper() {
        // The base setup runs first, because container!! and roomInfo!! further down throw if they
        // are still null at this point.
        super.bindHelper()
        containerLayout = LinearLayout(context)
        containerLayout?.setId(R.id.ll_wait_info)
        containerLayout?.setOrientation(LinearLayout.HORIZONTAL)
        containerLayout?.setPadding(
            DensityUtil.dp(5f),
            DensityUtil.dp(3f),
            DensityUtil.dp(10f),
            DensityUtil.dp(3f)
        )
        containerLayout?.setBackgroundResource(R.drawable.bg_wait_info)
        containerLayout?.setGravity(Gravity.CENTER_VERTICAL)
        // ConstraintLayout params only take effect when the chip's parent, floatLayout, is a
        // ConstraintLayout; that is what pins the chip under float_top_anchor and to the parent's
        // end.
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topToBottom = R.id.float_top_anchor
        layoutParams.topMargin = DensityUtil.dp(55f)
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        waitIcon = ImageView(context)
        waitIcon?.setImageResource(R.drawable.ic_wait_default)
        val iconParams = ViewGroup.MarginLayoutParams(
            DensityUtil.dp(24f),
            DensityUtil.dp(24f)
        )
        iconParams.marginEnd = DensityUtil.dp(5f)
        containerLayout?.addView(waitIcon, iconParams)
        waitText = TextView(context)
        waitText?.setTextSize(10f)
        waitText?.setTextColor(ContextCompat.getColor(context, R.color.dating_wait_text))
        waitText?.setText(R.string.dating_wait_default)
        val textParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        containerLayout?.addView(waitText, textParams)
        containerLayout?.setLayoutParams(layoutParams)
        // The inflated helper view goes into floatContent and the hand-built chip into
        // floatLayout, so the chip sits beside the base content rather than inside it.
        DensityUtil.addViewToGroup(helperView as ViewGroup, binding?.floatContent)
        binding?.floatLayout?.addView(containerLayout)
        containerLayout?.setOnClickListener(View.OnClickListener { view ->
            onDatingPopupClick(view) })
        // PairHelper is built once per bind with the casted seat helper. The guide helper is then
        // created and the chip is filled straight away instead of keeping the default text until
        // the first event.
        pairHelper = PairHelper(container!!, getSeatHelper3(), roomInfo!!)
        initGuideHelper()
        refreshWaitInfo()
    }

    fun refreshWaitInfo() {
        // Does nothing until roomInfo is set, so events that arrive before the room loads leave
        // the chip unchanged.
        val info = roomInfo ?: return
        updateWaitInfo(info)
    }

    /**
     * The chip has three states. Master or host sees the total queue with a generic icon. A queued
     * listener sees their own position and the total, with their avatar. Everyone else sees the
     * default text. The active background is applied in all three cases. Example: waitNumber 3 and
     * waitTotal 10 fill dating_wait_number with 3 and 10.
     */
    fun updateWaitInfo(info: RoomInfo) {
        containerLayout?.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_wait_info_active))
        val waitTotal = info.waitTotal
        if (info.isMaster || info.isHost) {
            waitText?.text = context.getString(R.string.dating_wait_total, waitTotal)
            waitIcon?.setImageResource(R.drawable.ic_wait_user)
        } else {
            // The position is read from the field roomInfo, not the info argument. A missing wait
            // state counts as 0, which means not queued.
            val myWaitNumber =
                if (roomInfo!!.myWaitState != null) roomInfo!!.myWaitState
                    .getWaitNumber() else 0
            if (myWaitNumber > 0) {
                waitText?.text = context.getString(R.string.dating_wait_number, myWaitNumber, waitTotal)
                ImageLoader.load(
                    waitIcon,
                    UserSessionHelper.getUserAvatarUrl(),
                    R.drawable.ic_wait_user
                )
            } else {
                waitText?.setText(R.string.dating_wait_default)
                waitIcon?.setImageResource(R.drawable.ic_wait_user)
            }
        }
    }

    /**
     * The helper is its own LifecycleOwner, so every observer below lasts as long as the helper's
     * lifecycle, not the fragment's view lifecycle.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun registerObservers() {
        super.registerObservers()
        (fragment.getViewModel() as RoomCenterDatingVM).loverPopupLiveData()
            .observe(getLifecycleOwner()) {
                // Each view-model channel carries a Boolean flag; false is ignored. On true, the
                // dating popup opens and then a toast confirms approval.
                if (!(it as Boolean))
                    return@observe
                showDatingPopupWindow()
                AppCommonUtils.showToastRes(R.string.toast_approved)
            }
        (fragment.getViewModel() as RoomCenterDatingVM).liveDataOne()
            .observe(getLifecycleOwner()) {
                // True only refreshes the wait chip.
                if (!(it as Boolean))
                    return@observe
                refreshWaitInfo()
            }
        (fragment.getViewModel() as RoomCenterDatingVM).liveDataTwo()
            .observe(getLifecycleOwner()) {
                // True opens the dating menu popup.
                if (!(it as Boolean)) return@observe
                showMenuPopup()
            }
        (fragment.getViewModel() as RoomCenterDatingVM).liveDataThree()
            .observe(getLifecycleOwner()) {
                // True asks the view model to reload blind-date data.
                if (!(it as Boolean))
                    return@observe
                requestBlindDateRefresh()
            }
        (fragment.getViewModel() as RoomCenterDatingVM).liveDataFour()
            .observe(getLifecycleOwner()) {
                if (!(it as Boolean))
                    return@observe
                // Refreshes the chip and any open popup first. If the user now holds a queue
                // position above 0, the per-room invite flag is saved under the same key that
                // showInviteDialog and onInviteConfirm use, and the stage is redrawn.
                refreshWaitInfo()
                refreshPopupContent()
                val myWaitState = roomInfo?.myWaitState
                if (myWaitState != null && myWaitState.getWaitNumber() > 0) {
                    SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + roomInfo?.roomId, true)
                    fragment.getStageHelper()?.refreshStage()
                }
            }
        LiveDataBus.BusHolder.getInstance().with("DatingRoleEvent")
            .observe(getLifecycleOwner(), Observer { event: DatingRoleEvent? ->
                if (event == null) {
                    return@Observer
                }
                // A role popup that is already open is closed and then reopened, so the single
                // instance is reused. The callback hands it the fragment's activity when it asks.
                if (rolePop != null && rolePop!!.isShowing()) {
                    rolePop?.dismiss()
                }
                if (rolePop == null) {
                    rolePop = RoomDatingRolePop(context)
                }
                rolePop?.setPopupCallback { fragment.getBaseActivity() }
                rolePop?.showAtLocation(container, Gravity.BOTTOM, 0, 0)
            })
        LiveDataBus.BusHolder.getInstance().with("datingLoverGuide")
            .observe(getLifecycleOwner(), Observer { step: Int ->
                if (step <= 0) {
                    return@Observer
                }
                if (step == 3) {
                    if (tipHelper != null && tipHelper?.isStepShown(3) == true) {
                        return@Observer
                    }
                    tipHelper?.showGuideStep(R.id.guide_anchor_step3, step)
                } else if (step == 100) {
                    if (tipHelper != null && tipHelper?.isStepShown(100) == true) {
                        return@Observer
                    }
                    tipHelper?.showGuideStep(0, step)
                }
            })
        // Registered with the field-held observers so removeBusObservers can later detach them.
        LiveDataBus.BusHolder.getInstance().with("roomDatingUpMic")
            .observe(getLifecycleOwner(), upMicObserver)
        LiveDataBus.BusHolder.getInstance().with("roomUnderMic")
            .observe(getLifecycleOwner(), underMicObserver)
    }

    private fun removeBusObservers() {
        LiveDataBus.BusHolder.getInstance().with("roomDatingUpMic").removeObserver(upMicObserver)
        LiveDataBus.BusHolder.getInstance().with("roomUnderMic").removeObserver(underMicObserver)
    }

    private fun onPkListClick(view: View) {
        // RoomEnterEvent2 is posted only when roomInfo is present, with roomId and roomIntoSource
        // turned into strings. Navigation to the PK list and closing the float happen either way.
        val info = roomInfo
        if (info != null) {
            EventBus.post(
                RoomEnterEvent2(
                    "" + info.roomId,
                    info.roomType.toString(),
                    info.stTag,
                    info.roomIntoType,
                    "" + info.roomIntoSource
                )
            )
        }
        TheRouter.build("/room/pkList")
            .withObject("roomId", roomId)
            .navigation()
        dismissFloat()
    }

    private fun onPkQualifyingClick(view: View) {
        // Navigates first, then closes the float, then posts PkQualifyingEvent.
        TheRouter.build("/room/pkQualifying").navigation()
        dismissFloat()
        EventBus.post(PkQualifyingEvent())
    }

    private fun onUpMicEvent(event: RoomDatingUpMicroEvent?) {
        if (event == null) {
            return
        }
        showDatingPopupWindow()
    }

    private fun onPkToggleClick(view: View) {
        val info = roomInfo
        // Flips the current isGiftStatEnabled state. When it is on, RoomToggleEvent carries "0"
        // and updateChatEnabled(false) runs; when it is off, it carries "1" and
        // updateChatEnabled(true) runs. The event is skipped when roomInfo is null, but the state
        // change still happens.
        if (isGiftStatEnabled) {
            info?.let { EventBus.post(RoomToggleEvent(it.roomId, "" + it.roomType, it.stTag, "0")) }
            updateChatEnabled(false)
        } else {
            info?.let { EventBus.post(RoomToggleEvent(it.roomId, "" + it.roomType, it.stTag, "1")) }
            updateChatEnabled(true)
        }
        dismissFloat()
    }

    private fun onSeatChangeEvent(event: RoomSeatChangeEvent?) {
        if (event == null) {
            return
        }
        refreshWaitInfo()
    }

    private fun initGuideHelper() {
        // GuideHelper is created here during bindHelper; onPopupDismissed dereferences guideView
        // with !! and relies on it.
        guideView = GuideHelper(container!!)
    }

    // Guide steps are only offered to plain listeners, not to the room's master, admins or host.
    private fun showHeartGuideTip(roomCenterDatingFragment: RoomCenterDatingFragment) {
        if (roomInfo != null && (roomInfo!!.isMaster || roomInfo!!.isAdmin || roomInfo!!.isHost)) {
            return
        }
        // tipHelper is created once, with the reward listener, and reused by the datingLoverGuide
        // observer.
        if (tipHelper == null) {
            tipHelper = RoomGuideHelper(roomCenterDatingFragment.mActivity, null)
            tipHelper!!.setRewardListener(RoomDatingRewardListener(roomCenterDatingFragment))
        }
        // Step 1 comes first and is anchored on the wait chip. Step 3 is offered only after step 1
        // has been shown. Once both are shown, nothing appears.
        if (tipHelper != null && !tipHelper!!.isStepShown(1)) {
            tipHelper?.showGuideStep(R.id.ll_wait_info, 1)
        } else if (tipHelper != null && !tipHelper!!.isStepShown(3)) {
            tipHelper?.showGuideStep(R.id.guide_anchor_step3, 3)
        }
    }

    override fun scheduleGuide() {
        super.scheduleGuide()
        val state = AppEventBus.getInstance().getLoveTouchGuideState()
        // The guide is queued only when the love-touch state is exactly 0; null or any other value
        // skips it. The task runs 1000 ms later on the fragment's root view and is cancelled in
        // onDestroy.
        if (state != null && state == 0) {
            fragment.getRootView().postDelayed(guideTask, 1000L)
        }
    }

    override fun onSeatChanged(event: RoomSeatChangeEvent) {
        // The chip is refreshed before the base seat handling runs.
        refreshWaitInfo()
        super.onSeatChanged(event)
    }

    private fun markAllSeatsHearted() {
        // A null or empty seat list returns before any redraw. Otherwise every seat gets
        // heartShowed set and the seat helper redraws once.
        if (roomInfo == null || roomInfo?.seats == null || roomInfo?.seats?.isEmpty() == true) {
            return
        }
        for (i in 0 until roomInfo!!.seats.size) {
            roomInfo!!.seats[i].heartShowed = true
        }
        getSeatHelper3().refreshSeats()
    }

    private fun getSeatHelper3(): RoomVoiceDatingLoverSeatHelper {
        val seatAdapter = fragment.getSeatAdapter()
        // Throws ClassCastException if the fragment's seat adapter is not a
        // RoomVoiceDatingLoverSeatHelper. pairHelper and the heart methods depend on this cast.
        return seatAdapter as RoomVoiceDatingLoverSeatHelper
    }

    private fun fillPairList(info: RoomDatingResultInfo) {
        val pairs = info.getPairs()
        // A null or empty pair list returns without showing PairHelper or marking seats.
        if (pairs == null || pairs.isEmpty()) {
            return
        }
        var i = 0
        val size = pairs.size
        // Pairs are queued in list order into the PairHelper built in bindHelper. The listener is
        // replaced on each result: selecting a pair marks its two seats, and dismissing marks
        // every seat.
        while (i < size) {
            pairHelper!!.addPair(pairs[i])
            i++
        }
        pairHelper!!.setListener(object : PairHelper.PairListener {
            override fun onPairShown(pair: DatingLovePair) {
            }

            override fun onPairSelected(pair: DatingLovePair) {
                showPairHearts(pair)
            }

            override fun dismiss() {
                markAllSeatsHearted()
            }
        })
        pairHelper!!.show()
    }

    private fun showPairHearts(pair: DatingLovePair) {
        // Seats are looked up by the pair's indices. For a pair with leftIndex 1 and rightIndex 4,
        // those two seats get heartShowed set. An index with no seated user is skipped, and the
        // seats redraw regardless.
        if (roomInfo?.seats != null && roomInfo!!.seats
                .isNotEmpty()
        ) {
            val leftSeat = roomInfo!!.getSeatWithUserByIndex(pair.leftIndex)
            val rightSeat = roomInfo!!.getSeatWithUserByIndex(pair.rightIndex)
            if (leftSeat != null) {
                leftSeat.heartShowed = true
            }
            if (rightSeat != null) {
                rightSeat.heartShowed = true
            }
            getSeatHelper3().refreshSeats()
        }
    }

    fun onDatingResult(info: RoomDatingResultInfo?) {
        if (info == null) {
            return
        }
        // A failed result skips pairing and simply marks all seats as hearted.
        if (info.isSuccess()) {
            fillPairList(info)
        } else {
            markAllSeatsHearted()
        }
    }

    override fun addPkListMenu(info: RoomInfo) {
        // The PK list entry is added only for the master or a super admin.
        if (info.isMaster || info.isSuperAdmin) {
            val model = ChatMenuModel(
                getString(R.string.menu_pk_list),
                { view: View -> onPkListClick(view) },
                intArrayOf(R.drawable.ic_menu_pk_list, R.drawable.ic_menu_pk_list),
                BaseActivity.generateViewId()
            )
            pkMenuList?.add(model)
        }
    }

    override fun addPkQualifyingMenu(info: RoomInfo) {
        // The PK qualifying entry is added only when the switch is exactly 1; a null roomMoreInfo
        // skips it.
        if (info.roomMoreInfo?.pkQualifyingSwitch == 1) {
            val model = ChatMenuModel(
                getString(R.string.menu_pk_qualifying),
                { view: View -> onPkQualifyingClick(view) },
                intArrayOf(R.drawable.ic_menu_pk_qualifying, R.drawable.ic_menu_pk_qualifying),
                BaseActivity.generateViewId()
            )
            pkMenuList?.add(model)
        }
    }

    override fun onRoomInfoChanged(info: RoomInfo) {
        // Entries are appended in a fixed order: open room, PK toggle, music, blacklist, share,
        // status, skin. The open-room and PK-toggle roles come from the info argument, the PKing
        // check needs the field roomInfo, and the blacklist role is read from the field roomInfo.
        if (info.datingType == 2 && (info.isMaster || info.isSuperAdmin)) {
            val model = ChatMenuModel(
                getString(R.string.menu_open_room),
                { view: View -> onOpenRoomClick(view) },
                intArrayOf(R.drawable.ic_menu_open_room, R.drawable.ic_menu_open_room),
                BaseActivity.generateViewId()
            )
            chatMenuList?.add(model)
        }
        if (this.roomInfo != null && this.roomInfo!!.isRoomPKing() && (info.isMaster || info.isAdmin)) {
            val model = ChatMenuModel(
                getString(R.string.menu_pk_toggle),
                { view: View -> onPkToggleClick(view) },
                intArrayOf(R.drawable.ic_menu_pk_toggle),
                BaseActivity.generateViewId()
            )
            chatMenuList?.add(model)
        }
        val musicModel = ChatMenuModel(
            getString(R.string.menu_music),
            { view: View -> onMusicClick(view) },
            intArrayOf(R.drawable.ic_menu_music, R.drawable.ic_menu_music),
            BaseActivity.generateViewId()
        )
        chatMenuList?.add(musicModel)
        // roomInfo!! throws here if the field is null, even though an info argument was passed in.
        if (roomInfo!!.isMaster || roomInfo!!.isAdmin) {
            val model = ChatMenuModel(
                getString(R.string.menu_black_list),
                { view: View -> onBlackListClick(view) },
                intArrayOf(R.drawable.ic_menu_black_list, R.drawable.ic_menu_black_list),
                BaseActivity.generateViewId()
            )
            chatMenuList?.add(model)
        }
        val shareModel = ChatMenuModel(
            getString(R.string.menu_share),
            { view: View -> onRoomShareClick(view) },
            intArrayOf(R.drawable.ic_menu_share, R.drawable.ic_menu_share),
            BaseActivity.generateViewId()
        )
        chatMenuList?.add(shareModel)
        val statusModel = ChatMenuModel(
            "设置状态",
            { view: View -> onSetStatusClick(info, view) },
            intArrayOf(R.drawable.ic_menu_set_status, R.drawable.ic_menu_set_status),
            BaseActivity.generateViewId()
        )
        chatMenuList?.add(statusModel)
        // The skin entry's label and icon both follow skinSwitch == 1. A click always goes to
        // requestSkinSwitch, which is expected to flip that state.
        val text =
            if (roomInfo != null && roomInfo!!.skinSwitch == 1) getString(R.string.menu_skin_on) else getString(
                R.string.menu_skin_off
            )
        val drawableRes =
            if (roomInfo != null && roomInfo!!.skinSwitch == 1) R.drawable.ic_menu_skin_on else R.drawable.ic_menu_skin_off
        val skinModel = ChatMenuModel(
            text,
            { view: View -> onPauseDatingClick(view) },
            intArrayOf(drawableRes, drawableRes),
            BaseActivity.generateViewId()
        )
        chatMenuList?.add(skinModel)
    }

    private fun onOpenRoomClick(view: View) {
        // Opens RoomHost for this room, then pushes false into openRoomLiveData. A null view model
        // or LiveData skips the push.
        val intent = Intent(fragment.mActivity, RoomHost::class.java)
        intent.putExtra("INTENT_ROOM_ID", roomId)
        fragment.mActivity.startActivity(intent)
        val openRoomLiveData = (fragment.getViewModel() as RoomCenterDatingVM?)?.openRoomLiveData()
        openRoomLiveData?.setValue(false)
    }

    private fun onRoomShareClick(view: View) {
        ChatHelper3.shareRoom(context, roomInfo)
        dismissFloat()
    }

    private fun onSetStatusClick(info: RoomInfo, view: View) {
        (fragment.getViewModel() as RoomCenterDatingVM?)?.setRoomStatus(info.roomType)
        dismissFloat()
    }

    private fun onPauseDatingClick(view: View) {
        requestSkinSwitch()
    }

    private fun onBlackListClick(view: View) {
        // Opens the blacklist route with the room id and whether the user is master; roomInfo!!
        // throws if it is null.
        val navigator = TheRouter.build("/user/blackList").withString(
            "roomId",
            roomId
        )
        navigator.withBoolean("master", roomInfo!!.isMaster).navigation()
        dismissFloat()
    }

    private fun onMusicClick(view: View) {
        // For a mystery-man user, only a toast is shown and the float stays open; the player and
        // the dismiss are skipped.
        if (roomInfo != null && roomInfo!!.isMysteryMan()) {
            AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
            return
        }
        openMusicPlayer()
        dismissFloat()
    }

    private fun onDatingPopupClick(view: View) {
        showDatingPopupWindow()
    }

    fun showDatingPopupWindow() {
        // The popup is created on first use and rebound to the current roomInfo on every call. It
        // opens at the container's bottom when hidden; when already open, only its content is
        // refreshed.
        if (this.roomInfo == null) {
            return
        }
        if (datingPopup == null) {
            datingPopup = DatingPopup(context, popupListener)
        }
        datingPopup!!.bindRoomInfo(this.roomInfo)
        datingPopup!!.setPopupCallback { fragment.getBaseActivity() }
        if (!datingPopup!!.isShowing) {
            datingPopup!!.showAtLocation(container, Gravity.BOTTOM, 0, 0)
        } else {
            datingPopup!!.updateContentViews()
        }
    }

    fun isPopupShowing(): Boolean {
        return datingPopup != null && datingPopup!!.isShowing
    }

    fun refreshPopupContent() {
        // Refreshes the popup only while it is showing, so a closed popup picks up new data on its
        // next open.
        if (isPopupShowing()) {
            datingPopup?.bindRoomInfo(roomInfo)
            datingPopup?.updateContentViews()
        }
    }

    fun showInviteDialog() {
        // The invite flag is saved before the dialog appears, so it stays set even if the user
        // cancels.
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + roomInfo!!.roomId, true)
        showAlertDialog(
            getString(R.string.dating_invite_content), getString(R.string.dating_invite_confirm),
            WeAlertDialog.WeDialogClick { view: View -> onResetConfirmClick(view) })
    }

    fun showAlertDialog(
        str: String?,
        rightStr: String?,
        click: WeAlertDialog.WeDialogClick?
    ) {
        // Skipped once the fragment's http context is finished. The dialog is reused, its left
        // button always just dismisses it, and its content and right button are replaced on each
        // call. It is shown only when hidden, so repeated calls update it in place.
        if (fragment.httpContextIsFinish()) {
            return
        }
        if (this.alertDialog3 == null) {
            this.alertDialog3 = WeAlertDialog(context, true)
        }
        alertDialog3!!.setContent(str)
        alertDialog3!!.setLeftButton(
            getString(R.string.dialog_cancel),
            WeAlertDialog.WeDialogClick { view: View -> onDismissDialogClick(view) })
        alertDialog3!!.setRightButton(rightStr, click)
        if (!alertDialog3!!.isShowing()) {
            alertDialog3?.show()
        }
    }

    private fun onResetConfirmClick(view: View) {
        // Closes the dialog, then confirms the invite with the userId "1".
        alertDialog3?.dismiss()
        onInviteConfirm("1")
    }

    fun onInviteConfirm(userId: String?) {
        // Saves the invite flag and redraws the stage right away. inviteLover runs only through
        // BindPhoneHelper's action, which gates it on phone binding.
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + roomInfo!!.roomId, true)
        fragment.getStageHelper()?.refreshStage()
        val lastPageActivity = fragment.mActivity
        BindPhoneHelper.requireBind(
            fragment.mActivity,
            object : BindPhoneHelper.BindPhoneNextAction(lastPageActivity) {
                override fun action() {
                    fragment.getViewModel().inviteLover(userId)
                }
            })
    }

    fun hideDatingPopup() {
        if (isPopupShowing()) {
            datingPopup!!.dismiss()
        }
    }

    private fun dismissPopupIfShowing() {
        if (menuPopup != null && menuPopup!!.isShowing) {
            menuPopup!!.dismiss()
        }
    }

    private fun onDismissDialogClick(view: View) {
        alertDialog3!!.dismiss()
    }

    fun requestBlindDateRefresh() {
        fragment.getViewModel().refreshBlindDate()
    }

    fun onDatingTypeChanged(set: IMRoomBlindDatePb.IMDatingTypeSet) {
        // Closes every dating surface in turn: the menu popup, the dating popup, the base float
        // state, the float itself and the alert dialog.
        dismissPopupIfShowing()
        hideDatingPopup()
        resetFloatState()
        dismissFloat()
        if (alertDialog3 != null) {
            alertDialog3!!.dismiss()
        }
    }

    fun updateStage() {
        // The stage and seats are redrawn first. Stage 2 opens the menu popup for guests and
        // returns. Stage 3 closes the menu popup and disposes the guide. Any other stage only
        // redraws.
        fragment.getStageHelper()?.refreshStage()
        getSeatHelper3().onStageChanged()
        val stage = roomInfo?.datingStage
        if (stage != null && stage == 2) {
            if (roomInfo!!.isGuest) {
                showMenuPopup()
                return
            }
        }
        if (stage != null && stage == 3) {
            dismissPopupIfShowing()
            guideView?.dispose()
        }
    }

    private fun showMenuPopup() {
        // The menu popup and its dismiss listener are set up once. An open guide is disposed
        // before the popup is shown so the two do not overlap.
        if (menuPopup == null) {
            menuPopup = DatingMenuPopup(fragment.getBaseActivity())
            menuPopup!!.setOnDismissListener { onPopupDismissed() }
        }
        if (guideView != null) {
            guideView!!.dispose()
        }
        menuPopup!!.bindRoomInfo(roomInfo)
        menuPopup!!.showAtLocation(container, Gravity.BOTTOM, 0, 0)
    }

    private fun onPopupDismissed() {
        // After a guest closes the menu popup, the heartBeat guide points at the seat helper's
        // guideTarget. roomInfo!! and guideView!! throw if either is null.
        if (roomInfo!!.isGuest) {
            val i = GuideHelper.GuideTipConfig()
            i.key = "heartBeat"
            i.position = Gravity.BOTTOM
            i.text = getString(R.string.guide_heart_beat)
            i.target = getSeatHelper3().guideTarget
            guideView!!.showGuide(i)
        }
    }

    override fun onDestroy() {
        // Runs after the base teardown. The bus observers are removed and any pending guide task
        // is cancelled, so neither fires after destroy.
        super.onDestroy()
        removeBusObservers()
        fragment.getRootView().removeCallbacks(guideTask)
    }
}
