package me.gardavo.venus.module.room.vm

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import java.io.File
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate
import me.gardavo.venus.base.model.chat.RoomMusicInfo
import me.gardavo.venus.base.model.chat.RoomMusicPlayInfo
import me.gardavo.venus.base.model.chat.RoomMusicPlaylistInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.BroadcastSender
import me.gardavo.venus.base.system.FileDownloadManager
import me.gardavo.venus.module.chat.codec.MusicPlayerManager
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.model.RoomMusicExtraInfo
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.LogUtil
import me.venus.module.chat.helper.ChatMusicHelper

/**
 * The room's music list page: the songs of the room's list (playlist 0) or of one of its
 * playlists, page by page, the room's music settings (play mode, volume), and playing, pausing,
 * collecting, downloading and deleting songs through the API server; the song plays into the room
 * through MusicPlayerManager.
 */
class RoomMusicListVM : BaseDefineViewModel() {
    private val musicList = MutableLiveData<MutableList<RoomMusicInfo>>(ArrayList())
    private val playlistsData = MutableLiveData<MutableList<RoomMusicPlaylistInfo>>(ArrayList())
    private val musicExtraData = MutableLiveData<RoomMusicExtraInfo?>()
    private val playModeLive = MutableLiveData<Int>()
    private val volumeLive = MutableLiveData<Int>()
    private val playStateLive = MutableLiveData<Int>()
    private val playStartLive = MutableLiveData<Boolean>()
    private val playResumeLive = MutableLiveData<Boolean>()
    private val collectResultLive = MutableLiveData<RoomMusicInfo?>()
    private val exitEditModeLive = MutableLiveData<Boolean>()
    private val tipLive = MutableLiveData<String>()
    private val downloadStateLive = MutableLiveData<RoomMusicInfo?>()

    private var roomId: String? = null
    private var masterOrAdmin: Boolean? = null
    private var onMic: Boolean? = null
    private var currentPlaylist = 0
    private var playingPlaylist = 0
    private var playing: RoomMusicInfo? = null
    private var page = 1

    fun musicListData(): MutableLiveData<MutableList<RoomMusicInfo>> = musicList

    fun playlists(): MutableLiveData<MutableList<RoomMusicPlaylistInfo>> = playlistsData

    fun musicExtra(): MutableLiveData<RoomMusicExtraInfo?> = musicExtraData

    fun playModeData(): MutableLiveData<Int> = playModeLive

    fun volumeData(): MutableLiveData<Int> = volumeLive

    /** 1 while the room's song plays, 2 once paused. */
    fun playStateData(): MutableLiveData<Int> = playStateLive

    fun playStartData(): MutableLiveData<Boolean> = playStartLive

    fun playResumeData(): MutableLiveData<Boolean> = playResumeLive

    fun collectResultData(): MutableLiveData<RoomMusicInfo?> = collectResultLive

    fun exitEditModeData(): MutableLiveData<Boolean> = exitEditModeLive

    fun tipData(): MutableLiveData<String> = tipLive

    fun downloadStateData(): MutableLiveData<RoomMusicInfo?> = downloadStateLive

    override fun handleIntent(bundle: Bundle?) {
        roomId = bundle?.getString("roomId") ?: bundle?.getString("group_id")
        if (bundle?.containsKey("isMasterOrAdmin") == true) {
            masterOrAdmin = bundle.getBoolean("isMasterOrAdmin")
        }
        if (bundle?.containsKey("isOnMic") == true) {
            onMic = bundle.getBoolean("isOnMic")
        }
    }

    override fun init() {
    }

    override fun unInit() {
    }

    // ---- the room -------------------------------------------------------------------------

    /** The room (group) whose music this is: the page's roomId, else the room the user is in. */
    fun groupId(): String {
        if (!TextUtils.isEmpty(roomId)) {
            return roomId!!
        }
        val session = WeApplicationContext.getInstance().roomSession
        session.roomInfo?.roomId?.let { return it }
        val playmate = session.playmateInfo
        return if (playmate != null && playmate.roomId > 0) playmate.roomId.toString() else ""
    }

    /** The voice room of this music, or null in a playmate room. */
    fun roomInfo(): RoomInfo? {
        val info = WeApplicationContext.getInstance().roomSession.roomInfo ?: return null
        return if (TextUtils.isEmpty(roomId) || TextUtils.equals(info.roomId, roomId)) info else null
    }

