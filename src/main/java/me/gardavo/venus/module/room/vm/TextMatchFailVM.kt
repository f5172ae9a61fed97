/*
 * Fetches friend.follow.in.room.list once, when init runs, and publishes the result through users,
 * which the page observes via userList().
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.UserInRoomInfo
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** The failed text match page: the friends who are in a room now, to join instead. */
class TextMatchFailVM : BaseDefineViewModel() {

    private val users = MutableLiveData<List<WELoversUserInfo>>()

    fun userList(): MutableLiveData<List<WELoversUserInfo>> = users

    override fun init() {
        super.init()
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder("friend.follow.in.room.list"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // A missing response, data object or list becomes an empty list, so observers
                // never receive null; on failure nothing is posted, since onFail is not overridden
                // here and users keeps its previous value.
                users.value = response?.getObject("data", UserInRoomInfo::class.java)?.userInRoomInfoList ?: emptyList()
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
