/*
 * Drives a row of room labels: order count, treasure, room tag, singer order list, music,
 * call-teammates, AI seat and a rotating sniper notice strip. observeViewModel subscribes to the
 * room view model's LiveData and to LiveDataBus keys, and each emission re-reads the shared
 * roomInfo and binding to set label visibility, text and icons. Several labels post Runnables that
 * run after layout and hide a label whose on-screen x is left of minScreenX. After room data
 * loads, a delayed main-handler task shows a call-teammates popup unless a stored device-scoped
 * flag is true, and a second task dismisses it ten seconds later; onDestroy removes both tasks.
 * Clicks go to TheRouter paths, view model calls or a mini-games dialog.
 */
package me.gardavo.venus.module.room.ui.room

import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.therouter.TheRouter

import me.venus.WeApplicationContext
import me.venus.base.R as BaseR
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomExtra
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.gardavo.venus.base.model.lover.ChatRoomCallInfo
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.common.helper.AutoScroller
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.common.helper.UserHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ViewRoomCenterLabelCommonBinding
import me.gardavo.venus.module.room.helper.EmojiKeyboard
import me.gardavo.venus.module.room.helper.RoomFunEntranceHelper
import me.gardavo.venus.module.room.model.HeartSniperNoticeInfo
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import me.gardavo.venus.module.room.ui.widget.RoomMiniGamesForTagDialog
import me.gardavo.venus.module.room.vm.RoomCenterBaseVM

import cynoZa.LocalCacheKeys

