/*
 * Runs this client's part in a KTV song-grab round. Each numbered grab state sets the seat's grab
 * speak state and opens or closes the mic. Along the way it fetches song info, downloads the song
 * file, plays it for the lead singer and records mic audio to a PCM file that is converted to WAV
 * for scoring. The handlers share state through roomHost's room info, above all roomKTVGrabInfo
 * and myVoiceSeat, which they both read and write. Download results come through downloadCallback
 * into onSongFileReady, which checks the state and role and then reports the download state,
 * reports a score or tells the KTV helper. pcmStream is opened by startRecording, written by
 * audioRecordCallback, and closed by finishRecording or release, with the writes and the closing
 * both locked on this instance.
 */
package me.gardavo.venus.module.room.lib

import me.gardavo.venus.base.http_v2.ApiRequest

import com.alibaba.fastjson.JSONObject
import com.zego.zegoavkit2.networktime.ZegoNetworkTime
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageHelper
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomKTVGrabInfo
import me.gardavo.venus.base.model.chat.RoomKTVGrabSongInfo
import me.venus.base.util.AppConfig
import me.venus.base.util.LogUtil
import me.venus.base.util.PathUtil
import me.venus.base.util.UrlUtil
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.record.util.WavConverter
import me.gardavo.venus.module.common.helper.DownloadHelper
import me.gardavo.venus.module.common.helper.SongDownloader
import me.gardavo.venus.module.room.helper.KtvRoomHelper
import me.gardavo.venus.module.room.lib.ZegoRoomVoiceManager.RoomHost
import me.gardavo.venus.module.room.service.RoomService
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVGrabFragment
import one.room.RoomCenterActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

class KtvGrabController(private var bridge: RoomHost) : ZegoRoomVoiceManager(bridge) {

    /**
     * Backed by the constructor property bridge, so assigning roomHost changes the room info every
     * handler below reads.
     */
    override var roomHost: RoomHost
        get() = bridge
        set(value) {
            bridge = value
        }

    /**
     * release sets this to true and initialize sets it back to false; postExecute drops a finished
     * download while it is true.
     */
    private var released: Boolean = false
    /**
     * Whole seconds, set by finishRecording with integer division and reset to 0 by checkScore.
     */
    private var recordSeconds: Long = 0
    /**
     * Network time of the last endMusic call that went through; later calls within 100 of it are
     * dropped.
     */
    private var lastStopTimestamp: Long = 0

    private var songDownloader: SongDownloader? = null

    /**
     * A null value means nothing is being recorded, so audioRecordCallback throws the incoming
     * bytes away.
     */
    private var pcmStream: FileOutputStream? = null

    //录制开始时间
    private var recordStartTime: Long = 0

    /**
     * 上报分数
     */
    private fun reportGrabScore() {

        // The elvis covers the whole chain, so a missing room or grab info returns here and the !!
        // below cannot fail; pass is sent as 0.
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        val requestBuilder = ApiRequest.RequestBuilder()
        requestBuilder.setMethod("chat.room.ktv.grab.score.report")
            .setServer(AppConfig.ApiEndpoints.MAIN)

        requestBuilder.addParam("grabId", roomKTVGrabInfo!!.getGrabId().toString())
            .addParam("roomId", roomHost!!.roomInfo?.roomId)
            .addParam("pass", "0")
        requestBuilder.addParam("v", "3.17")

        HttpClient.getInstance().request(
            requestBuilder, KtvGrabScoreCallback().useDependContext(
                false,
                null
            )
        )
    }

    /**
     * setPcmStream changes the stream that audioRecordCallback writes to, and startRecording opens
     * a new file only when this is null.
     */
    fun setPcmStream(fos: FileOutputStream?){
        this.pcmStream = fos
    }

    fun getPcmStream():FileOutputStream? {
        return this.pcmStream
    }

    fun setRecordSeconds(seconds:Long){
        this.recordSeconds = seconds
    }

    fun getRecordSeconds():Long{
        return this.recordSeconds
    }

