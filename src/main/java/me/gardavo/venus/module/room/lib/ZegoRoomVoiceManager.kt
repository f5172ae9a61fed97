package me.gardavo.venus.module.room.lib

import android.app.Service
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zego.zegoavkit2.ZegoMediaPlayer
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.callback.im.IZegoIMCallback
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoRoomMessage
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import com.zego.zegoliveroom.entity.ZegoUserState

import cynoZa.LocalCacheKeys
import cynoZa.StreamKeys
import mediaplayer.PlaybackProgressCallback

import me.venus.WeApplicationContext
import me.venus.base.R
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.chat.event.RoomNeedMinEvent
import me.gardavo.venus.base.model.messybiz.GameUCMessageCustom
import me.gardavo.venus.base.model.messybiz.GameUCMessageRoom
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.chat.customized.ChatStreamManager
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.service.RoomService
import me.gardavo.venus.lib.zego.ZegoVolumeHelper
import me.prilatec.lib.analyze.AnalyzeManager
import me.prilatec.lib.analyze.SlsLogger

/**
 * Holds the engine, the media player and the session state for one host; calls on the engine go
 * through liveRoom?., so before initRoom has created it they do nothing, and subclasses may
 * override the open methods.
 */
open class ZegoRoomVoiceManager(open var bridge: RoomHost) {
    var mediaPlayer: ZegoMediaPlayer? = null
    var liveRoom: ZegoLiveRoom? = null
    var streamManager: ChatStreamManager = ChatStreamManager()

    /**
     * 0 when idle or reset (logout, disconnect, kick-out, retries given up), 1 once startRoomLogin
     * begins, 2 after a successful login; only 0 lets startRoomLogin run, and only 2 allows the
     * corpse check in onStreamsReceived.
     */
    var loginState: Int = 0
    /**
     * Login attempts since initRoom or the last success; loginRoomZego gives up once this passes
     * 3.
     */
    var loginCount: Int = 0
    /**
     * publishing and publishActive are written only by startPublishStream, handlePublishState and
     * stopPublishing.
     */
    var publishing: Boolean = false
    var publishActive: Boolean = false
    /**
     * Set by playMusic and cleared by stopMusic; pauseMusic leaves it unchanged.
     */
    var musicPlaying: Boolean = false
    /**
     * Lets the call listener resume the engine on idle only if it paused it itself.
     */
    private var pausedByCall: Boolean = false
    /**
     * Failed publishes in a row; handlePublishState resets it to 0 on success and stops scheduling
     * retries once it passes 2.
     */
    var publishFailCount = 0
    /**
     * Last kick-out code from onKickOut, read by isKickedOutByServer.
     */
    var kickOutCode = 0
    /**
     * Mirrors the last value passed to enableMic by startRoomLogin, releaseRoom and openMic;
     * onStreamsReceived applies it again after publishing.
     */
    var micEnabled = true
    var isSwitchingRoom: Boolean = false
    var autoPublish: Boolean = false
    var phoneStateListener: PhoneStateListener? = null

    /**
     * One shared task: failed streams collect in its list, and each failure posts this same object
     * again.
     */
    private val streamRetryTask: StreamRetryTask = StreamRetryTask()

    /**
     * Message tasks are posted here so the host handles them on the main thread; onDestroy removes
     * everything still pending.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Bound to each new media player in setupPlayerCallback; playMusic sets its start position.
     */
    var eventCallback: PlaybackProgressCallback = PlaybackProgressCallback()

    /**
     * Forwards to AnalyzeManager under the "zego" category; the code uses level 1 for normal
     * events and 3 for errors.
     */
    fun logEvent(type: String, detail: String, level: Int) {
        AnalyzeManager.getInstance().recordAnalysis("zego", type, detail, level)
    }

    /**
     * Callers check isRoomInfoMissing first, since a missing info object would make this return
     * the text "null" rather than an id.
     */
    private fun getZegoRoomId(): String {
        return if (isRoomMode()) {
            bridge.getRoomInfo()?.zegoRoomId.toString()
        } else {
            bridge.getPlaymateInfo()?.zegoRoomId.toString()
        }
    }

    fun enableLoopback(enable: Boolean) {
        liveRoom?.enableLoopback(enable)
    }

    fun setLoopbackVolume(volume: Int) {
        liveRoom?.setLoopbackVolume(volume)
    }

    /**
     * The engine gets twice the given value, so 50 becomes 100.
     */
    fun setCaptureVolume(volume: Int) {
        liveRoom?.setCaptureVolume(volume * 2)
        LogUtil.i("music", "music set capture volume:" + volume * 2)
    }

    /**
     * Re-tunes every known stream with the same limits startPlayingStream uses: when seated, 0 for
     * low-latency streams and 300 for others, when not seated 600, with 4000 as the upper bound in
     * each case.
     */
    open fun setRecvBufferLimits() {
        val streamIds = streamManager.getStreamIds()

        for (streamId in streamIds) {
            if (TextUtils.isEmpty(streamId))
                continue

            var onSeat: Boolean = bridge.getRoomInfo()?.isOnSeat ?: false

            if (onSeat) {
                liveRoom?.setRecvBufferLevelLimit(if (ChatStreamManager.isLowLatencyStream(streamId)) 0 else 300, 4000, streamId)
            } else {
                liveRoom?.setRecvBufferLevelLimit(600, 4000, streamId)
            }
        }
    }

    /** A publish was asked for and its result has not come yet. */
    fun isPublishing(): Boolean = publishActive

    /** The own stream is published. */
    fun isPublished(): Boolean = publishing

    /** Plays the user's stream again when it is known and not playing. */
    fun replay(uid: String) {
        // A uid that is not a number is looked up as 0; with no stream for the uid nothing
        // happens.
        val streamId = streamManager.getStreamIdByUid(uid.toIntOrNull() ?: 0) ?: return
        if (!streamManager.isPlaying(streamId)) {
            startPlayingStream(streamId)
        }
    }

    /**
     * Clears both flags at once, so isPublishing and isPublished both turn false even if a publish
     * result is still pending.
     */
    open fun stopPublishing() {
        liveRoom?.stopPublishing()
        publishActive = false
        publishing = false
        logEvent("publish", "publish stop", 1)
    }

