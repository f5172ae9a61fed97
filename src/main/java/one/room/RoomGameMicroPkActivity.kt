/*
 * Runs a bottom-sheet style page where a room user picks a red seat, a blue seat, a duration and
 * penalty text, then starts or ends a mic-seat PK game. The view model holds all game state:
 * isPlaying, both chosen seats, timeMinutes, the penalty text in contentLiveData and the server
 * config in pkConfigLiveData. Each emission of pkConfigLiveData rebuilds the screen through
 * refreshGameState, which switches the toggle button between start mode and end mode. The seat and
 * time dialogs write their picks back into the view model and refresh only the matching views.
 * Starting posts a PkGameRequest on the event bus, and exitEvent closes the page.
 */
package one.room

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.therouter.TheRouter
import ShushuEvent.PkGameRequest
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomGameMicroPkBinding
import me.gardavo.venus.module.room.ui.widget.RoomMicroPkChoiceSeatDialog
import me.gardavo.venus.module.room.ui.widget.RoomMicroPkChoiceTimeDialog
import me.gardavo.venus.module.room.vm.RoomGameMicroPkVM

/**
 * 麦位PK游戏Activity
 */
class RoomGameMicroPkActivity : BaseMVVMDefineActivity<RoomGameMicroPkVM, ActivityRoomGameMicroPkBinding>() {

