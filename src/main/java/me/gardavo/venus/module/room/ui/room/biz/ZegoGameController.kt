/*
 * Hosts an in-room mini-game inside a room fragment and keeps the room's seat list in step with
 * the game's player states. When the game view is created, it finds the seat area and adds a
 * full-size game container plus a hidden join/retry view. It then subscribes to view-model and bus
 * LiveData and configures the game, which installs gameListener. Listener callbacks rewrite each
 * seat's gameStatus code and set seatsLiveData so seats redraw; join and play-again clicks either
 * join the game directly or first take a free seat. logicStarted makes startGameLogic enter only
 * once, useAltLayout switches layout ids and seat rules, and onDestroy tears everything down.
 */
package me.gardavo.venus.module.room.ui.room.biz

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.RoomGameInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.venus.base.util.ConvertUtil
import me.venus.base.util.ViewUtils
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.room.RoomHintHelper
import me.gardavo.venus.module.common.helper.room.RoomEnterHelper
import me.gardavo.venus.module.common.helper.UserInfoHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.helper.BaseSeatAdapter
import me.gardavo.venus.module.room.helper.FleetHelper
import me.gardavo.venus.module.room.helper.SeatHelper
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment
import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import ShushuEvent.GameInviteEvent
import ShushuEvent.GameStartEvent
import ShushuEvent.GameEnterEvent
import ShushuEvent.GameRoomStateEvent
import me.gardavo.venus.lib.shushu.ShushuAnalytics
import me.gardavo.venus.lib.zegogame.ZegoGameListener
import me.prilatec.lib.analyze.SlsLogger
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.MessageSender

/**
 * Controller bound to one room fragment; every view, view-model and room lookup goes through
 * fragment(), so it is only valid while that fragment is attached.
 */