    fun setRecordStartTime(time:Long){
        this.recordStartTime = time
    }

    fun getRecordStartTime():Long{
        return this.recordStartTime
    }

    /**
     * Any state change first stops playing music (debounced by endMusic) and clears
     * isGrabUserStartSuccess; a null state or one outside 0..11 does only these two steps.
     */
    fun onGrabStateChanged(state: Int?) {
        if (isMusicPlaying()) {
            endMusic(false)
        }

        roomHost?.roomInfo?.roomKTVGrabInfo?.isGrabUserStartSuccess = false

        when (state) {
            0 -> handleState0()
            1 -> handleState1()
            2 -> handleState2()
            3 -> handleState3()
            4 -> handleState4()
            5 -> handleState5()
            6 -> handleState6()
            7 -> handleState7()
            8 -> handleState8()
            9 -> handleState9()
            10 -> handleState10()
            11 -> handleState11()
        }
    }


    /**
     * The grab user gets grabSpeakState 0, so the mic may open, and downloads the first-half
     * audio; if that download succeeds in state 3 it is marked as a successful start.
     */
    fun handleState3(){
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        if (roomKTVGrabInfo!!.isGrabUser) {//抢歌者
            roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = 0

            //更新语音目前连麦状态
            updateSpeakState()

            //下载音乐或播放
            val songInfo = roomKTVGrabInfo.songInfo
            // downloadSong returns at once if the song id is null or 0 or the URL is null.
            downloadSong(songInfo?.songId,roomKTVGrabInfo.songInfo?.upperHalfVoiceUrl)

        }
        else {
            //更新语音目前连麦状态
            roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
            updateSpeakState()
        }
    }

    /**
     * States 4, 5, 6, 8, 9, 10 and 11 all set grabSpeakState to -1, which makes updateSpeakState
     * close the mic.
     */
    fun handleState4(){
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
        updateSpeakState()
    }

    fun handleState8(){
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
        updateSpeakState()
    }

    fun handleState9(){
        //更新语音目前连麦状态
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
        updateSpeakState()
    }

    /**
     * Only fetches song info; requestSongInfo stores it and starts the download, and in state 1 a
     * lead singer's result is reported to the server.
     */
    fun handleState1(){
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return
        val songInfo = roomKTVGrabInfo!!.songInfo ?: return
        requestSongInfo(songInfo.songId)
    }

    fun handleState5(){
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
        updateSpeakState()
    }

    fun handleState10(){
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
        updateSpeakState()
    }

    fun handleState11(){
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
        updateSpeakState()
    }

    fun handleState6(){
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
        updateSpeakState()
    }

    //帮唱用户
    fun handleState7(){
        // The help user opens the mic and downloads the song, the grab user keeps the mic without
        // downloading, and everyone else is muted.
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        if (roomKTVGrabInfo!!.isHelpUser) {
            roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = 0

            //更新语音目前连麦状态
            updateSpeakState()

            //下载歌曲
            val songInfo = roomKTVGrabInfo.songInfo
            val songId = songInfo?.songId
            downloadSong(songId,roomKTVGrabInfo.songInfo?.upperHalfVoiceUrl)

        }
        else if (roomKTVGrabInfo.isGrabUser) {
            roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = 0

            //更新语音目前连麦状态
            updateSpeakState()
        }
        else {
            roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1
            updateSpeakState()
        }

    }

    /**
     * The lead singer's mic is closed while the file path saved by onSongFileReady is played; a
     * null path still marks music as playing but starts nothing.
     */
    fun handleState2(){
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        if (roomKTVGrabInfo!!.isLeadSinger) {
            roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1

            //更新语音目前连麦状态
            updateSpeakState()

            LogUtil.d("wx", roomKTVGrabInfo.pushStreamUid.toString() + "开始播放音乐：")

            //播放音乐
            val songInfo = roomKTVGrabInfo.songInfo
            playMusic(songInfo?.upperHalfSongPath)
        } else {
            roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = -1

            //更新语音目前连麦状态
            updateSpeakState()
        }
    }

