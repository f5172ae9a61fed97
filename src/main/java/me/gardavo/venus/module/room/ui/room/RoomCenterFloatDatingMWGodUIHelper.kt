/*
 * Drives a room's floating dating entry and the dialogs around it. bindHelper builds a horizontal
 * container holding an icon and a text, and adds it to the binding's floatContainer.
 * updateFloatView rewrites that text from the room info. Tapping the float, a "roomDatingUpMic"
 * bus event or the view model's show-invite event opens the DatingInviteDialog, whose listener
 * turns action ids into applying, cancelling or leaving the mic. observeViewModels registers the
 * view model and bus observers under getOwner(), and onDestroy removes the bus observer and
 * dismisses the dialogs. The confirm dialog and the invite dialog are created once and reused,
 * while each dating result gets a new result dialog.
 */
package me.gardavo.venus.module.room.ui.room

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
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
import me.gardavo.venus.base.model.chat.ChatMenuModel
import me.gardavo.venus.base.model.chat.RoomDatingResultInfo
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.RoomDatingUpMicroEvent
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.im.model.IMRoomBlindDatePb
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.ChatHelper3
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterDatingFragment
import me.gardavo.venus.module.room.ui.view.date.DateFailedDialog
import me.gardavo.venus.module.room.ui.view.date.DateSuccessDialog
import me.gardavo.venus.module.room.ui.view.DatingInviteDialog
import me.gardavo.venus.module.room.vm.RoomCenterDatingVM
import one.room.RoomHost

/**
 * Open so that subclasses can override requestUpMic, onDatingResult and
 * onDatingSuccessSoundComplete; the rest of the flow runs in this base.
 */
