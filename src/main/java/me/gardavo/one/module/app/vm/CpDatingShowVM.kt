/*
 * Loads a paged list of dating-show rooms from the server and exposes them, along with a tapped
 * room's id, through LiveData. requestRoomList sends the current page number. On success it
 * appends the rooms, clearing the list first on page one, and may slip a top room into the list.
 * It then records where the new rows start and how many came, republishes the same list object and
 * moves page forward. A failure shows the server message and reports the page without moving it,
 * so the next call asks for the same page again.
 */
package me.gardavo.one.module.app.vm

import me.gardavo.venus.base.http_v2.ApiRequest

import androidx.lifecycle.MutableLiveData
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import com.alibaba.fastjson.JSONObject
import me.gardavo.one.module.app.adapter.CpDatingShowTopRoomHolder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.CpDatingShowRoom
import me.gardavo.venus.base.model.app.CpDatingShowRoomInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

open class CpDatingShowVM :BaseDefineViewModel(){
    companion object {
        const val FIRST_PAGE = 1
    }

    /**
     * Set on each successful load and read through insertStart and insertCount.
     */
    var itemOffset = 0
    var pageSize = 0
    var page = FIRST_PAGE

    val roomList = MutableLiveData<MutableList<CpDatingShowRoomInfo>>(mutableListOf())
    val roomIdLiveData = MutableLiveData<String>()
    /**
     * Acts only on page one and only when rooms already arrived. Whether the list holds one room
     * or five, the top room ends up at index 1, right after the first room.
     */
    private fun insertTopRoomInfo(info: CpDatingShowRoomInfo?) {
        if (page == FIRST_PAGE && info != null && !roomList.value.isNullOrEmpty()) {
            info.viewTypeBean = ListItem.AdapterItem(
                CpDatingShowTopRoomHolder.layoutId,
                CpDatingShowTopRoomHolder::class.java
            )
            if ((roomList.value?.size ?: 0) > 1) {
                roomList.value?.add(1, info)
            } else {
                roomList.value?.add(info)
            }
        }
    }

    /** The rooms the page shows. */
    fun roomListData() = roomList

    /** The id of the room the user tapped, which the page enters. */
    fun enterRoomData() = roomIdLiveData

    /**
     * Passing true restarts paging at FIRST_PAGE.
     */
    fun loadData(isFirst: Boolean) = requestRoomList(isFirst)

    /** The page of the last load (page already holds the next one). */
    fun currentPage() = page - 1

    /** Where the rooms of the last load start in the list, and how many came. */
    fun insertStart() = itemOffset

    /**
     * pageSize is taken before the top room is inserted, so it counts only the rooms the server
     * returned.
     */
    fun insertCount() = pageSize

    fun updateRoomId(roomInfo : CpDatingShowRoomInfo?){
        roomIdLiveData.value = roomInfo?.roomId
    }

    fun requestRoomList(isFirst: Boolean = false) {
        if (isFirst) {
            page = FIRST_PAGE
        }
        val request = ApiRequest.RequestBuilder()
        request.api("cpdd.dating.show.room.info")
            .setBaseUrl(AppConfig.ApiEndpoints.baseUrl)
        request.param("page", page.toString())
            .param("v", "3.27")
        HttpClient.instance().send(
            request,
            object : ResponseCallback<CpDatingShowRoom>() {
                override fun onSuccess(jsonObject: JSONObject, data: CpDatingShowRoom?) {
                    val list = data?.roomInfos
                    // page still holds the number that was just requested here, because it is
                    // incremented only at the end.
                    if (page == FIRST_PAGE) {
                        roomList.value?.clear()
                    }
                    list?.let {
                        roomList.value?.addAll(list)
                    }

                    pageSize = list?.size ?: 0
                    insertTopRoomInfo(data?.topRoomInfo)
                    // Position where the newly loaded page starts
                    itemOffset = if (page == FIRST_PAGE) {
                        0
                    } else {
                        (roomList.value?.size ?: 0) - pageSize
                    }
                    // The list is changed in place, so setting it again is what notifies
                    // observers.
                    roomList.value = roomList.value
                    updateRefreshLoadSuccess(page, list)
                    // Only a successful load moves to the next page.
                    page++
                }

                override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                    AppCommonUtils.showToast(msg)
                    updateRefreshLoadFail(page)
                }
            }.useLoading(false).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