    /**
     * Unlike updateSpeakState, this ignores speakPosState and canSpeak: a seated user's mic
     * follows isInitMicEnable only, and the grab state is reset to 0.
     */
    fun handleState0(){
        roomHost?.roomInfo?.myVoiceSeat?.grabSpeakState = 0

        if (roomHost?.roomInfo?.myVoiceSeat != null) {
            if (roomHost?.roomInfo?.isInitMicEnable == true) {
                (roomHost?.service as RoomService).openMic()
            } else {
                (roomHost?.service as RoomService).closeMic()
            }
        }

        roomHost?.roomInfo?.roomKTVGrabInfo?.state = 0
    }

    /**
     * The start time is a server timestamp in milliseconds (finishRecording divides the difference
     * by 1000); the callback is registered before the file opens, and bytes arriving while
     * pcmStream is still null are dropped.
     */
    fun startRecording(){
        recordStartTime = ConfigTable.config.currentServerTimeStamp

        LogUtil.d("wx", "开始录制"+recordStartTime)


        val config = ZegoAudioRecordConfig()
        config.mask = 1
        config.channels = 1
        config.sampleRate = 44100
        getLiveRoom()?.enableSelectedAudioRecord(config)

        getLiveRoom()?.setZegoAudioRecordCallback(audioRecordCallback);


        // A stream left open by an earlier run is reused as is; only a fresh stream first deletes
        // the old a.pcm.
        if (pcmStream == null) {
            val pcmFilePath = getPcmFilePath()
            val tempFile = File(pcmFilePath)
            if (tempFile.exists()) {
                tempFile.delete()
            }
            pcmStream = FileOutputStream(pcmFilePath)

        }
    }

    /**
     * The callback is unregistered before finishRecording, so no further bytes are appended while
     * the file is converted.
     */
    fun stopRecording(){
        LogUtil.d("wx", "关闭录制")


        val config = ZegoAudioRecordConfig()
        config.mask = 0
        config.channels = 1
        config.sampleRate = 44100
        getLiveRoom()?.enableSelectedAudioRecord(config)

        getLiveRoom()?.setZegoAudioRecordCallback(null as IZegoAudioRecordCallback2?)


        finishRecording()

    }

    /**
     * For example, a start of 1,000,000 and a current server time of 1,012,750 give 12750 / 1000 =
     * 12 seconds, because Long division truncates.
     */
    fun finishRecording(){
        val beginSaveTime = System.currentTimeMillis()

        //计算时间
        recordSeconds = (ConfigTable.config.currentServerTimeStamp- recordStartTime) / 1000

        LogUtil.d("wx", "结束录制，生成wav文件,录制时间：$recordSeconds")


        val pcmPath = getPcmFilePath()
        val pcmFile = File(pcmPath)

        if (pcmFile.exists()) {
            //转化为wav
            val audioConverter = WavConverter(
                44100,
                16,
                1,
                2
            )

            val wavPath = getWavFilePath()
            audioConverter.convert(pcmPath, wavPath)
            LogUtil.d(
                "wx",
                "生成wav文件:" + (System.currentTimeMillis() - beginSaveTime)
            )

            pcmFile.delete()
            LogUtil.d(
                "wx",
                "删除原来的pcm文件:" + (System.currentTimeMillis() - beginSaveTime)
            )
        }

        //关闭流
        synchronized(this) {
            if (pcmStream != null) {
                pcmStream!!.close()
                pcmStream = null
            }
        }
    }

