/*
 * Holds a paged list of playmate chat rooms in LiveData and fills it page by page from the
 * "playmate.chatroom.list" endpoint, with UI events sent through separate LiveData fields.
 * loadRoomList drives the flow: its callback clears the list on page 1, appends the results, can
 * count rooms, adds an empty-state row when nothing is there, republishes the list and moves page
 * forward. The one MutableList in roomList is changed in place, so observers hear of changes only
 * when it is set again. Room taps end in either openRoomId or joinRoomInfo.
 */
package me.gardavo.one.module.app.vm

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.one.R
import me.gardavo.one.module.app.adapter.MainPlaymateRoomEmptyHolder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.MainPlaymateRoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

open class MainPlaymateRoomListVM : BaseDefineViewModel() {
    /**
     * Starts as an empty list rather than null, so the clear and addAll calls in loadRoomList have
     * a list to work on from the first response.
     */
    private val roomList: MutableLiveData<MutableList<MainPlaymateRoomInfo>?> =
        MutableLiveData<MutableList<MainPlaymateRoomInfo>?>(ArrayList<MainPlaymateRoomInfo>())
    private val openRoomId: MutableLiveData<String?> = MutableLiveData<String?>()
    private val selectedPosition: MutableLiveData<Int?> = MutableLiveData<Int?>()
    private val statusText: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Receives the room the user should join, which may be null, when the room is not one they are
     * already in or own.
     */
    private val joinRoomInfo: MutableLiveData<MainPlaymateRoomInfo?> = MutableLiveData<MainPlaymateRoomInfo?>()

    /**
     * Next page to request; starts at 1, goes back to 1 only through loadRoomList with
     * isThisPageRoomCount, and rises by one after each successful response, even an empty one.
     */
    var page: Int = 1
    /**
     * Row whose play state setCurrentPlaying last set; -1 means no row.
     */
    var selectedIndex: Int = -1

    /**
     * Count of loaded rooms with inPlaymateRoom == 1 and bossUid <= 0, built only when
     * loadRoomList asks for it and reset to 0 when page 1 loads.
     */
    var playmateCount: Int = 0
        get() = field
        set(value) {
            field = value
        }

    fun selectItem(position: Int) {
        // Clears the playing row and the stored URL, then emits the position so that row can be
        // redrawn.
        selectedIndex = -1
        this.statusText.setValue(null)
        this.selectedPosition.setValue(position)
    }

    fun requestEnterRoom(roomInfo: MainPlaymateRoomInfo?) {
        // A room the user is already in is opened by its id, and one without an id does nothing;
        // any other room, null included, goes to joinRoomInfo.
        if (roomInfo != null && roomInfo.inPlaymateRoom == 1) {
            roomInfo.roomId?.let {
                this.openRoomId.setValue(it)
            }
        } else {
            this.joinRoomInfo.setValue(roomInfo)
        }
    }

