/*
 * Removes one room from a family and announces the removal. The caller first sets the family id
 * and room id, since removeRoom reads both fields at the moment it builds the request. On success
 * it shows a toast and posts FamilyOperateRoomSucEvent on EventBus, which makes FamilyRoomManageVM
 * reload its room list. It then pushes a new value into removeResult for the screen to observe. On
 * failure it shows the server message as a toast.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyContribution
import me.gardavo.venus.base.model.family.event.FamilyOperateRoomSucEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.family.AppResources
import org.greenrobot.eventbus.EventBus

class FamilyRemoveRoomVM : BaseDefineViewModel() {
    private var familyId: Int = 0
    private var roomId: String? = null
    /**
     * Carries no data. Each success stores a new Any(), so observers are notified every time.
     */
    private val removeResult = MutableLiveData<Any>()

    fun getRemoveResult(): MutableLiveData<Any> = removeResult

    fun getRoomId(): String? = roomId

    fun getFamilyId(): Int = familyId

    fun setFamilyId(familyId: Int) {
        this.familyId = familyId
    }

    /**
     * Sends the same completion signal as a successful removal, but without any request.
     */
    fun postResult() {
        removeResult.value = Any()
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    /**
     * 删除房间
     */
    fun removeRoom() {
        val builder = RequestBuilder()
        builder.setMethod("family.room.remove")
                .setBaseUrl(AppConfig.ApiEndpoints.DEFAULT_HOST)
        // familyId defaults to 0 and roomId to null if the setters were not called before this
        // point.
        builder.addParam("familyId", familyId.toString())
        builder.addParam("roomId", roomId)
        builder.addParam("v", "3.16")
        // useLoading(true) turns on the loading option for this request. It is also bound to the
        // owner returned by getLifecycleOwner().
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                // data is cast and passed on, but handleRemoveSuccess does not read it.
                handleRemoveSuccess(json, data as FamilyContribution?)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    private fun handleRemoveSuccess(json: JSONObject?, data: FamilyContribution?) {
        AppCommonUtils.showToastRes(AppResources.Strings.ROOM_REMOVE_SUCCESS)
        // 删除成功后发送事件给房间管理页面刷新
        EventBus.getDefault().post(FamilyOperateRoomSucEvent())
        getRemoveResult().value = Any()
    }

    fun onRemoveClick(view: View?) {
        // Returns early, sending no request, when DensityUtil.isValidClick rejects the view.
        if (!DensityUtil.isValidClick(view)) return
        removeRoom()
    }
}
