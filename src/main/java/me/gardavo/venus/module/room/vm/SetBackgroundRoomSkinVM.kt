package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomSkin
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppConfig

/**
 * The room background page's skin tab: the room skins a page at a time, the one tapped (shown in
 * the preview), and setting one as the room's; a refused set tells why (noble level, exclusive
 * space).
 */
class SetBackgroundRoomSkinVM : BaseDefineViewModel() {

    /** Why setting a skin was refused: 792 asks for the exclusive space, a noble level for that level. */
    class SetSkinFailed(val msg: String, val showDialogType: Int, val nobleLevel: Int)

    var roomId: String? = null
    val roomSkins = MutableLiveData<MutableList<RoomSkin>>(mutableListOf())
    val setSkinFailed = MutableLiveData<SetSkinFailed?>()
    val selectedSkin = MutableLiveData<RoomSkin?>()
    val popBack = MutableLiveData<Any?>()
    private var page = 1

    override fun handleIntent(bundle: Bundle?) {
        roomId = bundle?.getString("roomId")
    }

    /** A tap on a skin of the grid shows it in the preview. */
    fun selectSkin(skin: RoomSkin) {
        selectedSkin.value = skin
    }

    fun refresh(showLoading: Boolean) {
        load(1, showLoading)
    }

    fun loadMore() {
        load(page + 1, false)
    }

    /** Reloads the skins of the room from the first page. */
    fun requestSkins(roomId: String) {
        this.roomId = roomId
        load(1, true)
    }

    private fun load(next: Int, showLoading: Boolean) {
        val builder = ApiRequest.RequestBuilder()
        builder.method("chat.room.skin.shop.list").host(AppConfig.ApiEndpoints.chatRoomHost)
        builder.param("room_id", roomId ?: "")
        builder.param("page", next.toString())
        loading.value = showLoading
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                loading.value = false
                val skins = JSON.parseArray(json?.getString("data") ?: "[]", RoomSkin::class.java)
                val list = roomSkins.value ?: mutableListOf()
                if (next == 1) list.clear()
                list.addAll(skins)
                page = next
                roomSkins.value = list
                updateRefreshLoadSuccess(next, skins)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                loading.value = false
                updateRefreshLoadFail(next)
            }
        })
    }

    /** Sets skin as the room's; done, the page goes back. */
    fun setRoomSkin(skin: RoomSkin, roomId: String) {
        val builder = ApiRequest.RequestBuilder()
        builder.method("chat.room.skin.use").host(AppConfig.ApiEndpoints.chatRoomHost)
        builder.param("room_id", roomId)
        builder.param("skinId", skin.skinId.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                popBack.value = skin
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                val data = json?.getJSONObject("data")
                setSkinFailed.value = SetSkinFailed(errorMessage ?: "", data?.getIntValue("showDialogType") ?: 0,
                    data?.getIntValue("nobleLevel") ?: 0)
            }
        })
    }
}
