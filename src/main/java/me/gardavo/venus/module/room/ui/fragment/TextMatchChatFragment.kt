/*
 * Runs the anonymous, timed text-match chat screen. It shows chat rows from the view model's
 * history list, an input bar driven by ChatActionHelper, a countdown to the room's end time, an
 * intimacy counter and the controls for revealing faces. Setup happens in two steps: onPostInit
 * binds clicks, builds the adapter, subscribes to LiveDataBus keys and posts runDelayedInit 150 ms
 * later. runDelayedInit loads or resets history, creates the input helper, starts the countdown
 * and may show the end panel. Bus events refresh the list, the peer's activity indicator and
 * finger-guess rows, and onDestroyView cancels pending work and removes the same observer
 * instances.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer

import com.tbruyelle.rxpermissions2.Permission

import app.permission.CommonPermission

import java.lang.ref.WeakReference

import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.LoversTruth
import me.gardavo.venus.base.model.chat.QAItem
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.MessageSender
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.db.ChatDbManager
import me.gardavo.venus.db.model.BaseHistory
import me.gardavo.venus.lib.im.callback.ImSendCallback
import me.gardavo.venus.lib.im.model.IMClientPb
import me.gardavo.venus.lib.im.model.IMGamePb
import me.gardavo.venus.lib.im.send.ImSender
import me.gardavo.venus.module.chat.adapter.ChatMessageAdapter
import me.venus.module.chat.helper.ChatActionHelper
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.chat.ui.ChatActionListener
import me.gardavo.venus.module.common.helper.KeyboardHelper
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper
import me.gardavo.venus.module.common.helper.room.RoomHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.FragmentTextMatchChatBinding
import me.gardavo.venus.module.room.helper.FaceRequestHelper
import me.gardavo.venus.module.room.helper.FaceTipHelper
import me.gardavo.venus.module.room.helper.RoomEndHelper
import me.gardavo.venus.module.room.vm.TextMatchChatVM

class TextMatchChatFragment : BaseMVVMDefineFragment<TextMatchChatVM, FragmentTextMatchChatBinding>(), ChatActionListener, ChatActionHelper.ChatHelperListener, View.OnTouchListener {

    /**
     * Reused by showConfirmDialog, which replaces it if it is still showing.
     */
    private var tipDialog: WeAlertDialog? = null
    private var faceTipHelper: FaceTipHelper? = null
    private var inputHelper: ChatActionHelper? = null
    /**
     * Timeout for the peer-activity indicator; the room countdown is kept separately in
     * countDownHelper.
     */
    private var countDownTimer: CountDownTimer? = null
    private var mediaHelper: MediaPlayNewHelper? = null
    private var countDownHelper: CountdownTimer2? = null
    private var chatAdapter: ChatMessageAdapter? = null
    private var roomEndHelper: RoomEndHelper? = null
    /**
     * Passed to ChatMessageAdapter so rows can post refresh messages, which FragmentHandler turns
     * into refreshListItem calls.
     */
    private var handler: Handler = FragmentHandler(this)

    /**
     * Kept as fields so onDestroyView can remove the same instances it registered. A true value
     * means new history arrived: redraw the list, scroll down after 100 ms, and update the
     * intimacy counter and face-tip visibility.
     */
    private val newHistoryObserver = Observer { received: Boolean -> if (received) {
        chatAdapter?.notifyDataSetChanged()

        scrollListDelayed(100, false)

        updateIntimacyText()

        updateFaceButtonVisibility()
    } }
    /**
     * The voice, image-choice and typing events all write the same statusText and pagView, so the
     * most recent event decides what is shown.
     */
    private val voiceStateObserver = Observer { state: IMClientPb.IMMatchMessageSendVoiceState? -> updateVoiceSendState(state) }
    private val choiceImageObserver = Observer { state: IMClientPb.IMMatchMessageChoiceImageState? -> updateChoiceImageState(state) }
    private val inputStateObserver = Observer { state: Int -> onInputStateChanged(state) }
    /**
     * After a successful face reveal, the face controls and counter are hidden for good and the
     * one-time face tip may appear.
     */
    private val faceSuccessObserver = Observer { received: Boolean -> if (received) {
        binding?.faceTipLayout?.visibility = View.GONE
        binding?.showFaceButton?.visibility = View.GONE
        binding?.intimacyText?.visibility = View.GONE
        showFaceTip()
    } }
    private val fingerGuessObserver = Observer { choice: IMGamePb.IMFingerGuessChallengeChoose? -> onFingerGuessChoose(choice) }

    /**
     * Held in a field so cancelPendingWork can remove exactly this posted instance.
     */
    private var initRunnable = Runnable { runDelayedInit() }

    override fun getLayoutId(): Int {
        return RoomResources.Layouts.fragment_text_match_chat
    }

    fun onToastMessage(msg: String?) {
        AppCommonUtils.showToast(msg)
    }

    /**
     * Registers with this fragment as lifecycle owner. The face-result stream is observed directly
     * on the view model, while the rest come from LiveDataBus keys that other code posts to.
     */
    private fun observeData() {
        (viewModel as TextMatchChatVM).getFaceResultData().observe(this, Observer { b: Boolean ->
            if (b) {
                // Marking the tip closed on roomInfo stops updateFaceButtonVisibility from showing
                // it again.
                binding?.faceTipLayout?.visibility = View.GONE
                val info = viewModel.roomInfo
                info?.isCloseFaceTip = true
            }
        })
        val bus = LiveDataBus.getInstance()
        bus.with<Boolean>("textMatchNewHistory").observe(this, newHistoryObserver)
        bus.with<IMClientPb.IMMatchMessageSendVoiceState?>("sendVoiceState").observe(this, voiceStateObserver)
        bus.with<IMClientPb.IMMatchMessageChoiceImageState?>("choiceImageState").observe(this, choiceImageObserver)
        bus.with<Int>("sendInputState").observe(this, inputStateObserver)
        bus.with<IMGamePb.IMFingerGuessChallengeChoose?>("refreshChatFingerGuessChoice").observe(this, fingerGuessObserver)
        bus.with<Boolean>("textMatchShowFaceSuc").observe(this, faceSuccessObserver)
    }

    /**
     * Clears the room's stored history in the database and the shared in-memory list the adapter
     * reads, then redraws the now-empty list.
     */
    private fun clearHistory() {
        ChatDbManager.getInstance().deleteHistory(viewModel.roomId, 6)
        WeApplicationContext.getInstance().chatDataManager.chatHistory.clear()
        chatAdapter?.notifyDataSetChanged()
    }

    /**
     * Formats milliseconds as the prefix followed by MM:SS, for example 125000 gives min 2, cur 5,
     * shown as 02:05. Values under one second also show 00:00, and minutes above 99 print more
     * than two digits.
     */
    private fun updateCountDownText(countdown: Long) {
        if (countdown == 0L) {
            binding?.countdownText?.text = "剩余00:00"
            return
        }
        val min = countdown / (60 * 1000)
        val cur = (countdown - min * 60 * 1000) / 1000
        val sb = StringBuilder()
        sb.append("剩余")
        if (min < 10) {
            sb.append("0")
        }
        sb.append(min)
        sb.append(":")
        if (cur < 10) {
            sb.append("0")
        }
        sb.append(cur)
        binding?.countdownText?.text = sb
    }

    /**
     * Stops the room countdown only if it exists and is running.
     */
    private fun cancelCountDownHelper() {
        if (countDownHelper != null && countDownHelper!!.isRunning) {
            countDownHelper!!.stop()
        }
    }

    /**
     * Returns early if the activity is finishing, the end container is missing, or chatDataManager
     * has no matchEnd. Otherwise it stops the countdown, disables navigation and hides the face,
     * counter and input views before showing the end panel. RoomEndHelper is created and attached
     * only once, and later calls reuse it.
     */
    fun showMatchEnd() {
        if (mActivity != null && mActivity.httpContextIsFinish()) {
            return
        }
        if (binding?.endContainer == null) {
            return
        }
        AppCommonUtils.hideKeyboardForActivity(mActivity)
        val matchEnd = WeApplicationContext.getInstance().chatDataManager.matchEnd ?: return
        cancelCountDownHelper()
        binding?.backButton?.isEnabled = false
        binding?.leaveButton?.isEnabled = false
        binding?.intimacyText?.visibility = View.GONE
        binding?.rematchButton?.visibility = View.GONE
        binding?.showFaceButton?.visibility = View.GONE
        binding?.faceTipLayout?.visibility = View.GONE
        rootView?.findViewById<View>(RoomResources.ViewIds.input_layout)?.visibility = View.GONE
        rootView?.findViewById<View>(RoomResources.ViewIds.input_bottom_layout)?.visibility = View.GONE
        if (roomEndHelper == null) {
            roomEndHelper = RoomEndHelper(mActivity, binding?.endContainer!!)
            roomEndHelper!!.attach(this)
        }
        roomEndHelper?.show(matchEnd)
        RoomHelper.updateRoomBanner(context, false)
    }

    /**
     * The tip is shown only when the room allows a reveal, faces are not yet revealed and the user
     * has not closed the tip; a null roomInfo hides it.
     */
    private fun updateFaceButtonVisibility() {
        if (binding?.faceTipLayout == null) {
            return
        }
        val info = viewModel.roomInfo
        var visible: Boolean
        visible = if (info != null && info.canShowFace()) {
            val info1 = viewModel.roomInfo
            if (info1 != null && !info1.isShowFace) {
                val info2 = viewModel.roomInfo
                info2 != null && !info2.isCloseFaceTip
            } else {
                false
            }
        } else {
            false
        }
        binding?.faceTipLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Empty hooks that do nothing in this screen.
     */
    fun onStateReset() {}
    fun onSendFinish() {}
    fun onViewReady() {}
    fun onHistoryCleared() {}
    fun onPageVisibleInternal() {}
    // An anonymous room: a name or avatar in the chat opens nobody's profile.
    override fun onUserClick(uid: String?) {}

    // ChatActionHelper's listener: the input bar asks the list to follow it.
    override fun scrollToBottom(delay: Long, smooth: Boolean) {
        // ChatActionHelper passes smooth, while scrollListDelayed takes force, so the flag is
        // inverted.
        scrollListDelayed(delay, !smooth)
    }

    override fun onKeyboardHidden() {
        scrollListDelayed(50, true)
    }

    override fun onAtInput() {}

    override fun onMessageSent() {
        scrollListDelayed(100, false)
    }

    /**
     * The send button is never blocked here.
     */
    override fun isSendBlocked(): Boolean {
        return false
    }

    /**
     * Pauses chat audio playback so it does not overlap a recording.
     */
    override fun onVoiceRecordStart() {
        mediaHelper?.pause()
    }

    override fun onInputPanelChanged() {
        scrollListDelayed(10, true)
    }
    override fun onQaItemSelected(item: QAItem?) {}
    override fun onHistoryClick(history: BaseHistory?) {}
    override fun onHistoryDelete(history: BaseHistory?) {}

    /**
     * The warning text depends on whether faces are revealed. The confirm button sends a face
     * request with the room's match id and intimacy, using 0 for any value that is missing.
     */
    private fun showLeaveDialog() {
        val dialog = WeAlertDialog(context, false)
        dialog.setTitle("提示")
        val info = viewModel.roomInfo
        val content = if (info != null && info.isShowFace) {
            "双方已揭面，挂断后还可以在消息列表找到ta哦。是否确定退出？"
        } else {
            "当前还没揭面，挂断后该对话将消失。是否确定退出？"
        }
        dialog.setContent(content)
        dialog.setLeftButton("取消") { dialog.dismiss() }
        dialog.setRightButton("退出聊天") { view ->
            if (!DensityUtil.isFastClick(view)) {
                return@setRightButton
            }
            val matchId = viewModel.roomInfo?.roomMatchId ?: 0
            val intimacy = viewModel.roomInfo?.intimacy ?: 0
            FaceRequestHelper.requestShowFace(matchId, intimacy)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun updateVoiceSendState(state: IMClientPb.IMMatchMessageSendVoiceState?) {
        // A state value of 1 turns the indicator on; any other value or null turns it off.
        val isSending = state != null && state.state == 1
        if (isSending) {
            binding?.statusText?.text = "正在发送语音"
        } else {
            binding?.statusText?.text = "在线"
        }
        updateInputStateView(state != null && state.state == 1)
    }

    /**
     * Restarts the 30 s timeout on every call, so repeated activity events keep the indicator
     * visible, and once the timer finishes it resets the status to online.
     */
    private fun startInputStateTimeout() {
        cancelCountDown()
        countDownTimer = object : CountDownTimer(INPUT_STATE_TIMEOUT_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding?.statusText?.text = "在线"
                updateInputStateView(false)
            }
        }
        countDownTimer?.start()
    }

    private fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Showing plays the PAG animation and arms the timeout; hiding destroys the animation.
     */
    private fun updateInputStateView(visible: Boolean) {
        if (visible) {
            binding?.pagView?.show(INPUT_STATE_PAG_PATH)
            startInputStateTimeout()
        } else {
            binding?.pagView?.destroy()
        }
        binding?.pagView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onPostInit() {
        onReady()
    }

    /**
     * initChatViews must run before observeData, because the observers use chatAdapter. The
     * delayed work runs after both.
     */
    fun onReady() {
        bindClickListeners()
        initChatViews()
        scheduleInit()
        observeData()
    }

    /**
     * Runs 150 ms after onReady unless cancelPendingWork removes it first. showMatchEnd runs last,
     * so a room that has already ended covers the freshly built input.
     */
    private fun runDelayedInit() {
        checkInitialHistory()
        initInputHelper()
        updateIntimacyText()
        startRoomCountDown()
        showFaceTip()
        showMatchEnd()
    }

    /**
     * The leave button goes through the same isFastClick guard before opening the dialog.
     */
    private fun bindClickListeners() {
        binding?.backButton?.setOnClickListener { mActivity.onBack() }
        binding?.leaveButton?.setOnClickListener { view -> if (!DensityUtil.isFastClick(view)) {
            return@setOnClickListener
        }
            showLeaveDialog() }
    }

    private fun updateChoiceImageState(state: IMClientPb.IMMatchMessageChoiceImageState?) {
        val isChoosing = state != null && state.state == 1
        if (isChoosing) {
            binding?.statusText?.text = "正在挑选图片"
        } else {
            binding?.statusText?.text = "在线"
        }
        updateInputStateView(state != null && state.state == 1)
    }

    /**
     * Resets the room's floating message count, creates a media helper with play and loop turned
     * off, and binds the adapter to the view model's history list. Because the adapter holds that
     * list, changes made elsewhere appear after notifyDataSetChanged.
     */
    private fun initChatViews() {
        viewModel.roomInfo?.setFloatMsgCnt(0)
        val helper = MediaPlayNewHelper(context, false)
        mediaHelper = helper
        helper.isPlayEnabled = false
        helper.isLoopEnabled = false
        chatAdapter = ChatMessageAdapter(context, (viewModel as TextMatchChatVM).getHistoryList(), this, mediaHelper, handler, viewModel.roomId)
        binding?.chatList?.setAdapter(chatAdapter)
        // Only the row's item_leave view triggers leaving; other row clicks are ignored here.
        chatAdapter?.setOnChatItemClickListener { v: View -> if (v.id == RoomResources.ViewIds.item_leave) {
            viewModel.leave()
        } }
        binding?.showFaceButton?.setOnClickListener { tryShowFace() }
        binding?.intimacyText?.setOnClickListener { tryShowFace() }
        binding?.rematchButton?.setOnClickListener { viewModel.leave() }
        // The force button goes through the same intimacy check and only passes force = true to
        // the view model.
        binding?.forceShowFaceButton?.setOnClickListener { tryShowFace(true) }
        binding?.closeFaceTipButton?.setOnClickListener {
            binding?.faceTipLayout?.visibility = View.GONE
            val info = viewModel.roomInfo
            info?.isCloseFaceTip = true
        }
        binding?.chatList?.setOnTouchListener(this)
        updateFaceButtonVisibility()
        val info1 = viewModel.roomInfo
        // The reveal button and the counter both depend only on isShowFace, and a null roomInfo
        // hides them.
        binding?.showFaceButton?.visibility = if (info1 != null && !info1.isShowFace) View.VISIBLE else View.GONE
        val info2 = viewModel.roomInfo
        binding?.intimacyText?.visibility = if (info2 != null && !info2.isShowFace) View.VISIBLE else View.GONE
    }

    // Rebinds the row at pos only while it is on screen.
    fun refreshListItem(pos: Int) {
        try {
            // Adapter positions exclude header views. For example, with first visible 5 and 1
            // header, firstVisPos is 4, and pos 6 rebinds child index 2.
            val firstVisPos = (binding?.chatList?.firstVisiblePosition ?: 0) - (binding?.chatList?.headerViewsCount ?: 0)
            val lastVisPos = (binding?.chatList?.lastVisiblePosition ?: 0) - (binding?.chatList?.headerViewsCount ?: 0)
            if (pos >= firstVisPos && pos <= lastVisPos) {
                chatAdapter!!.getView(pos, binding?.chatList?.getChildAt(pos - firstVisPos), binding?.chatList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateIntimacyText() {
        val showFaceInt = viewModel.roomInfo?.intimacy ?: 0
        // Caps the shown value at the target: intimacy 120 with target 100 shows 100/100, and
        // intimacy 40 shows 40/100.
        val intimacyInt = if (showFaceInt > (viewModel.roomInfo?.showFaceIntimate ?: 0)) viewModel.roomInfo?.showFaceIntimate ?: 0 else viewModel.roomInfo?.intimacy ?: 0
        val intText = binding?.intimacyText
        if (intText != null) {
            intText.text = intimacyInt.toString() + "/" + (viewModel.roomInfo?.showFaceIntimate ?: 0)
        }
    }

    /**
     * Keeps existing history only if the view model reports local history and the shared in-memory
     * list is non-empty. Otherwise it wipes the room's history and sends the opening message with
     * the fixed arguments below.
     */
    private fun checkInitialHistory() {
        if (viewModel.hasLocalHistory()) {
            val manager = WeApplicationContext.getInstance().chatDataManager
            val history = manager?.chatHistory
            val size = history?.size ?: 0
            if (size != 0) {
                return
            }
        }
        clearHistory()
        MessageSender.sendMessage(viewModel.myId, viewModel.roomId, -2, 156, 6, true)
    }

    private fun startRoomCountDown() {
        val endTimeUnit = viewModel.roomInfo?.endTime ?: 0L
        // Remaining time is the room's endTime minus the server timestamp; at zero or below no
        // timer starts and the countdown text keeps its layout value.
        val remaining = endTimeUnit - ConfigTable.config.getCurrentServerTimeStamp()
        if (remaining <= 0) {
            return
        }
        cancelCountDownHelper()
        if (countDownHelper == null) {
            countDownHelper = CountdownTimer2()
        }
        // Each tick passes the remaining ms to updateCountDownText, and the 5-minute check below
        // compares the same value in milliseconds.
        countDownHelper?.setDuration(remaining)?.setInterval(1000)
        countDownHelper?.setListener(object : CountdownTimer2.TickListener {
            override fun onTick(millisUntilFinished: Long, ms: Long) {
                updateCountDownText(ms)
                // The tip is written on the first tick with five minutes or less left. isInsertLessTimeTip
                // keeps the local message from being inserted a second time for this room.
                if (ms <= 5 * 60 * 1000L) {
                    val info = viewModel.roomInfo
                    if (info != null && !info.isInsertLessTimeTip) {
                        ChatDbManager.getInstance().insertLocalMessage(viewModel.roomId, "本次聊天剩余时长不足5分钟，揭面后就可以一直找ta聊啦", System.currentTimeMillis(), 6)
                        val info2 = viewModel.roomInfo
                        info2?.isInsertLessTimeTip = true
                    }
                }
            }

            override fun onEnd(ms: Long) {
                // Forces the display to 00:00 whatever the last tick showed.
                updateCountDownText(0)
            }
        })
        countDownHelper?.countDown()
    }

    private fun scheduleInit() {
        // Does nothing if rootView is null, in which case the delayed setup never runs.
        rootView?.postDelayed(initRunnable, 150)
    }

    private fun showFaceTip() {
        if (mActivity != null && mActivity.httpContextIsFinish()) {
            return
        }
        val info = viewModel.roomInfo
        // The tip appears once per chatDataManager, after faces are revealed, and the flag is set
        // right after showing it.
        if (info != null && info.isShowFace && !WeApplicationContext.getInstance().chatDataManager.hasShownFaceTip()) {
            if (faceTipHelper == null) {
                faceTipHelper = FaceTipHelper(mActivity.rootView)
                faceTipHelper!!.attach(this)
            }
            faceTipHelper?.show()
            WeApplicationContext.getInstance().chatDataManager.setShownFaceTip(true)
        }
    }

    private fun tryShowFace(force: Boolean = false) {
        val info = viewModel.roomInfo
        val currentIntimacy = info?.intimacy ?: 0
        val info2 = viewModel.roomInfo
        val required = info2?.showFaceIntimate ?: 0
        // For example, intimacy 80 against a target of 100 only shows a toast. With both values
        // missing (0 and 0) the request goes ahead.
        if (currentIntimacy < required) {
            AppCommonUtils.showToast("聊满进度条即可揭面~")
        } else {
            viewModel.requestShowFace(force)
        }
    }

    /**
     * Dismisses and drops a dialog that is still showing, then builds a new one. The right button
     * opens the app's system settings.
     */
    private fun showConfirmDialog(messageRes: Int) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
            tipDialog = null
        }
        if (tipDialog == null) {
            tipDialog = WeAlertDialog(context, false)
        }
        tipDialog?.setContent(messageRes)
        tipDialog?.setRightButton(getString(RoomResources.StringRes2.go_settings)) { CommonPermission.openAppSettings(context) }
        tipDialog?.setLeftButton(getString(RoomResources.StringRes2.cancel)) { tipDialog?.dismiss() }
        tipDialog?.show()
    }

    private fun listScrollToBottom(force: Boolean) {
        if (binding?.chatList == null) {
            return
        }
        // With a null adapter the target is row 0; with an empty adapter it is count - 1 = -1.
        val selection = if (chatAdapter == null) 0 else chatAdapter!!.count - 1
        val height = binding?.chatList?.height ?: 0
        // A list not yet laid out (height 0) jumps straight to the row instead of scrolling
        // smoothly.
        if (force || height <= 0) {
            binding?.chatList?.setSelection(selection)
        } else {
            binding?.chatList?.smoothScrollToPosition(selection)
        }
    }

    /**
     * Clears list focus first, then scrolls after the delay. It does nothing if the list view is
     * absent.
     */
    fun scrollListDelayed(delay: Long, force: Boolean) {
        if (binding?.chatList == null) {
            return
        }
        binding?.chatList?.clearFocus()
        binding?.chatList?.postDelayed({ listScrollToBottom(force) }, delay)
    }

    private fun initInputHelper() {
        // Voice sending is turned off and the input panel comes from this layout; keyboard show
        // and hide both pull the list to the bottom.
        inputHelper = ChatActionHelper(this, rootView, viewModel.session, this, 8)
        inputHelper?.canSendVoice = false
        inputHelper?.setMode(3)
        inputHelper?.setInputPanel(binding?.inputPanel)
        inputHelper?.setPanelListener(object : KeyboardHelper.KeyboardListener {
            override fun onShown(height: Int) {
                scrollListDelayed(10, true)
            }

            override fun onHidden() {
                scrollListDelayed(50, true)
            }
        })
        inputHelper?.setToken(viewModel.appKey)
        val info = viewModel.roomInfo
        // The default draft text is filled in only once per room, because isInputContent is set
        // right after.
        if (info != null && !info.isInputContent) {
            inputHelper?.setDefaultText("冒泡🐠")
            val info2 = viewModel.roomInfo
            info2?.isInputContent = true
        }
    }

    /**
     * Always false, which matches canSendVoice = false on the input helper.
     */
    fun canSendVoice(): Boolean {
        return false
    }

    fun checkRecordPermission(confirm: Runnable?, wantRecord: Boolean, tip: Boolean) {
        if (mActivity == null) {
            return
        }
        // Granted runs confirm. If the system says a rationale should be shown, the settings
        // dialog appears only when wantRecord is set. Any other denial, including a null result,
        // shows it when either wantRecord or tip is set.
        mActivity?.runRequestPermission({ permission: Permission? ->
            if (permission != null && permission.granted) {
                confirm?.run()
            } else if (permission != null && permission.shouldShowRequestPermissionRationale) {
                if (wantRecord) {
                    showConfirmDialog(RoomResources.StringRes2.record_permission_tip)
                }
            } else if (wantRecord || tip) {
                showConfirmDialog(RoomResources.StringRes2.record_permission_tip)
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Both request codes go to the input helper, and only on RESULT_OK; super is
                // always called.
                7301 -> inputHelper?.onActivityResultHandled(requestCode, data)
                7302 -> inputHelper?.onActivityResultHandled(requestCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onInputStateChanged(state: Int) {
        // A state of 1 means the peer is typing; any other value returns the status to online.
        if (state == 1) {
            binding?.statusText?.text = "正在输入中"
        } else {
            binding?.statusText?.text = "在线"
        }
        updateInputStateView(state == 1)
    }

    /**
     * The animation is destroyed before super, and the media player is released after it.
     */
    override fun onDestroy() {
        binding?.pagView?.destroy()
        super.onDestroy()
        mediaHelper?.release()
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so the delayed init and timers cannot touch a
        // destroyed binding.
        cancelPendingWork()
        super.onDestroyView()
        val bus = LiveDataBus.getInstance()
        bus.with<Boolean>("textMatchNewHistory").removeObserver(newHistoryObserver)
        bus.with<IMClientPb.IMMatchMessageSendVoiceState?>("sendVoiceState").removeObserver(voiceStateObserver)
        bus.with<IMClientPb.IMMatchMessageChoiceImageState?>("choiceImageState").removeObserver(choiceImageObserver)
        bus.with<Int>("sendInputState").removeObserver(inputStateObserver)
        bus.with<IMGamePb.IMFingerGuessChallengeChoose?>("refreshChatFingerGuessChoice").removeObserver(fingerGuessObserver)
        bus.with<Boolean>("textMatchShowFaceSuc").removeObserver(faceSuccessObserver)
    }

    override fun onPause() {
        super.onPause()
        mediaHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaHelper?.resume()
    }

    override fun onUrlClick(url: String?) {
        ImSender.sendUrl(viewModel.session, url, ImSendCallback(), viewModel.appKey)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null && v.id == RoomResources.ViewIds.chat_list) {
            inputHelper?.hideEmojiPanel()
        }
        // Returns false so the list still scrolls after the emoji panel is hidden.
        return false
    }

    /**
     * Scans every history row of item type 145 whose meta yields a challenge with the same
     * requestId. Each match whose ext is not already "1" is set to "1" and its visible row is
     * rebound.
     */
    private fun onFingerGuessChoose(choice: IMGamePb.IMFingerGuessChallengeChoose?) {
        if (choice == null) {
            return
        }
        if ((viewModel as TextMatchChatVM).getHistoryList() == null || (viewModel as TextMatchChatVM).getHistoryList().isEmpty()) {
            return
        }
        val size = (viewModel as TextMatchChatVM).getHistoryList()!!.size
        for (i in 0 until size) {
            val middle = (viewModel as TextMatchChatVM).getHistoryList()!!.get(i)
            if (middle.itemType == 145) {
                var sender: IMGamePb.IMFingerGuessChallengeSend? = null
                try {
                    val builder = IMGamePb.IMFingerGuessChallengeSend.newBuilder()
                    // Fills the builder from the row's meta. If this throws, sender stays null and
                    // the row is skipped.
                    com.googlecode.protobuf.format.Iu4e28L_2.Ll丨1(middle.meta, builder)
                    sender = builder.build()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (sender != null && sender.requestId == choice.requestId) {
                    if (!TextUtils.equals(middle.ext, "1")) {
                        middle.ext = "1"
                        refreshListItem(i)
                    }
                }
            }
        }
    }

    /**
     * Always reports that the user is editing.
     */
    override fun isEditing(): Boolean {
        return true
    }

    /**
     * Also called from onDestroyView. Each step can be repeated safely, because the helpers check
     * for null or a running timer.
     */
    fun cancelPendingWork() {
        rootView?.removeCallbacks(initRunnable)
        cancelCountDown()
        cancelCountDownHelper()
    }

    override fun onTruthReply(text: String?, truth: LoversTruth?, history: BaseHistory?) {}

    /**
     * Holds the fragment through a weak reference, so the adapter's handler does not keep the
     * fragment reachable.
     */
    class FragmentHandler(fragment: TextMatchChatFragment?) : Handler() {
        var reference: WeakReference<TextMatchChatFragment>

        override fun dispatchMessage(msg: Message) {
            if (reference.get() == null) {
                return
            }
            val fragment = reference.get()
            // Acts only on what == 1 while the fragment is not finishing. obj must be an Int row
            // position, because it is cast directly.
            if ((fragment == null || !fragment.httpContextIsFinish()) && msg.what == 1) {
                val fragment1 = reference.get()
                if (fragment1?.chatAdapter != null) {
                    val pos = msg.obj as Int
                    reference.get()?.refreshListItem(pos)
                }
            }
        }

        init {
            reference = WeakReference(fragment)
        }
    }

    companion object {
        /**
         * How long, in ms, the peer-activity indicator stays up without a new event.
         */
        const val INPUT_STATE_TIMEOUT_MS: Long = 30000 // 30s
        const val INPUT_STATE_PAG_PATH = "pag/input_state_ani.pag"
    }
}
