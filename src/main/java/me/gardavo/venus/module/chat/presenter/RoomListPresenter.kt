/*
 * Requests a tag's chat room list from the API server and turns the JSON reply into one list of
 * MainNorRoomInfo entries for the held view's showRooms. showRoomList builds the request and hands
 * the flag, tag and previous list to a RoomListCallback. On success the callback may put a
 * recommend entry first, keeps or skips each room against the previous list, and may splice in a
 * banner entry. Each method first asks PatchProxy, with its class's changeQuickRedirect, whether a
 * patch handles the call, and returns at once if it does. The view must be set, since both the
 * request and the callbacks dereference it with !!.
 */
package me.gardavo.venus.module.chat.presenter

import android.text.TextUtils
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.ChatRoomBanner
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.model.room.MainNorRoomInfo
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.common.helper.RefreshHelper
import app.chat.contract.RoomListContract2

class RoomListPresenter(view: RoomListContract2.Presenter) : RoomListContract2.View2 {
    /**
     * When PatchProxy reports the call as handled, the setter returns without storing the new
     * value.
     */
    var view: RoomListContract2.Presenter = view
        set(`val`) {
            if (PatchProxy.proxy(arrayOf<Any?>(`val`), this, changeQuickRedirect, false, 83420, arrayOf<Class<*>>(
                    RoomListContract2.Presenter::class.java), Void.TYPE).isSupported) {
                return
            }
            field = `val`
        }

