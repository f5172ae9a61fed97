/*
 * Collects the group name from a bound LiveData and the cover URL that the page sets, then sends
 * both with the intent's roomId to group.chat.fans.group.create. On success a toast shows and
 * finishEvent becomes true. On failure only the server's message shows and the page stays open.
 */
package me.gardavo.venus.module.room.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** Creates the room's fans group chat (roomId) with the cover and name the page gives; true on finishEvent once created. */
class RoomFansGroupCreateVM : BaseDefineViewModel() {

    var coverUrl: String? = null
    val finishEvent = MutableLiveData<Boolean?>()
    private val groupName = MutableLiveData<String>()
    private var roomId: String? = null

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        // Reads the extra as any type and turns it into text, so both numeric and string room ids
        // work. A missing extra leaves roomId null.
        roomId = bundle?.get("roomId")?.toString()
    }

    /** The name typed on the page (the binding writes it). */
    fun getGroupName(): MutableLiveData<String> = groupName

    fun submit() {
        val request = ApiRequest.RequestBuilder("group.chat.fans.group.create")
        request.addParam("roomId", roomId)
        // Sends whatever the LiveData holds at submit time, which is null if nothing has been
        // written to it yet.
        request.addParam("groupName", groupName.value)
        request.addParam("headImgUrl", coverUrl)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("创建成功")
                finishEvent.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