    override fun releaseResources() {

    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Touching above the bottom bar closes the page
        rootView?.setOnTouchListener { _, event  ->
            if (event.y < (binding?.bottomBar?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the event unconsumed, so the root view's normal touch
            // handling still runs after the check.
            false
        }

        bindClickListeners()

        // Every config emission re-renders the whole state, including a fresh click listener on
        // the toggle button, so the button always matches the latest isPlaying value.
        viewModel.pkConfigLiveData.observe(this) {
            refreshGameState()
        }
        viewModel.exitEvent.observe(this) {
            onBack()
        }
    }

    override fun finish() {
        super.finish()
        // The custom transition is applied after super.finish, so it replaces the default exit
        // animation on every path that closes the page.
        overridePendingTransition(RoomResources.AnimRes.enterAnim, RoomResources.AnimRes.exitAnim)
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activityRoomGameMicroPk

    /**
     * Taps on the avatars and the time label are refused while a game is playing, and a tap on the
     * progress view always shows the same in-progress toast; side code 1 means red and 2 means
     * blue.
     */
    private fun bindClickListeners() {
        binding?.recordButton?.setOnClickListener {
            // PK记录
            TheRouter.build("/room/gameMicroPkRecord").navigation()
            // Opening the record page also closes this one, so going back from the records does
            // not return here.
            onBack()
        }

        binding?.backButton?.setOnClickListener {
            onBack()
        }

        binding?.redAvatar?.setOnClickListener {
            if (viewModel.isPlaying) {
                AppCommonUtils.showToast("游戏进行中~")
                return@setOnClickListener
            }
            showSeatChoiceDialog(1)
        }

        binding?.blueAvatar?.setOnClickListener {
            if (viewModel.isPlaying) {
                AppCommonUtils.showToast("游戏进行中~")
                return@setOnClickListener
            }
            showSeatChoiceDialog(2)
        }

        binding?.timeText?.setOnClickListener {
            if (viewModel.isPlaying) {
                AppCommonUtils.showToast("游戏进行中~")
                return@setOnClickListener
            }
            showTimeDialog()
        }

        binding?.gameProgressView?.setOnClickListener {
            AppCommonUtils.showToast("游戏进行中~")
        }
    }

    private fun updateTimeText() {
        // For example, timeMinutes of 5 shows "5分钟".
        binding?.timeText?.text = StringBuilder().append(viewModel.timeMinutes).append("分钟").toString()
    }

    /**
     * The avatar loads from the URL with a default fallback; with no URL but a mic index it shows
     * the default avatar; with neither it is left unchanged. The mic label changes only when
     * micIndex is non-empty: the master mic reads "房主", and index "3" reads "3号麦". An empty name
     * falls back to the side label.
     */
    private fun bindSeatView(seat: VoiceRoomSeat, avatar: ImageView?, micIndex: TextView?, name: TextView?, isRed: Boolean) {
        if (!TextUtils.isEmpty(seat.avatarUrl)) {
            avatar?.setBackgroundResource(0)
            ImageLoader.loadAvatar(avatar, seat.avatarUrl, RoomResources.DrawableRes.defaultAvatar)
        } else if (!TextUtils.isEmpty(seat.micIndex)) {
            avatar?.setBackgroundResource(0)
            ImageLoader.matchImageView(avatar, RoomResources.DrawableRes.defaultAvatar)
        }
        if (!TextUtils.isEmpty(seat.micIndex)) {
            micIndex?.text = if (seat.isMasterMic) {
                "房主"
            } else {
                StringBuilder().append(seat.micIndex).append("号麦").toString()
            }
            micIndex?.setTextColor(Color.parseColor("#ffffff"))
        }
        name?.text = if (!TextUtils.isEmpty(seat.name)) seat.name else if (isRed) "红方" else "蓝方"
    }

    private fun showSeatChoiceDialog(side: Int) {
        // The side is stored in the view model, and the selection callback reads it from there
        // rather than from this parameter.
        viewModel.choosingSide = side
        val dialog = RoomMicroPkChoiceSeatDialog().apply {
            setSide(side)
            setRedSeat(viewModel.redSeat)
            setBlueSeat(viewModel.blueSeat)
            // The callback treats choosingSide 1 as red and any other value as blue, then stores
            // the seat and rebinds that side's views.
            setOnSeatSelected { seat ->
                if (viewModel.choosingSide == 1) {
                    viewModel.redSeat = seat
                    bindSeatView(seat, binding?.redAvatar, binding?.redMicIndex, binding?.redName, true)
                } else {
                    viewModel.blueSeat = seat
                    bindSeatView(seat, binding?.blueAvatar, binding?.blueMicIndex, binding?.blueName, false)
                }
                AppCommonUtils.showToast("选择成功~")
                dismiss()
            }
        }
        dialog.show(supportFragmentManager, RoomMicroPkChoiceSeatDialog::class.simpleName)
    }

    private fun refreshGameState() {
        updateTimeText()
        if (viewModel.isPlaying) {
            // While playing, the penalty chips are hidden and the toggle button asks for
            // confirmation before ending.
            binding?.punishmentContainer?.visibility = View.GONE
            binding?.gameProgressView?.visibility = View.VISIBLE
            binding?.toggleButton?.text = "结束玩法"
            binding?.toggleButton?.setBackgroundResource(RoomResources.DrawableRes.endGameBg)
            binding?.toggleButton?.setOnClickListener {
                showEndGameDialog()
            }
            // During a game both sides are drawn from the config's red and blue fields, not from
            // the seats picked locally, so every viewer sees the same players.
            val redSeat = VoiceRoomSeat().apply {
                micIndex = viewModel.pkConfigLiveData.value?.redMicroIndex
                avatarUrl = viewModel.pkConfigLiveData.value?.redHeadImgUrl
                name = viewModel.pkConfigLiveData.value?.redNickname
            }
            bindSeatView(redSeat, binding?.redAvatar, binding?.redMicIndex, binding?.redName, true)

            val blueSeat = VoiceRoomSeat().apply {
                micIndex = viewModel.pkConfigLiveData.value?.blueMicroIndex
                avatarUrl = viewModel.pkConfigLiveData.value?.blueHeadImgUrl
                name = viewModel.pkConfigLiveData.value?.blueNickname
            }
            bindSeatView(blueSeat, binding?.blueAvatar, binding?.blueMicIndex, binding?.blueName, false)
        } else {
            binding?.gameProgressView?.visibility = View.GONE
            binding?.toggleButton?.text = "开启玩法"
            binding?.toggleButton?.setBackgroundResource(RoomResources.DrawableRes.startGameBg)
            binding?.toggleButton?.setOnClickListener {
                // Starting requires both seats, a non-zero duration and non-empty penalty text; if
                // any is missing, only a toast is shown.
                if (viewModel.redSeat == null || viewModel.blueSeat == null || viewModel.timeMinutes == 0 || TextUtils.isEmpty(viewModel.contentLiveData.value)) {
                    AppCommonUtils.showToast("请填写完所有内容~")
                    return@setOnClickListener
                }
                // The request carries the PK type derived from pkId, the two seat uids joined by
                // an underscore (uids 12 and 34 give "12_34") and the duration text such as "5分钟".
                EventBus.post(
                    PkGameRequest(
                        NumberFormatUtil.getInstance().toPkType(viewModel.pkId),
                        "${viewModel.redSeat!!.uid}_${viewModel.blueSeat!!.uid}",
                        "${viewModel.timeMinutes}分钟"
                    )
                )
                // Local choices are reset right after posting; the playing view appears only when
                // a new config emission reports isPlaying.
                viewModel.resetState()
            }
            showPunishmentContents(viewModel.pkConfigLiveData.value?.punishmentContents)
        }
    }

    /**
     * Holds the watcher added by the last refresh so it can be removed first; without that, each
     * config emission would stack one more watcher on the same input.
     */
    private var contentWatcher: TextWatcher? = null

    private fun showPunishmentContents(contents: List<String>?) {
        contentWatcher?.let { binding?.contentInput?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Keep the cursor at the end of the input
                Selection.setSelection(binding?.contentInput?.text, binding?.contentInput?.text?.length ?: 0)
            }

        }
        contentWatcher = watcher
        binding?.contentInput?.addTextChangedListener(watcher)
        binding?.punishmentContainer?.visibility = View.VISIBLE
        // Old chips are cleared before re-inflating, so repeated refreshes do not duplicate the
        // list; a null or empty list leaves the container empty but still visible.
        binding?.punishmentContainer?.removeAllViews()
        contents?.forEach {
            // The item is inflated without a parent, so addView gives it the container's default
            // layout params.
            val view = LayoutInflater.from(this).inflate(RoomResources.LayoutIds.punishmentItem, null)
            val textView = view.findViewById<TextView>(RoomResources.ViewIds.punishmentText)
            textView?.text = it
            textView?.setOnClickListener { _ ->
                viewModel.contentLiveData.value = if (!TextUtils.isEmpty(viewModel.contentLiveData.value)) {
                    viewModel.contentLiveData.value.plus("，").plus(it)
                } else {
                    it
                }
            }
            binding?.punishmentContainer?.addView(view)
        }
    }

    private fun showTimeDialog() {
        val timeArr = viewModel.pkConfigLiveData.value?.timeConfigs
        // With no time options in the config, the tap does nothing and no dialog opens.
        if (timeArr.isNullOrEmpty()) return
        val dialog = RoomMicroPkChoiceTimeDialog().apply {
            setCurrentMinutes(viewModel.timeMinutes)
            setTimeConfigs(viewModel.pkConfigLiveData.value?.timeConfigs)
            setOnTimeSelected { minutes ->
                viewModel.timeMinutes = minutes
                updateTimeText()
            }
        }
        dialog.show(supportFragmentManager, RoomMicroPkChoiceTimeDialog::class.simpleName)
    }

    private fun showEndGameDialog() {
        WeAlertDialog(context, false).apply {
            setContent("是否确认结束本轮的麦位PK游戏？")
            setLeftButton("取消") {
                dismiss()
            }
            setRightButton("确认") {
                // Only confirm calls endGame; cancel just closes the dialog and leaves the game
                // running.
                viewModel.endGame()
                dismiss()
            }
        }.show()
    }

}