open class RoomCenterFloatDatingMWGodUIHelper(fragment: RoomCenterDatingFragment) :
    RoomCenterFloatCommonUIHelper<RoomCenterDatingFragment>(fragment) {

    /**
     * Shared by every confirmation; it is created on first use in showConfirmDialog, and each call
     * overwrites its content and right button, so only the latest message and action are live.
     */
    var alertDialog4: WeAlertDialog? = null
    /**
     * Built lazily with inviteListener and kept afterwards; later opens refresh it instead of
     * creating a new dialog.
     */
    var inviteDialog: DatingInviteDialog? = null
    /**
     * Replaced by a new instance for each successful result in showDateSuccessDialog.
     */
    var dateSuccessDialog: DateSuccessDialog? = null
    var dateFailedDialog: DateFailedDialog? = null

    /**
     * Null until bindHelper runs, and every access uses safe calls, so float updates made before
     * binding do nothing.
     */
    var containerLayout: LinearLayout? = null
    var iconView: ImageView? = null
    var memberCountView: TextView? = null

    /**
     * Held in a field so removeBusObservers can detach this exact instance; a null event is
     * ignored.
     */
    private val upMicObserver = Observer<RoomDatingUpMicroEvent?> { event ->
        if (event != null) {
            showInviteDialog()
        }
    }

    /**
     * Maps the invite dialog's action ids: 1 applies for the mic, 2 cancels an application after
     * confirmation, 3 leaves the mic at once.
     */
    private val inviteListener = object : DatingInviteDialog.OptionActionListener {
        override fun getLifecycleOwner(): LifecycleOwner = fragment

        override fun onAction(view: View, actionId: Int) {
            when (actionId) {
                1 -> {
                    val roomInfo = getRoomInfo()
                    // A mystery-man user only gets a toast, and no application is sent.
                    if (roomInfo != null && roomInfo.isMysteryMan) {
                        AppCommonUtils.showToast("神秘人不能参与相亲排麦哦~")
                        return
                    }
                    // Source "2" marks an application made from the invite dialog; the invite
                    // confirm in showDatingInviteDialog sends "1".
                    requestUpMic("2")
                }
                2 -> {
                    var content = getString(RoomResources.StringRes2.dating_cancel_apply)
                    // Needs room info to be present. For datingType 2 the message carries the
                    // user's wait number, or 0 when myWaitState is null; with waitNumber 3 the
                    // format string receives 3.
                    if (getRoomInfo()!!.datingType == 2) {
                        val myWaitRank = if (getRoomInfo()!!.myWaitState != null) {
                            getRoomInfo()!!.myWaitState.waitNumber
                        } else {
                            0
                        }
                        content = context.getString(RoomResources.StringRes2.dating_wait_cancel_apply_, myWaitRank)
                    }
                    showConfirmDialog(content, getString(RoomResources.StringRes2.confirm)) { _ ->
                        alertDialog4?.dismiss()
                        (fragment.getViewModel() as RoomCenterDatingVM).cancelApply()
                    }
                }
                // Leaving the mic goes straight to the view model, with no confirmation step.
                3 -> {
                    (fragment.getViewModel() as RoomCenterDatingVM).downMic()
                }
            }
        }

        override fun onViewRefresh() {
            updateFloatView()
        }
    }

    /**
     * Calls the base binding first, then builds the float views in code and attaches them.
     */
    override fun bindHelper() {
        super.bindHelper()

        containerLayout = LinearLayout(context)
        containerLayout?.orientation = LinearLayout.HORIZONTAL
        containerLayout?.setPadding(
            DensityUtil.dp2px(5f),
            DensityUtil.dp2px(3f),
            DensityUtil.dp2px(10f),
            DensityUtil.dp2px(3f)
        )

        containerLayout?.setBackgroundResource(RoomResources.DrawableRes.bg_dating_float)
        containerLayout?.gravity = Gravity.CENTER_VERTICAL


        // The constraints place the container below view_float_top with a 5dp gap, aligned to the
        // parent's end; they are attached at the end, once both children have been added.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topToBottom = RoomResources.ViewIds.view_float_top
        layoutParams.topMargin = DensityUtil.dp2px(5f)
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

        iconView = ImageView(context)

        iconView?.setImageResource(RoomResources.DrawableRes.ic_dating_float)
        containerLayout?.addView(
            iconView,
            ViewGroup.MarginLayoutParams(
                DensityUtil.dp2px(24f),
                DensityUtil.dp2px(24f)
            ).apply {
                marginEnd = DensityUtil.dp2px(5f)
            })



        memberCountView = TextView(context)
        memberCountView?.textSize = 10f

        memberCountView?.setTextColor(
            ContextCompat.getColor(
                context,
                RoomResources.ColorRes.dating_float_text
            )
        )

        // Placeholder text, kept if room info is missing when updateFloatView runs below.
        memberCountView?.setText(RoomResources.StringRes2.dating_apply)
        memberCountView?.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        containerLayout?.addView(memberCountView)

        containerLayout?.layoutParams = layoutParams

        // Runs before the container is added to floatContainer.
        val rootGroup = getRootView() as ViewGroup
        DensityUtil.adjustLayout(rootGroup, getBinding()?.floatAnchor)

        getBinding()?.floatContainer?.addView(
            containerLayout
        )

        // Tapping the float opens the invite dialog, or refreshes it if it is already showing.
        containerLayout?.setOnClickListener { view ->
            showInviteDialog()
        }

        // Fills the float from the current room info right away instead of waiting for the first
        // refresh event.
        updateFloatView()
    }

    /**
     * Returns the helper itself, so the observers from observeViewModels follow this helper's
     * lifecycle rather than the fragment's.
     */
    override fun getOwner(): LifecycleOwner = this

    /**
     * Shown through the fragment's child fragment manager, tagged with the dialog's simple class
     * name.
     */
    private fun showDateFailedDialog() {
        dateFailedDialog = DateFailedDialog()
        if (dateFailedDialog?.isShowing != true) {
            dateFailedDialog?.show(
                getFragment().childFragmentManager,
                DateFailedDialog::class.java.simpleName
            )
        } else {
            dateFailedDialog?.dismiss()
        }
    }

    /**
     * Removes only upMicObserver, under the same "roomDatingUpMic" key used in observeViewModels.
     */
    private fun removeBusObservers() {
        LiveDataBus.BusHolder.getInstance()
            .with<RoomDatingUpMicroEvent?>("roomDatingUpMic")
            .removeObserver(upMicObserver)
    }

    /**
     * Does nothing while room info is null.
     */
    fun updateFloatView() {
        val info = getRoomInfo() ?: return
        updateFloatView(info)
    }

    /**
     * The background and icon are reset on every call, so a refresh also restores them if anything
     * else changed them.
     */
    fun updateFloatView(roomInfo: RoomInfo) {
        containerLayout?.background = ContextCompat.getDrawable(
            context,
            RoomResources.DrawableRes.bg_dating_float
        )

        // Null lists count as zero; for example 2 guests and 1 partner give 3.
        val userCount = (roomInfo.guestList?.size ?: 0) + (roomInfo.partnerList?.size ?: 0)

        val builder = SpannableStringBuilder()
        builder.append(
            getString(
                if (roomInfo.isAppliedDatingUpMirco) {
                    RoomResources.StringRes2.dating_applied
                } else {
                    RoomResources.StringRes2.dating_apply
                }
            )
        )
        // With zero users the float shows one line, the apply or applied label. With 3 users a
        // second line "3" plus the waiting suffix follows.
        if (userCount > 0) {
            builder.append("\n")
            // The 0.8 size span covers the count and the waiting suffix, whatever
            // the digit count of userCount or the length of the waiting suffix.
            val countStart = builder.length
            builder.append("$userCount")
            builder.append(getString(RoomResources.StringRes2.dating_waiting_suffix))

            // 缩小人数及后缀的字号
            builder.setSpan(
                RelativeSizeSpan(0.8f),
                countStart,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        memberCountView?.text = builder
        iconView?.setImageResource(RoomResources.DrawableRes.ic_dating_float)
    }

    /**
     * INVISIBLE hides the float but keeps its space in the layout; refreshView2 shows it again.
     */
    override fun refreshAll() {
        super.refreshAll()
        containerLayout?.visibility = View.INVISIBLE
    }

    override fun refreshView2() {
        super.refreshView2()
        containerLayout?.visibility = View.VISIBLE
    }

    /**
     * Empty override, so the base room-info handling does not run here; the float is refreshed
     * through the view model events instead.
     */
    override fun onRoomInfoChanged(roomInfo: RoomInfo) {}

    override fun onDestroy() {
        super.onDestroy()
        // The bus observer is removed and the open dialogs dismissed after the base teardown.
        removeBusObservers()
        dismissDateFailedDialog()
        dismissInviteDialog()
        alertDialog4?.dismiss()
    }

    private fun dismissDateFailedDialog() {
        dateFailedDialog?.dismissDialog()
    }

    /**
     * True only when the dialog has been created and is currently showing.
     */
    fun isInviteDialogShowing(): Boolean {
        return inviteDialog?.isShowing == true
    }

    fun dismissInviteDialog() {
        if (isInviteDialogShowing()) {
            inviteDialog!!.dismiss()
        }
    }

    /**
     * Updates the invite dialog only while it is visible; needs room info, and passes is_master as
     * 0 when the user has no voice-room member record.
     */
    private fun refreshInviteDialog() {
        if (isInviteDialogShowing()) {
            val isMaster =
                if (getRoomInfo()!!.myVoiceRoomMember != null) getRoomInfo()!!.myVoiceRoomMember.is_master else 0
            inviteDialog?.setData(getRoomInfo(), isMaster)
            inviteDialog?.refresh()
        }
    }

    /**
     * Called when the view model's refresh-all event is true, so the float and an open invite
     * dialog are updated together.
     */
    protected fun refreshFloatAndDialog() {
        updateFloatView()
        refreshInviteDialog()
    }

    /**
     * A new dating type closes the invite and confirm dialogs, then rebuilds the chat menu and
     * closes the menu dialog.
     */
    fun onDatingTypeSet(typeSet: IMRoomBlindDatePb.IMDatingTypeSet) {
        dismissInviteDialog()
        alertDialog4?.dismiss()
        refreshChatMenu()
        closeChatMenuDialog()
    }

    /**
     * 邀请上台相亲的确认弹窗
     */
    fun showDatingInviteDialog() {
        // Needs room info; it records a per-room flag keyed by roomId before asking the user.
        val info = getRoomInfo()!!
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + info.roomId, true)

        showConfirmDialog(
            getString(RoomResources.StringRes2.dating_invite_content),
            getString(RoomResources.StringRes2.dating_go_up_mic)
        ) { _ ->
            alertDialog4?.dismiss()
            requestUpMic("1")
        }
    }

    /**
     * Returns early without room info; otherwise it creates the dialog once, gives it fresh data,
     * then shows it or refreshes it in place.
     */
    fun showInviteDialog() {
        if (getRoomInfo() == null) return

        if (inviteDialog == null) {
            inviteDialog = DatingInviteDialog(context, inviteListener)
        }

        val isMaster =
            if (getRoomInfo()!!.myVoiceRoomMember != null) getRoomInfo()!!.myVoiceRoomMember.is_master else 0

        inviteDialog!!.setData(getRoomInfo(), isMaster)

        if (!inviteDialog!!.isShowing) {
            inviteDialog!!.show()
        } else {
            inviteDialog!!.refresh()
        }
    }

    /**
     * Silently does nothing when the fragment reports its HTTP context as finished.
     */
    fun showConfirmDialog(message: String?, buttonText: String?, onClick: WeAlertDialog.WeDialogClick?) {
        if (getFragment().httpContextIsFinish()) {
            return
        }
        if (alertDialog4 == null) {
            alertDialog4 = WeAlertDialog(context, true)
        }

        alertDialog4!!.setContent(message)

        // The left button always reads as cancel and only dismisses; the caller's onClick goes on
        // the right button.
        alertDialog4!!.setLeftButton(
            getString(RoomResources.StringRes2.cancel)
        ) {
            alertDialog4!!.dismiss()
        }

        alertDialog4!!.setRightButton(buttonText, onClick)
        // If the dialog is already open, only its content and buttons change.
        if (!alertDialog4!!.isShowing) {
            alertDialog4?.show()
        }
    }


    /**
     * 申请上麦，需先确认已绑定手机
     */
    open fun requestUpMic(source: String?) {
        // Needs room info. It sets the same per-room flag as showDatingInviteDialog and refreshes
        // the stage helper.
        val roomInfo = getRoomInfo()!!
        SpUtil.putBoolean("PREF_DATING_ROOM_INVITE" + roomInfo.roomId, true)

        getFragment().getStageHelper()?.refresh()

        val activity = getFragment().roomActivity
        // applyDating runs only from the bind-phone action, so the application depends on
        // BindPhoneHelper calling action().
        BindPhoneHelper.checkBindPhone(getFragment().roomActivity, object : BindPhoneHelper.BindPhoneNextAction(activity) {
            override fun action() {
                getFragment().getViewModel().applyDating(source)
            }
        })
    }

    /**
     * Chooses the result dialog from isSuccess; a failure ignores the rest of resultInfo.
     */
    open fun onDatingResult(resultInfo: RoomDatingResultInfo) {
        if (resultInfo.isSuccess) {
            showDateSuccessDialog(resultInfo)
        } else {
            showDateFailedDialog()
        }
    }

    /**
     * 相亲成功
     */
    private fun showDateSuccessDialog(datingResultInfo: RoomDatingResultInfo) {
        val guests = datingResultInfo.guests
        // The success dialog needs exactly two guests; any other count shows nothing.
        if (guests != null && guests.size == 2) {
            dateSuccessDialog = DateSuccessDialog()
            dateSuccessDialog?.setUsers(
                guests[0],
                guests[1]
            )

            // When the dialog's sound finishes, the result is passed to
            // onDatingSuccessSoundComplete, which does nothing here unless a subclass overrides
            // it.
            dateSuccessDialog?.setOnSoundCompleteListener { _ ->
                onDatingSuccessSoundComplete(datingResultInfo)
            }

            if (dateSuccessDialog?.isShowing != true) {
                dateSuccessDialog?.show(
                    getFragment().childFragmentManager,
                    DateSuccessDialog::class.java.simpleName
                )
            } else {
                dateSuccessDialog?.dismiss()
            }
        }

    }

    open fun onDatingSuccessSoundComplete(resultInfo: RoomDatingResultInfo) {
    }

    /**
     * The view model is cast to RoomCenterDatingVM, so a different view model type fails here; a
     * false value from any of the three events is ignored.
     */
    override fun observeViewModels() {
        super.observeViewModels()

        (getFragment().getViewModel() as RoomCenterDatingVM).getShowInviteEvent()
            .observe(getOwner()) { invite ->
                if (invite) {
                    showInviteDialog()
                    AppCommonUtils.showToastRes(RoomResources.StringRes2.dating_invite_toast)
                }
            }

        (getFragment().getViewModel() as RoomCenterDatingVM).getRefreshFloatEvent()
            .observe(getOwner()) { refresh ->
                if (refresh) {
                    updateFloatView()
                }
            }

        (getFragment().getViewModel() as RoomCenterDatingVM).getRefreshAllEvent()
            .observe(getOwner()) { refresh ->
                if (refresh) {
                    refreshFloatAndDialog()
                }
            }

        // The bus observer uses the helper's lifecycle and is also removed by hand in onDestroy.
        LiveDataBus.BusHolder.getInstance()
            .with<RoomDatingUpMicroEvent?>("roomDatingUpMic")
            .observe(getOwner(), upMicObserver)
    }

    /**
     * Appends menu entries in a fixed order: dating setting when allowed, music, blacklist for
     * master or admin, share, status and skin.
     */
    override fun onRoomInfoChangedRoomChatMenu(roomInfo: RoomInfo) {
        val chatMenuList = getChatMenuList()

        val datingType = roomInfo.datingType
        // The setting entry needs datingType 0, 1, 4 or 5 and a room master or super admin.
        if ((datingType == 0 || datingType == 1 || datingType == 4 || datingType == 5) &&
            (roomInfo.isMaster || roomInfo.isSuperAdmin)
        ) {
            chatMenuList?.add(
                ChatMenuModel(
                    getString(RoomResources.StringRes2.dating_setting),
                    { view ->
                        val intent = Intent(getFragment().roomActivity, RoomHost::class.java)
                        // Passes the room id to RoomHost, then sets the view model's
                        // setting-visible value to false.
                        intent.putExtra("INTENT_ROOM_ID", getRoomId())
                        getFragment().roomActivity.startActivity(intent)
                        val vm = getFragment().getViewModel()
                        vm?.getSettingVisible()?.value = false
                    }, intArrayOf(
                        RoomResources.DrawableRes.ic_menu_dating_setting,
                        RoomResources.DrawableRes.ic_menu_dating_setting
                    ), BaseActivity.generateViewId()
                )
            )
        }


        chatMenuList?.add(
            ChatMenuModel(
                getString(RoomResources.StringRes2.music),
                { view ->
                    // 播放背景音乐
                    if (getRoomInfo()?.isMysteryMan == true) {
                        AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
                        return@ChatMenuModel
                    }

                    openMusicPanel()
                    closeChatMenuDialog()

                },
                intArrayOf(RoomResources.DrawableRes.ic_menu_music, RoomResources.DrawableRes.ic_menu_music),
                BaseActivity.generateViewId()
            )
        )

        // Needs room info. The blacklist screen receives the room id and whether the user is
        // master.
        if (getRoomInfo()!!.isMaster || getRoomInfo()!!.isAdmin) {
            chatMenuList?.add(
                ChatMenuModel(
                    getString(RoomResources.StringRes2.blacklist),
                    { view ->
                        TheRouter.build("/user/blackList")
                            .withString("roomId", getRoomId())
                            .withBoolean("master", getRoomInfo()!!.isMaster)
                            .navigation()
                        closeChatMenuDialog()
                    }, intArrayOf(
                        RoomResources.DrawableRes.ic_menu_blacklist,
                        RoomResources.DrawableRes.ic_menu_blacklist
                    ), BaseActivity.generateViewId()
                )
            )
        }

        chatMenuList?.add(
            ChatMenuModel(
                getString(RoomResources.StringRes2.room_share),
                { view ->
                    ChatHelper3.shareRoom(context, getRoomInfo())
                    closeChatMenuDialog()
                },
                intArrayOf(RoomResources.DrawableRes.ic_menu_share, RoomResources.DrawableRes.ic_menu_share),
                BaseActivity.generateViewId()
            )
        )

        chatMenuList?.add(
            ChatMenuModel(
                "设置状态",
                { view ->
                    getFragment().getViewModel()?.setRoomStatus(roomInfo.roomType)
                    closeChatMenuDialog()
                },
                intArrayOf(RoomResources.DrawableRes.ic_menu_status, RoomResources.DrawableRes.ic_menu_status),
                BaseActivity.generateViewId()
            )
        )


        chatMenuList?.add(
            ChatMenuModel(
                if (getRoomInfo() != null && getRoomInfo()!!.skinSwitch == 1) {
                    getString(RoomResources.StringRes2.skin_on)
                } else {
                    getString(RoomResources.StringRes2.skin_off)
                },
                { view ->
                    switchSkin()
                }, if (getRoomInfo() != null && getRoomInfo()!!.skinSwitch == 1) {
                    intArrayOf(
                        RoomResources.DrawableRes.ic_menu_skin_on,
                        RoomResources.DrawableRes.ic_menu_skin_on
                    )
                } else {
                    intArrayOf(
                        RoomResources.DrawableRes.ic_menu_skin_off,
                        RoomResources.DrawableRes.ic_menu_skin_off
                    )
                }, BaseActivity.generateViewId()
            )
        )


    }
}
