/*
 * Resolves which room to show in handleIntent, then loadData fetches that room's detail and picks
 * the stage to show. It sets the index before both LiveData values, so observers of either one can
 * read currentIndex.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.room.StagePerformanceConfig
import me.gardavo.venus.base.model.room.StagePerformanceDetail
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils

/**
 * The stage performance of a room (extra `roomId`, else the room the user is in): its detail
 * (chat.room.stage.performance.detail), its stages, and the stage shown, the first not opened yet.
 */
class StagePerformanceDetailVM : BaseDefineViewModel() {

    val detailData = MutableLiveData<StagePerformanceDetail?>()
    val configData = MutableLiveData<List<StagePerformanceConfig>>()
    /**
     * Index into configData; it is set on each successful load and is a public var that callers
     * may change.
     */
    var currentIndex = 0
    var groupId: String? = null
        private set

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // An extra of any type is turned into a string. With none, the current room's id is used,
        // and the value is null if the user is in no room.
        groupId = bundle?.get("roomId")?.toString() ?: getRoomInfo()?.roomId
    }

    /** The room the user is in. */
    fun getRoomInfo(): RoomInfo? = WeApplicationContext.getInstance().roomSession.currentRoomInfo

    fun loadData() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("chat.room.stage.performance.detail")
        builder.addParam("roomId", groupId ?: "")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val detail = JSON.parseObject(response?.getString("data") ?: "{}", StagePerformanceDetail::class.java)
                val stages = detail.config.orEmpty()
                // Picks the first stage with open == 0, or else the last one. For example, open
                // values [1, 1, 0, 0] give 2 and [1, 1, 1] give 2, while an empty list gives -1.
                currentIndex = stages.indexOfFirst { it.open == 0 }.let { if (it < 0) stages.size - 1 else it }
                detailData.value = detail
                configData.value = stages
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
