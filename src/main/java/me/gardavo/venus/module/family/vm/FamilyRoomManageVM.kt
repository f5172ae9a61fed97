/*
 * Loads a family's room list and republishes it through LiveData, and keeps the list current by
 * reloading on room events. loadRooms requests "family.room.list" for familyId and stores the
 * converted FamilyRoomManageInfo in manageInfoLiveData. init registers this object on EventBus,
 * and unInit unregisters it. While registered, both FamilyOperateRoomSucEvent (posted after a room
 * removal) and FamilyUpgradeRoomSucEvent trigger another loadRooms. The class also holds two
 * unrelated integers for the caller: a room type and a room status that decides editability.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyRoomInfo
import me.gardavo.venus.base.model.family.FamilyRoomManageInfo
import me.gardavo.venus.base.model.family.event.FamilyOperateRoomSucEvent
import me.gardavo.venus.base.model.family.event.FamilyUpgradeRoomSucEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyRoomManageVM : BaseDefineViewModel() {
    private var familyId: Int = 0
    private val manageInfoLiveData = MutableLiveData<FamilyRoomManageInfo>()
    /**
     * Exposed through getRoomInfo; nothing in this class writes to it.
     */
    private val roomInfoLiveData = MutableLiveData<FamilyRoomInfo>()
    /**
     * Despite its name, this holds the value from setRoomType and is returned by getRoomType.
     */
    private var roomStatus: Int = 0
    /**
     * Holds the value from setRoomStatus. It is read by getRoomStatus and isRoomEditable.
     */
    private var roomStatusValue: Int = 0

    fun getRoomStatus(): Int = roomStatusValue

    fun setRoomType(roomType: Int) {
        this.roomStatus = roomType
    }

    fun getFamilyId(): Int = familyId

    fun getRoomType(): Int = roomStatus

    fun getManageInfo() = manageInfoLiveData

    /**
     * 加载房间列表
     */
    fun loadRooms() {
        val builder = RequestBuilder()
        builder.setMethod("family.room.list")
                .setBaseUrl(AppConfig.ApiEndpoints.DEFAULT_HOST)
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.16")
        // This request runs both on first load and on each event-driven refresh. useLoading(false)
        // keeps those refreshes from turning on the loading option.
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                // The cast holds because setConvertClass below asks for FamilyRoomManageInfo.
                handleRoomManageSuccess(json, data as FamilyRoomManageInfo?)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

        }.setConvertClass(FamilyRoomManageInfo::class.java).useLoading(false).useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    private fun handleRoomManageSuccess(json: JSONObject?, data: FamilyRoomManageInfo?) {
        // A null data is stored as is, so observers must accept null.
        getManageInfo().value = data
    }

    fun setFamilyId(familyId: Int) {
        this.familyId = familyId
    }

    fun isRoomEditable(): Boolean {
        // A status of 1 or 2 gives true. The default of 0, before setRoomStatus is called, gives
        // false, and so does any other value such as 3.
        return roomStatusValue == 1 || roomStatusValue == 2
    }

    fun getRoomInfo(): MutableLiveData<FamilyRoomInfo> = roomInfoLiveData

    override fun init() {
        // Needed before either @Subscribe method can receive events. EventBus throws if the same
        // object is registered twice, so init must run once per registration.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FamilyOperateRoomSucEvent?) {
        loadRooms()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FamilyUpgradeRoomSucEvent?) {
        loadRooms()
    }

    fun setRoomStatus(roomStatus: Int) {
        roomStatusValue = roomStatus
    }

    override fun unInit() {
        // Without this call EventBus keeps a reference to the view model, and it keeps reloading
        // on every event.
        EventBus.getDefault().unregister(this)
    }
}