    fun loadRoomList(
        isThisPageRoomCount: Boolean = false,
        needMeCountPlaymateRoom: Boolean = false,
        updateRecycler: Boolean = false,
        skillName: String = ""
    ) {
        // Pull-to-refresh path: going back to page 1 makes the success callback replace the list
        // instead of appending to it.
        if (isThisPageRoomCount) {
            page = 1
        }
        val builder = RequestBuilder()
        builder.path("playmate.chatroom.list").host(AppConfig.ApiEndpoints.baseUrl)
        builder.param("page", page.toString())
        builder.param("skillName", skillName)
        builder.param("v", "3.25")
        val callback = object : ResponseCallback<List<MainPlaymateRoomInfo>?>() {
            override fun onSuccess(jsonObject: JSONObject, result: List<MainPlaymateRoomInfo>?) {
                // page is read when the response arrives, not when the request was sent; after a
                // refresh it is 1, so old rows and the count are dropped before new rows are
                // added.
                if (this@MainPlaymateRoomListVM.page == 1) {
                    this@MainPlaymateRoomListVM.roomList.value?.clear()
                    this@MainPlaymateRoomListVM.playmateCount = 0
                }
                if (result != null) {
                    (this@MainPlaymateRoomListVM.roomList.value)?.addAll(result)
                    if (needMeCountPlaymateRoom) {
                        for (info in result) {
                            // Rooms with (inPlaymateRoom, bossUid) of (1, 0), (1, 5) and (0, 0)
                            // add 1 to the count.
                            if (info.inPlaymateRoom == 1 && info.bossUid <= 0) {
                                this@MainPlaymateRoomListVM.playmateCount++
                            }
                        }
                    }
                }
                // Runs after the add, so the placeholder goes in only when page 1 came back empty;
                // false because the publish just below emits it anyway.
                this@MainPlaymateRoomListVM.addEmptyPlaceholder(false)
                if (updateRecycler) {
                    this@MainPlaymateRoomListVM.notifyRoomListChanged()
                } else {
                    // Setting the same list object again makes LiveData notify observers of the
                    // in-place changes.
                    this@MainPlaymateRoomListVM.roomList.setValue(this@MainPlaymateRoomListVM.roomList.getValue())
                }
                this@MainPlaymateRoomListVM.updateRefreshLoadSuccess(
                    this@MainPlaymateRoomListVM.page,
                    result
                )
                // A null or empty result also sends state 5 to updateRefreshState, after the
                // success update.
                if (result == null || result.isEmpty()) {
                    this@MainPlaymateRoomListVM.updateRefreshState(5)
                }
                // Raised last, so updateRefreshLoadSuccess above gets the number of the page just
                // loaded and the next call asks for the page after it.
                this@MainPlaymateRoomListVM.page++
            }

            override fun onFail(jsonObject: JSONObject, errorCode: Int, msg: String) {
                AppCommonUtils.showToast(msg)
                this@MainPlaymateRoomListVM.updateRefreshLoadFail(this@MainPlaymateRoomListVM.page)
                // true because no other publish follows a failure; the placeholder is added only
                // on page 1 with an empty list.
                this@MainPlaymateRoomListVM.addEmptyPlaceholder(true)
            }
        }
        HttpClient.instance
            .request(
                builder,
                callback
                    .useLoading(false)
                    .useDependLifecycleOwner(true, this.getLifecycleOwner())
            )
    }

    fun requestJoin(roomInfo: MainPlaymateRoomInfo?) {
        // The room's owner, whose uid matches the signed-in user, gets a toast and is sent into
        // the room by id instead of joining.
        if (roomInfo != null && roomInfo.uid == UserSessionHelper.uid) {
            AppCommonUtils.showToastRes(R.string.already_open_playmate_room)
            roomInfo.roomId?.let {
                this.openRoomId.setValue(it)
            }
        } else {
            this.joinRoomInfo.setValue(roomInfo)
        }
    }

    open fun setCurrentPlaying(position: Int, voiceUrl: String?) {
        // The bounds check skips an index left stale by a reloaded or shorter list; the old row is
        // reset and its position emitted first, so it is redrawn before the new row.
        if (selectedIndex >= 0 && selectedIndex < (roomList.value?.size ?: 0)) {
            roomList.value?.get(selectedIndex)?.playState = 0
            this.selectedPosition.setValue(this.selectedIndex)
        }
        this.statusText.setValue(voiceUrl)
        this.selectedPosition.setValue(position)
        this.selectedIndex = position
    }

    open fun notifyRoomListChanged() {
        this.roomList.setValue(this.roomList.getValue())
    }

    // Adds an empty-state placeholder item when the first page has no rooms.
    private fun addEmptyPlaceholder(refresh: Boolean) {
        // On success page is still the page just loaded here, because the callback raises it only
        // after this call.
        if (this.page == 1 && roomList.value?.isEmpty() == true) {
            val holder = MainPlaymateRoomInfo()
            holder.setViewTypeBean(
                ListItem.AdapterItem(
                    MainPlaymateRoomEmptyHolder.layoutId,
                    MainPlaymateRoomEmptyHolder::class.java
                )
            )
            roomList.value?.add(holder)
            if (refresh) {
                this.roomList.setValue(roomList.value)
            }
        }
    }

    val selectedPositionLive: MutableLiveData<Int?>
        get() = selectedPosition

    val openRoomIdLive: MutableLiveData<String?>
        get() = openRoomId

    val statusTextLive: MutableLiveData<String?>
        get() = statusText

    val roomListLive: MutableLiveData<MutableList<MainPlaymateRoomInfo>?>
        get() = roomList

    val joinRoomInfoLive: MutableLiveData<MainPlaymateRoomInfo?>
        get() = joinRoomInfo
}
