/*
 * Loads the exposure offers once in init and publishes them in configList. The page's picks live
 * in selectedConfig, selectedDate and the plain field selectedTime, and timeConfigList reads the
 * first two to list the slots for the current pick.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.room.PartyExposureConfig
import me.gardavo.venus.base.model.room.PartyExposureTimeConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The party's exposure offers (chat.room.party.exposure.config): an offer, one of its dates and a time slot, and what it costs. */
class RoomPartyMoreExposureVM : BaseDefineViewModel() {

    val configList = MutableLiveData<List<PartyExposureConfig>>()
    val selectedConfig = MutableLiveData<PartyExposureConfig>()
    val selectedDate = MutableLiveData<String>()
    val inviteCount = MutableLiveData(0)
    val closeEvent = MutableLiveData<Boolean>()
    var inviteUser: SimpleUser? = null
    var selectedTime: PartyExposureTimeConfig? = null

    /** The time slots of the chosen offer's chosen date. */
    val timeConfigList: List<PartyExposureTimeConfig>?
        get() = selectedConfig.value?.configs?.firstOrNull { it.date == selectedDate.value }?.times

    override fun init() {
        super.init()
        // Runs the base init first, then requests the offers with no parameters; a failure only
        // shows the server's message and leaves configList unset.
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiEndpoints.CHAT_ROOM_PARTY_EXPOSURE_CONFIG),
            object : ResponseCallback<Any>() {
                override fun onSuccess(response: JSONObject?, data: Any?) {
                    // A missing data field parses as "[]", so observers get an empty list rather
                    // than no value.
                    configList.value = JSON.parseArray(response?.getString("data") ?: "[]", PartyExposureConfig::class.java)
                }

                override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }
            })
    }

    /**
     * Stored as a plain field, not LiveData, so nothing observes the change; callers read
     * selectedTime when they need it.
     */
    fun selectTime(config: PartyExposureTimeConfig) {
        selectedTime = config
    }
}
