package me.gardavo.venus.module.lover.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.HeartSignalRecord
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.lover.adapter.HeartSignalRecordHolder
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.venus.base.util.AppCommonUtils

/**
 * The heart signal setting page (/lover/heartSetting): whether the user's heart signal is on (the page opens with the
 * CP page's state; 1 on, 0 off), turning it on or off (heart.beating.config.set; turning it off asks first), and the
 * heart signals the user received (heart.beating.receive.record), under the setting's head row.
 */
class HeartSignalSettingVM : BaseDefineViewModel() {
    private val state = MutableLiveData<Int>()
    private val showCloseDialog = MutableLiveData<Boolean>()

    // One list for the page's life: the page hands it to its adapter once and is told when it changes.
    private val records = MutableLiveData<MutableList<HeartSignalRecord>>(ArrayList())
    private val bottomPopCount = MutableLiveData<Int>()
    private var bottomPopContent = ""

    // The state the page opened with is shown as it is; only one the user asked for (updateState) is announced.
    private var stateChanged = false

    fun state(): MutableLiveData<Int> = state

    fun showCloseDialog(): MutableLiveData<Boolean> = showCloseDialog

    fun records(): MutableLiveData<MutableList<HeartSignalRecord>> = records

    /** How many heart signals came since the page was last opened; the page shows its bottom pop for them. */
    fun bottomPopCount(): MutableLiveData<Int> = bottomPopCount

    fun bottomPopContent(): String = bottomPopContent

    /** Whether the state now held is one the user changed on this page. */
    fun canHandleState(): Boolean = stateChanged

    fun isOpened(): Boolean = state.value == 1

    override fun handleIntent(bundle: Bundle?) = Unit

    override fun init() = Unit

    override fun unInit() = Unit

    /** The head row's switch: turning it on is done at once, turning it off asks first (the close dialog). */
    fun onSwitchClick() {
        if (isOpened()) {
            showCloseDialog.value = true
        } else {
            updateState(1)
        }
    }

    fun updateState(newState: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("heart.beating.config.set")
        builder.addParam("enable", newState.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                stateChanged = true
                state.value = newState
                showCloseDialog.value = false
                records.value = records.value
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    fun loadData() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("heart.beating.receive.record")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getJSONObject("data")
                val received = data?.getString("list")?.let { JSON.parseArray(it, HeartSignalRecord::class.java) } ?: emptyList()
                val list = records.value ?: ArrayList()
                list.clear()
                list.add(row(HeartSignalRecordHolder.titleLayoutId()))
                if (received.isEmpty()) {
                    list.add(row(HeartSignalRecordHolder.emptyLayoutId()))
                } else {
                    list.addAll(received)
                }
                records.value = list
                val newCount = data?.getIntValue("newCount") ?: 0
                bottomPopContent = "你收到了${newCount}个新的心动信号"
                bottomPopCount.value = newCount
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    private fun row(layoutId: Int): HeartSignalRecord = HeartSignalRecord().apply {
        viewTypeBean = AdapterModels.AdapterItem(layoutId, HeartSignalRecordHolder::class.java)
    }
}
