/*
 * Fetches the PK qualifying home info on each requestHomeData call and publishes it in homeData
 * for the page to observe.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.room.model.RoomPKQualifyingHomeInfo
import me.venus.base.util.AppConfig

/** The PK qualifying page's head data (season image, endorsement), loaded from the server. */
class RoomPKQualifyingVM : BaseDefineViewModel() {
    /**
     * Holds whatever the last successful call returned, which may be null.
     */
    val homeData: MutableLiveData<RoomPKQualifyingHomeInfo?> = MutableLiveData()

    fun requestHomeData() {
        val req = RequestBuilder()
        // The request carries no parameters: only the method path and the chat room base URL.
        req.method(ApiPaths.CHATROOM_PK_QUALIFYING_HOME).baseUrl(AppConfig.ApiEndpoints.CHAT_ROOM_API)
        HttpClient.getInstance().send(req, object : ResponseCallback<RoomPKQualifyingHomeInfo>() {
            override fun onSuccess(resp: JSONObject?, obj: RoomPKQualifyingHomeInfo?) {
                homeData.value = obj
            }

            override fun onFail(resp: JSONObject?, code: Int, msg: String?) {
            }
        }.useDependLifecycleOwner(true, this.getLifecycleOwner()))
    }
}