    // plays every known stream that has not been started yet
    open fun autoMinimize(scene: String) {
        for (streamId in streamManager.getStreamIds()) {
            if (streamManager.isStreamStarted(streamId)) {
                continue
            }

            if (TextUtils.isEmpty(streamId)) {
                continue
            }

            startPlayingStream(streamId)
            streamManager.setStreamState(streamId, 2)
            logEvent("play", scene + streamId, 1)
        }
    }

    /**
     * Adds the new ids to streamManager, then starts every stream not yet started, not only those
     * in this batch.
     */
    open fun addNewStreams(streams: Array<out ZegoStreamInfo>?, scene: String) {
        if (streams == null || streams.size <= 0) {
            return
        }

        for (stream in streams) {
            val streamId = stream.streamID

            if (TextUtils.isEmpty(streamId)) {
                LogUtil.i("analysis", "new add streamId = null")
                continue
            }

            // A stream is added only if it is not playing, not the user's own stream, not excluded
            // and not already tracked, so duplicates in the callback are ignored.
            if (!streamManager.isPlaying(streamId)
                && (streamId != RoomInfo.getMyStreamId())
                && !streamManager.isExcluded(streamId)
                && !streamManager.containsStream(streamId)
            ) {
                streamManager.addStream(streamId)
            }
        }

        autoMinimize(scene)
    }

    /**
     * Each id goes through removeStream, which ignores ids streamManager does not track.
     */
    private fun removeStreams(streams: Array<out ZegoStreamInfo>?) {
        if (streams == null || streams.size <= 0) {
            return
        }

        for (stream in streams) {
            removeStream(stream.streamID)
        }
    }

    /**
     * A null id is ignored; the requested volume is passed through computePlayVolume, so a muted
     * user still gets 0 while the log shows the requested value.
     */
    fun setStreamVolume(volume: Int, strStreamId: String?) {
        strStreamId?.let {
            val realVolume = computePlayVolume(it, volume)
            LogUtil.d("zego", "pk play streamId=$it, setVolume=$volume")
            liveRoom?.setPlayVolume(realVolume, it)
        }
    }

    /**
     * Returns the volume to play a stream at: unchanged for playmate mode, low-latency streams,
     * the room owner and the selected music user, otherwise it depends on the uid's seat. Example:
     * volume 80 for a uid with no taken seat is saved and 0 is returned; once that uid takes a
     * seat with speakPosState not -1, a later check finds the saved 80, gets 80 back and drops the
     * saved value.
     */
    private fun computePlayVolume(streamId: String?, volume: Int): Int {
        if (bridge.getRoomInfo() == null && bridge.getPlaymateInfo() != null) {
            return volume
        }

        if (ChatStreamManager.isLowLatencyStream(streamId)) {
            return volume
        }

        // The uid is parsed from the stream id with the room info, and every rule below keys on
        // it.
        val uid = ChatStreamManager.getUidFromStream(bridge.getRoomInfo(), streamId)

        // The owner's stream is never muted.
        if (bridge.getRoomInfo() != null && uid == bridge.getRoomInfo()?.uid) {
            return volume
        }

        // selected music user
        if (bridge.getRoomInfo()?.music != null
            && uid == bridge.getRoomInfo()?.music?.uid
        ) {
            return volume
        }

        // a taken regular seat wins over the PK seat
        var speakableStatus: VoiceRoomSeat? = bridge.getRoomInfo()?.getPKSeat(uid)
        val onMicSeat: VoiceRoomSeat? = bridge.getRoomInfo()?.getSeat(uid)
        if (onMicSeat != null && !onMicSeat.isEmpty()) {
            speakableStatus = onMicSeat
        }

        // 全体禁言
        if (bridge.getRoomInfo()?.microAllState == -1
            && (speakableStatus == null
                    || speakableStatus.isEmpty()
                    || speakableStatus.speakPosState == -1)
        ) {
            // The requested volume is kept so a later seat or speak state change can restore it.
            streamManager.saveVolume(streamId, volume)
            LogUtil.i("zego", "microAllState = -1, play stream volume set 0")
            return 0
        }

        // A taken seat plays unless its speakPosState is -1.
        if (speakableStatus != null && !speakableStatus.isEmpty()) {
            if (speakableStatus.speakPosState == -1) { // on mic seat but close
                streamManager.saveVolume(streamId, volume)
                LogUtil.i("zego", uid.toString() + " on seat but speak state = -1, play stream volume set 0")
                return 0
            }
            // Once audible, any volume saved for the stream is dropped.
            streamManager.removeSavedVolume(streamId)
            return volume
        }

        // 不在麦位上
        streamManager.saveVolume(streamId, volume)
        LogUtil.i("zego", uid.toString() + " not on seat, play stream volume set 0")
        return 0
    }

    /**
     * Looks up the stream and the volume streamManager holds for the uid; only when both exist is
     * the volume recomputed and applied, so a user who was never muted is left as is.
     */
    fun checkStreamPlayVolumeWhenOtherOnSeat(uid: Int?) {
        val orgVolume = streamManager.getSavedVolume(uid)
        val oldStreamId = streamManager.getStreamIdByUid(uid ?: 0)
        LogUtil.d(
            "zego",
            "checkStreamPlayVolumeWhenOtherOnSeat：uid=$uid, orgVolume=$orgVolume, oldStreamId=$oldStreamId"
        )
        if (oldStreamId != null && orgVolume != null) {
            val realVolume = computePlayVolume(oldStreamId, orgVolume)
            liveRoom?.setPlayVolume(realVolume, oldStreamId)
            LogUtil.d("zego", "----------uid=$uid, oldStreamId=$oldStreamId, setVolume=$realVolume")
        }
    }

