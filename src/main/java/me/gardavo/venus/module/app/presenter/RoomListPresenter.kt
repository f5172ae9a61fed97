/*
 * Loads the home-screen rooms for one tag and passes the merged result to the contract object held
 * in `view`. showRoomList sends op, tagId and v through HttpClient, tied to view.hostFragment, and
 * RoomListCallback turns the reply into one list. On success that list is built in a fixed order:
 * a recommend block (only when op is "down"), then view.currentRoom (only when op is empty), then
 * the roomList entries. On failure the code and message go to showRooms with a null list.
 */
package me.gardavo.venus.module.app.presenter

import me.gardavo.venus.base.http_v2.ApiRequest

import android.text.TextUtils
import app.chat.contract.RoomListContract2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.room.MainNorRoomInfo
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.common.helper.RefreshHelper

/**
 * 首页房间列表
 */
class RoomListPresenter(view: RoomListContract2.Presenter) : RoomListContract2.View2 {

    var view: RoomListContract2.Presenter

    override fun start() {

    }

    override fun onDestroy() {
    }

    override fun showRoomList(
        op: String?,
        tag: RoomTag?,
        showLoading: Boolean,
        oldList: List<MainNorRoomInfo>?
    ) {
        // A null tag sends no request, so showRooms is not called at all.
        if (tag == null) {
            return
        }
        val builder = ApiRequest.RequestBuilder()
        builder.setUrl("venus.home.room.list")
        builder.setEndpoint(AppConfig.ApiEndpoints.ROOM_LIST)
        builder.addParam("op", op).addParam("tagId", tag.tagId.toString())
            .addParam("v", "4.0")
        HttpClient.getInstance().request(
            builder,
            RoomListCallback(op, this, oldList).useDependContext(
                true,
                view.hostFragment
            ).useLoading(showLoading)
        )
    }

    /**
     * Keeps op and oldList from the original call so the reply can be merged against rooms already
     * on screen.
     */
    class RoomListCallback(
        private val op: String?,
        private val presenter: RoomListPresenter,
        private val oldList: List<MainNorRoomInfo>?
    ) :
        ResponseCallback<Any>() {

        override fun returnFinish() {
            super.returnFinish()
        }

        override fun onFail(obj: JSONObject?, code: Int, message: String?) {
            presenter.view.showRooms(code, message, null, op)
        }

        override fun onSuccess(response: JSONObject?, body: Any?) {
            // The success path expects a non-null response that carries a data object.
            val data = response!!.getJSONObject("data")
            var list = ArrayList<MainNorRoomInfo>()
            // The recommend block appears only when op equals "down". Its non-null rooms are
            // wrapped into one item with uiRoomType 20 and hotRoomList set, so three recommended
            // rooms become a single list entry.
            if (data.containsKey("recommendList") && TextUtils.equals("down", op)) {
                val dataList: ArrayList<MainNorRoomInfo>? = JSON.parseObject(
                    data.getString("recommendList"),
                    object : TypeReference<ArrayList<MainNorRoomInfo>>() {}
                )
                if (dataList?.isNotEmpty() == true) {
                    val recommendList = ArrayList<MainNorRoomInfo>()
                    for (roomInfo in dataList) {
                        if (roomInfo != null) {
                            recommendList.add(roomInfo)
                        }
                    }
                    val roomInfo = MainNorRoomInfo()
                    roomInfo.uiRoomType = 20
                    roomInfo.hotRoomList = recommendList
                    list.add(roomInfo)
                }
            }
            // 增加当前活动房间
            if (RefreshHelper.isEmpty(op) && presenter.view.currentRoom != null) {
                list.add(presenter.view.currentRoom!!)
            }

            if (data.containsKey("roomList")) {
                val dataList: ArrayList<MainNorRoomInfo>? = JSON.parseObject(
                    data.getString("roomList"),
                    object : TypeReference<ArrayList<MainNorRoomInfo>>() {}
                )
                if (dataList?.isNotEmpty() == true) {
                    for (roomInfo in dataList) {
                        // A room whose roomType is not 10, 11, 12, 13 or 16 gets uiRoomType 21.
                        // Its roomType stays unchanged, and the room is still added.
                        if (!presenter.isRoomTypeValid(roomInfo)) {
                            if (roomInfo != null) {
                                roomInfo.uiRoomType = 21
                            }
                        }
                        if (roomInfo != null) {
                            // With an empty op, every room is added. Otherwise rooms whose roomId
                            // is already in oldList are dropped: if the old ids are A and B and
                            // the new ones are A and C, only C is added.
                            if (RefreshHelper.isEmpty(op) || !presenter.containsRoom(
                                    oldList,
                                    roomInfo
                                )
                            ) {
                                list.add(roomInfo)
                            }
                        }
                    }
                }
            }
            // Success always reports code 0, even when the built list is empty.
            presenter.view.showRooms(0, null, list, op)
        }
    }

    private fun isRoomTypeValid(roomInfo: MainNorRoomInfo?): Boolean {
        // A null room or a null roomType counts as invalid.
        val type = roomInfo?.roomType ?: return false
        return (type == 10 || type == 11 || type == 12 || type == 13 || type == 16)
    }

    private fun containsRoom(oldList: List<MainNorRoomInfo>?, item: MainNorRoomInfo): Boolean {
        if (oldList.isNullOrEmpty()) {
            return false
        }

        for (i in 0 until oldList.size) {
            // TextUtils.equals treats two null roomIds as equal, so they count as a match.
            if (TextUtils.equals(oldList[i].roomId, item.roomId)) {
                return true
            }
        }
        return false
    }

    init {
        this.view = view
    }
}
