/*
 * Loads nearby users as soon as it is initialized and publishes them to userList. The request
 * sends the current coordinates from ListConstants. Failures are ignored, so the last list stays
 * in place.
 */
package me.gardavo.one.module.app.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppConfig
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.helper.ListConstants
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

class SpeedDatingVM : BaseDefineViewModel() {
    val userList: MutableLiveData<List<WELoversUserInfo>> = MutableLiveData(ArrayList())
    override fun handleIntent(bundle: Bundle?) = Unit

    override fun init() {
        loadNearbyUsers()
    }

    override fun unInit() = Unit

    fun loadNearbyUsers() {
        val builder = RequestBuilder()
        builder.apply {
            url("nearby.stranger.in.room").host(AppConfig.ApiEndpoints.NEARBY_STRANGER)
            param("v", "3.30")
            // A null coordinate is sent as an empty string rather than being left out.
            param("latitude", if (ListConstants.getLatitude() == null) "" else ListConstants.getLatitude().toString())
            param("longitude", if (ListConstants.getLongitude() == null) "" else ListConstants.getLongitude().toString())
            param("cpRec", "1")
        }
        val callback: ResponseCallback<List<WELoversUserInfo>?> = object : ResponseCallback<List<WELoversUserInfo>?>() {
            override fun onSuccess(jsonObject: JSONObject, nearbyUserInfoList: List<WELoversUserInfo>?) {
                // A null list keeps the previous value, which starts as an empty list.
                if (nearbyUserInfoList != null) userList.value = nearbyUserInfoList
            }
            // Failures show nothing and leave userList unchanged.
            override fun onFail(jsonObject: JSONObject, errorCode: Int, message: String) = Unit
        }.useLoading(false).useDependLifecycleOwner(true, lifecycleOwner)
        HttpClient.getInstance().request(builder, callback)
    }
}
