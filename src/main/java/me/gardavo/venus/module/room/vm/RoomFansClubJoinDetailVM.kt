package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomFansJoinDetail
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/** The fans club of a room (the page's `roomId`) as one who has not joined it sees it: room.fans.not.join.page. */
class RoomFansClubJoinDetailVM : BaseDefineViewModel() {

    val joinDetailLiveData = MutableLiveData<RoomFansJoinDetail?>()
    /** The room whose club this is. */
    var groupId = 0

    /** The room the user is in (the page opens from its bottom bar). */
    val roomInfo: RoomInfo?
        get() = WeApplicationContext.getInstance().roomSession.currentRoomInfo

    val roomIdValue: Int
        get() = groupId
    val extraValue: Int
        get() = roomInfo?.highGrade ?: 0

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        groupId = bundle?.get("roomId")?.toString()?.toIntOrNull() ?: roomInfo?.roomId?.toIntOrNull() ?: 0
    }

    override fun init() {
        super.init()
        refreshJoinDetail()
    }

    fun refreshJoinDetail() {
        val request = ApiRequest.RequestBuilder(ApiEndpoints.ROOM_FANS_NOT_JOIN_PAGE).addParam("roomId", groupId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                joinDetailLiveData.value = JSON.parseObject(response?.getString("data") ?: "{}", RoomFansJoinDetail::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
