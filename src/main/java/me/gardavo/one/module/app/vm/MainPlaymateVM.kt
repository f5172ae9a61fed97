/*
 * Extends the room-list view model with a skill filter, voice-preview tracking, tab info, room
 * creation and room entry. refreshRoomList passes the comma-joined skillNames to loadRoomList and
 * always asks for the playmate count; pull-to-refresh also resets the page and redraws through
 * notifyRoomListChanged. The URL in statusTextLive is the voice now playing, and markPlayingByUrl
 * finds the row with that URL, clears its playState and emits its index, so it has to run before
 * that URL is replaced or cleared. Room creation and tab info each go through HttpClient with no
 * loading UI and are tied to the lifecycle owner.
 */
package me.gardavo.one.module.app.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.MainPlaymateRoomInfo
import me.gardavo.venus.base.model.app.MainPlaymateTabInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.room.RoomEnterParams
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper

class MainPlaymateVM : MainPlaymateRoomListVM() {
    /**
     * Joined by joinSkillNames into the skillName parameter of each list request.
     */
    val skillNames: MutableList<String> = ArrayList<String>()
    val tabInfoLive: MutableLiveData<MainPlaymateTabInfo?> =
        MutableLiveData<MainPlaymateTabInfo?>(null as MainPlaymateTabInfo?)
    /**
     * Carries no data; each set signals that the create-room check should be shown, from
     * showCreateRoomAuthDialog or from error code 4002 on room creation.
     */
    val roomStateLive: MutableLiveData<Unit> = MutableLiveData<Unit>()

    /**
     * Created on the first openRoomHelper call and reused after that, keeping the first activity
     * passed in.
     */
    var roomHelper: RoomIntoHelper? = null
    /**
     * Set from System.currentTimeMillis on each pull-to-refresh.
     */
    var lastRefreshTime: Long = 0

    private fun joinSkillNames(): String {
        if (this.skillNames.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        val it: MutableIterator<String> = skillNames.iterator()
        while (it.hasNext()) {
            val skillName = it.next()
            builder.append(skillName)
            builder.append(",")
        }
        // Each name is followed by a comma, so the last one is cut off: ["a", "b"] builds "a,b,"
        // and returns "a,b".
        return builder.substring(0, builder.length - 1)
    }

    /**
     * Unlike the base version, this does not use selectedIndex; the previous row is found by its
     * URL instead.
     */
    public override fun setCurrentPlaying(position: Int, voiceUrl: String?) {
        // With forceMark, tapping the voice already playing returns early and leaves its row
        // alone; otherwise the old row is reset and emitted before the new URL is stored.
        this.markPlayingByUrl(true, voiceUrl)
        statusTextLive.setValue(voiceUrl)
        selectedPositionLive.setValue(position)
    }

    fun refreshRoomList(fromPullRefresh: Boolean = false) {
        if (fromPullRefresh) {
            lastRefreshTime = System.currentTimeMillis()
        }
        // A pull refresh starts again at page 1 and redraws through notifyRoomListChanged, while
        // loadMore goes on from the current page and sets the list again instead.
        this.loadRoomList(fromPullRefresh, true, fromPullRefresh, this.joinSkillNames())
    }

    /** The row whose play state changed (-1: none). */
    val positionLive: LiveData<Int> by lazy { Transformations.map(selectedPositionLive) { it ?: -1 } }

    /** The voice being played (empty: none). */
    val currentPlayingUrlLive: MutableLiveData<String?>
        get() = statusTextLive

    /** The next page of rooms. */
    fun loadMore() {
        refreshRoomList(false)
    }

    /** The voice ended: its row shows play again and the player stops. */
    fun onPlayComplete() {
        // Must run while the finished URL is still stored, since that URL is how the row is found.
        markPlayingByUrl()
        statusTextLive.setValue(null)
    }

    /** A guru without a room has to pass the create-room check first. */
    fun showCreateRoomAuthDialog() {
        roomStateLive.setValue(Unit)
    }

    fun createChatRoom() {
        val request = RequestBuilder()
        request.path("playmate.chatroom.create").host(AppConfig.ApiEndpoints.baseUrl)
        request.param("v", "3.25")
        val callback = object : ResponseCallback<String?>() {
            override fun onFail(jsonObject: JSONObject, errorCode: Int, msg: String) {
                // Code 4002 sends the create-room check signal instead of showing a toast.
                if (errorCode == 4002) {
                    roomStateLive.setValue(Unit)
                } else {
                    AppCommonUtils.showToast(msg)
                }
            }

            override fun onSuccess(jsonObject: JSONObject, result: String?) {
                if (result != null) {
                    // The new room id is stored on the current tab info, if one is loaded, without
                    // emitting it again, and the room is then opened.
                    tabInfoLive.value?.roomId = result
                    openRoomIdLive.setValue(result)
                }
            }
        }
        HttpClient.instance
            .request(
                request,
                callback
                    .useLoading(false)
                    .useDependLifecycleOwner(true, this.getLifecycleOwner())
            )
    }

    // Resets the play state of the item whose voice URL is the one currently stored.
    fun markPlayingByUrl(forceMark: Boolean = false, voiceUrl: String? = null) {
        if (forceMark && TextUtils.equals(voiceUrl, statusTextLive.value)) {
            return
        }
        if (!TextUtils.isEmpty(statusTextLive.value)) {
            // Only the first row with a matching URL is reset; the index counts from 0 and
            // includes any placeholder row.
            val list: List<MainPlaymateRoomInfo> = roomListLive.value ?: return
            val iterator: Iterator<MainPlaymateRoomInfo> = list.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val roomInfo = iterator.next()
                if (TextUtils.equals(statusTextLive.value, roomInfo.voiceUrl)) {
                    roomInfo.playState = 0
                    selectedPositionLive.setValue(index)
                    return
                }
                index++
            }
        }
    }

    fun openRoomHelper(activity: BaseActivity) {
        if (this.roomHelper == null) {
            roomHelper = RoomIntoHelper(activity, 47, true)
        }
        // The same helper is used on every call, but a new RoomEnterParams is built each time.
        val params = RoomEnterParams(roomHelper)
        params.setEnterSource(33)
        if (this.roomHelper != null) {
            roomHelper?.enterRoomWithRetryAlt(null, 0, params);
        }
    }

    fun loadTabInfo() {
        val request = RequestBuilder()
        request.path("playmate.tab.info").host(AppConfig.ApiEndpoints.baseUrl)
        request.param("v", "3.25")
        val callback = object : ResponseCallback<MainPlaymateTabInfo?>() {
            override fun onSuccess(jsonObject: JSONObject, result: MainPlaymateTabInfo?) {
                // A null result is published as it is and replaces any earlier tab info.
                tabInfoLive.setValue(result)
            }

            override fun onFail(jsonObject: JSONObject, errorCode: Int, msg: String) {
                AppCommonUtils.showToast(msg)
            }
        }
        HttpClient.instance
            .request(
                request,
                callback
                    .useLoading(false)
                    .useDependLifecycleOwner(true, this.getLifecycleOwner())
            )
    }
}
