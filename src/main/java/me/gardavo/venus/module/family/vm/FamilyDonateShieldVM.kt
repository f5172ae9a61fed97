/*
 * Drives a family shield donation: it fetches pre-add info, then submits a shield purchase and
 * broadcasts the result. `handleIntent` sets `familyId` from the bundle and has to run before
 * either request. `requestShieldPreInfo` stores the server data in the private `preInfo`, which
 * callers reach through `getPreInfo`. `requestAddShield` sends a shield count and a currency type
 * with a loading indicator shown. On success, `handleShieldAdded` both touches `addResult` and
 * posts a `FamilyAddShieldEvent` on the default EventBus. Failures in either request only toast
 * the server message.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyShieldAddPreInfo
import me.gardavo.venus.base.model.family.event.FamilyAddShieldEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import org.greenrobot.eventbus.EventBus

class FamilyDonateShieldVM : BaseDefineViewModel() {
    var familyId : Int = 0


    // 预览数据
    private val preInfo: MutableLiveData<FamilyShieldAddPreInfo> = MutableLiveData<FamilyShieldAddPreInfo>()
    // 添加结果
    val addResult: MutableLiveData<Any> = MutableLiveData<Any>()


    override fun init() {
    }

    override fun handleIntent(intent: Bundle?) {
        // A null bundle or a missing key both give 0.
        familyId = intent?.getInt("familyId", 0)?:0
    }


    override fun unInit() {
    }

    fun requestShieldPreInfo() {
        val requestBuilder = RequestBuilder()
        requestBuilder.setMethod("family.shield.add.pre")
            .setEndpoint(AppConfig.ApiEndpoints.MAIN)
        requestBuilder.addParam("familyId", familyId.toString())
        requestBuilder.addParam("v", "3.19")
        HttpClient.getInstance().sendRequest(
            requestBuilder,
            object : ResponseCallback<FamilyShieldAddPreInfo>() {

                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }


                override fun onSuccess(jsonObject : JSONObject?, data : FamilyShieldAddPreInfo?) {
                    handlePreInfo(jsonObject, data)
                }

            }.useLoading(false)
                .useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }

    private fun handlePreInfo(jsonObject: JSONObject?, data: FamilyShieldAddPreInfo?) {
        // A success with a null body stores null, so observers must handle null.
        preInfo.value = data
    }

    fun requestAddShield(shieldNum: Int, coinType: Int) {
        val requestBuilder = RequestBuilder()
        requestBuilder.setMethod("family.shield.add")
            .setEndpoint(AppConfig.ApiEndpoints.MAIN)
        requestBuilder.addParam("familyId", familyId.toString())
        requestBuilder.addParam("shieldNum", shieldNum.toString())
        // The caller's `coinType` is sent under the `useCurrency` key.
        requestBuilder.addParam("useCurrency", coinType.toString())
        requestBuilder.addParam("v", "3.19")
        HttpClient.getInstance().sendRequest(
            requestBuilder,
            object : ResponseCallback<Int>() {

                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }


                override fun onSuccess(jsonObject : JSONObject?, data : Int?) {
                    handleShieldAdded(jsonObject, data)
                }

            }.useLoading(true)
                .useDependLifecycleOwner(true, getLifecycleOwner())
        )



    }

    private fun handleShieldAdded(jsonObject: JSONObject?, data: Int?) {
        // Setting null still counts as a new value and notifies observers.
        addResult.value = null
        // A null `data` reaches subscribers as -1.
        EventBus.getDefault().post(FamilyAddShieldEvent(data?: -1))
    }

    /**
     * This returns the mutable instance itself, so a caller could also write to it.
     */
    fun getPreInfo(): MutableLiveData<FamilyShieldAddPreInfo> {
        return preInfo
    }


}
