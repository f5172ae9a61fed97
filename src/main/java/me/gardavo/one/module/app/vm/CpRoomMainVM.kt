/*
 * Loads room-list data for the logged-in user and exposes it through LiveData.
 * loadRedPackageRoomIds fills idList. loadCompositeInfo stores its response in roomMainTag, seeds
 * roomTags once, and posts the same data on LiveDataBus. Each list field keeps one list object
 * that is cleared and refilled in place, then set back on itself so that observers are notified.
 */
package me.gardavo.one.module.app.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.one.R
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomGameCategory
import me.gardavo.venus.base.model.chat.RoomMainATag
import me.gardavo.venus.base.model.chat.RoomTag
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.common.helper.UserSessionHelper

class CpRoomMainVM : BaseDefineViewModel() {
    /**
     * True from the start of loadCompositeInfo until its callback runs, on success or failure;
     * loadRedPackageRoomIds does not touch it.
     */
    var isLoading = false

    var idList = MutableLiveData(mutableListOf<Int>())
    var roomMainTag = MutableLiveData<RoomMainATag>()
    var gameCategories = MutableLiveData(mutableListOf<RoomGameCategory>())
    var roomTags = MutableLiveData(mutableListOf<RoomTag>())

    override fun init() {}
    override fun handleIntent(bundle: Bundle?) {}
    override fun unInit() {}

    /**
     * Does nothing when no user is logged in. Otherwise the response replaces idList's contents,
     * and a failure leaves them unchanged.
     */
    fun loadRedPackageRoomIds() {
        if (UserSessionHelper.currentUser == null) {
            return
        }
        val request = RequestBuilder()
        request.setMethod("get.ready.open.redPackage.roomId")
        request.setHost(AppConfig.ApiEndpoints.roomHost)

        HttpClient.getInstance().execute(
            request,
            object : ResponseCallback<MutableList<Int>>() {
                override fun onSuccess(
                    rawJsonObject: JSONObject?,
                    data: MutableList<Int>?
                ) {
                    idList.value?.clear()
                    data?.let { idList.value?.addAll(it) }
                    // Setting the same list back is what notifies observers, since the in-place
                    // clear and addAll do not.
                    idList.value = idList.value
                }

                override fun onFail(
                    rawJsonObject: JSONObject?,
                    errorCode: Int,
                    errorMessage: String?
                ) {
                }
            }.useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }

    fun loadCompositeInfo() {
        isLoading = true
        val request = RequestBuilder()
        request.setMethod("cpdd.recreation.composite.info")
        request.setHost(AppConfig.ApiEndpoints.roomHost)
        request.addParam("v", "3.27")

        HttpClient.getInstance().execute(
            request,
            object : ResponseCallback<RoomMainATag?>() {
                override fun onSuccess(rawJsonObject: JSONObject?, data: RoomMainATag?) {
                    roomMainTag.value = data
                    // Fill the tag list only once, with the "hot" tag first
                    if (roomTags.value?.isEmpty() == true) {
                        roomTags.value?.clear()
                        val array = mutableListOf<RoomTag>()
                        val roomTag = RoomTag()
                        // The hot entry gets tagId -1, so a response tagList of [A, B] yields
                        // [hot, A, B], and a null tagList yields just [hot].
                        roomTag.tagId = -1
                        roomTag.tagName = getString(R.string.hot)
                        array.add(roomTag)
                        data?.tagList?.let { array.addAll(it) }
                        roomTags.value?.addAll(array)
                        roomTags.value = roomTags.value
                    }
                    // The full response, which may be null, is also posted under this key for
                    // observers outside this view model.
                    LiveDataBus.getInstance().with<Any?>("cpddRecreationCompositeInfo")
                        .value = data
                    isLoading = false
                }

                override fun onFail(rawJsonObject: JSONObject?, errorCode: Int, errorMessage: String?) {
                    // On failure, roomMainTag and roomTags keep their previous values.
                    AppCommonUtils.showToast(errorMessage)
                    isLoading = false
                }
            }.useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }
}