    /**
     * The path is derived from the URL, so a URL already fetched is a cache hit and calls
     * onSongFileReady at once. Otherwise one reused SongDownloader cancels any download in flight,
     * so only the latest song is fetched.
     */
    private fun downloadSong(songId:Int?,upperHalfVoiceUrl:String?){
        if (songId == null ||songId == 0 || upperHalfVoiceUrl == null) return

        //音乐文件的地址
        val musicPath = getMusicFilePath(upperHalfVoiceUrl)

        val musicFile = File(musicPath)

        if (musicFile.exists() && musicFile.isFile) {
            //本地有缓存文件
            onSongFileReady(musicFile)
        } else {
            if (songDownloader == null) {
                songDownloader = SongDownloader()
            }

            songDownloader?.setCallback(downloadCallback)

            if (songDownloader?.isDownloading()==true) {
                songDownloader?.cancel()
            }

            songDownloader?.download(upperHalfVoiceUrl, musicPath)
        }
    }

    /**
     * 更新语音目前连麦状态
     */
    private fun updateSpeakState() {
        // The mic opens only when grabSpeakState and speakPosState are both 0 (null counts as 0)
        // and canSpeak() is true; a grabSpeakState of -1 always closes it. Without a seat nothing
        // changes.
        if (roomHost!!.roomInfo?.myVoiceSeat == null) return

        val isSpeaking = ((roomHost!!.roomInfo?.myVoiceSeat
            ?.grabSpeakState ?: 0) == 0 &&
                (roomHost!!.roomInfo?.myVoiceSeat
                    ?.speakPosState ?: 0) == 0 &&
                canSpeak()
                )

        if (isSpeaking) {
            (roomHost!!.service as RoomService).openMic()
        } else {
            (roomHost!!.service as RoomService).closeMic()
        }
    }

    /**
     * 下载的回调
     */
    private val downloadCallback = object : DownloadHelper.Callback {

        // Progress is ignored.
        override fun postProgress(progress: Float) {

        }

        // Passing null makes onSongFileReady take the failure path.
        override fun postError(e: Throwable?) {
            onSongFileReady(null)
        }

        // A download that finishes after release is dropped so it cannot report or change state.
        override fun postExecute(file: File?) {
            if (released) {
                return
            }

            onSongFileReady(file)
        }

    }

    /**
     * 歌曲下载
     */
    private fun onSongFileReady(songFile: File?) {
        // Stores the path, or null on failure, which clears any old path, so that handleState2 can
        // play it; whether the file exists decides success or failure.
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        val songInfo = roomKTVGrabInfo!!.songInfo

        //保存音乐的路径
        songInfo?.upperHalfSongPath = songFile?.absolutePath

        if (songFile != null && songFile.exists()) {
            onSongDownloadSuccess()
        }
        else {
            onSongDownloadFail()
        }

    }

    /**
     * 歌曲下载成功之后的操作
     */
    private fun onSongDownloadSuccess() {
        LogUtil.d("wx", "下载成功")
        Analytics.getInstance().onEvent("grab_song_download_suc")
        // The analytics event fires before the null check. && binds tighter than ||, so the second
        // branch means (state 3 and grab user) or (state 7 and help user).
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        if (roomKTVGrabInfo!!.state == 1 && roomKTVGrabInfo.isLeadSinger) {
            reportSongState(STATE_DOWNLOAD_SUCCESS)
        }
        else if (roomKTVGrabInfo!!.state == 3
            && roomKTVGrabInfo.isGrabUser || roomKTVGrabInfo!!.state == 7
            && roomKTVGrabInfo.isHelpUser
        ) {
            roomHost?.roomInfo?.roomKTVGrabInfo?.isGrabUserStartSuccess = true
            roomHost?.roomInfo?.roomKTVGrabInfo?.updateCurrentStateEndTime()
            getKtvHelper()?.onGrabUserStartSuccess()
        }
    }

    /**
     * 歌曲下载失败之后的操作
     */

    private fun onSongDownloadFail() {
        LogUtil.d("wx", "下载失败")

        // In state 3 or 7 a failed download makes the singer report a score with pass 0 rather
        // than sing.
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        if (roomKTVGrabInfo!!.state == 1 && roomKTVGrabInfo.isLeadSinger) {
            reportSongState(STATE_DOWNLOAD_FAIL)

            //下载失败埋点
            Analytics.getInstance().onEvent("grab_song_download_fail")
        }
        else if (roomKTVGrabInfo.state == 3
            && roomKTVGrabInfo.isGrabUser || roomKTVGrabInfo.state == 7
            && roomKTVGrabInfo.isHelpUser
        ) {
            reportGrabScore()
        }

    }