    /**
     * With an id, rechecks only that stream's user; with null, rechecks every known stream that is
     * playing, using the held volume or, if none, the default from getDefaultStreamVolume.
     */
    fun checkStreamPlayVolumeWhenSpeakStateChange(streamId: String?) {
        LogUtil.d("zego", "checkStreamPlayVolumeWhenSpeakStateChange")
        if (streamId != null) {
            checkStreamPlayVolumeWhenOtherOnSeat(ChatStreamManager.parseUid(streamId))
        } else {
            for (playingStreamId in streamManager.getKnownStreamIds()) {
                if (streamManager.isPlaying(playingStreamId)) {
                    val uid = ChatStreamManager.parseUid(playingStreamId)
                    val savedVolume = streamManager.getSavedVolume(uid)
                    val realVolume = computePlayVolume(
                        playingStreamId,
                        savedVolume ?: getDefaultStreamVolume(playingStreamId)
                    )
                    liveRoom?.setPlayVolume(realVolume, playingStreamId)
                    LogUtil.d("zego", "speakStateChange streamId=$playingStreamId, setVolume=$realVolume")
                }
            }
        }
    }

    /**
     * Called with the login's stream list: records the streams, then publishes the user's own
     * stream when they are master or seated, and finally starts playing the others.
     */
    open fun onStreamsReceived(streams: Array<out ZegoStreamInfo>?) {
        updateStreamStates(streams)

        if (isRoomMode() && bridge.getRoomInfo() != null) {
            if (bridge.getRoomInfo()?.isMaster ?: false) {
                val myStreamId = bridge.getRoomInfo()?.getMasterStreamId()
                startPublishStream(myStreamId)
                liveRoom?.enableMic(micEnabled)
                // The corpse check runs only after a completed login and when the host allows it;
                // it is never run in playmate mode.
                onMicStateChanged(loginState == 2 && bridge.shouldCheckCorpseStreams())
                return
            }

            if (bridge.getRoomInfo()?.isOnSeat ?: false) {
                val myStreamId = RoomInfo.getMyStreamId()
                startPublishStream(myStreamId)
                liveRoom?.enableMic(micEnabled)
                onMicStateChanged(loginState == 2 && bridge.shouldCheckCorpseStreams())
                return
            }

            onUnderMicPlay(loginState == 2 && bridge.shouldCheckCorpseStreams())
            return
        }

        // In playmate mode both master and seated users publish the stream id from their own seat.
        if (!isRoomMode() && bridge.getPlaymateInfo() != null) {
            if (bridge.getPlaymateInfo()?.isMaster ?: false) {
                val myStreamId =
                    bridge.getPlaymateInfo()?.mySeat?.streamId
                startPublishStream(myStreamId)
                liveRoom?.enableMic(micEnabled)
                onMicStateChanged(false)
                return
            }

            if (bridge.getPlaymateInfo()?.isOnSeat ?: false) {
                val myStreamId =
                    bridge.getPlaymateInfo()?.mySeat?.streamId
                startPublishStream(myStreamId)
                liveRoom?.enableMic(micEnabled)
                onMicStateChanged(false)
                return
            }

            onUnderMicPlay(false)
        }
    }

    /**
     * Unlike addNewStreams this only records streams and starts none; onStreamsReceived starts
     * them afterwards.
     */
    open fun updateStreamStates(streams: Array<out ZegoStreamInfo?>?) {
        if (streams == null || streams.size <= 0) {
            return
        }

        for (stream in streams) {
            if (stream == null) {
                continue
            }
            // The record is cleared for every non-null stream, even one whose id then turns out to
            // be empty.
            streamManager.clearStreamRecord(stream.streamID)

            var strStreamId = stream.streamID
            if (TextUtils.isEmpty(strStreamId)) {
                LogUtil.i("analysis", "new add after login room, streamId = null")
                continue
            }

            // The isPlaying test of addNewStreams is not made here; being tracked, being the
            // user's own stream or being excluded is enough to skip.
            if (!streamManager.containsStream(strStreamId)
                    && (strStreamId != RoomInfo.getMyStreamId())
                    && !streamManager.isExcluded(strStreamId)
            ) {
                streamManager.addStream(strStreamId)
            }
        }
    }

    /**
     * Must run before startRoomLogin; playmate mode passes app id 0, and a missing room info gives
     * bitrate 0 and no high grade.
     */
    open fun initRoom() {
        loginCount = 0
        var appId = if (isRoomMode()) ZegoVolumeHelper.getAppId(bridge.getRoomInfo()) else 0
        liveRoom = WeApplicationContext.getInstance()
            .createZegoLiveRoom(
                appId,
                bridge.getRoomInfo()?.roomBitRate ?: 0,
                (bridge.getRoomInfo()?.highGrade ?: 0) > 0)
        registerPhoneListener()
    }

    /**
     * Only from state 0, so repeated calls during a login are ignored; the user and mic settings
     * are applied before the callbacks are registered and the login is sent.
     */
    fun startRoomLogin() {
        if (loginState != 0) {
            return
        }

        loginState = 1
        ZegoLiveRoom.setUser(UserSessionHelper.getUserId(), UserSessionHelper.currentUser?.nickname ?: UserSessionHelper.getUserId())
        val s = AppCommonUtils.isMicEnabled()
        micEnabled = s
        liveRoom?.enableMic(s)
        // The speaker setting is kept in the companion, so it carries over between managers.
        liveRoom?.enableSpeaker(isSpeakerPreference)
        registerZegoCallbacks()
        loginRoomZego()
    }

    /**
     * Turns the mic off, stops the publish and every played stream, resets the agent audio
     * settings, logs out and detaches the callbacks, then frees the media player and clears the
     * stream records.
     */
    open fun logoutAndRelease() {
        if (liveRoom != null) {
            releaseRoom()
            stopPublishing()
            // Runs before streamManager.clear, which would otherwise leave no ids to stop.
            logStopPlaying()

            resetAiAgentAudioConfig()

            setLatencyMode(false)
            liveRoom?.logoutRoom()

            clearZegoCallbacks()
        }
        mediaPlayer?.uninit()
        mediaPlayer = null
        // Back at 0, so startRoomLogin can run again after a new initRoom.
        loginState = 0
        streamManager.clear()
    }