    override fun start() {}
    override fun onDestroy() {}
    /**
     * A null tag sends no request, so the view gets no showRooms call. The flag goes out as "op",
     * and the tag id is sent as a string. The request is tied to the view's hostFragment, and
     * showLoading decides whether loading is shown.
     */
    override fun showRoomList(flag: String?, tag: RoomTag?, showLoading: Boolean, list: List<MainNorRoomInfo>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(flag, tag, (if (showLoading) 1 else 0).toByte(), list), this, changeQuickRedirect, false,
                83421, arrayOf<Class<*>>(String::class.java, RoomTag::class.java, Boolean::class.javaPrimitiveType!!,
                MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        if (tag == null) {
            return
        }
        val binder = RequestBuilder()
        binder.setUrl("chatroom.tag.list")
        binder.setServer(AppConfig.ApiEndpoints.API_SERVER)
        binder.addParam("op", flag)
            .addParam("tagId", tag.tagId.toString() + "")
            .addParam("v", "3.24")
        HttpClient.getInstance()
            .request(binder, RoomListCallback(flag, this, tag, list).useDependContext(true, view!!.hostFragment).useLoading(showLoading))
    }

    /**
     * Only room types 10, 11, 12, 13 and 16 count, and null gives false. onSuccess gives every
     * other room uiRoomType 21.
     */
    private fun isNormalRoomType(roomInfo: MainNorRoomInfo?): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any?>(roomInfo), this, changeQuickRedirect, false, 83422, arrayOf<Class<*>>(
            MainNorRoomInfo::class.java), Boolean::class.javaPrimitiveType!!)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        return roomInfo != null && (roomInfo.getRoomType() == 10 || roomInfo.getRoomType() == 11 || roomInfo.getRoomType() == 12
                || roomInfo.getRoomType() == 13 || roomInfo.getRoomType() == 16)
    }

    // True when oldList already holds a room with the item's roomId; false when oldList is null or empty.
    private fun isNewRoom(oldList: List<MainNorRoomInfo>?, item: MainNorRoomInfo): Boolean {
        val patch = PatchProxy.proxy(arrayOf<Any?>(oldList, item), this, changeQuickRedirect, false, 83423, arrayOf<Class<*>>(
            MutableList::class.java, MainNorRoomInfo::class.java), Boolean::class.javaPrimitiveType!!)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // With no previous list, nothing counts as already held, so the caller keeps every room.
        if (oldList == null || oldList.isEmpty()) {
            return false
        }
        var i = 0
        val n = oldList.size
        while (i < n) {
            if (TextUtils.equals(oldList[i].getRoomId(), item.getRoomId())) {
                return true
            }
            i++
        }
        return false
    }

    /**
     * Holds the arguments of showRoomList, so the reply can be merged with the list that was shown
     * when the request went out.
     */
    private class RoomListCallback(flag: String?, presenter: RoomListPresenter, tag: RoomTag, list: List<MainNorRoomInfo>?) :
        ResponseCallback<Any?>() {
        private val flag: String?
        private val presenter: RoomListPresenter
        private val old: List<MainNorRoomInfo>?
        private val tag: RoomTag
        public override fun onSuccess(result: JSONObject?, model: Any?) {
            if (PatchProxy.proxy(arrayOf<Any?>(result, model), this, changeQuickRedirect, false, 83427, arrayOf<Class<*>>(
                    JSONObject::class.java, Any::class.java), Void.TYPE).isSupported) {
                return
            }
            // This assumes result and its "data" object are present; a null result throws here.
            val data = result!!.getJSONObject("data")
            val list = ArrayList<MainNorRoomInfo>()
            // Recommendations are read only for the "down" flag. Null items are dropped, and the
            // rest are wrapped in one entry with uiRoomType 20, which goes first in the list.
            if (data.containsKey("recommendList") && TextUtils.equals("down", flag)) {
                val recommendList = JSON.parseObject(data.getString("recommendList"), RecommendListType())
                if (recommendList != null && !recommendList.isEmpty()) {
                    val ts = ArrayList<MainNorRoomInfo>()
                    for (itemInfo in recommendList) {
                        if (itemInfo == null) {
                            continue
                        }
                        ts.add(itemInfo)
                    }
                    val recommend_info = MainNorRoomInfo()
                    recommend_info.uiRoomType = 10 + 10
                    recommend_info.hotRoomList = ts
                    list.add(recommend_info)
                }
            }
            // Without a "roomList" key, showRooms is never called, so any recommend entry built
            // above is discarded.
            if (data.containsKey("roomList")) {
                val roomList = JSON.parseObject(data.getString("roomList"), RoomListType())
                if (roomList != null && !roomList.isEmpty()) {
                    var i = 0
                    val n = roomList.size
                    while (i < n) {
                        val roomInfo = roomList[i]
                        // For example, a room of type 14 gets uiRoomType 21, while a room of type
                        // 11 keeps its own.
                        if (!presenter!!.isNormalRoomType(roomInfo) && roomInfo != null) {
                            roomInfo.uiRoomType = 21
                        }
                        if (roomInfo == null) {
                            i++
                            continue
                        }
                        // On refresh every room is kept; otherwise only rooms the old list does not hold yet.
                        if (RefreshHelper.isRefresh(flag) || !presenter!!.isNewRoom(old, roomInfo)) {
                            list.add(roomInfo)
                        }
                        i++
                    }
                }
                // The banner entry is only inserted when more than ten rooms precede it.
                if (data.containsKey("bannerList") && TextUtils.equals("down", flag) && tag.tagId == -1) {
                    val entities = JSON.parseObject(data.getString("bannerList"), BannerListType())
                    val bannerInfo = MainNorRoomInfo()
                    bannerInfo.roomType = DEFAULT_LIMIT * 2
                    bannerInfo.setBannerList(entities)
                    if (list.size > DEFAULT_LIMIT * 2) {
                        list.add(DEFAULT_LIMIT * 2, bannerInfo)
                    }
                }
                // A code of 0 and a null message mark a success for the view.
                presenter.view!!.showRooms(0, null, list, flag)
            }
        }

        /**
         * Unless a patch handles the call, the base class's finish handling runs.
         */
        override fun returnFinish() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 83426, arrayOf<Class<*>>(),
                    Void.TYPE).isSupported) {
                return
            }
            super.returnFinish()
        }

        public override fun onFail(result: JSONObject?, code: Int, msg: String?) {
            if (PatchProxy.proxy(arrayOf<Any?>(result, code, msg), this, changeQuickRedirect, false, 83428, arrayOf<Class<*>>(
                    JSONObject::class.java, Int::class.javaPrimitiveType!!, String::class.java), Void.TYPE).isSupported) {
                return
            }
            // On failure the view gets the server code and message with a null list, under the
            // same flag.
            presenter!!.view!!.showRooms(code, msg, null, flag)
        }

        /**
         * These TypeReference subclasses keep the generic element type, so fastjson can parse the
         * JSON strings into typed lists.
         */
        private class RoomListType : TypeReference<ArrayList<MainNorRoomInfo?>>()

        private class BannerListType : TypeReference<ArrayList<ChatRoomBanner>>()

        private class RecommendListType : TypeReference<ArrayList<MainNorRoomInfo?>>()

        init {
            this.flag = flag
            this.presenter = presenter
            this.tag = tag
            old = list
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Doubled, this gives 10, which onSuccess uses both as the banner's insert index and as
         * its roomType.
         */
        const val DEFAULT_LIMIT: Int = 5
        const val BANNER_ROOM_TYPE = DEFAULT_LIMIT * 2
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