open class RoomCenterLabelCommonUIHelper<E : RoomCenterBaseFragment<*>>(fragment: E) :
    RoomCenterBaseUIHelper<E, ViewRoomCenterLabelCommonBinding>(fragment) {

    /**
     * Built once by updateSniperNotices on the first non-empty list and reused after that; onPause
     * and onResume pause and resume it.
     */
    var sniperNoticeTimer: AutoScroller<HeartSniperNoticeInfo>? = null

    /**
     * Holds the current call-teammates popup. showCallTeammatesPopup replaces it on each call, and
     * dismissPopupTask, dismissPopup and onDestroy close it.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Threshold for the hide tasks below: a label whose left edge on screen is less than the value
     * from DensityUtil.dpToPx(120f) gets hidden.
     */
    val minScreenX = DensityUtil.dpToPx(120f)

    /**
     * Built lazily by refreshFunEntrance on its first call with a non-null roomInfo, then only
     * refreshed.
     */
    var funEntranceHelper: RoomFunEntranceHelper? = null

    /**
     * Posted to orderLabel so it runs after layout, when getLocationOnScreen gives real
     * coordinates. If the threshold is 360 and the order label starts at x = 300, both the order
     * label and the treasure label are hidden, because they are checked as one pair.
     */
    private val hideLeftLabelTask = Runnable {
        if (binding?.orderLabel?.isVisible == true) {
            IntArray(2).let {
                binding?.orderLabel?.getLocationOnScreen(it)
                if (it[0] < minScreenX) {
                    binding?.orderLabel?.isGone = true
                    binding?.treasureLabel?.isGone = true
                }
            }
        }
    }

    /**
     * Runs the order/treasure check first, then applies the same left-edge test to
     * callTeammatesContainer.
     */
    private val hideSeatTask = Runnable {
        hideLeftLabelTask.run()
        if (binding?.callTeammatesContainer?.isVisible == true) {
            IntArray(2).let {
                binding?.callTeammatesContainer?.getLocationOnScreen(it)
                if (it[0] < minScreenX) {
                    binding?.callTeammatesContainer?.isGone = true
                }
            }
        }
    }

    /**
     * Posted by refreshTagLabel; hides the tag label alone when its left edge is past the
     * threshold.
     */
    private val hideTagTask = Runnable {
        if (binding?.tagLabel?.isVisible == true) {
            IntArray(2).let {
                binding?.tagLabel?.getLocationOnScreen(it)
                if (it[0] < minScreenX) {
                    binding?.tagLabel?.isGone = true
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_room_center_label_common
    }

    /**
     * Apart from the click listeners, this also runs refreshSingerOrderLabel once with the current
     * extra, so the singer label is in a set state before roomExtraLive first emits.
     */
    override fun setupListeners() {
        binding?.orderLabel?.setOnClickListener {
            openRoomOrder(it)
        }
        binding?.treasureLabel?.setOnClickListener {
            // 打开玩法介绍页
            onPlayMethodTip()
        }
        binding?.musicContainer?.setOnClickListener {
            startBackgroundMusic()
        }

        // 点歌列表
        refreshSingerOrderLabel(roomInfo?.roomExtra)
        binding?.aiSeatLabel?.setOnClickListener {
            onAiSeatClick(it)
        }
    }

    /**
     * 修改房间标签
     */
    private fun refreshTagLabel() {
        // The tag shows only when highGrade is positive and the tag name is non-empty. Any other
        // case falls through to the hide at the end, including a null roomInfo, where highGrade
        // counts as 0.
        if ((roomInfo?.highGrade ?: 0) > 0) {
            if (!roomInfo?.tag?.tagName.isNullOrEmpty()) {
                binding?.tagLabel?.text = roomInfo?.tag?.tagName
                binding?.tagLabel?.isVisible = true
                // Posting defers the left-edge check until the label has been laid out with its
                // new text.
                binding?.tagLabel?.post(hideTagTask)
                val isAnonymousRoom = roomInfo?.isDatingAnonymous == true
                if (isAnonymousRoom) {
                    binding?.tagLabel?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_room_tag_anonymous,
                        0,
                        0,
                        0
                    )
                } else {
                    // Clearing the drawable keeps a label that once showed the anonymous icon from
                    // keeping it after the room changes.
                    binding?.tagLabel?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
                return
            }
        }
        binding?.tagLabel?.isGone = true
    }

    private fun refreshSingerOrderLabel(roomExtra: RoomExtra?) {
        // The singer order list shows only for rooms with a positive highGrade that also pass
        // isLoverOrSingerTagRoom. The count falls back to 0, so orderNum 3 gives "点歌列表3" and a
        // missing extra gives "点歌列表0".
        if ((roomInfo?.highGrade ?: 0) > 0) {
            if (roomInfo?.isLoverOrSingerTagRoom() == true) {
                binding?.singerOrderContainer?.visibility = View.VISIBLE
                binding?.singerOrderLabel?.apply {
                    text = "点歌列表${roomExtra?.singerOrderInfo?.orderNum ?: 0}"
                }

                // The listener is set again on every visible refresh. Since it reads only the view
                // passed to it, replacing it has no side effect.
                binding?.singerOrderContainer?.setOnClickListener {
                    openSingerOrder(it)
                }
            } else {
                binding?.singerOrderContainer?.visibility = View.GONE
            }
        } else {
            binding?.singerOrderContainer?.visibility = View.GONE
        }
    }

    private fun openSingerOrder(view: View) {
        // The route opens only when isFastClick returns true; any other result drops the click.
        if (!DensityUtil.isFastClick(view)) {
            return
        }
        TheRouter.build("/room/singerOrder")
            .withObject("roomId", getRoomId())
            .navigation()
    }

    private fun openRoomOrder(view: View) {
        // micIndex comes from the current user's voice seat and is null when there is no such
        // seat. It is sent as-is under the key "mircoIndex", so the receiving page must accept
        // that exact key.
        val index = (fragment.viewModel as RoomCenterBaseVM).roomInfoValue?.myVoiceSeat?.micIndex
        TheRouter.build("/user/roomOrder")
            .withObject("mircoIndex", index)
            .withObject("roomId", getRoomId())
            .navigation()
    }

    private fun onPlayMethodTip() {
        EmojiKeyboard.onPlayMethodTip("点击玩法介绍")
    }

    /**
     * 进来提示
     */
    private var showCallTipTask = Runnable {
        if (roomInfo?.roomExtra?.chatRoomCallInfo?.content.isNullOrEmpty()) {
            return@Runnable
        }
        roomInfo?.roomExtra?.chatRoomCallInfo?.let {
            showCallTeammatesPopup(it)
        }
    }

    /**
     * Posted by showCallTeammatesPopup ten seconds after showing. It checks isShowing so that
     * dismissing twice does no harm.
     */
    private var dismissPopupTask = Runnable {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    /**
     * The checked state is saved under the same device-scoped key that scheduleCallTip reads. A
     * ticked box therefore stops later automatic tips, but not the popup opened through the
     * "roomLabelDarkGameClickOther" bus event.
     */
    private fun onCallTipCheckToggle(v: View) {
        if (!DensityUtil.isFastClick(v)) {
            return
        }
        val checkView = v as CheckedTextView
        checkView.toggle()
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("roomCallTeammatesTip"), checkView.isChecked)
    }

    /**
     * aiState 4 is the state that refreshAiSeatLabel draws with the wake style. Here it calls
     * closeAiSeat(1) with no prompt; every other state first asks through confirmCloseSeat, which
     * ends in closeAiSeat(0).
     */
    private fun onAiSeatClick(v: View) {
        if (!DensityUtil.isFastClick(v)) {
            return
        }
        val aiSeat = roomInfo?.aiSeat ?: return
        if (aiSeat.aiState == 4) {
            (fragment.viewModel as RoomCenterBaseVM).closeAiSeat(1) {
                // The callback redraws the label with the aiSeat object captured before the call,
                // so it reflects that object's state when the callback runs.
                refreshAiSeatLabel(aiSeat)
            }
        } else {
            confirmCloseSeat(aiSeat)
        }
    }

    private fun confirmCloseAiSeat(v: WeAlertDialog, seat: VoiceRoomSeat) {
        (fragment.viewModel as RoomCenterBaseVM).closeAiSeat(0) {
            refreshAiSeatLabel(seat)
        }
        v.dismiss()
    }

    private fun confirmCloseSeatDismiss(v: WeAlertDialog) {
        v.dismiss()
    }

    /**
     * The dialog is built with false for its second argument. The left button only dismisses it,
     * and the right button closes the seat and then dismisses it.
     */
    private fun confirmCloseSeat(seat: VoiceRoomSeat) {
        val dialog = WeAlertDialog(context, false)
        dialog.setContent("确认关闭吗？${seat.name}还在等你问她‘怎么加入交友派对’、‘有没有同城小伙伴’呢，关掉窗口的话，这些实时帮助可就没啦!")
        dialog.setLeftButton("取消") {
            confirmCloseSeatDismiss(dialog)
        }
        dialog.setRightButton("确定关闭") {
            confirmCloseAiSeat(dialog, seat)
        }
        dialog.show()
    }

    /**
     * 刷新音乐入口
     */
    private fun refreshMusicLabel() {
        // With no music, the entry is hidden and its text and icon are reset to the defaults, so a
        // later show does not carry a stale track name or the playing icon.
        val music = roomInfo?.music
        if (music == null) {
            binding?.musicContainer?.isVisible = false
            binding?.musicNameText?.text = "音乐"
            binding?.musicIcon?.setImageResource(BaseR.drawable.ic_room_music)
        } else {
            binding?.musicContainer?.isVisible = true
            binding?.musicIcon?.let {
                // Only isPlaying == 1 counts as playing and loads the playing drawable through
                // ImageLoader; any other value shows the static icon.
                val isPlaying = roomInfo?.music?.isPlaying == 1
                if (isPlaying) {
                    ImageLoader.load(it, BaseR.drawable.ic_room_music_playing, 0)
                } else {
                    it.setImageResource(BaseR.drawable.ic_room_music)
                }
            }
            binding?.musicNameText?.let {
                val name = if (roomInfo?.music?.name.isNullOrEmpty()) "音乐" else {
                    roomInfo?.music?.name
                }
                it.text = name
            }
        }
    }

    /**
     * Returns the first message that applies, in this order: the user is neither master nor admin;
     * a game is running or pkId is positive; roomThemeType is positive. Otherwise it returns null.
     * With a null roomInfo no condition holds, so the result is null.
     */
    private fun getGameRestrictionMessage(): String? {
        if (roomInfo?.isMaster == false && roomInfo?.isAdmin == false) {
            return getString(R.string.game_only_master_admin)
        }
        if (roomInfo?.hasGamePlaying() == true || (roomInfo?.pkInfo?.pkId ?: 0) > 0) {
            return getString(R.string.game_playing_tip)
        }
        if ((roomInfo?.roomThemeType ?: 0) > 0) {
            return "当前主题不能玩哦~"
        }
        return null
    }

    /**
     * 修改标签
     */
    private fun refreshCallTagLabels(chatRoomCall: ChatRoomCallInfo?) {
        // A null info changes nothing. A null status leaves both status views as they were; status
        // 1 shows them and any other value hides them.
        val callInfo = chatRoomCall ?: return
        // 状态图标、呼叫标签
        if (callInfo.status != null) {
            binding?.callStatusIcon?.visibility =
                if (callInfo.status == 1) View.VISIBLE else View.GONE
            binding?.callStatusImage?.visibility =
                if (callInfo.status == 1) View.VISIBLE else View.GONE
        }
        // The tag text is written only when calling is enabled, so the label keeps its previous
        // text otherwise.
        if (callInfo.enableCall != null && callInfo.enableCall == 1) {
            binding?.callTagLabel?.text = callInfo.callTagDesc
        }
    }

    /**
     * The tip is scheduled only when roomCenterVM exists and does not report the tip as disabled.
     */
    override fun onRoomDataLoaded() {
        val roomCenterVM = (fragment.viewModel as RoomCenterBaseVM).roomCenterVM
        if (roomCenterVM != null && !roomCenterVM.isCallTipDisabled()) {
            scheduleCallTip()
        }
    }

    private fun scheduleCallTip() {
        // Defaults to false when nothing is stored. A stored true ('no remind' ticked) stops the
        // tip from being scheduled.
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("roomCallTeammatesTip"), false)) {
            return
        }
        // Removing before posting leaves at most one pending tip, shown 1200 ms after the last
        // load.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(showCallTipTask)
        WeApplicationContext.getInstance().mainHandler.postDelayed(showCallTipTask, 1200L)
    }

    /**
     * Does nothing without roomInfo. On the first call it creates the helper and binds roomInfo,
     * and on every call, the first included, it then refreshes the helper with roomInfo.
     */
    fun refreshFunEntrance() {
        if (roomInfo == null) {
            return
        }
        if (funEntranceHelper == null) {
            val helper = RoomFunEntranceHelper(fragment.rootView, fragment.hostActivity)
            funEntranceHelper = helper
            helper.bindRoomInfo(roomInfo)
        }
        funEntranceHelper!!.refreshRoomInfo(roomInfo)
    }

    /**
     * 清除音乐图标动画
     */
    fun clearMusicAnimation() {
        binding?.musicIcon?.clearAnimation()
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: no room info, mystery
     * man, play-music limit, then an AI seat being present. The toast names the AI seat.
     */
    private fun startBackgroundMusic() {
        if (roomInfo == null) {
            AppCommonUtils.showToast(fragment.getString(R.string.room_info_empty))
            return
        }
        if (roomInfo?.isMysteryMan() == true) {
            AppCommonUtils.showToast("神秘人暂不支持播放音乐哦~")
            return
        }
        if (roomInfo?.isPlayMusicLimit == true) {
            AppCommonUtils.showToast("房主和管理才可操作哦~")
            return
        }

        val aiSeatTip = roomInfo?.aiSeat?.let {
            "和${it.name}聊天中，暂无法开启背景音乐"
        }
        if (aiSeatTip != null) {
            AppCommonUtils.showToast(aiSeatTip)
            return
        }
        // isMasterOrAdmin is true for master or admin. isOnMic is true only when isAudience
        // returns false for the current user id.
        TheRouter.build("/room/music")
            .withObject("roomId", getRoomId())
            .withBoolean("isMasterOrAdmin", roomInfo!!.isMaster || roomInfo!!.isAdmin)
            .withBoolean("isOnMic", roomInfo!!.isAudience(AccountUtils.getUserId()) == false)
            .navigation()
    }

    private fun openGameMicroPk() {
        TheRouter.build("/room/gameMicroPk").navigation()
    }

    private fun showMicFindTarget() {
        // Sent with postValue, while sendDigitalBombGameEvent below sets value directly.
        LiveDataBus.getInstance().with<Any?>("roomMicFindTargetShow").postValue(true)
    }

    /**
     * 数字炸弹
     */
    private fun sendDigitalBombGameEvent() {
        LiveDataBus.getInstance().with<Any?>("clickRoomDigitalBombGame").value = true
        LogUtil.d("wx", "successCallback onSure=2")
    }

    private fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Any popup still showing is dismissed before the field is replaced, so the old window is not
     * left on screen with no reference to close it.
     */
    private fun showCallTeammatesPopup(chatRoomCall: ChatRoomCallInfo) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_room_call_teammates, null)
        val areaText = view.findViewById<TextView>(R.id.tv_area)
        val contentText = view.findViewById<TextView>(R.id.tv_content)
        val noRemindView = view.findViewById<CheckedTextView>(R.id.ctv_no_remind)
        if (popupWindow?.isShowing == true) {
            dismissPopup()
        }
        popupWindow = PopupWindow(view, DensityUtil.dpToPx(190f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
        }
        // A background drawable together with isOutsideTouchable and isFocusable lets a touch
        // outside the popup close it.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        popupWindow?.isFocusable = true
        // A null or empty area shows as an empty string, not the text "null".
        areaText?.text = if (!TextUtils.isEmpty(chatRoomCall.area)) chatRoomCall.area else ""
        contentText?.text = chatRoomCall.content
        noRemindView?.setOnClickListener {
            onCallTipCheckToggle(it)
        }
        // The popup is placed relative to the container's screen position. If the container sits
        // at (400, 200) and dpToPx gives 30 for 10 and 75 for 25, the popup appears at (370, 275).
        val location = IntArray(2)
        binding?.callTeammatesContainer?.getLocationOnScreen(location)
        binding?.callTeammatesContainer?.measure(0, 0)
        val x = location[0] - DensityUtil.dpToPx(10f)
        val y = location[1] + DensityUtil.dpToPx(25f)
        popupWindow?.showAtLocation(binding?.callTeammatesContainer, Gravity.NO_GRAVITY, x, y)
        // Removing first restarts the 10000 ms auto-dismiss countdown each time the popup is
        // shown.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(dismissPopupTask)
        WeApplicationContext.getInstance().mainHandler.postDelayed(dismissPopupTask, 10000L)
    }

    /**
     * The label shows only when enableCall is 1 and callTag is non-empty. A null info, a null or
     * other enableCall value, or an empty tag all hide it.
     */
    fun updateCallLabel(chatRoomCall: ChatRoomCallInfo?) {
        if (chatRoomCall?.enableCall != null) {
            if (chatRoomCall.enableCall == 1 && !TextUtils.isEmpty(chatRoomCall.callTag)) {
                showCallLabel()
                refreshCallTagLabels(chatRoomCall)
                return
            }
        }
        hideCallLabel()
    }

    /**
     * isNotMaster is true only for a known non-master, so the label also shows when roomInfo is
     * null. A null seat always hides it. Seat state 4 gets the wake icon, background and "唤醒"
     * text; every other state gets the rest style and "让…休息".
     */
    private fun refreshAiSeatLabel(seat: VoiceRoomSeat?) {
        val info = roomInfo
        val isNotMaster = info != null && !info.isMaster
        if (!isNotMaster && seat != null) {
            binding?.aiSeatLabel?.isVisible = true
            if (seat.aiState == 4) {
                binding?.aiSeatLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_ai_seat_wake, 0, 0, 0
                )
                binding?.aiSeatLabel?.setBackgroundResource(R.drawable.bg_ai_seat_wake)
                binding?.aiSeatLabel?.text = "唤醒${seat.name}"
            } else {
                binding?.aiSeatLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_ai_seat_rest, 0, 0, 0
                )
                binding?.aiSeatLabel?.setBackgroundResource(R.drawable.bg_ai_seat_rest)
                binding?.aiSeatLabel?.text = "让${seat.name}休息"
            }
            return
        }
        binding?.aiSeatLabel?.isGone = true
    }

    private fun showCallLabel() {
        binding?.callTeammatesContainer?.visibility = View.VISIBLE
    }

    private fun hideCallLabel() {
        binding?.callTeammatesContainer?.visibility = View.GONE
    }

    //region 狙击公屏提示展示

    private fun updateSniperNotices(sniperList: List<HeartSniperNoticeInfo>?) {
        // A null or empty list hides the strip and leaves the timer untouched.
        if (sniperList.isNullOrEmpty()) {
            binding?.sniperNoticeView?.visibility = View.GONE
            return
        }
        binding?.sniperNoticeView?.visibility = View.VISIBLE
        // The click listener captures this list, so the dialog always shows the most recent
        // non-empty list.
        binding?.sniperNoticeView?.setOnClickListener {
            showMiniGamesDialog(sniperList, this@RoomCenterLabelCommonUIHelper, it)
        }

        // One AutoScroller serves the view for the helper's lifetime, ticking every 3000 ms. Each
        // update starts it with a fresh callback over the new list.
        if (sniperNoticeTimer == null) {
            sniperNoticeTimer = AutoScroller(binding?.sniperNoticeView)
            sniperNoticeTimer!!.setInterval(3000L)
        }

        sniperNoticeTimer?.start(SniperNoticeCallback(sniperList))
    }

    /**
     * Cycles through the list for AutoScroller. index starts at -1, so the first getMessage
     * returns item 0. With three items, successive calls give 0, 1, 2, then 0 again.
     */
    class SniperNoticeCallback(
        val sniperList: List<HeartSniperNoticeInfo>,
    ) : AutoScroller.TextProvider<HeartSniperNoticeInfo> {

        private var index: Int = -1

        override fun getMessage(): HeartSniperNoticeInfo? {
            ++index
            if (index >= sniperList.size) {
                index = 0
            }
            return sniperList.getOrNull(index)
        }

        /**
         * Before the first getMessage, or with an empty list, index has no item and this returns
         * an empty string.
         */
        override fun getCurrentText(): String {
            return sniperList.getOrNull(index)?.userMessage ?: ""
        }

        /**
         * Gives the item after the current one, wrapping: at index 2 of 3 it returns item 0's
         * message. It is null for an empty list.
         */
        override fun getTargetText(): String? {
            val nextIndex = index + 1
            return if (nextIndex >= sniperList.size) {
                sniperList.getOrNull(0)?.userMessage
            } else {
                sniperList.getOrNull(nextIndex)?.userMessage
            }
        }
    }

    private fun showMiniGamesDialog(
        miniGames: List<HeartSniperNoticeInfo>,
        uiHelper: RoomCenterLabelCommonUIHelper<*>,
        it: View,
    ) {
        // Nothing opens unless isFastClick returns true for the tapped view.
        if (!DensityUtil.isFastClick(it)) {
            return
        }
        val gameDialog = RoomMiniGamesForTagDialog()
        gameDialog.setMiniGames(miniGames)
        gameDialog.setRoomId((uiHelper.fragment.viewModel as RoomCenterBaseVM).roomId)
        gameDialog.setRoomType((uiHelper.fragment.viewModel as RoomCenterBaseVM).roomType)
        gameDialog.show(
            uiHelper.fragment.childFragmentManager,
            RoomMiniGamesForTagDialog::class.java.simpleName
        )

        // The listener is attached after show(); it forwards each game tap back into this helper.
        gameDialog.setOnGameClickListener(MiniGameListener(uiHelper))
    }

    /**
     * Being nested in the helper's class, it can call the helper's private methods; each callback
     * maps one-to-one to a game action.
     */
    class MiniGameListener(private val uiHelper: RoomCenterLabelCommonUIHelper<*>) :
        RoomMiniGamesForTagDialog.OnGameClickListener {
        override fun onDigitalBombClick() {
            uiHelper.sendDigitalBombGameEvent()
        }

        override fun onMicFindTargetClick() {
            uiHelper.showMicFindTarget()
        }

        override fun onGameMicroPkClick() {
            uiHelper.openGameMicroPk()
        }
    }
    //endregion

    /**
     * 刷新接单标签
     */
    private fun refreshOrderLabel() {
        // For order-type rooms, the label shows orderCnt through the order_count2 format string,
        // with 0 when no count exists. It then posts the left-edge hide check. Any other room
        // hides both the order and treasure labels.
        if (roomInfo?.isOrderTypeRoom() == true) {
            binding?.orderLabel?.let {
                it.text =
                    String.format(
                        fragment.getString(BaseR.string.order_count2),
                        roomInfo?.roomExtra?.sendOrder?.orderCnt ?: 0
                    )
            }
            binding?.orderLabel?.isVisible = true
            binding?.orderLabel?.post(hideLeftLabelTask)
            val greatStatus = UserHelper.userInfo?.greatStatus
            // A greatStatus of 1 is used directly; otherwise the status comes from greatInfo. So
            // greatStatus 0 with greatInfo.status 1 still gives 1 and hides the treasure label.
            val status = if (greatStatus == 1) greatStatus else UserHelper.userInfo?.greatInfo?.status
            binding?.treasureLabel?.let {
                // The treasure label needs all three: status not 1, treasure below 100000 (a
                // missing value counts as 0), and a room known to be neither lover nor singer tag
                // type. A null roomInfo hides it.
                it.isVisible = status != 1 && (UserHelper.userInfo?.treasure ?: 0) < 100000 && roomInfo?.isLoverOrSingerTagRoom() == false
            }
        } else {
            binding?.orderLabel?.isGone = true
            binding?.treasureLabel?.isGone = true
        }
    }

    override fun observeViewModel() {
        (fragment.viewModel as RoomCenterBaseVM).roomExtraLive.observe(fragment) { extra ->
            if (extra != null) {
                updateCallLabel(extra.chatRoomCallInfo)
                refreshOrderLabel()
                refreshMusicLabel()
                refreshFunEntrance()
                refreshTagLabel()
                refreshSingerOrderLabel(extra)
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).funEntranceLive.observe(fragment) {
            refreshFunEntrance()
        }
        (fragment.viewModel as RoomCenterBaseVM).orderRefreshLive.observe(fragment) {
            // Order refreshes are ignored until roomExtraLive holds a value.
            if ((fragment.viewModel as RoomCenterBaseVM).roomExtraLive.value != null) {
                refreshOrderLabel()
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).hideCallLabelLive.observe(fragment) {
            // Hiding needs both a true emission and canHideCallLabel from the view model.
            if (it && (fragment.viewModel as RoomCenterBaseVM).canHideCallLabel()) {
                hideCallLabel()
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).musicRefreshLive.observe(fragment) {
            if (it) {
                refreshMusicLabel()
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).musicAnimClearLive.observe(fragment) {
            if (it) {
                clearMusicAnimation()
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).chatRoomCallLive.observe(fragment) {
            it?.let { info ->
                updateCallLabel(info)
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).aiSeatRefreshLive.observe(fragment) {
            if (it) {
                refreshAiSeatLabel(roomInfo?.aiSeat)
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).aiSeatStateLive.observe(fragment) {
            if (it) {
                refreshAiSeatLabel(roomInfo?.aiSeat)
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).heartSniperNoticesLive.observe(fragment) {
            updateSniperNotices(it)
        }
        // An AI taking a mic gets a fresh seat object with only its name set; its other fields
        // stay at VoiceRoomSeat's defaults.
        LiveDataBus.getInstance().with<Any?>("roomUpMic").observe(fragment) { o ->
            val event = o as RoomSeatChangeEvent?
            if (event != null && event.isAi == 1) {
                val seat = VoiceRoomSeat()
                seat.name = event.nickname
                refreshAiSeatLabel(seat)
            }
        }
        LiveDataBus.getInstance().with<Any?>("roomUnderMic").observe(fragment) { o ->
            val event = o as RoomSeatChangeEvent?
            if (event != null && event.isAi == 1) {
                refreshAiSeatLabel(null)
            }
        }
        (fragment.viewModel as RoomCenterBaseVM).funEntranceVisibleLive.observe(fragment) {
            if (it) {
                refreshFunEntrance()
            }
        }
        // A true value shows the popup right away when call content exists. This path does not
        // check the stored 'no remind' flag.
        LiveDataBus.getInstance().with<Any?>("roomLabelDarkGameClickOther").observe(fragment) { o ->
            if (o as Boolean) {
                if (!roomInfo?.roomExtra?.chatRoomCallInfo?.content.isNullOrEmpty()) {
                    roomInfo?.roomExtra?.chatRoomCallInfo?.let {
                        showCallTeammatesPopup(it)
                    }
                }
            }
        }
    }

    /**
     * Dismisses the popup and removes both pending main-handler tasks, so neither runs after the
     * helper is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissPopup()
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(showCallTipTask)
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(dismissPopupTask)
    }

    /**
     * Pausing here and resuming in onResume keeps the notice strip from scrolling while the screen
     * is paused.
     */
    override fun onPause() {
        super.onPause()
        sniperNoticeTimer?.pause()
    }

    override fun onResume() {
        super.onResume()
        sniperNoticeTimer?.resume()
    }

    /**
     * Returning false means this helper never consumes touch events passed to it.
     */
    override fun onTouchInterceptor(ev: MotionEvent?): Boolean {
        return false
    }

}
