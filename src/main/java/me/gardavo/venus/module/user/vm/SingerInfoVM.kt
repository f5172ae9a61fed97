package me.gardavo.venus.module.user.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.base.model.user.SingerAlbumInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.SingerCenterInfo
import me.gardavo.venus.module.user.model.SingerFilterConditions
import me.venus.base.util.AppCommonUtils

/**
 * The singer info page (one.bindphone.SingerInfoActivity): the singer's level, score, bound room and albums
 * (chat.room.singer.album.info), the orders received, a page at a time and filtered by type
 * (chatroom.singer.receive.order.list), and the room whose id is typed, for the page to confirm its binding
 * (chat.room.singer.room.st.info).
 */
class SingerInfoVM : BaseDefineViewModel() {
    // One list each for the page's life: the page's adapters hold them and are told when they change.
    private val albums = MutableLiveData<MutableList<SingerAlbumInfo>>(ArrayList())
    private val orders = MutableLiveData<MutableList<RoomOrder.OrderInfo>>(ArrayList())
    private val info = MutableLiveData<SingerCenterInfo?>()
    private val room = MutableLiveData<RoomInfo?>()
    private val menuAnchor = MutableLiveData<View?>()
    private val roomIdText = MutableLiveData<String>()
    private var filters: List<SingerFilterConditions> = ArrayList()
    private var selectedFilter = 0
    private var orderType = 0
    private var page = 0

    fun albumInfos(): MutableLiveData<MutableList<SingerAlbumInfo>> = albums
    fun orderInfos(): MutableLiveData<MutableList<RoomOrder.OrderInfo>> = orders
    fun singerInfo(): MutableLiveData<SingerCenterInfo?> = info
    fun boundRoom(): MutableLiveData<RoomInfo?> = room
    fun orderMenuAnchor(): MutableLiveData<View?> = menuAnchor
    /** The room id typed on the page (the binding writes it). */
    fun roomIdInput(): MutableLiveData<String> = roomIdText
    fun filterConditions(): List<SingerFilterConditions> = filters
    fun filterIndex(): Int = selectedFilter
    fun updateFilterIndex(index: Int) {
        selectedFilter = index
    }

    fun updateOrderType(type: Int) {
        orderType = type
    }

    /** Where the page was opened from, as its opener passed it. */
    fun trackSource(): String? = activityRef?.get()?.intent?.getStringExtra("source")

    /** The singer's info and albums, then the first page of orders. */
    fun loadSingerInfo() {
        HttpClient.getInstance().request(ApiRequest.RequestBuilder().setMethod(ApiPaths.CHAT_ROOM_SINGER_ALBUM_INFO), object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val singer = JSON.parseObject(json?.getString("data") ?: "{}", SingerCenterInfo::class.java)
                filters = singer.filterConditions ?: ArrayList()
                val list = albums.value ?: ArrayList()
                list.clear()
                singer.albumInfos?.let { list.addAll(it) }
                info.value = singer
                albums.value = list
                loadOrders(true)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(1)
            }
        })
    }

    fun refreshSingerInfo() {
        loadSingerInfo()
    }

    /** The first page of orders of the chosen type when reload, else the next page. */
    fun loadOrders(reload: Boolean) {
        val next = if (reload) 1 else page + 1
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.CHATROOM_SINGER_RECEIVE_ORDER_LIST)
            .addParam("type", orderType).addParam("page", next)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val rows = JSON.parseArray(json?.getString("data") ?: "[]", RoomOrder.OrderInfo::class.java)
                page = next
                val list = orders.value ?: ArrayList()
                if (reload) {
                    list.clear()
                }
                list.addAll(rows)
                orders.value = list
                updateRefreshLoadSuccess(next, rows)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(next)
            }
        })
    }

    /** Looks up the room whose id was typed; the page asks to bind it. */
    fun bindRoom() {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.CHAT_ROOM_SINGER_ROOM_ST_INFO)
            .addParam("roomId", roomIdText.value ?: "")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                room.value = JSON.parseObject(json?.getString("data") ?: "{}", RoomInfo::class.java)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
