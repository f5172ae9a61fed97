/*
 * Builds the bottom action bar of a voice room screen and keeps its buttons in step with room,
 * seat and account state. onBind looks up the views, wires the click handlers and sets the first
 * mic and speaker state. Half a second later it runs a one-off action chosen from how the room was
 * entered. onInitData creates the chat input helper, and initObserves subscribes to view-model
 * LiveData and LiveBus channels that re-run the refresh methods. The mic and speaker buttons carry
 * their state in view tags: setMicState writes a Boolean click flag that toggleMic reads, and
 * setSpeakerState writes null or 1, which the speaker click reads. Gift entry and recharge
 * visibility are recomputed from charge entries requested through UserChargeHelper, and onDestroy
 * detaches the red point listeners, the delayed hide task and the chat input.
 */
package me.gardavo.venus.module.room.ui.room

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.therouter.TheRouter
import gift.SendGiftType
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.AtUser
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams
import me.gardavo.venus.base.model.chat.event.AtUserEvent
import me.gardavo.venus.base.model.chat.event.HideNiuDanJiEvent
import me.gardavo.venus.base.model.chat.event.RefreshGiftEnterViewEvent
import me.gardavo.venus.base.model.chat.event.RoomCheckMircoStateEvent
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.gardavo.venus.base.model.lover.GiftListBeanInfo
import me.gardavo.venus.base.model.lover.SendVgiftParams
import me.gardavo.venus.base.model.messybiz.GameUCMessageRoom
import me.gardavo.venus.base.model.messybiz.ZegoCustomMessage
import me.gardavo.venus.base.model.user.UserChargeEntry
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.base.system.bus.LiveBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.PermissionUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.redpoint.RedPointManager
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.redpoint.model.RedPointNode
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.venus.module.chat.helper.AtContentHelper
import me.venus.module.chat.helper.ChatActionHelper
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.GiftSendHelper
import me.gardavo.venus.module.common.helper.KeyboardHelper
import me.gardavo.venus.module.common.helper.RechargeTipHelper
import me.gardavo.venus.module.common.helper.UserHelper
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ViewRoomCenterBottomCommonBinding
import me.gardavo.venus.module.room.helper.AiMicStateHelper
import me.gardavo.venus.module.room.helper.AiSpeakerStateHelper
import me.gardavo.venus.module.room.helper.KaiheiHelper
import me.gardavo.venus.module.room.helper.RoomMicGuideHelper
import me.gardavo.venus.module.room.helper.SpeakTipHelper
import me.gardavo.venus.module.room.helper.SpeakerTipHelper
import me.gardavo.venus.module.room.lib.RoomAudioManager
import me.gardavo.venus.module.room.model.ShowGiftParam
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameFragment
import me.gardavo.venus.module.room.ui.fragment.RoomCenterGameZegoFragment
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM
import me.gardavo.venus.module.user.helper.UserChargeHelper
import one.room.InviteActivity
import redpoint.RedPointListener
import redpoint.RedPointViewListener
import track.BossSeatClickEvent
import track.SendMessageEvent

/**
 * 房间底部公共操作栏（聊天、麦克风、扬声器、礼物、充值等入口）的视图辅助类
 */
open class RoomCenterBottomCommonUIHelper<E : RoomCenterBaseFragment<*>>(fragment: E) : RoomCenterBaseUIHelper<E, ViewRoomCenterBottomCommonBinding>(fragment) {

    companion object {
        /**
         * PAG animation asset played on the fleet entry while the fleet's game is running
         * (teamCarPlayState 1).
         */
        const val GAME_PLAYING_PAG_PATH = "pag/game_playing.pag"
        /**
         * PAG animation asset shown on the send-gift button when no image entry is returned for
         * charge entry 5, and again after a half recharge succeeds.
         */
        const val SEND_GIFT_PAG_PATH = "pag/icon_room_send_gift.pag"
    }

    override fun getLayoutId(): Int = R.layout.view_room_center_bottom_common

    /**
     * Created lazily by refreshKaiheiEntry the first time the entry must show, then reused and
     * given fresh session and room data.
     */
    var kaiheiHelper: KaiheiHelper? = null
    var chatButton: DynamicImageView? = null
    var panelToggleButton: DynamicImageView? = null
    var giftEnterLayout: FrameLayout? = null
    var rechargeView: View? = null
    var orderSongView: View? = null
    var banIcon: ImageView? = null
    var marginView: View? = null
    /**
     * Speaker button; its tag is null while the speaker is on and 1 while it is off, which is how
     * the click handler picks the next state.
     */
    var speakerButton: DynamicImageView? = null
    var roomPlusBadge: TextView? = null
    var inviteButton: DynamicImageView? = null
    var micGuideHelper: RoomMicGuideHelper? = null
    var bottomBar: View? = null
    var sendGiftButton: DynamicImageView? = null
    var chatInputHelper: ChatActionHelper? = null
    var shareButton: DynamicImageView? = null
    /**
     * Shows the remaining free gift amount next to the gift entry; hidden when the amount is zero
     * or the entry is not a free gift.
     */
    var freeGiftCountView: TextView? = null
    var speakerTipHelper: SpeakerTipHelper? = null
    /**
     * Speech detector started while the speaker is off; speakerTipHelper shows the hint bubble it
     * triggers.
     */
    var speakTipHelper: SpeakTipHelper? = null
    var anchorView: View? = null
    var toolView: View? = null
    /**
     * Listener and node pairs are kept so that onDestroy can detach exactly the listeners added in
     * initRedPoints.
     */
    var roomPlusListener: RedPointListener? = null
    var roomPlusNode: RedPointNode? = null
    var loverBadge: TextView? = null
    var giftEnterIcon: DynamicImageView? = null
    var bossView: TextView? = null
    var falseLoversListener: RedPointListener? = null
    var falseLoversNode: RedPointNode? = null
    /**
     * Mic button; its tag holds the Boolean clickable flag written by setMicState, and a false tag
     * makes toggleMic show a toast instead of switching.
     */
    var micButton: DynamicImageView? = null

    /**
     * Hides the gift entry. It is posted on the fragment root view with a 5 s delay when the free
     * gift runs out, and onDestroy removes it from that same view so it cannot fire after
     * teardown.
     */
    private val hideViewTask: HideViewRunnable = HideViewRunnable()