    /**
     * 服务器上报歌曲下载状态
     */
    private fun reportSongState(state: Int) {
        // state is STATE_DOWNLOAD_SUCCESS (1) or STATE_DOWNLOAD_FAIL (2), and the server's reply
        // is ignored.
        val roomKTVGrabInfo: RoomKTVGrabInfo? = roomHost?.roomInfo?.roomKTVGrabInfo ?: return

        val requestBuilder = ApiRequest.RequestBuilder()
        requestBuilder.setMethod("chat.room.ktv.grab.song.state.report")
            .setServer(AppConfig.ApiEndpoints.MAIN)

        requestBuilder.addParam("roomId", roomHost!!.roomInfo?.roomId)
        requestBuilder.addParam("grabId", roomKTVGrabInfo!!.getGrabId().toString())

        requestBuilder.addParam("state", state.toString())
        requestBuilder.addParam("v", "3.17")

        HttpClient.getInstance().request(
            requestBuilder, KtvGrabStateCallback().useDependContext(
                false,
                null
            )
        )
    }

    /**
     * 获取音乐路径
     */
    private fun getMusicFilePath(url: String?): String {
        // The file name is the hash of the URL plus the URL's suffix, placed in the .musicHide
        // directory, so the same URL always maps to the same file.
        if (url == null) return ""

        val suffix = PathUtil.getSuffix(url)

        return ImageHelper.generateFilePath(UrlUtil.hash(url) + "." + suffix, ".musicHide")
    }

    /**
     * 获取pcm文件
     */
    private fun getPcmFilePath(): String {
        // The name is fixed, so only one recording exists at a time: each run reuses a.pcm, and
        // finishRecording overwrites a.wav.
        return ImageHelper.generateFilePath("a.pcm", ".songHide")
    }

    fun getWavFilePath(): String {
        return ImageHelper.generateFilePath("a.wav", ".songHide")
    }

    /**
     * Writes the raw bytes as they arrive and ignores the reported sample rate and channels; the
     * WAV header relies on the config set in startRecording.
     */
    private val audioRecordCallback = object : IZegoAudioRecordCallback2 {
        override fun onAudioRecordCallback(
            bytes: ByteArray?,
            sampleRate: Int,
            micChannelCount: Int,
            auxChannelCount: Int,
            bitDepth: Int
        ) {

            synchronized(this@KtvGrabController) {
                if (pcmStream == null) {
                    return
                }

                pcmStream!!.write(bytes)
            }
        }

    }


    /**
     * 释放相关资源
     */
    override fun release() {
        // Steps run in this order: stop music, cancel any download, block late download results,
        // close the recording under the lock, then release the base class.
        if (isMusicPlaying()) {
            stopMusic()
        }

        if (songDownloader?.isDownloading() == true) {
            songDownloader?.cancel()
        }

        released = true

        synchronized(this) {
            pcmStream?.close()
            pcmStream = null
        }

        super.release()
    }

    /**
     * Cleared after the base class starts up, so downloads finishing after re-initialisation are
     * handled again.
     */
    override fun initialize() {
        super.initialize()

        released = false
    }

    /**
     * Returns the helper only when the activity is a RoomCenterActivity showing
     * RoomCenterKTVGrabFragment; otherwise it returns null and callers' ?. skips the UI update.
     */
    fun getKtvHelper(): KtvRoomHelper? {
        val activity = roomHost!!.getActivity()

        if (activity is RoomCenterActivity) {
            val activityFragment = activity.getFragment()
            if (activityFragment is RoomCenterKTVGrabFragment) {
                return (activityFragment as RoomCenterKTVGrabFragment).getController().getKtvRoomHelper()
            }
        }

        return null
    }