class ZegoGameController(fragment: RoomCenterBaseFragment<*>) :
    MessageSettingPresenter<RoomCenterBaseFragment<*>>(fragment) {

    companion object {
        /**
         * Log tag used by most log calls here; a few start-up and fleet logs use "wx" instead.
         */
        const val ZEGO_GAME_TAG = "zegoGame"
    }

    /**
     * Inflated join/retry layout, added hidden by addGameView and shown again by showGameLoadFail.
     */
    private var gameView: View? = null
    private var joinView: View? = null
    /**
     * Seat area whose on-screen bottom edge sets the top of the game view rect in setupGameConfig;
     * it is looked up in onGameViewCreated.
     */
    private var seatRootLayout: View? = null
    /**
     * Full-size host for the game's own View, filled and cleared by gameViewObserver.
     */
    private var gameContainer: FrameLayout? = null
    private var fleetHelper: FleetHelper? = null
    private var seatHelper: SeatHelper? = null
    /**
     * Set after the first enterGame through startGameLogic; resetAndEnterGame and the join click
     * call enterGame without checking it.
     */
    private var logicStarted = false
    /**
     * Set from outside; when true, start signals are ignored, other container and seat-layout ids
     * are used, and tryJoinSeat refuses in room types 7 and 30.
     */
    private var useAltLayout = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun gameInfo(): RoomGameInfo? = roomInfo()?.gameInfo

    /**
     * Reports a game-enter attempt; canJoin is false when the user could not get a seat. A null
     * game name becomes the text "null" through toString.
     */
    private fun postGameEnterEvent(canJoin: Boolean) {
        val info = gameInfo()
        ShushuAnalytics.post(
            GameEnterEvent(
                roomId(),
                roomInfo()?.identity.toString(),
                info?.name.toString(),
                canJoin,
                0
            )
        )
    }

    private fun postGameInviteEvent(gameId: String) {
        val info = gameInfo()
        ShushuAnalytics.post(
            GameInviteEvent(
                roomId(),
                roomInfo()?.isMaster ?: false,
                gameId.toString(),
                info?.name.toString()
            )
        )
    }

    /**
     * Sent from onGameStarted and from onGameState with state 2, in both cases only when the local
     * user id equals the game room's captain id.
     */
    private fun postGameStartEvent() {
        val info = gameInfo()
        ShushuAnalytics.post(
            GameStartEvent(
                roomId(),
                roomInfo()?.isMaster ?: false,
                "",
                info?.name.toString()
            )
        )
    }

    /**
     * Posts nothing when room info is null; the room id and entry source are turned into strings
     * through templates.
     */
    private fun postRoomStateEvent(error: Boolean) {
        val info = roomInfo()
        if (info != null) {
            val gi = gameInfo()
            ShushuAnalytics.post(
                GameRoomStateEvent(
                    "${info.roomId}",
                    info.isMaster,
                    info.roomIntoType,
                    "${info.roomIntoSource}",
                    error,
                    gi?.name
                )
            )
        }
    }

    /**
     * A uid counts as seated when the room info returns a seat for it; no room info means not
     * seated.
     */
    private fun isUidOnSeat(uid: Int): Boolean {
        return roomInfo()?.getSeat(uid) != null
    }

    private fun isSelfNotOnSeat(): Boolean = !isUidOnSeat(UserInfoHelper.uidInt())

    /**
     * Every observer uses the fragment as lifecycle owner, so callbacks stop with it;
     * removeObservers undoes each of these six registrations.
     */
    private fun observeLiveData() {
        LiveDataBus.get().with("roomUnderMic").observe(fragment(), seatChangeObserver)
        LiveDataBus.get().with("zegoGameOneMoreRoundJoinGame").observe(fragment(), joinGameObserver)
        fragment().viewModel.gameVM().gameStateLiveData.observe(fragment(), gameViewObserver)
        fragment().viewModel.startGameLiveData().observe(fragment(), startLogicObserver)
        fragment().viewModel.refreshLiveData().observe(fragment(), resetObserver)
        fragment().viewModel.enterLiveData().observe(fragment(), endGameRecordObserver)
    }

    private fun removeObservers() {
        fragment().viewModel.gameVM().gameStateLiveData.removeObserver(gameViewObserver)
        fragment().viewModel.startGameLiveData().removeObserver(startLogicObserver)
        fragment().viewModel.refreshLiveData().removeObserver(resetObserver)
        fragment().viewModel.enterLiveData().removeObserver(endGameRecordObserver)
        val bus = LiveDataBus.get()
        bus.with("roomUnderMic").removeObserver(seatChangeObserver)
        bus.with("zegoGameOneMoreRoundJoinGame").removeObserver(joinGameObserver)
    }

    /**
     * TextUtils.equals also returns true when both ids are null.
     */
    private fun isSelfCaptain(): Boolean =
        TextUtils.equals(UserInfoHelper.userId(), fragment().viewModel.gameVM().gameRoom.captainUserId)

    private fun refreshPlayerStatus(uid: String) {
        val status = getSeatGameStatus(uid)
        setSeatStatus(uid, status)
    }

    /**
     * The uid text is parsed to an int, with 0 when it cannot be parsed, to find the seat. The
     * status is written only while the room is not playing, but seatsLiveData is set in every case
     * so the seats redraw.
     */
    private fun setSeatStatus(uid: String, status: Int) {
        val seat: VoiceRoomSeat? = fragment().viewModel.currentRoomInfo()
            ?.getSeat(ConvertUtil.getInstance().toIntOrZero(uid))
        if (seat != null) {
            if (!roomInfo()!!.isGamePlaying) {
                seat.gameStatus = status
            }
        }
        fragment().viewModel.seatsLiveData().value = true
    }

    // 0: not in game, 1: joined, 2: ready, 3: playing
    private fun getSeatGameStatus(uid: String): Int {
        // Checks run in the order in, playing, ready, so a player who is both playing and ready
        // gets 3, and one who is ready but not playing gets 2.
        val room = fragment().viewModel.gameVM().gameRoom
        return if (!room.playerIsIn(uid)) {
            0
        } else if (room.playerIsPlaying(uid)) {
            3
        } else if (room.playerIsReady(uid)) {
            2
        } else {
            1
        }
    }

    /**
     * Used on destroy and before re-entering. It clears the host id, then zeroes every seat and
     * pushes the seats straight to the adapter instead of through seatsLiveData; with no seats it
     * stops after clearing the host.
     */
    private fun resetSeatGameStatus() {
        val info = roomInfo() ?: return
        info.gameHostId = 0
        val seats = roomInfo()?.seats ?: return
        if (seats.isEmpty()) return
        for (seat in seats) seat.gameStatus = 0
        updateSeatAdapter()
    }

    private fun updateSeatAdapter() {
        if (roomInfo() == null) return
        val adapter: BaseSeatAdapter<*, *>? = fragment().seatAdapter
        adapter?.setSeats(roomInfo()?.seats)
    }

    /**
     * Used for game states 1 and 2. Seats already at 3 stay at 3, and every other seat becomes 3
     * if it is the host or was ready (2), else 0. Example: the host seat at 1 becomes 3, and a
     * non-host seat at 1 becomes 0.
     */
    fun refreshSeatGameStatus() {
        roomInfo()?.seats ?: return
        // The comparison with false returns both when the seats are null and when they are empty.
        if (roomInfo()?.seats?.isEmpty() != false) return
        for (seat in roomInfo()!!.seats) {
            if (seat.gameStatus != 3) {
                val uid = seat.uid
                val status = if (uid == roomInfo()!!.gameHostId || seat.gameStatus == 2) 3 else 0
                seat.gameStatus = status
            }
        }
        fragment().viewModel.seatsLiveData().value = true
    }

    /**
     * Full recompute: the host id comes from the captain id (0 if it cannot be parsed), then each
     * seat's status is read from the game room through getSeatGameStatus.
     */
    private fun refreshAllSeatStatuses() {
        roomInfo() ?: return
        roomInfo()?.gameHostId =
            ConvertUtil.getInstance()
                .toIntOrZero(fragment().viewModel.gameVM().gameRoom.captainUserId)
        LogUtil.d(ZEGO_GAME_TAG, "getRoomInfo().gameHostId = ${roomInfo()?.gameHostId}")
        val seats = roomInfo()!!.seats
        if (seats != null && !seats.isEmpty()) {
            for (seat in seats) seat.gameStatus = getSeatGameStatus("${seat.uid}")
        }
        fragment().viewModel.seatsLiveData().value = true
    }

    /**
     * Joins the message parts in order: phrase 1 adds its Chinese text and phrase 2 adds a user
     * name, while other phrases are skipped. A null part is appended as the text "null", and a
     * null message gives an empty string.
     */
    private fun publicMessageText(message: SudMGPMGState.MGCommonPublicMessage?): String {
        if (message?.msg == null) return ""
        val sb = StringBuilder()
        for (v in message.msg) {
            when (v.phrase) {
                1 -> sb.append(v.text?.zh_CN)
                2 -> sb.append(v.user?.name)
            }
        }
        return sb.toString()
    }

    private fun setupGameViewAndConfig() {
        setupGameConfig()
    }

    private fun setupGameConfig() {
        val memberLayout = seatRootLayout
        // A one-shot global layout listener that waits until the seat layout has real size and
        // position; it removes itself first so later layouts do not reset the rect.
        memberLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                seatRootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val args = IntArray(2)
                seatRootLayout?.getLocationInWindow(args)
                LogUtil.d(ZEGO_GAME_TAG, "topArgs = ${args[0]} | ${args[1]}")
                LogUtil.d(ZEGO_GAME_TAG, "memberLayout.getBottom = ${seatRootLayout?.bottom}")
                // The game rect starts just below the seat area. Example: a window Y of 200 and a
                // height of 600 give top = 800, and the bottom inset is a fixed 130dp.
                val top = args[1] + seatRootLayout!!.height
                LogUtil.d(ZEGO_GAME_TAG, "top = $top")
                val rect = GameViewInfoModel.GameViewRectModel()
                rect.left = 0
                rect.top = top
                rect.right = 0
                rect.bottom = ViewUtils.dp2px(130.0f)
                fragment().viewModel.gameVM().gameViewRect = rect
            }
        })
        val config: GameConfigModel = fragment().viewModel.gameVM().getGameConfig()
        // Ping and version overlays are shown only when the app's debug-info flag is on.
        config.ui.ping.hide = !WeApplicationContext.getInstance().showDebugInfo
        config.ui.version.hide = !WeApplicationContext.getInstance().showDebugInfo
        config.gameCPU = 1
        val uI = config.ui
        // Join and play-again are marked custom; their clicks are handled in gameListener's
        // onSelfClickJoinBtn and onSelfClickSettleAgainBtn.
        uI.join_btn.custom = true
        uI.lobby_players.custom = true
        uI.game_settle_again_btn.custom = true
        // Runs from onGameViewCreated after construction, so the gameListener property is already
        // initialised when it is handed to the view model.
        fragment().viewModel.gameVM().gameListener = gameListener
    }

    /**
     * Missing room, game or room id shows a hint; no network shows a toast and the retry view.
     * Internal type 2 enters the game room with the game id parsed to a long, and any other type
     * re-enters the room through RoomEnterHelper.
     */
    private fun enterGame() {
        if (roomInfo() == null || gameInfo() == null || TextUtils.isEmpty(roomId())) {
            RoomHintHelper.showHint(context(), true)
            return
        }
        if (!AppCommonUtils.isNetworkConnected(context())) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.NETWORK_ERROR)
            showGameLoadFail("network error")
            return
        }
        // Hidden before each attempt; showGameLoadFail makes it visible again if loading fails.
        gameView?.visibility = View.GONE
        if (gameInfo()?.internal == 2) {
            fragment().viewModel.gameVM().enterGameRoom(
                fragment().activity,
                roomId(),
                ConvertUtil.getInstance().toLong(roomInfo()!!.gameInfo.gameId)
            )
        } else {
            RoomEnterHelper(fragment().activity, 0).enterRoomWithCallback(roomInfo(), null, true)
        }
    }

    fun getSeatHelper(): SeatHelper? = seatHelper

    fun getGameView(): View? = gameView

    fun setSeatHelper(seatHelper: SeatHelper?) {
        this.seatHelper = seatHelper
    }

    fun getFleetHelper(): FleetHelper? = fleetHelper

    fun getGameContainer(): FrameLayout? = gameContainer

    fun setGameContainer(gameContainer: FrameLayout?) {
        this.gameContainer = gameContainer
    }

    /**
     * Receives the game's state callbacks and maps them onto seat statuses, analytics and room
     * messages.
     */
    var gameListener: ZegoGameListener = object : ZegoGameListener {
        override fun onGameStarted() {
            // Ignores the start once the fragment's request context has finished.
            if (fragment().httpContextIsFinish()) {
                return
            }
            if (UserInfoHelper.userId() == fragment()
                    .viewModel.gameVM().gameRoom.captainUserId
            ) {
                postGameStartEvent()
            }
            LogUtil.d(ZEGO_GAME_TAG, "onGameStarted...")
            // While the game runs, the keyboard is kept hidden and the window resizes instead of
            // panning.
            fragment().roomActivity.window
                .setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            refreshAllSeatStatuses()
        }

        override fun onGameState(state: SudMGPMGState.MGCommonGameState) {
            LogUtil.d(ZEGO_GAME_TAG, "游戏状态onGameMGCommonGameState mode = ${state.gameState}")
            // In state 0, a user the game still lists as a player but who holds no room seat is
            // sent joinGame with false, the same first argument seatChangeObserver uses when the
            // user leaves a seat.
            if (state.gameState == 0) {
                if (fragment().viewModel.gameVM().gameRoom
                        .playerIsIn(UserInfoHelper.userId()) && isSelfNotOnSeat()
                ) {
                    fragment().viewModel.gameVM().joinGame(false, -1, false, 1)
                }
            }
            val gameState = state.gameState
            // States 1 and 2 keep playing seats through refreshSeatGameStatus; every other state
            // recomputes all seats from the game room.
            if (gameState == 1 || gameState == 2) {
                refreshSeatGameStatus()
            } else {
                refreshAllSeatStatuses()
            }
            if (state.gameState == 2 && UserInfoHelper.userId() == fragment()
                    .viewModel.gameVM().gameRoom.captainUserId
            ) {
                postGameStartEvent()
            }
        }

        override fun onPlayerIn(uid: String, data: SudMGPMGState.MGCommonPlayerIn) {
            LogUtil.d(ZEGO_GAME_TAG, "加入状态onPlayerMGCommonPlayerIn: $uid| isIn= ${data.isIn}")
            playerIn(uid, data)
        }

        override fun onPlayerReady(uid: String, data: SudMGPMGState.MGCommonPlayerReady) {
            LogUtil.d(ZEGO_GAME_TAG, "准备状态onPlayerMGCommonPlayerReady: $uid| isReady= ${data.isReady}")
            refreshPlayerStatus(uid)
        }

        override fun onPlayerCaptain(uid: String, data: SudMGPMGState.MGCommonPlayerCaptain) {
            roomInfo() ?: return
            LogUtil.d(ZEGO_GAME_TAG, "队长状态onPlayerMGCommonPlayerCaptain: $uid| isCaptain= ${data.isCaptain}")
            // The host id is refreshed from the game room's captain before being compared with the
            // local uid.
            roomInfo()?.gameHostId =
                ConvertUtil.getInstance()
                    .toIntOrZero(fragment().viewModel.gameVM().gameRoom.captainUserId)
            if (roomInfo()?.gameHostId == UserInfoHelper.uidInt()) {
                // Only the local user, once confirmed as captain, reports itself ready.
                if (data.isCaptain) {
                    fragment().viewModel.gameVM().notifier.notifyAPPCommonSelfReady(true)
                }
            }
            refreshPlayerStatus(uid)
        }

        override fun onPlayerClickIcon(
            uid: String,
            data: SudMGPMGState.MGCommonSelfClickGamePlayerIcon
        ) {
            LogUtil.d(ZEGO_GAME_TAG, "点击头像onPlayerMGCommonSelfClickGamePlayerIcon: $uid| uid= ${data.uid}")
        }

        // Reports the click, then takes a room seat first when the user is not seated, passing on
        // the game's seat index; a seated user joins that game seat at once.
        override fun onSelfClickJoinBtn(data: SudMGPMGState.MGCommonSelfClickJoinBtn) {
            postRoomStateEvent(true)
            LogUtil.d(ZEGO_GAME_TAG, "点击加入游戏onGameMGCommonSelfClickJoinBtn: ${data.seatIndex}")
            if (isSelfNotOnSeat()) {
                LogUtil.d(ZEGO_GAME_TAG, "加入游戏.不在麦位上，调用上麦接口")
                tryJoinSeat(data.seatIndex)
            } else {
                LogUtil.d(ZEGO_GAME_TAG, "加入游戏.在麦位上，直接接入游戏")
                fragment().viewModel.gameVM().joinGame(true, data.seatIndex, false, 1)
                postGameEnterEvent(true)
            }
        }

        override fun onSelfClickSettleAgainBtn(data: SudMGPMGState.MGCommonSelfClickGameSettleAgainBtn) {
            LogUtil.d(ZEGO_GAME_TAG, "结算界面再来一局按钮点击状态onGameMGCommonSelfClickGameSettleAgainBtn")
            // Play again: an unseated user must take a seat first (any seat, -1), while a seated
            // user only re-reports ready.
            if (isSelfNotOnSeat()) {
                LogUtil.d(ZEGO_GAME_TAG, "再来一局.不在麦位上，调用上麦接口")
                tryJoinSeat(-1)
            } else {
                LogUtil.d(ZEGO_GAME_TAG, "再来一局.在麦位上，直接接入游戏")
                fragment().viewModel.gameVM().notifier.notifyAPPCommonSelfReady(true)
            }
        }

        override fun onPlayerChangeSeat(uid: String, data: SudMGPMGState.MGCommonPlayerChangeSeat) {
            LogUtil.d(ZEGO_GAME_TAG, "玩家换游戏位状态onPlayerMGCommonPlayerChangeSeat: ${data.preSeatIndex}| ${data.currentSeatIndex}")
        }

        override fun onPublicMessage(data: SudMGPMGState.MGCommonPublicMessage?) {
            // Game broadcast text is turned into yellow (#ffcd00) text and posted as a room
            // message; nothing is sent without a room id or message.
            if (!TextUtils.isEmpty(roomId()) && data != null) {
                LogUtil.d(ZEGO_GAME_TAG, "onGameMGCommonPublicMessage= ${JSON.toJSONString(data)}")
                val msg = publicMessageText(data)
                if (msg != null) {
                    MessageSender.sendRoomMessage(
                        AppCommonUtils.buildColoredText(
                            msg,
                            "#ffcd00"
                        ),
                        roomId(),
                        -4,
                        4,
                        true
                    )
                }
            }
        }
    }

    /**
     * Guarded by logicStarted so repeated start signals enter the game only once; the flag is set
     * even when enterGame returns early.
     */
    fun startGameLogic() {
        LogUtil.d("wx", "startGameLogic 1")
        if (!logicStarted) {
            LogUtil.d("wx", "startGameLogic 2")
            enterGame()
            logicStarted = true
        }
    }

    /**
     * On join, a captain who sees the room owner's uid enter hands the captaincy to that uid; on
     * leave the seat status is set to 0 without asking the game room.
     */
    private fun playerIn(uid: String, data: SudMGPMGState.MGCommonPlayerIn) {
        if (data.isIn) {
            if (this.isSelfCaptain() && !TextUtils.equals(
                    uid,
                    fragment().viewModel.gameVM().gameRoom.captainUserId
                )
            ) {
                if (TextUtils.equals(uid, "${roomInfo()?.uid}")) {
                    fragment().viewModel.gameVM().notifier.notifyAPPCommonSelfCaptain(uid)
                }
            }
            refreshPlayerStatus(uid)
        } else {
            setSeatStatus(uid, 0)
        }
    }

    /**
     * With the alt layout, room types 7 and 30 refuse with a toast. Otherwise the room's empty
     * seat is taken, and joinSeat runs only from the bind-phone check's next action; with no empty
     * seat a tip is shown and a failed enter is reported.
     */
    private fun tryJoinSeat(seatIndex: Int) {
        if (useAltLayout) {
            if (roomInfo()?.roomType == 7) {
                AppCommonUtils.showToast("请先上麦再进行操作")
                postGameEnterEvent(false)
                return
            } else if (roomInfo()?.roomType == 30) {
                AppCommonUtils.showToast("请先上麦再进行操作")
                postGameEnterEvent(false)
                return
            }
        }
        val nullSeat = roomInfo()?.nullSeat
        if (nullSeat != null) {
            val seat = nullSeat
            val nextAction = object : BindPhoneHelper.BindPhoneNextAction(context()) {
                override fun action() {
                    fragment().viewModel.joinSeat(seat, seatIndex)
                    postGameEnterEvent(true)
                }
            }
            BindPhoneHelper.checkBindPhone(fragment().activity, nextAction)
        } else {
            postGameEnterEvent(false)
            AppCommonUtils.showToast(
                getString(RoomResources.StringRes2.NOT_ON_SEAT_TIP)
            )
        }
    }

    /**
     * Logs the failure reason, shows the retry view and hides the fragment's loading indicator.
     */
    fun showGameLoadFail(failType: String) {
        SlsLogger.getInstance().d("game", "show fail view failType : $failType")
        LogUtil.e(ZEGO_GAME_TAG, "游戏加载失败：failType:$failType")
        gameView?.visibility = View.VISIBLE
        fragment().httpHideLoading()
    }

    /**
     * Start signals are ignored under the alt layout, so that layout never starts through this
     * path.
     */
    private val startLogicObserver = Observer<Boolean> { b ->
        if (b && !useAltLayout) {
            startGameLogic()
        }
    }

    /**
     * A true refresh signal resets seat statuses and enters again, bypassing logicStarted.
     */
    private val resetObserver = Observer<Boolean> { b ->
        if (b) {
            resetAndEnterGame()
        }
    }

    /**
     * Only when the local user leaves a seat: it withdraws ready and calls joinGame with false, -1
     * and true.
     */
    private val seatChangeObserver = Observer<RoomSeatChangeEvent?> { event ->
        if (event != null && event.uid == UserInfoHelper.uidInt()) {
            fragment().viewModel.gameVM().notifier.notifyAPPCommonSelfReady(false)
            fragment().viewModel.gameVM().joinGame(false, -1, true, 1)
        }
    }

    /**
     * A seat index from the bus; -1 also sets joinGame's third argument to true.
     */
    private val joinGameObserver = Observer<Int?> { integer ->
        if (integer != null) {
            val intValue = integer.toInt()
            fragment().viewModel.gameVM()
                .joinGame(true, intValue, intValue == -1, 1)
        }
    }

    /**
     * Returns if the container does not exist yet, which is before onGameViewCreated.
     */
    private val gameViewObserver = Observer<View?> { view ->
        val container = gameContainer ?: return@Observer
        if (view == null) {
            container.removeAllViews()
        } else {
            // A View that already has a parent makes addView throw, so it is detached from its old
            // parent first; -1, -1 are MATCH_PARENT for width and height.
            val parent = view.parent as ViewGroup?
            parent?.removeView(view)
            gameContainer!!.addView(view, -1, -1)
        }
    }

    /**
     * The entered value is passed on as an end-game record id to show the fleet recommendation.
     */
    private val endGameRecordObserver = Observer<Int> { integer ->
        LogUtil.i("wx", "endGameRecordIdObserver zego")
        showFleet(integer)
    }

    /**
     * Seat statuses are zeroed before entering, so stale states from the last round are not kept.
     */
    fun resetAndEnterGame() {
        resetSeatGameStatus()
        enterGame()
    }

    fun setGameView(gameView: View?) {
        this.gameView = gameView
    }

    fun isLogicStarted(): Boolean = logicStarted

    fun setLogicStarted(logicStarted: Boolean) {
        this.logicStarted = logicStarted
    }

    fun isUseAltLayout(): Boolean = useAltLayout

    fun setUseAltLayout(useAltLayout: Boolean) {
        this.useAltLayout = useAltLayout
    }

    fun getSeatRootLayout(): View? = seatRootLayout

    fun getJoinView(): View? = joinView

    fun setJoinView(joinView: View?) {
        this.joinView = joinView
    }

    fun setSeatRootLayout(seatRootLayout: View?) {
        this.seatRootLayout = seatRootLayout
    }

    fun setFleetHelper(fleetHelper: FleetHelper?) {
        this.fleetHelper = fleetHelper
    }

    /**
     * The alt layout uses the fragment's own root game container; otherwise the parent presenter's
     * container setup runs.
     */
    override fun initGameContainer() {
        if (useAltLayout) {
            addGameContainer(fragment().rootView?.findViewById<ViewGroup>(RoomResources.ViewIds.ROOT_GAME_CONTAINER))
        } else {
            super.initGameContainer()
        }
    }

    /**
     * Returns false, so this presenter never consumes touches.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

    /**
     * Inflates the join layout centred in rootContainer and hidden. Its click continues only when
     * ViewUtils.isFastClick returns true and the network is up, then calls enterGame.
     */
    private fun addGameView() {
        gameView = LayoutInflater.from(context())
            .inflate(RoomResources.LayoutIds.LAYOUT_GAME_JOIN, rootContainer, false)
        joinView = gameView?.findViewById(RoomResources.ViewIds.JOIN_VIEW)
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        rootContainer?.addView(gameView, params)
        gameView?.visibility = View.GONE
        joinView?.setOnClickListener { v ->
            if (!ViewUtils.isFastClick(v)) return@setOnClickListener
            if (!AppCommonUtils.isNetworkConnected(context())) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.NETWORK_ERROR)
                return@setOnClickListener
            }
            enterGame()
        }
    }

    override fun onGameViewCreated() {
        // Must be found before setupGameViewAndConfig, whose layout listener is attached to this
        // view.
        seatRootLayout = if (useAltLayout)
            rootContainer?.findViewById<View>(RoomResources.ViewIds.SEAT_ROOT_LAYOUT_ALT)
        else
            rootContainer?.findViewById<View>(RoomResources.ViewIds.SEAT_ROOT_LAYOUT)
        LogUtil.i(ZEGO_GAME_TAG, "seatRootLayout=$seatRootLayout")

        // 游戏组件
        gameContainer = FrameLayout(context())
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        gameContainer?.layoutParams = params
        // Index 1 puts the game container above the first child and below views added later, such
        // as the join view.
        rootContainer?.addView(gameContainer, 1)

        // A SeatHelper supplied through setSeatHelper is kept; one is created only when none was
        // set.
        if (seatHelper == null) {
            seatHelper = SeatHelper(fragment().rootView)
        }
        seatHelper?.init()
        // The container exists before the observers are registered, so gameViewObserver can place
        // the game view on its first emission.
        addGameView()
        observeLiveData()
        setupGameViewAndConfig()
    }

    /**
     * The game view model is released before seat statuses are reset and observers are removed;
     * the shared openMicUserId is cleared last.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragment().viewModel.gameVM().release()
        resetSeatGameStatus()
        removeObservers()
        fleetHelper?.release()
        RoomGameInfo.openMicUserId = 0
    }

    /**
     * A fleet helper that is already showing is released and then reused, not replaced; one is
     * created only when none exists, and it then shows recommendations for this record id.
     */
    fun showFleet(endGameRecordId: Int) {
        if (fleetHelper != null) {
            if (fleetHelper!!.isShowing) fleetHelper?.release()
        }
        if (fleetHelper == null) fleetHelper =
            FleetHelper(fragment())
        fleetHelper?.showRecommend(
            roomInfo(),
            endGameRecordId
        )
    }
}