    // 按进房来源执行对应的进房动作
    private val intoSourceTask: Runnable = Runnable {
        // Branches are checked in order, so an into-source match wins over a business code: with
        // roomIntoSource 25 and businessCode 7, only the gift panel opens, with index 7 selected.
        // Nothing runs if the fragment's HTTP context has finished or room info has not arrived
        // when the 500 ms delay ends.
        if (!fragment.httpContextIsFinish() && roomInfo != null) {
            if (roomInfo!!.roomIntoSource == 25) {
                (fragment.viewModel as RoomCenterBaseVM).setAutoShowGift(true)
                (fragment.viewModel as RoomCenterBaseVM).showGiftEvent.postValue(ShowGiftParam().setIndex(7))
            } else if (roomInfo!!.roomIntoSource == 61) {
                (fragment.viewModel as RoomCenterBaseVM).showGiftEvent.postValue(ShowGiftParam())
            } else if (roomInfo!!.businessCode == 6) {
                TheRouter.build("/room/refineTreasureChampionLocal").navigation()
            } else if (roomInfo!!.businessCode == 7) {
                // Business code 7 opens game recharge on tab 2, passing businessSource as the
                // source.
                TheRouter.build("/room/gameRecharge")
                    .withInt("tab", 2)
                    .withInt("source", roomInfo!!.businessSource)
                    .navigation()
            } else {
                if (roomInfo!!.roomIntoSource == 75) {
                    val centerVM = (fragment.viewModel as RoomCenterBaseVM).centerVM
                    // For into-source 75 the view model handles the entry and stops here; once
                    // centerVM reports the entry handled, the later branches run instead.
                    if (centerVM != null && !centerVM.isEntryHandled()) {
                        (fragment.viewModel as RoomCenterBaseVM).handleIntoSource()
                        return@Runnable
                    }
                }
                if (roomInfo!!.roomIntoSource == 84) {
                    TheRouter.build("/room/friendshipTree")
                        .withString("source", "好友分享")
                        .navigation()
                } else if (roomInfo!!.businessCode == 8) {
                    // The room id string is parsed to an int by NumberFormatUtil before routing.
                    TheRouter.build("/room/fansClubJoinDetail")
                        .withInt("roomId", NumberFormatUtil.getInstance().parseInt(roomId))
                        .withString("source", "恢复粉丝团")
                        .navigation()
                } else {
                    // Sends a room custom message carrying roomRebackAtFriend only when highGrade
                    // and the owner uid are positive. The return happens even when no room service
                    // is bound, so businessCode 9 is not checked in that case.
                    if (roomInfo!!.highGrade > 0 && roomInfo!!.uid > 0 && roomInfo!!.roomRebackAtFriend != null) {
                        val service = roomServiceBinder?.roomService
                        if (service != null) {
                            val message = ZegoCustomMessage<Any>()
                            message.setData(roomInfo!!.roomRebackAtFriend)
                            message.setType("10000005")
                            // The sequence is the millisecond clock modulo 100000000, so it stays
                            // below 100,000,000; a clock reading of 1700000012345 gives 12345.
                            message.setSeq(System.currentTimeMillis() % 100000000)
                            val roomMessage = GameUCMessageRoom().newCustomMessage(message)
                            service.sendRoomMessage(roomMessage, roomMessage.content)
                        }
                        return@Runnable
                    }
                    if (roomInfo!!.businessCode == 9) {
                        TheRouter.build("/room/musicFriendShareList").navigation()
                    }
                }
            }
        }
    }