    /**
     * 开始播放音乐
     * @param songPath
     */
    private fun playMusic(songPath: String?) {

        var musicFile: File? = null
        if (songPath != null) {
            musicFile = File(songPath)
        }

        initMediaPlayer()

        // The volume is 1.5 times the room volume, with 50 as the default, so 50 gives 75 and 60
        // gives 90.
        getMediaPlayer()?.setVolume((1.5f*(roomHost?.roomInfo?.volume ?: 50)).toInt())

        LogUtil.i("music", "ktv grab playMusic volume:"+getMediaPlayer()?.playVolume)

        getMediaPlayer()?.stop()

        // The playing flag is set even when the file is missing, so the next state change still
        // calls endMusic.
        setMusicPlaying(true)

        if (musicFile != null && musicFile!!.exists()) {
            getMediaPlayer()?.start(songPath, false, 0L)
        }
    }


    /**
     * With successHitQuestionTime 20 the threshold is 14: a recording of 13 seconds gives -1 and
     * false, while 16 seconds is checked with (16 + 20) / 2 = 18. Both timing fields are then
     * reset for the next round.
     */
    fun checkScore(scoreCallback:ScoreChecker.ScoreCallback,wavPath:String?,localWavPath:String?,successHitQuestionTime:Float,cheatState:Int){
        if (recordSeconds < 0.70f * successHitQuestionTime) {
            scoreCallback.onResult(-1, false)
        } else {
            //分数校验
            ScoreChecker(scoreCallback).check(
                wavPath,
                localWavPath,
                (recordSeconds + successHitQuestionTime) / 2,
                cheatState
            )
        }

        recordSeconds = 0
        recordStartTime = 0
    }


    /**
     * 关闭歌曲
     */
    fun endMusic(
        isSendMessToActivity: Boolean
    ) {

        // abs also catches a clock that moves backwards; with a last stop at 5000, a call at 5050
        // is skipped.
        val curTime = ZegoNetworkTime.getNetworkTimeInfo().timestamp

        //减少通知的频次
        if (abs(curTime - lastStopTimestamp) < 100) {
            LogUtil.d("wx", "重复结束音乐播放，return")
            return
        }

        lastStopTimestamp = curTime

        stopMusic()
    }

    fun requestSongInfo(songId: Int) {
        val params = ApiRequest.RequestBuilder()
        params.setMethod("chat.room.ktv.grab.song.info")
            .setServer(AppConfig.ApiEndpoints.MAIN)

        params.addParam("songId", songId.toString())
        params.addParam("v", "3.17")

        HttpClient.getInstance().request(
            params, object : ResponseCallback<Any>() {
                // Failure is ignored, so the song info stays unchanged and nothing is downloaded.
                override fun onFail(jo: JSONObject?, code: Int, msg: String?) {

                }

                // Only the lead, grab or help user downloads; a null URL is passed on as "", not
                // null.
                override fun onSuccess(jo: JSONObject?, song: Any?) {
                    val info = song as RoomKTVGrabSongInfo?

                    roomHost?.roomInfo?.roomKTVGrabInfo?.songInfo = info


                    //更新UI
                    getKtvHelper()?.refreshSongInfo()


                    //如果是演唱者，自己还需要处理歌曲下载操作
                    if (roomHost!!.roomInfo?.roomKTVGrabInfo?.isLeadSinger == true ||
                        roomHost!!.roomInfo?.roomKTVGrabInfo?.isGrabUser == true ||
                        roomHost!!.roomInfo?.roomKTVGrabInfo?.isHelpUser == true
                    ) {

                        //开始下载音乐
                        Analytics.getInstance().onEvent("grab_song_download")
                        downloadSong(info?.songId,info?.upperHalfVoiceUrl?:"")
                    }
                }

            }.useDependContext(false, null)
        )
    }


    /**
     * These are the values sent as the state parameter by reportSongState.
     */
    companion object {
        /**
         * 下载成功
         */
        const val STATE_DOWNLOAD_SUCCESS = 1

        /**
         * 下载失败
         */
        const val STATE_DOWNLOAD_FAIL = 2

    }
}