    /**
     * Removes every pending retry and message task from both handlers so none fires after the host
     * is gone, then releases the player and the phone listener.
     */
    open fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        WeApplicationContext.getInstance().handler.removeCallbacks(autoMinimizeTask)
        WeApplicationContext.getInstance().handler.removeCallbacks(loginRetryTask)
        WeApplicationContext.getInstance().handler.removeCallbacks(retryPublishTask)
        WeApplicationContext.getInstance().handler.removeCallbacks(streamRetryTask)
        mediaPlayer?.uninit()
        unregisterPhoneListener()
    }

    /**
     * The corpse check runs before the streams are started, so streams it removes are not played.
     */
    fun onMicStateChanged(onSeat: Boolean) {
        if (onSeat) {
            checkCorpseStreams()
        }

        autoMinimize("on mic start: ")
    }

    open fun onUnderMicPlay(onSeat: Boolean) {
        if (onSeat) {
            checkCorpseStreams()
        }

        autoMinimize("under mic play :")
    }

    /**
     * Only for rooms with the AI agent on; sends the latency mode through the engine's
     * experimental API, 2 when enabled and 0 when not.
     */
    private fun setLatencyMode(enable: Boolean) {
        if (bridge.getRoomInfo()?.isOpenAIAgent ?: false) {
            var detail =
                "{\"method\":\"liveroom.audio.set_device_latency_mode\",\"params\":" +
                "{\"mode\":" + (if (enable) 2 else 0) + "}}"

            liveRoom?.callExperimentalAPI(detail)
        }
    }

    /**
     * Ignores ids streamManager does not track; otherwise stops playback if running, drops the id
     * and its record, and tells the host.
     */
    fun removeStream(streamId: String?) {
        if (streamId == null) {
            return
        }

        if (streamManager.containsStream(streamId)) {
            if (streamManager.isPlaying(streamId)) {
                liveRoom?.stopPlayingStream(streamId)
            }

            streamManager.removeStream(streamId)
            streamManager.clearStreamRecord(streamId)
            logEvent("play", "old stream delete:$streamId", 1)
            bridge.onStreamRemoved(streamId)
        }
    }

    /**
     * Posted 3 s after a failed login; when getRoomStatus returns 3 it gives up and resets
     * loginState instead of logging in again.
     */
    private val loginRetryTask = Runnable {
        if (getRoomStatus() == 3) {
            loginState = 0
            return@Runnable
        }

        loginRoomZego()
    }

    /**
     * Posts a RoomNeedMinEvent on the "roomNeedMin" channel and clears the room's flag so it fires
     * once per entry.
     */
    private val autoMinimizeTask = Runnable {
        LiveDataBus.getInstance().with<RoomNeedMinEvent>("roomNeedMin").postValue(RoomNeedMinEvent())
        bridge.getRoomInfo()?.autoMinWhenEnterRoom = false
    }

    /**
     * Republishes the id the last startPublishStream stored, unless the room status is 3 or the
     * failure count has passed 2.
     */
    private val retryPublishTask = Runnable {
        if (getRoomStatus() == 3) {
            return@Runnable
        }

        if (publishFailCount <= 2) {
            startPublishStream(RoomInfo.getMyStreamId())
        }
    }

    /**
     * The event is posted 400 ms later, and only when the room info asks for it.
     */
    open fun scheduleAutoMinimize() {
        if (bridge.getRoomInfo()?.autoMinWhenEnterRoom ?: false) {
            WeApplicationContext.getInstance().handler
                .postDelayed(autoMinimizeTask, 400L)
        }
    }

    /**
     * Keeps failed stream ids without duplicates and restarts them when run.
     */
    inner class StreamRetryTask : Runnable {
        var streamList: MutableList<String>? = ArrayList()

        fun addStream(streamId: String?) {
            if (TextUtils.isEmpty(streamId)) {
                return
            }

            val list = streamList
            if (list != null && !list.contains(streamId)) {
                list.add(streamId!!)
            }
        }

        /**
         * Runs for every repost, so one failure may cause several runs.
         */
        override fun run() {
            // room destroy
            if (getRoomStatus() == 3) {
                return
            }

            val list = streamList
            if (list == null || list.size <= 0) {
                return
            }

            // A stream that is playing or has had 3 retries leaves the list; one restarted here
            // stays until one of those holds.
            val it = list.iterator()
            while (it.hasNext()) {
                val streamId = it.next()
                if (!streamManager.isPlaying(streamId) && streamManager.getRetryCount(streamId) < 3) {
                    startPlayingStream(streamId)
                } else {
                    it.remove()
                }
            }
        }
    }

    /**
     * Takes the first entry of the "hlsList" and "rtmpList" arrays; the HLS url, when present,
     * comes first.
     */
    private fun parseHlsRtmpUrls(extraInfo: HashMap<String, Any>?): MutableList<String> {
        var udpStreamIds = mutableListOf<String>()

        if (extraInfo != null) {
            val hlsUrls = extraInfo["hlsList"] as Array<String>?
            if (hlsUrls != null && hlsUrls.size > 0) {
                udpStreamIds.add(hlsUrls[0])
            }

            val rtmpUrls = extraInfo["rtmpList"] as Array<String>?
            if (rtmpUrls != null && rtmpUrls.size > 0) {
                udpStreamIds.add(rtmpUrls[0])
            }
        }

        return udpStreamIds
    }

    /**
     * Only when both urls were found is the extra info sent, as JSON with the first-anchor flag
     * and both urls; streamId is not used.
     */
    fun updateStreamExtra(streamId: String?, extraInfo: HashMap<String, Any>) {
        var udpStreamIds = parseHlsRtmpUrls(extraInfo)

        if (udpStreamIds.size >= 2) {
            var extra = HashMap<String, Any>()
            extra[StreamKeys.FIRST_ANCHOR] = "true"
            extra[StreamKeys.KEY_HLS] = udpStreamIds.get(0)
            extra[StreamKeys.KEY_RTMP] = udpStreamIds.get(1)

            var detail = Gson().toJson(extra)
            liveRoom?.updateStreamExtraInfo(detail)
        }
    }

    /**
     * Closes only the mic and clears micEnabled; nothing else is released.
     */
    open fun releaseRoom() {
        if (liveRoom != null) {
            liveRoom?.enableMic(false)
            micEnabled = false
        }
        LogUtil.i("room", "close mic")
    }

    open fun openMic() {
        if (liveRoom != null) {
            liveRoom?.enableMic(true)
            micEnabled = true
        }
        LogUtil.i("room", "open mic")
    }

    open fun openSpeaker() {
        liveRoom?.enableSpeaker(true)
        isSpeakerPreference = true
    }

    open fun closeSpeaker() {
        liveRoom?.enableSpeaker(false)
        isSpeakerPreference = false
    }

    /**
     * Sends one login per call and counts it; the result callback either records success and
     * starts the streams or schedules loginRetryTask.
     */
    private fun loginRoomZego() {
        if (isRoomInfoMissing()) {
            return
        }

        LogUtil.i("wx", "后台服务：登录zego房间 loginZegoRoom")
        loginCount++
        if (liveRoom != null && loginCount <= 3) {
            logEvent("login", "login go", 1)
            // role 2: audience
            liveRoom?.loginRoom(getZegoRoomId(), "", 2
            ) { errorCode, streams ->
                if (isRoomInfoMissing()) {
                    return@loginRoom
                }

                // loginState must be 2 before onStreamsReceived, which reads it to decide on the
                // corpse check; loginCount is reset so later disconnects get three attempts again.
                if (errorCode == 0) {
                    loginState = 2
                    logEvent("login", "rid=" + getZegoRoomId() + ",login succ, streamCnt=" + (streams?.size ?: 0), 1)
                    onLoginSuccess()
                    bridge.onZegoLoginSuccess()
                    loginCount = 0
                    onStreamsReceived(streams)
                    scheduleAutoMinimize()
                } else {
                    logEvent("login_err", "login error:$errorCode", 3)
                    // Each failed attempt posts a retry 3 s later, which calls this method again.
                    WeApplicationContext.getInstance().handler.postDelayed(loginRetryTask, 3000)
                }
            }

            // Runs right after the login request is sent, not when it succeeds.
            setLatencyMode(true)
        } else if (loginCount > 3) {
            loginState = 0
            AppCommonUtils.showToastRes(R.string.room_login_failed)
            logEvent("other_err", "out by login failed, loginCount=$loginCount", 3)
            bridge.onRoomExit(-1)
        }
    }

    /**
     * Reads the app-wide room manager; the tasks here stop when it returns 3.
     */
    fun getRoomStatus(): Int {
        return WeApplicationContext.getInstance().roomManager.getRoomStatus()
    }

    /**
     * Checks the data source that matches the current mode.
     */
    private fun isRoomInfoMissing(): Boolean {
        return if (isRoomMode()) bridge.getRoomInfo() == null else bridge.getPlaymateInfo() == null
    }

    /**
     * Registers the IM, room, publisher and player callbacks on the current engine;
     * logoutAndRelease detaches them all again.
     */
    private fun registerZegoCallbacks() {
        registerImCallback()

        this.liveRoom?.setZegoRoomCallback(object : IZegoRoomCallback {
            // Drops all stream records and starts a fresh login, going through startRoomLogin
            // since loginState is set back to 0.
            override fun onDisconnect(p0: Int, p1: String) {
                logEvent("other_err", "out by disconnect:$p0,$p1", 1)
                streamManager.clear()
                loginState = 0
                startRoomLogin()
            }

            override fun onFatalError(p0: Int) {
                logEvent("other_err", "onFatalError:$p0", 3)
            }

            // Ignores kick-outs for other room ids; for this room it shows the matching toast,
            // resets login and stream state, stores the code and exits through the host.
            override fun onKickOut(errorCode: Int, roomId: String, customReason: String) {
                if (isRoomInfoMissing()) {
                    return
                }

                if (TextUtils.equals(getZegoRoomId(), roomId)) {
                    when (errorCode) {
                        16777219 -> AppCommonUtils.showToastRes(R.string.room_kick_out_reason_first)
                        16777220 -> AppCommonUtils.showToastRes(R.string.room_kick_out_reason_second)
                        else -> AppCommonUtils.showToastRes(R.string.room_kick_out_reason_default)
                    }

                    loginState = 0
                    streamManager.clear()

                    logEvent("other_err", "out by kickOut:$errorCode,$roomId,$customReason", 3)
                    kickOutCode = errorCode
                    bridge.onRoomExit(errorCode)
                }
            }

            override fun onNetworkQuality(p0: String, p1: Int, p2: Int) {
            }

            override fun onReconnect(p0: Int, p1: String) {
            }

            // The third argument is handled as the message content, as in the IM path; errors are
            // only printed.
            override fun onRecvCustomCommand(p0: String, p1: String, p2: String, p3: String) {
                try {
                    LogUtil.d("im_log", "zego content=${p2}")
                    handleZegoMessage(p2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRoomInfoUpdated(p0: ZegoRoomInfo, p1: String) {
            }

            override fun onStreamExtraInfoUpdated(p0: Array<out ZegoStreamInfo>, p1: String) {
            }

            // Before new streams are added, streams whose user is no longer seated are stopped.
            override fun onStreamUpdated(type: Int, streams: Array<out ZegoStreamInfo>, roomId: String) {
                when (type) {
                    // added
                    2001 -> {
                        checkCorpseStreams()
                        addNewStreams(streams, "new stream add: ")
                    }
                    // deleted
                    2002 -> {
                        removeStreams(streams)
                    }
                }
            }

            override fun onTempBroken(p0: Int, p1: String) {
            }

            override fun onTokenWillExpired(p0: String, p1: Int) {
                logEvent("other_err", "token will expired:$p0,$p1", 3)
            }
        })

        this.liveRoom?.setZegoLivePublisherCallback(object : IZegoLivePublisherCallback {
            override fun onCaptureAudioFirstFrame() {

            }

            override fun onCaptureVideoFirstFrame() {

            }

            override fun onCaptureVideoSizeChangedTo(p0: Int, p1: Int) {

            }

            override fun onJoinLiveRequest(p0: Int, p1: String, p2: String, p3: String) {

            }

            override fun onPublishQualityUpdate(p0: String, p1: ZegoPublishStreamQuality) {

            }

            // All publish results go to handlePublishState, which subclasses may override.
            override fun onPublishStateUpdate(stateCode: Int, streamId: String?, extraInfo: HashMap<String, Any>) {
                handlePublishState(stateCode, streamId, extraInfo)
            }
        })

        this.liveRoom?.setZegoLivePlayerCallback(object : IZegoLivePlayerCallback {
            override fun onInviteJoinLiveRequest(p0: Int, p1: String, p2: String, p3: String) {

            }

            override fun onPlayQualityUpdate(p0: String, p1: ZegoPlayStreamQuality) {

            }

            // On success the stream gets state 3 and its volume from computePlayVolume; on failure
            // it gets state -1, a retry 2 s later unless the code is excluded or 3 retries were
            // made, and an SLS entry.
            override fun onPlayStateUpdate(errorCode: Int, streamId: String?) {
                var volume = getDefaultStreamVolume(streamId)

                if (errorCode == 0) {
                    streamManager.setStreamState(streamId, 3)

                    volume = computePlayVolume(streamId, volume)

                    liveRoom?.setPlayVolume(volume, streamId)
                    LogUtil.d("zego", "player callback streamId=$streamId, setVolume=$volume")
                } else {
                    streamManager.setStreamState(streamId, -1)

                    if (errorCode != 12301004 && streamManager.getRetryCount(streamId) < 3) {
                        streamRetryTask.addStream(streamId)
                        WeApplicationContext.getInstance().handler.postDelayed(streamRetryTask, 2000)
                    }
                    SlsLogger.getInstance().logCode("zego", "pull", "room service", errorCode, streamId)
                }

                logEvent("play", "update streamState:$streamId,$errorCode, volume:$volume", 1)
            }

            override fun onRecvEndJoinLiveCommand(p0: String, p1: String, p2: String) {

            }

            override fun onVideoSizeChangedTo(p0: String, p1: Int, p2: Int) {

            }
        })
    }

    /**
     * Clears all four callbacks so engine events after logout no longer reach this manager.
     */
    private fun clearZegoCallbacks() {
        liveRoom?.setZegoRoomCallback(null)
        liveRoom?.setZegoLivePublisherCallback(null)
        liveRoom?.setZegoLivePlayerCallback(null)
        liveRoom?.setZegoIMCallback(null)
    }

    /**
     * 100 unless, in room mode, the stream is the other side's PK stream, which uses the room's PK
     * volume or 100 if that is missing.
     */
    private fun getDefaultStreamVolume(streamId: String?): Int {
        var volume = DEFAULT_PLAY_VOLUME

        if (isRoomMode()
                && bridge.getRoomInfo()?.isRoomPKOtherStream(streamId) ?: false) {

            volume = bridge.getRoomInfo()?.getRoomPKCurrentVolume() ?: 100
        }

        return volume
    }

    /**
     * True only in dating role play mode when the user's voice id is above 0.
     */
    private val isDatingRolePlayActive: Boolean
        get() = (bridge.getRoomInfo()?.isDatingRolePlayMode() ?: false)
                && getVoiceIdOfMine() > 0

    /**
     * Stops every tracked stream, the log prefix telling the two modes apart.
     */
    private fun logStopPlaying() {
        if (isRoomMode()) {
            stopAllStreamsLog("stop over for:")
        } else {
            stopAllStreamsLog("stop over for playmate:")
        }
    }

    /**
     * Stops each id in streamManager without removing it; callers clear the records themselves.
     */
    fun stopAllStreamsLog(logMsg: String) {
        for (streamId in streamManager.getStreamIds()) {
            liveRoom?.stopPlayingStream(streamId)
            logEvent("play", logMsg + streamId, 1)
        }
    }

    /**
     * The mode is decided by the service type alone, on every call.
     */
    private fun isRoomMode(): Boolean {
        return bridge.getService() is RoomService
    }

    open fun onLoginSuccess() {

    }

    /**
     * Only for rooms with the AI agent on; writes two global engine settings.
     */
    private fun resetAiAgentAudioConfig() {
        val config = bridge.getRoomInfo()
        if (config != null && config.isOpenAIAgent) {
            ZegoLiveRoom.setConfig("set_audio_volume_ducking_mode=0")
            ZegoLiveRoom.setConfig("enable_rnd_volume_adaptive=false")
        }
    }

    /**
     * Compares the code kept by onKickOut with one fixed code.
     */
    fun isKickedOutByServer(): Boolean {
        return kickOutCode == 63000001
    }

    /**
     * Returns null when the check is skipped and otherwise the ids found, which it stops and
     * removes here; unlike removeStream the host is not told and the record is kept.
     */
    open fun checkCorpseStreams(): List<String>? {
        val roomInfo = bridge.getRoomInfo()
        if (!isRoomMode() || roomInfo == null) {
            return null
        }

        // 刚进房间30秒内都是空座位属于正常现象，不报警、不上报数据
        if (roomInfo.isEmptySeats()
            && Math.abs(SystemClock.elapsedRealtime() - roomInfo.startEnterRoomTime) <= 30 * 1000L
        ) {
            return null
        }

        // The ids are reported before they are stopped, even when none are found.
        val corpseStreamIds = streamManager.findCorpseStreams(roomInfo)
        streamManager.reportCorpseStreams(corpseStreamIds)

        if (corpseStreamIds != null && corpseStreamIds.size > 0) {
            for (corpseStreamId in corpseStreamIds) {
                liveRoom?.stopPlayingStream(corpseStreamId)
                streamManager.removeStream(corpseStreamId)
                logEvent("play", "not on seat, corpse stop:$corpseStreamId", 1)
            }
        }

        return corpseStreamIds
    }

    /**
     * Sets the receive buffer limits for the stream before starting it, using the same seat-based
     * values as setRecvBufferLimits.
     */
    open fun startPlayingStream(streamId: String?) {

        val roomInfo = bridge.getRoomInfo()
        if (roomInfo != null && roomInfo.isOnSeat) {
            if (ChatStreamManager.isLowLatencyStream(streamId)) {
                liveRoom?.setRecvBufferLevelLimit(0, 4000, streamId)
            } else {
                liveRoom?.setRecvBufferLevelLimit(300, 4000, streamId)
            }
        } else {
            liveRoom?.setRecvBufferLevelLimit(600, 4000, streamId)
        }

        liveRoom?.startPlayingStream(streamId, null)

        // Low-latency streams also get play latency mode 2, set after playback was requested.
        if (ChatStreamManager.isLowLatencyStream(streamId)) {
            var detail =
                "{\"method\":\"liveroom.audio.set_play_latency_mode\"," +
                        "\"params\":{\"mode\":2,\"stream_id\":\"" + streamId + "\"}}"
            liveRoom?.callExperimentalAPI(detail)
        }
    }

    /**
     * Starts publishing the given id; the actual result arrives in handlePublishState.
     */
    open fun startPublishStream(strStreamId: String?) {
        if (TextUtils.isEmpty(strStreamId)) {
            LogUtil.i("analysis", "start publish streamId = $strStreamId")
            return
        }

        // The cached end time defaults to 0, so with nothing stored the publish goes ahead for any
        // positive server time.
        val serverTime = ConfigTable.config.getCurrentServerTimeStamp()
        val cmdPushEndTime =
            SpUtil.getLong(LocalCacheKeys.deviceScopedKey("cmdZegoPushEndTime"), 0L)

        // Only a seated non-master in room mode is held back; the master always publishes.
        if (bridge.getRoomInfo() != null
            && bridge.getRoomInfo()?.isMaster == false
            && serverTime <= cmdPushEndTime
        ) {
            logEvent("publish", "publish:$strStreamId return, because cmd stop", 3)
            return
        }

        // The publish latency mode is set only for the user's own stream in an AI agent room.
        if ((bridge.getRoomInfo()?.isOpenAIAgent ?: false)
            && ChatStreamManager.parseUid(strStreamId) == UserSessionHelper.uid
        ) {
            var detail =
                "{\"method\":\"liveroom.audio.set_publish_latency_mode\"," +
                "\"params\":{\"mode\":2," +
                "\"channel\":0}}"
            liveRoom?.callExperimentalAPI(detail)
        }

        liveRoom?.enableDTX(true)
        liveRoom?.startPublishing(strStreamId, "", 0)
        logEvent("publish", "publish:$strStreamId", 1)
        // The stored id is what retryPublishTask republishes and what addNewStreams and
        // updateStreamStates skip.
        RoomInfo.setMyStreamId(strStreamId)
        publishActive = true
    }

    /**
     * Clears publishActive on any result; on success sets publishing, resets the failure count and
     * updates the stream extra info.
     */
    open fun handlePublishState(stateCode: Int, streamId: String?, extraInfo: HashMap<String, Any>) {
        if (stateCode == 0) {
            publishActive = false
            publishing = true
            logEvent("publish", "success:$stateCode,$streamId", 1)

            publishFailCount = 0
            updateStreamExtra(bridge.getRoomId(), extraInfo)
        } else {
            publishActive = false
            publishing = false
            logEvent("publish", "fail:$stateCode,$streamId", 3)
            // Example: failures 1 and 2 each post retryPublishTask 2 s later, while the third
            // posts nothing until a success resets the count.
            publishFailCount++
            if (publishFailCount <= 2) {
                WeApplicationContext.getInstance().handler.postDelayed(retryPublishTask, 2000)
            }
            SlsLogger.getInstance().logCode("zego", "push", "room service--$streamId", stateCode, "")
        }
    }

    /**
     * Records the playing track id for the current mode, then restarts the player at the given
     * offset.
     */
    fun playMusic(path: String?, playingMid: Int, startSeconds: Long) {
        if (isRoomMode()) {
            bridge.getRoomInfo()?.playingMid = playingMid
        } else {
            bridge.getPlaymateInfo()?.playingMid = playingMid
        }
        ensureMediaPlayer()

        val volume: Int? = if (isRoomMode()) {
            bridge.getRoomInfo()?.volume
        } else {
            bridge.getPlaymateInfo()?.volume
        }
        // The volume is scaled by 1.5, so a missing volume of 50 becomes 75.
        val musicVolume = ((volume ?: 50) * MUSIC_VOLUME_GAIN).toInt()
        mediaPlayer?.setVolume(musicVolume)
        LogUtil.i("music", "cmd publish music setVolume：$musicVolume")
        // Stopping first lets a new track replace the current one; seconds become milliseconds, so
        // 3 starts at 3000 ms.
        mediaPlayer?.stop()
        mediaPlayer?.start(path, false, 1000 * startSeconds)
        eventCallback.setStartPosition(1000 * startSeconds)
        LogUtil.i("music", "cmd publish music:" + startSeconds * 1000 + ", volume:" + mediaPlayer!!.playVolume)
        musicPlaying = true
    }

    /**
     * Without an engine the call is ignored and the stored volume is not changed; the stored
     * volume is the unscaled value.
     */
    open fun setMusicVolume(volume: Int) {
        if (liveRoom != null) {
            ensureMediaPlayer()
            mediaPlayer?.setVolume((volume * MUSIC_VOLUME_GAIN).toInt())
            LogUtil.i("music", "music set volume:" + mediaPlayer?.playVolume)
            if (isRoomMode()) {
                bridge.getRoomInfo()?.volume = volume
            } else {
                bridge.getPlaymateInfo()?.volume = volume
            }
        }
    }

    /**
     * ensureMediaPlayer makes the player non-null before the !! is used.
     */
    fun pauseMusic() {
        ensureMediaPlayer()
        mediaPlayer!!.pause()
    }

    fun stopMusic() {
        LogUtil.i("music", "cmd stop music")
        ensureMediaPlayer()
        mediaPlayer!!.stop()
        musicPlaying = false
    }

    /**
     * Created lazily, and again after logoutAndRelease. The event callback is bound only at
     * creation, so after this call mediaPlayer is non-null, which the !! uses below rely on.
     */
    open fun ensureMediaPlayer() {
        if (mediaPlayer == null) {
            val player = ZegoMediaPlayer()
            mediaPlayer = player
            player.init(1, 0)
            setupPlayerCallback()
        }
    }

    /**
     * Attaches eventCallback to the current player; does nothing while no player exists.
     */
    open fun setupPlayerCallback() {
        mediaPlayer?.setEventWithIndexCallback(eventCallback)
    }

    /**
     * The content is serialized as a JSON value, so a plain string is sent quoted; the send result
     * is ignored.
     */
    fun sendBigRoomMessage(roomMessage: GameUCMessageRoom, content: String?) {
        liveRoom?.sendBigRoomMessage(roomMessage.messageType, 1, JSON.toJSONString(content)) { _, _, _ -> }
    }

    /**
     * Only big room messages are handled; the other IM callbacks do nothing.
     */
    private fun registerImCallback() {
        liveRoom?.setZegoIMCallback(object : IZegoIMCallback {
            override fun onRecvBigRoomMessage(p0: String?, p1: Array<out ZegoBigRoomMessage>?) {
                try {
                    if (p1 != null && p1.size >0){
                        for (zegoBigRoomMessage in p1) {
                            LogUtil.d("im_log", "onRecvCustomCommand=${zegoBigRoomMessage.content}")

                            // Only messages of type 101 are passed to handleZegoMessage; others
                            // are logged and skipped.
                            if (zegoBigRoomMessage.messageType == 101) {
                                val content: String = zegoBigRoomMessage.content
                                handleZegoMessage(content)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRecvRoomMessage(p0: String?, p1: Array<out ZegoRoomMessage>?) {
            }

            override fun onUpdateOnlineCount(p0: String?, p1: Int) {
            }

            override fun onUserUpdate(p0: Array<out ZegoUserState>?, p1: Int, p2: String?) {
            }
        })
    }

    /**
     * Parses on the callback thread and hands the parsed object and the raw text to a task run on
     * the main handler.
     */
    private fun handleZegoMessage(content: String) {
        val filterJsonString: String = GameUCMessageCustom.filterJsonString(content)
        // messages that are not valid JSON are dropped
        val parseObject = try {
            JSON.parseObject(filterJsonString)
        } catch (ex: Exception) {
            return
        }

        val messageTask = ZegoMessageTask()
        messageTask.setMessageJson(parseObject)
        messageTask.setMessageRaw(content)
        mainHandler.post(messageTask)
    }

    /**
     * Carries one incoming message to the main thread and chooses the host method that handles it.
     */
    inner class ZegoMessageTask : Runnable {
        private var messageJson: JSONObject? = null
        private var messageRaw: String? = null

        fun getMessageJson(): JSONObject? = messageJson
        fun getMessageRaw(): String? = messageRaw

        fun setMessageJson(json: JSONObject?) { this.messageJson = json }
        fun setMessageRaw(raw: String?) { this.messageRaw = raw }

        override fun run() {
            if (bridge == null) {
                return
            }

            if (messageJson != null) {
                try {
                    var type = messageJson!!.get("type")
                    // Messages with a new-format type go to onNewZegoMessage as JSON, and no other
                    // handling follows.
                    if (type != null && NumberFormatUtil.getInstance().isNewMessageType(type.toString())) {
                        LogUtil.d("im_log", "新版 zego 消息处理 $messageRaw")
                        bridge.onNewZegoMessage(messageJson)
                        return
                    }

                    // Other messages are built from the raw text; a null result is dropped and any
                    // exception is only printed.
                    var message = GameUCMessageCustom.createFromJSONObject(messageRaw)
                    if (message != null) {
                        LogUtil.d("im_log", "zego 消息处理 $messageRaw")
                        bridge.onZegoMessage(message!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 0 when the room info or the user's member entry is missing.
     */
    private fun getVoiceIdOfMine(): Int {
        var voiceId = 0

        if (bridge.getRoomInfo() != null && bridge.getRoomInfo()?.myVoiceRoomMember != null) {
            voiceId = bridge.getRoomInfo()?.myVoiceRoomMember?.voiceId ?: 0
        }

        return voiceId
    }

    /**
     * Errors while getting the telephony service or listening are only printed, and the listener
     * field stays set.
     */
    fun registerPhoneListener() {
        try {
            phoneStateListener = CallStateListener()
            val systemService = bridge.getService().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            systemService?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no listener is held; the field is cleared even if stopping fails.
     */
    fun unregisterPhoneListener() {
        try {
            if (phoneStateListener == null) {
                return
            }
            val systemService = bridge.getService().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            systemService?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        phoneStateListener = null
    }

    /**
     * What the manager needs from the service that hosts it: room and playmate data, the service
     * itself, and callbacks for login, exit, messages and removed streams.
     */
    interface RoomHost {
        fun onZegoLoginSuccess()
        fun onRoomExit(errorCode: Int)
        fun onNewZegoMessage(json: JSONObject?)
        fun onZegoMessage(custom: GameUCMessageCustom<*>)
        fun isRoomActive(): Boolean
        fun shouldCheckCorpseStreams(): Boolean
        fun getActivity(): BaseActivity?
        fun getRoomId(): String?
        fun getRoomInfo(): RoomInfo?
        fun getService(): Service
        fun getPlaymateInfo(): RoomInfoPlaymate?
        fun onStreamRemoved(streamId: String?)
    }

    /**
     * Pauses engine module 12 while a call rings or is active, and resumes it when the phone goes
     * idle.
     */
    inner class CallStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            when (state) {
                TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> {
                    pausedByCall = true
                    liveRoom?.pauseModule(12)
                }
                // pausedByCall makes sure an idle state resumes only a pause made by this
                // listener.
                TelephonyManager.CALL_STATE_IDLE -> if (pausedByCall) {
                    pausedByCall = false
                    liveRoom?.resumeModule(12)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_PLAY_VOLUME = 100
        const val LOW_VOLUME_FACTOR = 0.7f
        const val MUSIC_VOLUME_GAIN = 1.5f
        const val BUFFER_SIZE = 2048
        const val SAMPLE_RATE = 44100
        const val MODE_ONE = 1

        /**
         * Shared by all managers: openSpeaker and closeSpeaker write it, and startRoomLogin
         * applies it to the new engine.
         */
        @JvmStatic
        var isSpeakerPreference: Boolean = true

        @JvmStatic
        fun isSpeakerPreferenceStatic(): Boolean = isSpeakerPreference

        @JvmStatic
        fun setSpeakerStatic(enable: Boolean) {
            isSpeakerPreference = enable
        }
    }

    /** Whether the room's sounds (the KTV grab countdown) play: the device's media volume is not off. */
    object AudioSwitch {
        @JvmStatic
        fun isEnabled(): Boolean {
            // When the audio service cannot be obtained, sound counts as on.
            val audio = WeApplicationContext.getInstance()
                .getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager?
            return audio == null || audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > 0
        }
    }
}
