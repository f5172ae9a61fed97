package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import cynoZa.LocalCacheKeys
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RefineDoRefineResult
import me.gardavo.venus.base.model.chat.RefineUnOpenRecord
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil

/**
 * The loft's mine tab: the user's treasures not opened yet (refine.treasure.user.treasure), after the reminder row
 * (id -111, on or off as kept on the phone); a tap on the reminder's switch hands that row to remindSwitch.
 */
class RefineTreasureMineVM : BaseDefineViewModel() {

    /** One list for the page's life: the adapter was handed it once. */
    private val unOpenRecords = MutableLiveData<MutableList<RefineUnOpenRecord>>(ArrayList())
    private val remindSwitch = MutableLiveData<RefineUnOpenRecord?>()
    private var todayBuy = false

    fun unOpenRecords(): MutableLiveData<MutableList<RefineUnOpenRecord>> = unOpenRecords

    fun remindSwitch(): MutableLiveData<RefineUnOpenRecord?> = remindSwitch

    fun setTodayBuy(todayBuy: Boolean) {
        this.todayBuy = todayBuy
    }

    fun isTodayBuy(): Boolean = todayBuy

    fun loadRecords() {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.REFINE_TREASURE_USER_TREASURE), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val rows = JSON.parseArray(response?.getString("data") ?: "[]", RefineUnOpenRecord::class.java)
                val list = unOpenRecords.value ?: ArrayList()
                list.clear()
                list.add(RefineUnOpenRecord().also {
                    it.id = REMIND_ID
                    it.remindOpened = SpUtil.getBoolean(remindKey(), false)
                })
                list.addAll(rows)
                unOpenRecords.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Opens a treasure whose time has come; what it brought shows in the loft's result dialog. */
    fun openTreasure(record: RefineUnOpenRecord) {
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder(ApiPaths.REFINE_TREASURE_OPEN_TREASURE).addParam("id", record.id), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                RefineTreasureLoftVM.showOnPage("refineTreasureDoRefineResult", response?.getObject("data", RefineDoRefineResult::class.java))
                loadRecords()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun onRemindClick(record: RefineUnOpenRecord) {
        remindSwitch.value = record
    }

    companion object {
        const val REMIND_ID = -111

        @JvmStatic
        fun remindKey(): String = LocalCacheKeys.scopedKey(LocalCacheKeys.REFINE_TREASURE_REMIND_OPENED)
    }
}
