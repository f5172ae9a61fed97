/*
 * Fetches the user's joined fan-club rooms and publishes them through LiveData. loadData sends the
 * request with useLoading(false), bound to getLifecycleOwner(). On success, the active entries and
 * then the expired ones are merged into one new list, the count is derived, and the refresh state
 * is reported. On failure, the server message is toasted and a failed load is reported.
 */
package me.gardavo.venus.module.app.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.app.model.MultiplayerJoinRoomFansClubBean
import me.gardavo.venus.module.app.model.MultiplayerJoinRoomFansClubResponse
import me.venus.base.util.AppCommonUtils

/**
 * The fan clubs the user joined (room.fans.join.room.list): the active ones, then the expired
 * ones. The count of active clubs goes to the tab title.
 */
class MultiplayerJoinRoomFansClubVM : BaseDefineViewModel() {

    /**
     * Starts as an empty list, so observers never see null before the first load. Each success
     * replaces the list with a new one.
     */
    val roomList = MutableLiveData<MutableList<MultiplayerJoinRoomFansClubBean>>(mutableListOf())
    val roomNum = MutableLiveData<Int>()

    fun loadData() {
        val request = ApiRequest.RequestBuilder()
        request.setApi("room.fans.join.room.list")
        HttpClient.getInstance().send(request, object : ResponseCallback<MultiplayerJoinRoomFansClubResponse>() {
            override fun onSuccess(jsonObject: JSONObject, data: MultiplayerJoinRoomFansClubResponse?) {
                val list = mutableListOf<MultiplayerJoinRoomFansClubBean>()
                data?.roomInfos?.let { list.addAll(it) }
                data?.expiredRoomInfos?.let { list.addAll(it) }
                roomList.value = list
                // Prefers the server's count and falls back to the active list's size. For
                // example, a null roomNum with 3 active entries gives 3, and a null body gives 0.
                roomNum.value = data?.roomNum ?: (data?.roomInfos?.size ?: 0)
                updateRefreshLoadState(1, true, false)
            }

            override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                AppCommonUtils.showToast(msg)
                updateRefreshLoadFail(1)
            }
        }.useLoading(false).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