    /** The playmate room of this music, when it is not a voice room. */
    fun playmateInfo(): RoomInfoPlaymate? {
        if (roomInfo() != null) {
            return null
        }
        val info = WeApplicationContext.getInstance().roomSession.playmateInfo ?: return null
        return if (info.roomId > 0 && TextUtils.equals(info.roomId.toString(), groupId())) info else null
    }

    /** Only the room's master and admins (a playmate room's master) manage and play its music. */
    fun canManage(): Boolean {
        masterOrAdmin?.let { return it }
        roomInfo()?.let { return it.isMaster || it.isAdmin }
        return playmateInfo()?.isMaster == true
    }

    fun isOnMic(): Boolean {
        onMic?.let { return it }
        roomInfo()?.let { return !it.isAudience(UserSessionHelper.getMyUid().toString()) }
        return playmateInfo()?.isOnSeat == true
    }

    // ---- playlists ------------------------------------------------------------------------

    fun currentPlaylistId(): Int = currentPlaylist

    fun playingPlaylistId(): Int = playingPlaylist

    fun setPlayingPlaylistId(id: Int) {
        playingPlaylist = id
    }

    /** The place of the playing playlist among the playlists (0 when not found). */
    fun playingPlaylistPosition(): Int {
        val index = playlistsData.value?.indexOfFirst { it.id == playingPlaylist } ?: -1
        return if (index < 0) 0 else index
    }

    /** The playlist the page shows. */
    fun playlistInfo(): RoomMusicPlaylistInfo? {
        return playlistsData.value?.firstOrNull { it.id == currentPlaylist }
    }

    /** Shows the songs of another playlist. */
    fun selectPlaylist(info: RoomMusicPlaylistInfo?) {
        if (info == null || info.id == currentPlaylist) {
            return
        }
        currentPlaylist = info.id
        playlistsData.value?.forEach { it.selected = it.id == currentPlaylist }
        playlistsData.value = playlistsData.value
        refreshMusicList()
    }

    // ---- playing --------------------------------------------------------------------------

    fun playingMusic(): RoomMusicInfo? = playing

    fun setPlayingMusic(info: RoomMusicInfo?) {
        playing = info
    }

    // ---- loading --------------------------------------------------------------------------

    /** Loads the room's music settings, its playlists and the first page of the songs. */
    fun loadData() {
        loadMusicExtra()
        loadPlaylists()
        refreshMusicList()
    }