    override fun onBind() {
        // The bar's own views come from the inflated binding. anchorView and marginView are looked
        // up in the fragment's root view because they sit outside this layout.
        bottomBar = binding?.root?.findViewById(R.id.bottom_bar)
        bossView = binding?.root?.findViewById(R.id.tv_boss)
        orderSongView = binding?.root?.findViewById(R.id.iv_order_song)
        speakerButton = binding?.root?.findViewById(R.id.iv_speaker)
        toolView = binding?.root?.findViewById(R.id.layout_tool)
        micButton = binding?.root?.findViewById(R.id.iv_mic)
        banIcon = binding?.root?.findViewById(R.id.iv_ban)
        inviteButton = binding?.root?.findViewById(R.id.iv_invite)
        panelToggleButton = binding?.root?.findViewById(R.id.iv_panel_toggle)
        loverBadge = binding?.root?.findViewById(R.id.tv_lover_red_point)
        roomPlusBadge = binding?.root?.findViewById(R.id.tv_plus_red_point)
        shareButton = binding?.root?.findViewById(R.id.iv_share)
        chatButton = binding?.root?.findViewById(R.id.iv_chat)
        giftEnterLayout = binding?.root?.findViewById(R.id.fl_gift_enter)
        giftEnterIcon = binding?.root?.findViewById(R.id.iv_gift_enter)
        freeGiftCountView = binding?.root?.findViewById(R.id.tv_free_gift_count)
        sendGiftButton = binding?.root?.findViewById(R.id.iv_send_gift)
        rechargeView = binding?.root?.findViewById(R.id.iv_recharge)
        anchorView = fragment.rootView?.findViewById(R.id.input_anchor)
        marginView = fragment.rootView?.findViewById(R.id.margin_container)
        bossView?.setOnClickListener {
            if (roomInfo == null) {
                return@setOnClickListener
            }
            ShushuTracker.track(BossSeatClickEvent())
            // With no empty seat recorded, the user joins the mic queue instead; otherwise the
            // seat-management dialog opens preloaded with that seat and the room.
            val lastEmptyRoomSeat = roomInfo?.lastEmptyRoomSeat
            if (lastEmptyRoomSeat == null) {
                (fragment.viewModel as RoomCenterBaseVM).requestMicQueue()
                return@setOnClickListener
            }
            val params = RoomVoiceManageParams()
            params.setNewVoiceRoomMember(lastEmptyRoomSeat)
            params.setRoomId(roomInfo?.roomId)
            params.setRoomInfo(roomInfo)
            fragment.voiceManageMemberHelper?.setParams(params)
            fragment.voiceManageMemberHelper?.show()
        }
        orderSongView?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) {
                return@setOnClickListener
            }
            openSingerSongs()
        }
        speakerButton?.setOnClickListener {
            // A non-null tag means the speaker is currently off, so each click flips the state;
            // the AI speaker state is reported after the new state is applied.
            setSpeakerState(it.tag != null, true)
            reportAiSpeakerState()
        }
        micButton?.setOnClickListener {
            // The AI mic state is reported from the button's selected flag right after toggleMic
            // returns.
            toggleMic(it)
            reportAiMicState()
        }
        inviteButton?.setOnClickListener {
            val intent = Intent(fragment.roomActivity, InviteActivity::class.java)
            fragment.roomActivity.startActivity(intent)
        }
        // Posts true to panelToggleEvent when the button has no tag and false otherwise; nothing
        // in this class sets that tag.
        panelToggleButton?.setOnClickListener {
            (fragment.viewModel as RoomCenterBaseVM).panelToggleEvent.value = it.tag == null
        }
        chatButton?.setOnClickListener { view ->
            // 取出外部预填的输入内容，用完即清
            var inputText: Any? = view.getTag(R.id.tag_input_text)
            // Clearing the tag before the bind-phone check keeps a prefilled text from coming back
            // on a later plain click; the local copy is consumed once inside onBound.
            view.setTag(R.id.tag_input_text, null)
            // The input only opens after the phone binding check reports the account as bound.
            BindPhoneHelper.checkBindPhone(fragment.hostActivity, object : BindPhoneHelper.OnBindPhoneListener {
                override fun onBound() {
                    openChatInput(inputText as? String)
                    inputText = null
                }
            })
        }
        shareButton?.setOnClickListener {
            fragment.onShareClick()
        }
        giftEnterLayout?.setOnClickListener {
            onGiftEnterClick(it)
        }
        banIcon?.setOnClickListener {
            AppCommonUtils.showToastRes(R.string.room_mic_banned)
        }
        rechargeView?.setOnClickListener {
            // Opens the game recharge page on tab 1, while the into-source handler uses tab 2 for
            // business code 7.
            TheRouter.build("/room/gameRecharge").withInt("tab", 1).navigation()
        }
        initSendGiftEntry()
        refreshTextPermission()
        initRedPoints()
        // The mic stays clickable for a user without a seat and for any seat whose speakPosState
        // is not -1; the open flag comes from the view model's current mic state.
        val mySeat = roomInfo?.getSeat(UserHelper.uid)
        setMicState((fragment.viewModel as RoomCenterBaseVM).isMicOpen(), mySeat == null || mySeat.speakPosState != -1)
        setSpeakerState(RoomAudioManager.instance.isSpeakerOn(), true)
        refreshIcons()
        // The into-source action is deferred by 500 ms and posted on the binding root view.
        binding?.root?.postDelayed(intoSourceTask, 500L)
    }

    /**
     * Grabs the current red packet when a sent chat message equals its secret exactly. The packet
     * needs a non-empty secret and must not be the one already grabbed; for secret "abc", the
     * message "abc" grabs it while "abc " does not.
     */
    private fun checkRedPacketSecret(message: String) {
        val packet = (fragment.viewModel as RoomCenterBaseVM).currentRedPacket
        if (!TextUtils.isEmpty(packet?.secret)
            && (packet == null || (fragment.viewModel as RoomCenterBaseVM).grabbedRedPacketId != packet.redPacketId)
            && TextUtils.equals(packet?.secret, message)
        ) {
            (fragment.viewModel as RoomCenterBaseVM).grabRedPacket(packet?.redPacketId ?: 0L)
            AppCommonUtils.showToastRes(R.string.room_red_packet_secret_sent)
        }
    }

    private fun openFleetPage() {
        val builder = TheRouter.build("/chat/fleetStart")
            .withString("roomId", roomId)
            .withString("source", "房间")
        // Without team car data the fleet id falls back to 0, and the rank type is captain only
        // when the current user owns the room.
        val fleetId = roomInfo?.roomStaticExtra?.teamCar?.teamCarId ?: 0
        val withFleet = builder.withInt("fleetId", fleetId)
        val isOwner = roomInfo != null && roomInfo!!.uid == UserHelper.uid
        withFleet.withString("rankType", if (isOwner) "队长" else "队员")
            .navigation()
    }

    private fun refreshFleetAndKaihei() {
        refreshFleetEntry()
        refreshKaiheiEntry()
    }

    private fun openSingerSongs() {
        if (roomInfo == null) {
            return
        }
        if (roomInfo?.isMysteryMan() == true) {
            AppCommonUtils.showToast("神秘人身份无法操作哦~")
            return
        }
        // Checked in order: mystery identity, an active theme template (roomThemeType above 0),
        // then an empty singer seat list; each case shows its toast and stops before routing.
        if ((roomInfo?.roomThemeType ?: 0) > 0) {
            AppCommonUtils.showToast("主题模板生效中，无法点单~")
            return
        }
        val orderSingerSeats = roomInfo?.orderSingerSeats
        if (orderSingerSeats.isNullOrEmpty()) {
            AppCommonUtils.showToast("房间麦位无歌手~")
            return
        }
        TheRouter.build("/user/singerUserSongs")
            .withString("source", "房间的《我要点歌》")
            .navigation()
    }

    /**
     * Enables the chat button when the room allows text (getIsText at least 1) or the user holds
     * text permission; otherwise it disables the button and closes any open input. Nothing happens
     * until room info exists.
     */
    private fun refreshTextPermission() {
        if (roomInfo == null) {
            return
        }
        if (roomInfo!!.getIsText() < 1 && !roomInfo!!.hasTextPermission()) {
            chatButton?.isEnabled = false
            hideChatInput()
            refreshChatButtonIcon()
            return
        }
        chatButton?.isEnabled = true
        refreshChatButtonIcon()
    }

    private fun getGameFragmentView(): View? {
        // Only the two game fragment types expose a bottom input; any other fragment yields null,
        // so getInputAreaView falls back to the chat input views.
        if (fragment is RoomCenterGameFragment) {
            return (fragment as RoomCenterGameFragment).bottomHelper.getInputView()
        }
        if (fragment is RoomCenterGameZegoFragment) {
            return (fragment as RoomCenterGameZegoFragment).bottomHelper.getInputView()
        }
        return null
    }

    private fun hideRechargeView() {
        rechargeView?.visibility = View.GONE
    }

    /**
     * Shows the input toolbar, focuses the field only when the toolbar actually became visible,
     * and fills in the text when one is passed.
     */
    private fun openChatInput(text: String?) {
        chatInputHelper?.showToolbar()
        if (chatInputHelper?.toolbarView?.isShown == true) {
            chatInputHelper?.focusInput()
        }
        if (text != null) {
            chatInputHelper?.setInputText(text)
        }
    }

    /**
     * 车队入口：车队成员且游戏中显示动画入口，否则显示普通入口
     */
    private fun refreshFleetEntry() {
        // Only scene types 5 and 0 show a fleet entry, and only to fleet members; everyone else
        // gets both fleet views hidden.
        if (sceneType == 5 || sceneType == 0) {
            if (roomInfo?.isFleetMember() == true) {
                val playState = roomInfo?.roomStaticExtra?.teamCar?.teamCarPlayState ?: 0
                // Play state 1 swaps to the animated entry. Any other state shows the static icon
                // and destroys the animation view's playback.
                if (playState == 1) {
                    binding?.ivFleet?.visibility = View.GONE
                    binding?.ivFleetPlaying?.visibility = View.VISIBLE
                    binding?.ivFleetPlaying?.show(GAME_PLAYING_PAG_PATH)
                    binding?.ivFleetPlaying?.setOnClickListener {
                        if (!DensityUtil.isValidClick(it)) {
                            return@setOnClickListener
                        }
                        openFleetPage()
                    }
                    return
                }
                binding?.ivFleet?.visibility = View.VISIBLE
                binding?.ivFleetPlaying?.visibility = View.GONE
                binding?.ivFleetPlaying?.destroy()
                binding?.ivFleet?.setOnClickListener {
                    if (!DensityUtil.isValidClick(it)) {
                        return@setOnClickListener
                    }
                    openFleetPage()
                }
                return
            }
        }
        binding?.ivFleet?.visibility = View.GONE
        binding?.ivFleetPlaying?.visibility = View.GONE
    }

    private fun removeRedPointListeners() {
        falseLoversNode?.removeUIListener(falseLoversListener)
        roomPlusNode?.removeUIListener(roomPlusListener)
    }

    private fun showRechargeView() {
        rechargeView?.visibility = View.VISIBLE
    }

    /**
     * Expects roomInfo to be set, because the !! operator throws when it is null.
     */
    private fun isAudience(): Boolean {
        return roomInfo!!.isAudience(UserHelper.currentUid().toString())
    }

    private fun sendFirstRechargeTip() {
        // RechargeTipHelper's daily limit on passive triggers is checked first; once the limit is
        // reached, no broadcast is sent.
        val shown = RechargeTipHelper.isUserToadyShowedMaxPassiveTriggering()
        if (shown) {
            return
        }
        val bundle = Bundle()
        bundle.putString("res", "13")
        // Broadcasts res "13" under ACTION_FIRST_RECHARGE_TIP to whatever receiver handles the
        // first-recharge tip.
        BroadcastSender.send(bundle, "ACTION_FIRST_RECHARGE_TIP")
    }

    private fun reportAiSpeakerState() {
        // Reports only in rooms with an AI seat, and only for the room master holding function 48;
        // the reported value is the speaker button's selected flag.
        if (roomInfo?.aiSeat != null) {
            if (roomInfo?.isMaster() == true && UserHelper.hasFunction(48)) {
                AiSpeakerStateHelper.report(speakerButton?.isSelected == true)
            }
        }
    }

    /**
     * Called when the speaker turns on, so the speech detector and any visible hint stop together.
     */
    private fun stopSpeakTips() {
        if (speakTipHelper?.isRunning() == true) {
            speakTipHelper?.stop()
        }
        if (speakerTipHelper?.showing == true) {
            speakerTipHelper?.hideTip()
        }
    }

    private fun reportAiMicState() {
        // State is -1 when audio recording permission is denied, 1 when the mic button is selected
        // and 0 otherwise. Permission is checked first, so a selected button without permission
        // still reports -1.
        var state = 0
        if (roomInfo?.aiSeat != null) {
            if (roomInfo?.isMaster() == true && UserHelper.hasFunction(48)) {
                if (PermissionUtil.isPermissionDenied(context, Manifest.permission.RECORD_AUDIO)) {
                    state = -1
                } else if (micButton?.isSelected == true) {
                    state = 1
                }
                AiMicStateHelper.report(state)
            }
        }
    }

    private fun initRedPoints() {
        // Each badge view is bound to its red point node, and the node is marked read through
        // RedPointDao right after its listener is attached.
        falseLoversNode = RedPointManager.getInstance().getNode("FALSE_LOVERS_MAIN")
        val loversListener = RedPointViewListener(loverBadge, true)
        falseLoversListener = loversListener
        falseLoversNode?.addUIListener(loversListener)
        RedPointDao.getInstance().markRead("FALSE_LOVERS_MAIN", null)

        roomPlusNode = RedPointManager.getInstance().getNode("roomPlus")
        val plusListener = RedPointViewListener(roomPlusBadge, true)
        roomPlusListener = plusListener
        roomPlusNode?.addUIListener(plusListener)
        RedPointDao.getInstance().markRead("roomPlus", null)
    }

    private fun initChatInput() {
        // Auto-show is turned off, so the toolbar only appears through openChatInput.
        chatInputHelper = ChatActionHelper(
            fragment.hostActivity,
            fragment.rootView,
            (fragment.viewModel as RoomCenterBaseVM).imSession,
            fragment,
            3
        ).apply { setAutoShow(false); setScene(ChatActionHelper.SCENE_ROOM) }
        chatInputHelper?.setAnchorView(anchorView)
        chatInputHelper?.setKeyboardListener(object : KeyboardHelper.OnKeyboardListener {
            // If the keyboard hides while an emoji or other panel is open, the input area stays
            // up, with the bottom bar gone and layout state -1. Otherwise the bar returns, the
            // input closes and the layout state becomes 1. In both cases the message list margin
            // goes back to 50.
            override fun onHidden() {
                val helper = chatInputHelper!!
                if (helper.isPanelShowing()) {
                    (fragment.viewModel as RoomCenterBaseVM).inputShowing.postValue(true)
                    bottomBar?.visibility = View.GONE
                    (fragment.viewModel as RoomCenterBaseVM).bottomLayoutState.postValue(-1)
                } else {
                    (fragment.viewModel as RoomCenterBaseVM).inputShowing.postValue(false)
                    bottomBar?.visibility = View.VISIBLE
                    chatInputHelper?.closeInput()
                    (fragment.viewModel as RoomCenterBaseVM).bottomLayoutState.postValue(1)
                }
                (fragment.viewModel as RoomCenterBaseVM).messageListMargin.postValue(50)
                onInputVisibilityChanged(false)
            }

            override fun onShown(height: Int) {
                // On keyboard show the values are set synchronously with value rather than
                // postValue, so observers see input showing, layout state -1 and margin 10 at
                // once.
                hideBottomBar()
                (fragment.viewModel as RoomCenterBaseVM).inputShowing.value = true
                (fragment.viewModel as RoomCenterBaseVM).bottomLayoutState.value = -1
                (fragment.viewModel as RoomCenterBaseVM).messageListMargin.value = 10
                onInputVisibilityChanged(true)
            }
        })
        chatInputHelper?.toolbarView?.setBackgroundResource(R.drawable.bg_chat_input)
        chatInputHelper?.setImTo((fragment.viewModel as RoomCenterBaseVM).imTo)
        chatInputHelper?.setSuccessCallback { message, type ->
            var msgType = type
            if (roomInfo != null) {
                // 文本消息中带 @ 的按 @ 消息上报
                if (type == "0" && message.contains("@")) {
                    // For "hi @Tom" sent as type "0", the reported type is "2"; the message text
                    // itself is unchanged.
                    msgType = "2"
                }
                val roomType = roomInfo!!.roomType.toString()
                val stTag = roomInfo!!.stTag
                val isMaster = roomInfo!!.isMaster()
                val roomIntoType = roomInfo!!.roomIntoType
                val roomIntoSource = roomInfo!!.roomIntoSource.toString()
                val rolePlayName = (fragment.viewModel as RoomCenterBaseVM).imTo?.cloudData?.user?.rolePlayInfo?.nickname
                val isMysteryMan = roomInfo?.isMysteryMan() == true
                ShushuTracker.track(
                    SendMessageEvent(roomType, stTag, isMaster, roomIntoType, roomIntoSource, msgType, rolePlayName, isMysteryMan)
                )
                // Every successful send is also tested against the current red packet secret.
                checkRedPacketSecret(message)
                // The text went to the room's IM group; the sender's own room chat shows it as the others' do.
                LiveDataBus.getInstance().with<Array<String>>("roomSystemMessage")
                    .postValue(arrayOf(roomInfo!!.roomId, UserHelper.userInfo.nickname + ": " + message))
            }
            // Runs even without room info, so the input closes after every successful send.
            closeChatInput()
        }
        chatInputHelper?.closeInput()
        // The room shows its bottom bar; the input bar comes up from its chat button (openChatInput).
        chatInputHelper?.hideToolbar()
    }

    /**
     * True only for an audience member when showWeeklyRecharge is above 0 and the user's treasure
     * lies between 1 and weeklyRechargeMaxWealth inclusive. With a maximum of 100, treasure 0 or
     * 101 gives false, and 1 or 100 gives true.
     */
    private fun shouldShowWeeklyRecharge(): Boolean {
        if (isAudience() && ConfigTable.config.showWeeklyRecharge > 0) {
            val userInfo = UserHelper.userInfo
            if (userInfo != null && userInfo.treasure <= ConfigTable.config.weeklyRechargeMaxWealth
                && UserHelper.userInfo.treasure >= 1
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 扬声器关闭时检测说话，首次检测到时提示打开扬声器
     */
    private fun startSpeakCheck() {
        // Once the stored flag is true, later calls return at once and detection never starts
        // again.
        if (SpUtil.getBoolean("roomCheckSpeakCloseTip", false)) {
            return
        }
        if (speakTipHelper == null) {
            // The detector is created and attached once; later calls only restart it.
            speakTipHelper = SpeakTipHelper().apply { attach(fragment) }
            speakTipHelper?.setListener(object : SpeakTipHelper.OnSpeakListener {
                override fun onSpeak(duration: Long) {
                    // The tip bubble is created on the first detected speech and anchored to the
                    // speaker button. The flag is saved when the bubble shows, which ends all
                    // later checks.
                    if (speakerTipHelper == null) {
                        speakerTipHelper = SpeakerTipHelper(fragment, speakerButton)
                    }
                    if (speakerTipHelper?.showing == false) {
                        speakerTipHelper?.showTip()
                        SpUtil.putBoolean("roomCheckSpeakCloseTip", true)
                    }
                }
            })
        }
        speakTipHelper?.start()
    }

    private fun refreshKaiheiEntry() {
        if (sceneType == 5 || sceneType == 0) {
            // The kaihei entry needs scene type 5 or 0 and kaiheiInfo.open equal to 1. When the
            // helper is already showing, this returns without pushing new room data.
            if (roomInfo?.roomExtra?.kaiheiInfo?.open == 1) {
                if (kaiheiHelper?.isShowing() == true) {
                    return
                }
                if (kaiheiHelper == null) {
                    kaiheiHelper = KaiheiHelper(binding?.layoutKaihei).apply { attach(fragment) }
                }
                kaiheiHelper?.setImSession((fragment.viewModel as RoomCenterBaseVM).imSession)
                kaiheiHelper?.setImTo((fragment.viewModel as RoomCenterBaseVM).imTo)
                kaiheiHelper?.setRoomInfo(roomInfo)
                kaiheiHelper?.setFleetMember(roomInfo?.isFleetMember() == true)
                return
            }
        }
        binding?.layoutKaihei?.visibility = View.GONE
    }

    private fun refreshOrderSongView() {
        val view = orderSongView ?: return
        // Shown only in lover or singer tag rooms and only while the user holds no voice seat,
        // which is why the seat up and seat down events re-run this.
        val show = roomInfo?.isLoverOrSingerTagRoom() == true && roomInfo?.myVoiceSeat == null
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun playSendGiftAnim() {
        sendGiftButton?.show(SEND_GIFT_PAG_PATH)
    }

    fun showBottomBar() {
        bottomBar?.visibility = View.VISIBLE
    }

    /**
     * 检查麦位状态并同步麦克风按钮
     */
    open fun onMicStateCheck(event: RoomCheckMircoStateEvent) {
        // An unknown mic index returns without change. A negative speakPosState locks the mic off
        // through setMicState(false, false); otherwise the mic follows the app-wide mic setting
        // and stays clickable.
        val seat = roomInfo?.getByIndex(event.micIndex) ?: return
        val limited = seat.speakPosState < 0
        if (limited) {
            setMicState(!limited, !limited)
        } else {
            setMicState(!limited && AppCommonUtils.isMicEnabled(), true)
        }
    }

    open fun onInputVisibilityChanged(show: Boolean) {}

    /**
     * Syncs only the selected flag from the view model; the icon is not redrawn here.
     */
    fun refreshMicSelected() {
        micButton?.isSelected = (fragment.viewModel as RoomCenterBaseVM).isMicOpen()
    }

    /**
     * 点击礼物入口：免费礼物直接赠送给房主，否则打开活动链接
     */
    open fun onGiftEnterClick(view: View?) {
        // Charge entry 3 is requested again on each click. A non-free entry opens its activity
        // URL. A type 3 entry with free gift data sends one free gift to the room owner within the
        // room group, with scene "1", and fires the first-recharge tip once the send completes.
        UserChargeHelper.requestChargeEntry(3, fragment, object : UserChargeHelper.OnChargeEntryListener {
            override fun onResult(entry: UserChargeEntry?) {
                if (entry != null && roomInfo != null) {
                    val type = entry.type
                    if (type == null || type != 3 || entry.freeGiftInfo == null) {
                        MyUrlSpan.clickAction(context, entry.clickActivityUrl)
                    } else {
                        val params = SendVgiftParams()
                        params.setSendVgiftsInfo(GiftListBeanInfo().fromSendVgiftsInfo(entry.freeGiftInfo))
                        params.setFriendUid("" + roomInfo!!.uid)
                        params.setSendGiftType(SendGiftType.one.freeGift)
                        params.setGroupId(roomId)
                        params.setCount(1)
                        params.setSendScene("1")
                        if (roomInfo != null) {
                            params.roomType = roomInfo!!.roomType
                            params.datingType = roomInfo!!.datingType
                        }
                        GiftSendHelper.sendGift(fragment, params, 1) {
                            sendFirstRechargeTip()
                        }
                    }
                }
            }
        })
    }

    fun refreshChatButtonIcon() {
        // The skin helper is asked for a file matching the enabled state, and the matching enabled
        // or disabled drawable is passed alongside it.
        val file = fragment.skinHelper?.chatIconFile(chatButton?.isEnabled ?: false)
        val res = if (chatButton?.isEnabled == true) R.drawable.ic_room_chat else R.drawable.ic_room_chat_disabled
        chatButton?.show(file, res)
    }

    /**
     * 切换麦克风；禁麦时给出提示，缺少录音权限时先申请权限
     */
    fun toggleMic(view: View?) {
        // A Boolean false tag is written by setMicState when the mic is not clickable. In room
        // type 20 during a grab game, users who are neither grabbing nor helping get the KTV
        // toast; everyone else gets the general toast.
        if (view?.tag != null && view.tag is Boolean && view.tag == false) {
            if (roomInfo?.roomType == 20 && roomInfo?.roomKTVGrabInfo != null
                && roomInfo?.roomKTVGrabInfo?.isGaming() == true
                && roomInfo?.roomKTVGrabInfo?.isGrabUser == false
                && roomInfo?.roomKTVGrabInfo?.isHelpUser == false
            ) {
                AppCommonUtils.showToastRes(R.string.room_ktv_grab_mic_disabled)
                return
            }
            AppCommonUtils.showToastRes(R.string.room_mic_disabled)
            return
        }
        val micEnabled = AppCommonUtils.isMicEnabled()
        // The new state is the inverse of the saved app mic setting, not of the button's selected
        // flag.
        val open = !micEnabled
        val permissionDenied = PermissionUtil.isPermissionDenied(context, Manifest.permission.RECORD_AUDIO)
        // Permission is requested only when turning the mic on, since turning it off never needs
        // RECORD_AUDIO. The state is saved and applied inside the grant callback.
        if (!micEnabled && permissionDenied) {
            fragment.roomActivity.requestAudioPermission({
                AppCommonUtils.saveRoomMicState(open)
                setMicState(open, true)
            }, true, true)
        } else {
            AppCommonUtils.saveRoomMicState(open)
            setMicState(open, true)
        }
    }

    /**
     * 设置麦克风开关与可点击状态；KTV 抢唱进行中按抢唱状态修正
     */
    fun setMicState(open: Boolean, clickable: Boolean) {
        var micOpen = open
        var micClickable = clickable
        // During a KTV grab game (room type 20) with the user seated, grabSpeakState -1 forces the
        // mic off and unclickable. The current singer's mic follows speakPosState 0 regardless of
        // the requested value, so for a singer with speakPosState 1, setMicState(true, true)
        // leaves the mic off but clickable.
        if (roomInfo?.roomType == 20 && roomInfo?.roomKTVGrabInfo != null
            && roomInfo?.roomKTVGrabInfo?.isGaming() == true
            && roomInfo?.myVoiceSeat != null
        ) {
            val myVoiceSeat = roomInfo!!.myVoiceSeat
            if (myVoiceSeat.grabSpeakState == -1) {
                micOpen = false
                micClickable = false
            } else if (roomInfo!!.roomKTVGrabInfo.isCurrentSinger()) {
                micOpen = myVoiceSeat.speakPosState == 0
            }
        }
        // The tag is written before the state changes; toggleMic reads it to block clicks.
        micButton?.tag = micClickable
        if (micOpen) {
            micButton?.isSelected = true
            // The selected flag and the room service change together, and refreshMicIcon reads the
            // selected flag afterwards.
            roomServiceBinder?.roomService?.enableMic()
        } else {
            micButton?.isSelected = false
            roomServiceBinder?.roomService?.disableMic()
        }
        refreshMicIcon()
    }

    fun hideBottomBar() {
        bottomBar?.visibility = View.GONE
    }

    fun atUser(user: AtUser?) {
        if (chatInputHelper != null) {
            // After 500 ms the insert is skipped if the fragment's HTTP context has finished or no
            // edit text exists. Otherwise the mention is inserted, the cursor moves to the end,
            // and a chat button click opens the input.
            binding?.root?.postDelayed({
                if (!fragment.httpContextIsFinish()) {
                    if (chatInputHelper?.inputEditText != null) {
                        AtContentHelper.insertAt(chatInputHelper?.inputEditText, user)
                        chatInputHelper?.inputEditText?.setSelection(chatInputHelper?.inputEditText?.text?.length ?: 0)
                        chatInputHelper?.inputEditText?.requestFocus()
                        performChatClick()
                    }
                }
            }, 500L)
        }
    }

    fun isChatInputShowing(): Boolean {
        // A visible toolbar is the only test for an open chat input; dispatchTouchEvent and
        // isEnterRoomBlocked both rely on it.
        return chatInputHelper != null && chatInputHelper!!.isToolbarVisible()
    }

    /** While the chat input is open, leaving the room waits (the input closes first). */
    fun isEnterRoomBlocked(): Boolean = isChatInputShowing()

    open fun dismissMicGuide() {
        micGuideHelper?.dismissGuide()
    }

    fun refreshShareIcon() {
        val file = fragment.skinHelper?.shareIconFile()
        shareButton?.show(file, R.drawable.ic_room_share)
    }

    fun refreshPanelToggleIcon() {
        val file = fragment.skinHelper?.panelIconFile()
        panelToggleButton?.show(file, R.drawable.ic_room_panel)
    }

    /**
     * 设置扬声器开关；关闭时开始检测说话以便提示
     */
    open fun setSpeakerState(open: Boolean, clickable: Boolean) {
        val view = speakerButton
        // Clickable is applied in both branches; the tag written below is what the speaker click
        // handler reads.
        view?.isClickable = clickable
        if (open) {
            if (view != null) {
                view.tag = null
                view.isSelected = true
            }
            // Turning the speaker on stops speech detection and hides the hint; turning it off
            // starts detection unless the hint has already been shown once.
            roomServiceBinder?.roomService?.enableSpeaking()
            stopSpeakTips()
        } else {
            if (view != null) {
                view.tag = 1
                view.isSelected = false
            }
            roomServiceBinder?.roomService?.disableSpeaking()
            startSpeakCheck()
        }
        refreshSpeakerIcon()
    }

    /**
     * Redraws every skinnable button; it is called on bind and whenever the skin changes.
     */
    fun refreshIcons() {
        refreshSpeakerIcon()
        refreshMicIcon()
        refreshInviteIcon()
        refreshPanelToggleIcon()
        refreshShareIcon()
        refreshChatButtonIcon()
    }

    open fun performChatClick() {
        chatButton?.performClick()
    }

    /**
     * 刷新礼物入口与充值入口的显示状态
     */
    open fun refreshChargeEntry() {
        // Uses the same charge entry 3 as the gift click. KTV rooms hide both entries. An entry
        // with an image, shown to a user without a seat, makes the gift entry visible; otherwise
        // the gift entry hides and recharge follows shouldShowWeeklyRecharge.
        UserChargeHelper.requestChargeEntry(3, fragment, object : UserChargeHelper.OnChargeEntryListener {
            override fun onResult(entry: UserChargeEntry?) {
                if (roomInfo == null) {
                    return
                }
                if (roomInfo?.isKTVRoom() == true) {
                    giftEnterLayout?.visibility = View.GONE
                    hideRechargeView()
                    return
                }
                val seat = roomInfo?.myVoiceSeat
                if (entry != null && !TextUtils.isEmpty(entry.imgUrl) && seat == null) {
                    giftEnterLayout?.visibility = View.VISIBLE
                    val type = entry.type
                    if (type == null || type != 3 || entry.freeGiftInfo == null) {
                        (fragment.viewModel as RoomCenterBaseVM).setChargeActivityUrl(entry.clickActivityUrl)
                        freeGiftCountView?.visibility = View.GONE
                        // For a plain activity entry, the weekly recharge view replaces the gift
                        // entry when it applies.
                        if (shouldShowWeeklyRecharge()) {
                            showRechargeView()
                            giftEnterLayout?.visibility = View.GONE
                        } else {
                            hideRechargeView()
                        }
                    } else {
                        val icon = giftEnterIcon
                        if (icon != null) {
                            icon.show(entry.freeGiftInfo!!.img_url)
                        }
                        val freeGiftInfo = entry.freeGiftInfo
                        // The free gift amount decides the layout. Amount 12 shows "12" and keeps
                        // the gift entry, with recharge hidden. Amount 3 with weekly recharge
                        // eligible shows recharge and hides the gift entry. Amount 3 otherwise
                        // keeps the gift entry.
                        if ((freeGiftInfo?.amount ?: 0) > 0) {
                            freeGiftCountView?.visibility = View.VISIBLE
                            freeGiftCountView?.text = "" + freeGiftInfo!!.amount
                            if (freeGiftInfo!!.amount >= 10) {
                                hideRechargeView()
                            } else if (shouldShowWeeklyRecharge()) {
                                showRechargeView()
                                giftEnterLayout?.visibility = View.GONE
                            } else {
                                hideRechargeView()
                                giftEnterLayout?.visibility = View.VISIBLE
                            }
                        } else {
                            (fragment.viewModel as RoomCenterBaseVM).freeGiftAvailable.value = false
                            // At zero the view model is told no free gift remains, and
                            // hideViewTask hides the gift entry after 5 s.
                            freeGiftCountView?.visibility = View.GONE
                            fragment.rootView?.postDelayed(hideViewTask, 5000L)
                        }
                    }
                    return
                }
                giftEnterLayout?.visibility = View.GONE
                if (shouldShowWeeklyRecharge()) {
                    showRechargeView()
                } else {
                    hideRechargeView()
                }
            }
        })
    }

    fun hideChatInput() {
        // Acts only when the toolbar is visible, so a second call does nothing. It closes the
        // keyboard, input and toolbar, then posts input hidden and layout state 1.
        if (chatInputHelper != null && chatInputHelper!!.isToolbarVisible()) {
            chatInputHelper?.closeKeyboard()
            chatInputHelper?.closeInput()
            chatInputHelper?.hideToolbar()
            (fragment.viewModel as RoomCenterBaseVM).inputShowing.postValue(false)
            (fragment.viewModel as RoomCenterBaseVM).bottomLayoutState.postValue(1)
        }
    }

    /**
     * 自己的禁麦状态变化时刷新禁麦图标与麦克风状态
     */
    open fun onBanStateChanged(uid: Int) {
        // Ignores other users' ban changes and does nothing before the ban icon is bound.
        if (uid != UserHelper.uid) {
            return
        }
        if (banIcon == null) {
            return
        }
        val myVoiceSeat = roomInfo?.myVoiceSeat
        // A positive banLevel shows the ban icon and locks the mic off. Without a ban, a
        // non-master with speakPosState -1 stays locked off; otherwise the mic follows the app mic
        // setting and stays clickable. For a user with no seat, only the icon is hidden.
        if (myVoiceSeat != null && myVoiceSeat.banLevel > 0) {
            banIcon?.visibility = View.VISIBLE
            setMicState(false, false)
        } else {
            banIcon?.visibility = View.GONE
            if (myVoiceSeat != null && myVoiceSeat.banLevel <= 0) {
                if (roomInfo?.isMaster() != true && myVoiceSeat.speakPosState == -1) {
                    setMicState(false, false)
                } else if (AppCommonUtils.isMicEnabled()) {
                    setMicState(true, true)
                } else {
                    setMicState(false, true)
                }
            }
        }
    }

    fun showMicGuide() {
        // The guide runs only for a seated user whose mic is off. It is created once, with the
        // fragment root view as its host group, and its countdown restarts on each call.
        if (micButton != null && roomInfo != null) {
            if (roomInfo!!.myVoiceSeat != null) {
                if (micButton!!.isSelected) {
                    return
                }
                if (micGuideHelper == null) {
                    val activity = fragment.roomActivity
                    val group = fragment.rootView as ViewGroup
                    micGuideHelper = RoomMicGuideHelper(activity, group, micButton)
                }
                micGuideHelper!!.startCountdown()
            }
        }
    }

    fun refreshSpeakerIcon() {
        // Same pattern as the mic icon, keyed on the speaker button's selected flag.
        val file = fragment.skinHelper?.speakerIconFile(speakerButton?.isSelected ?: false)
        val res = if (speakerButton?.isSelected == true) R.drawable.ic_room_speaker_on else R.drawable.ic_room_speaker_off
        speakerButton?.show(file, res)
    }

    override fun onInitData() {
        // The chat input helper is created here rather than in onBind, so chatInputHelper stays
        // null until data initialisation.
        initChatInput()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs in this order: the delayed task and red point listeners, then the helper's
        // view teardown, then hideChatInput, which still reads the helper, and last the mic guide.
        fragment.rootView?.removeCallbacks(hideViewTask)
        removeRedPointListeners()
        chatInputHelper?.onDestroyView()
        hideChatInput()
        dismissMicGuide()
    }

    override fun onResume() {
        super.onResume()
        chatInputHelper?.onActivityResumed()
        // Logs recharge_step_enter on resume when the visible gift entry points at a URL
        // containing activity/rechargeGifts.
        if (giftEnterLayout?.visibility == View.VISIBLE
            && (fragment.viewModel as RoomCenterBaseVM).chargeActivityUrl != null
        ) {
            val url = (fragment.viewModel as RoomCenterBaseVM).chargeActivityUrl
            if (url != null && url.contains("activity/rechargeGifts")) {
                Analytics.getInstance().logEvent("recharge_step_enter")
            }
        }
    }

    /**
     * 当前输入区域视图：游戏输入框优先，其次表情面板或聊天输入栏
     */
    fun getInputAreaView(): View? {
        // A visible game input takes precedence. Otherwise the emoji container is returned while
        // emoji is open, and the toolbar in all other cases.
        val view = getGameFragmentView()
        if (view != null && view.isShown) {
            return view
        }
        return if (chatInputHelper != null) {
            if (chatInputHelper!!.isEmojiVisible()) chatInputHelper!!.emojiContainer else chatInputHelper!!.toolbarView
        } else {
            null
        }
    }

    fun setBottomMargin(bottomMargin: Int) {
        // Reassigning the layout params makes the view request a new layout; changing bottomMargin
        // alone would not trigger one.
        val params = marginView?.layoutParams as ViewGroup.MarginLayoutParams?
        if (params != null) {
            params.bottomMargin = bottomMargin
        }
        marginView?.layoutParams = params
    }

    /**
     * 按身份与房间类型刷新底部各入口的显示
     */
    open fun refreshBottomViews() {
        // Audience members lose the share and tool buttons. Recharge is hidden first and shown
        // again only for an audience member when the gift entry is not visible and weekly recharge
        // applies. KTV rooms hide the gift entry.
        val audience = isAudience()
        shareButton?.visibility = if (audience) View.GONE else View.VISIBLE
        toolView?.visibility = if (audience) View.GONE else View.VISIBLE
        hideRechargeView()
        if (roomInfo?.isKTVRoom() == true) {
            giftEnterLayout?.visibility = View.GONE
        } else if (audience) {
            if (giftEnterLayout?.visibility != View.VISIBLE && shouldShowWeeklyRecharge()) {
                showRechargeView()
            }
        }
        if (roomInfo?.roomType == 5) {
            // In room type 5, the boss button appears for users without a seat when the room asks
            // for it; both paths end by refreshing the order-song view.
            if (roomInfo?.myVoiceSeat == null && roomInfo?.isBossNeedShow() == true) {
                bossView?.visibility = View.VISIBLE
                refreshOrderSongView()
                return
            }
            bossView?.visibility = View.GONE
        }
        refreshOrderSongView()
    }

    override fun initObserves() {
        // All observers are tied to the fragment's lifecycle and feed the refresh methods above.
        // Ban events, seat changes and room reloads all end in onBanStateChanged.
        val vm = fragment.viewModel as RoomCenterBaseVM
        vm.banInfo.observe(fragment) { info ->
            if (info != null) {
                onBanStateChanged(info.uid)
            }
        }
        vm.banChangedUid.observe(fragment) { uid ->
            if (uid != null) {
                onBanStateChanged(uid)
            }
        }
        vm.roomExtraData?.observe(fragment) {
            refreshBottomViews()
            refreshFleetAndKaihei()
        }
        vm.teamCarChanged.observe(fragment) {
            refreshFleetAndKaihei()
        }
        // A first load also refreshes the charge entry; a later refresh only redoes the bottom
        // views and ban state.
        vm.roomInfoLoaded?.observe(fragment) { loaded ->
            if (loaded) {
                refreshBottomViews()
                refreshChargeEntry()
                onBanStateChanged(UserHelper.uid)
            }
        }
        vm.roomInfoRefreshed?.observe(fragment) { refreshed ->
            if (refreshed) {
                refreshBottomViews()
                onBanStateChanged(UserHelper.uid)
            }
        }
        vm.panelToggleEvent.observe(fragment) { }
        vm.atUser?.observe(fragment) { user ->
            if (user != null) {
                atUser(user)
            }
        }
        vm.roomSilent.observe(fragment) {
            refreshTextPermission()
        }
        vm.micSelectedRefresh.observe(fragment) { refresh ->
            if (refresh) {
                refreshMicSelected()
            }
        }
        vm.micGuideEvent.observe(fragment) { show ->
            if (show) {
                showMicGuide()
            } else {
                dismissMicGuide()
            }
        }
        vm.textPermissionChanged.observe(fragment) {
            refreshTextPermission()
        }
        // Handles gift entry state pushed by the view model. KTV rooms hide both entries. An entry
        // shown to a user without a seat displays its image; a free gift of 10 or more keeps
        // recharge hidden and stops there, and otherwise weekly recharge may replace the gift
        // entry. Without an entry, or with a seat, the gift entry hides.
        vm.chargeEntry.observe(fragment) { entry ->
            if (giftEnterLayout != null && roomInfo != null) {
                if (roomInfo?.isKTVRoom() == true) {
                    giftEnterLayout?.visibility = View.GONE
                    hideRechargeView()
                } else {
                    val seat = roomInfo?.myVoiceSeat
                    if (entry != null && seat == null) {
                        (fragment.viewModel as RoomCenterBaseVM).setChargeActivityUrl(entry.clickActivityUrl)
                        giftEnterLayout?.visibility = View.VISIBLE
                        giftEnterIcon?.show(entry.imgUrl)
                        if (entry.freeGiftInfo != null) {
                            val freeGiftInfo = entry.freeGiftInfo!!
                            if (freeGiftInfo.amount >= 10) {
                                hideRechargeView()
                                return@observe
                            }
                        }
                        if (shouldShowWeeklyRecharge()) {
                            showRechargeView()
                            giftEnterLayout?.visibility = View.GONE
                        } else {
                            hideRechargeView()
                        }
                    } else {
                        giftEnterLayout?.visibility = View.GONE
                        if (shouldShowWeeklyRecharge()) {
                            showRechargeView()
                        } else {
                            hideRechargeView()
                        }
                    }
                }
            }
        }
        // The count view follows the view model's amount; zero or below hides it.
        vm.freeGiftAmount.observe(fragment) { amount ->
            if (amount > 0) {
                freeGiftCountView?.visibility = View.VISIBLE
                freeGiftCountView?.text = amount.toString()
            } else {
                freeGiftCountView?.visibility = View.GONE
            }
        }
        vm.hideMicGuide.observe(fragment) { hide ->
            if (hide) {
                dismissMicGuide()
            }
        }
        vm.micStateChange.observe(fragment) { change ->
            if (change != null) {
                // Mic state changes matter only for a seated user, and they are resolved through
                // the ban logic.
                if (roomInfo?.myVoiceSeat != null) {
                    onBanStateChanged(UserHelper.uid)
                }
            }
        }
        vm.toggleMic.observe(fragment) { mic ->
            if (mic != null) {
                // The !! operators require both flags to be present in the posted value.
                val selectable = mic.selectable!!
                val clickable = mic.clickable!!
                setMicState(selectable, clickable)
            }
        }
        // The text is parked on the chat button's tag, and the click handler reads and clears it,
        // so the text reaches the input after the phone binding check.
        vm.chatInputText.observe(fragment) { text ->
            chatButton?.setTag(R.id.tag_input_text, text)
            chatButton?.performClick()
        }
        vm.skinChanged.observe(fragment) {
            refreshIcons()
        }
        vm.bottomRefresh.observe(fragment) { }
        vm.hideInputEvent.observe(fragment) { hide ->
            if (hide == true) {
                closeChatInput()
            }
        }
        // Mic check events refresh the bottom views before applying the seat's mic limits.
        LiveBus.get().with<Any?>("roomCheckMicState").observe(fragment) { o ->
            val event = o as RoomCheckMircoStateEvent?
            if (event != null) {
                refreshBottomViews()
                onMicStateCheck(event)
            }
        }
        LiveBus.get().with<Any?>("roomHideNDJ").observe(fragment) { o ->
            val event = o as HideNiuDanJiEvent?
            if (event != null) {
                refreshChargeEntry()
            }
        }
        LiveBus.get().with<Any?>("atUser").observe(fragment) { o ->
            val event = o as AtUserEvent?
            if (event != null) {
                atUser(event.atUser)
            }
        }
        LiveBus.get().with<Any?>("halfRechargeSuccess").observe(fragment) { o ->
            val event = o as RefreshGiftEnterViewEvent?
            if (event != null) {
                playSendGiftAnim()
            }
        }
        // Only the current user's own seat moves change order-song visibility.
        LiveBus.get().with<Any?>("roomUpMic").observe(fragment) { o ->
            val event = o as RoomSeatChangeEvent?
            if (event != null && event.uid == UserHelper.currentUid()) {
                refreshOrderSongView()
            }
        }
        LiveBus.get().with<Any?>("roomUnderMic").observe(fragment) { o ->
            val event = o as RoomSeatChangeEvent?
            if (event != null && event.uid == UserHelper.currentUid()) {
                refreshOrderSongView()
            }
        }
        vm.aiSeatSync.observe(fragment) { sync ->
            if (sync) {
                reportAiMicState()
                reportAiSpeakerState()
            }
        }
        vm.darkModeChanged.observe(fragment) { changed ->
            if (changed) {
                LogUtil.d("xx", "开黑模式")
                refreshFleetAndKaihei()
            }
        }
        vm.gameRoundChanged.observe(fragment) { changed ->
            if (changed) {
                LogUtil.d("xx", "开一局、结束该局")
                refreshFleetAndKaihei()
            }
        }
        // The payload is cast straight to Boolean; true makes the view model reload team car data
        // with argument "0".
        LiveBus.get().with<Any?>("refreshRoomTeamCarState").observe(fragment) { o ->
            val refresh = o as Boolean
            if (refresh) {
                LogUtil.d("xx", "同意加入车队")
                (fragment.viewModel as RoomCenterBaseVM).refreshTeamCar("0")
            }
        }
    }

    fun refreshInviteIcon() {
        val file = fragment.skinHelper?.inviteIconFile()
        inviteButton?.show(file, R.drawable.ic_room_invite)
    }

    /**
     * 聊天输入显示时，点击输入区域上方收起输入
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While the chat input is open, a touch whose raw Y lies above the input area's top from
        // getLocationInWindow closes the input and consumes the event. With the input top at 1500,
        // a touch at 800 closes it and a touch at 1600 passes through. A null event also closes
        // it.
        if (isChatInputShowing() && getInputAreaView() != null) {
            val location = IntArray(2)
            val view = getInputAreaView()!!
            view.getLocationInWindow(location)
            if (ev == null || ev.rawY < location[1]) {
                closeChatInput()
                return true
            }
        }
        return false
    }

    fun refreshMicIcon() {
        val file = fragment.skinHelper?.micIconFile(micButton?.isSelected ?: false)
        val res = if (micButton?.isSelected == true) R.drawable.ic_room_mic_on else R.drawable.ic_room_mic_off
        micButton?.show(file, res)
    }

    open fun closeChatInput() {
        // Hides the input, restores the bottom bar and sets inputHidden synchronously for
        // observers.
        hideChatInput()
        showBottomBar()
        (fragment.viewModel as RoomCenterBaseVM).inputHidden.value = true
    }

    fun initSendGiftEntry() {
        // Charge entry 5 with an image replaces the button content; without one, the PAG animation
        // plays.
        UserChargeHelper.requestChargeEntry(5, fragment, object : UserChargeHelper.OnChargeEntryListener {
            override fun onResult(entry: UserChargeEntry?) {
                if (entry != null && !TextUtils.isEmpty(entry.imgUrl)) {
                    sendGiftButton?.show(entry.imgUrl)
                } else {
                    playSendGiftAnim()
                }
            }
        })
        // Returning false leaves the touch to normal processing; the gift panel request is posted
        // on press-down, before any click fires.
        sendGiftButton?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                (fragment.viewModel as RoomCenterBaseVM).showGiftEvent.postValue(ShowGiftParam())
            }
            false
        }
    }

    inner class HideViewRunnable : Runnable {
        override fun run() {
            // Does nothing until the gift entry view is bound; otherwise it hides the gift entry.
            if (giftEnterLayout == null) {
                return
            }
            giftEnterLayout?.visibility = View.GONE
        }
    }
}