    private fun request(method: String): RequestBuilder {
        val request = RequestBuilder()
        request.setMethod(method)
        request.setEndpoint(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        request.addParam("roomId", groupId())
        return request
    }

    private fun <T> send(request: RequestBuilder, callback: ResponseCallback<T>) {
        HttpClient.getInstance().send(request, callback.useDependLifecycleOwner(true, lifecycleOwner))
    }

    private fun loadMusicExtra() {
        send(request("chatroom.music.extra.info"), object : ResponseCallback<RoomMusicExtraInfo?>() {
            override fun onSuccess(response: JSONObject?, data: RoomMusicExtraInfo?) {
                val extra = data ?: RoomMusicExtraInfo()
                roomInfo()?.music?.let { if (it.mid > 0) extra.music = it }
                musicExtraData.value = extra
                playingPlaylist = extra.playingPlaylistId
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    private fun loadPlaylists() {
        send(request("chatroom.music.playlist.list"), object : ResponseCallback<MutableList<RoomMusicPlaylistInfo>?>() {
            override fun onSuccess(response: JSONObject?, data: MutableList<RoomMusicPlaylistInfo>?) {
                val list = playlistsData.value ?: ArrayList()
                list.clear()
                data?.let { list.addAll(it) }
                list.forEach { it.selected = it.id == currentPlaylist }
                playlistsData.value = list
            }
        })
    }

    fun refreshMusicList() {
        page = 1
        loadMusicPage(1, false)
    }

    fun loadMoreMusicList(showLoading: Boolean) {
        loadMusicPage(page + 1, showLoading)
    }

    private fun loadMusicPage(pageNo: Int, showLoading: Boolean) {
        val request = request("chatroom.music.list")
        request.addParam("playlistId", currentPlaylist)
        request.addParam("page", pageNo)
        val playlistId = currentPlaylist
        send(request, object : ResponseCallback<MutableList<RoomMusicInfo>?>() {
            override fun onSuccess(response: JSONObject?, data: MutableList<RoomMusicInfo>?) {
                if (playlistId != currentPlaylist) {
                    return
                }
                page = pageNo
                val list = musicList.value ?: ArrayList()
                if (pageNo <= 1) {
                    list.clear()
                }
                data?.forEach { fillLocalState(it) }
                data?.let { list.addAll(it) }
                musicList.value = list
                updateRefreshLoadSuccess(pageNo, data)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(pageNo)
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(showLoading))
    }

    /** A song's download state on this device: 5 playing, 4 downloaded, 1 not yet. */
    private fun fillLocalState(info: RoomMusicInfo) {
        val cached = ChatMusicHelper.getInstance().isCached(info.url)
        if (TextUtils.isEmpty(info.path) && cached) {
            info.path = ChatMusicHelper.getInstance().getCachePath(info.url)
        }
        val room = roomInfo()?.music ?: playmateInfo()?.music
        if (room != null && room.mid == info.mid && room.isPlaying == 1) {
            info.isPlaying = 1
            info.state = 5
        } else if (!TextUtils.isEmpty(info.path) && File(info.path).exists() || cached) {
            info.state = 4
        } else {
            info.state = 1
        }
    }

    // ---- checked songs --------------------------------------------------------------------

    fun getCheckedMusicList(): List<RoomMusicInfo> {
        return musicList.value?.filter { it.checked } ?: emptyList()
    }

    /** The checked songs' mids, comma-separated. */
    fun checkedMids(): String {
        return getCheckedMusicList().joinToString(",") { it.mid.toString() }
    }

    // ---- play, pause, volume, mode ----------------------------------------------------------

    /**
     * op 1 plays the song (on from where it paused when it is the paused one), -1 pauses it. The
     * server records what the room plays; the song then plays into the room and the room's pages
     * hear of it by the ROOM_MUSIC_PLAY / ROOM_MUSIC_PAUSE broadcast.
     */
    fun playOrPause(op: Int, uid: Int, mid: Int, playlistId: Int) {
        val info = musicList.value?.firstOrNull { it.mid == mid } ?: playing?.takeIf { it.mid == mid }
        val path = info?.let { localPath(it) }
        val request = request("chatroom.music.play")
        request.addParam("mid", mid)
        request.addParam("uid", uid)
        request.addParam("op", op)
        request.addParam("playlistId", playlistId)
        send(request, object : ResponseCallback<RoomMusicPlayInfo?>() {
            override fun onSuccess(response: JSONObject?, data: RoomMusicPlayInfo?) {
                val playInfo = data ?: RoomMusicPlayInfo()
                playInfo.mid = mid
                playInfo.playlistId = playlistId
                if (op == 1) {
                    startPlaying(info, playInfo, path)
                } else {
                    pausePlaying(playInfo)
                }
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The file to play: the song's own file, else its downloaded copy, else its address. */
    private fun localPath(info: RoomMusicInfo): String? {
        if (!TextUtils.isEmpty(info.path) && File(info.path).exists()) {
            return info.path
        }
        if (ChatMusicHelper.getInstance().isCached(info.url)) {
            return ChatMusicHelper.getInstance().getCachePath(info.url)
        }
        return null
    }

    private fun startPlaying(info: RoomMusicInfo?, playInfo: RoomMusicPlayInfo, path: String?) {
        val player = MusicPlayerManager.getInstance()
        val resumed = player.currentMid == playInfo.mid && !player.isPlaying && player.currentPath != null
        val source = path ?: info?.url
        val started = player.resume(source, playInfo.mid)
        if (!started) {
            AppCommonUtils.showToast("播放失败")
            return
        }
        playInfo.path = path
        val music = roomMusic()
        music?.let {
            it.mid = playInfo.mid
            it.uid = playInfo.uid
            it.isPlaying = 1
            it.name = info?.name
            it.url = info?.url
            it.path = path
            it.nickname = playInfo.nickname
            it.headImgIconUrl = playInfo.headImgIconUrl
        }
        playingPlaylist = playInfo.playlistId
        playing = music ?: info
        playStateLive.value = 1
        if (resumed) playResumeLive.value = true else playStartLive.value = true
        sendPlayBroadcast("ROOM_MUSIC_PLAY", playInfo)
    }

    private fun pausePlaying(playInfo: RoomMusicPlayInfo) {
        MusicPlayerManager.getInstance().pause()
        roomMusic()?.isPlaying = 2
        playStateLive.value = 2
        sendPlayBroadcast("ROOM_MUSIC_PAUSE", playInfo)
    }

    /** The room's playing song, made when the room has none yet. */
    private fun roomMusic(): RoomInfo.Music? {
        roomInfo()?.let {
            if (it.music == null) it.music = RoomInfo.Music()
            return it.music
        }
        playmateInfo()?.let {
            if (it.music == null) it.music = RoomInfo.Music()
            return it.music
        }
        return null
    }

    private fun sendPlayBroadcast(action: String, playInfo: RoomMusicPlayInfo) {
        val bundle = Bundle()
        bundle.putSerializable(action, playInfo)
        bundle.putString("group_id", groupId())
        bundle.putInt("chatType", if (roomInfo() != null) 4 else 5)
        BroadcastSender.send(bundle, action)
    }

    fun setVolume(volume: Int) {
        val request = request("chatroom.music.extra.set")
        request.addParam("volume", volume)
        send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                MusicPlayerManager.getInstance().setVolume(volume)
                volumeLive.value = volume
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** 1 in order, 2 repeat, 3 shuffle. */
    fun setPlayMode(mode: Int) {
        val request = request("chatroom.music.extra.set")
        request.addParam("playModel", mode)
        send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                playModeLive.value = mode
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Plays the shown list in the room: from its first valid song. */
    fun addToPlaylist() {
        val first = musicList.value?.firstOrNull { it.validState != 0 } ?: return
        playOrPause(1, UserSessionHelper.getMyUid(), first.mid, currentPlaylist)
    }

    // ---- collect, download, delete ------------------------------------------------------------

    fun collectMusic(info: RoomMusicInfo) {
        val request = request("chat.room.music.collect.add")
        request.addParam("mid", info.mid)
        request.addParam("refMid", info.refMid)
        send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                info.collectState = 1
                AppCommonUtils.showToast("收藏成功")
                collectResultLive.value = info
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Downloads the song to the music cache; the rows follow its state (2 downloading, 4 done, 1 failed). */
    fun downloadMusic(info: RoomMusicInfo) {
        if (TextUtils.isEmpty(info.url)) {
            AppCommonUtils.showToast("歌曲已失效")
            return
        }
        val path = ChatMusicHelper.getInstance().getCachePath(info.url)
        info.state = 2
        info.downloadProgress = 0
        downloadStateLive.value = info
        WeApplicationContext.getInstance().downloadManager.download(info.url, path, object : FileDownloadManager.Listener {
            override fun onProgress(progress: Int) {
                info.downloadProgress = progress
                downloadStateLive.value = info
            }

            override fun onSuccess(file: File) {
                info.path = file.absolutePath
                info.downloadProgress = 100
                info.state = if (info.isPlaying == 1) 5 else 4
                downloadStateLive.value = info
            }

            override fun onFail(msg: String?) {
                LogUtil.d("music", "download fail ${info.url}: $msg")
                info.state = 1
                info.downloadProgress = 0
                downloadStateLive.value = info
                AppCommonUtils.showToast("下载失败")
            }
        })
    }

    fun deleteMusic(info: RoomMusicInfo) {
        deleteMusics(info.mid.toString())
    }

    /** Deletes these songs (comma-separated mids) from the room and every playlist. */
    fun deleteMusics(mids: String) {
        val request = request("chatroom.music.del")
        request.addParam("mids", mids)
        send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                removeRows(mids)
                AppCommonUtils.showToast("删除成功")
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Takes these songs out of the shown playlist. */
    fun removeFromPlaylist(mids: String) {
        val request = request("chatroom.music.playlist.remove.music")
        request.addParam("playlistId", currentPlaylist)
        request.addParam("mids", mids)
        send(request, object : ResponseCallback<Any?>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                removeRows(mids)
                AppCommonUtils.showToast("已移出歌单")
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Empties the shown list: the room's songs are deleted, a playlist's taken out of it. */
    fun clearAll() {
        val mids = musicList.value?.joinToString(",") { it.mid.toString() } ?: return
        if (currentPlaylist == 0) deleteMusics(mids) else removeFromPlaylist(mids)
    }

    private fun removeRows(mids: String) {
        val removed = mids.split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
        if (playing != null && removed.contains(playing!!.mid) && currentPlaylist == 0) {
            MusicPlayerManager.getInstance().stop()
            roomMusic()?.isPlaying = 0
        }
        val list = musicList.value ?: return
        list.removeAll { removed.contains(it.mid) }
        musicList.value = list
        exitEditModeLive.value = true
        loadPlaylists()
    }
}
