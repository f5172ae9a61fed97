/*
 * Drives a family room upgrade screen. loadUpgradeRequirement fetches requirement data into
 * upgradeRoomData, and onUpgradeClick sends the upgrade request. Both requests send familyId,
 * which stays 0 unless the caller sets it first. A successful upgrade shows a toast, posts
 * FamilyUpgradeRoomSucEvent on the default EventBus, and sets upgradeSuccess for this screen's
 * observers.
 */
package me.gardavo.venus.module.family.vm

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyContribution
import me.gardavo.venus.base.model.family.FamilyUpgradeRoomData
import me.gardavo.venus.base.model.family.event.FamilyUpgradeRoomSucEvent
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.family.AppResources

import org.greenrobot.eventbus.EventBus

//家族升级
class FamilyUpgradeRoomVM :BaseDefineViewModel(){

    var familyId: Int = 0

    val upgradeRoomData = MutableLiveData<FamilyUpgradeRoomData>()

    /**
     * Its value carries no content; observers only use the emission as a signal.
     */
    val upgradeSuccess = MutableLiveData<Any>()

    fun notifyUpgradeSuccess(){
        upgradeSuccess.value = Any()
    }

    fun onUpgradeClick(view:View?){
        // Proceeds only when DensityUtil.isFastClick returns true for this view; otherwise the
        // click is dropped and no request is sent.
        if(!DensityUtil.isFastClick(view))
            return

        requestUpgrade()
    }

    private fun requestUpgrade(){
        val requestBuilder =  RequestBuilder()
        requestBuilder.apply {
            url("family.room.upgrade")
            host(AppConfig.ApiEndpoints.apiHost)
            param("familyId", "$familyId")
            param("v", "3.16")
        }
        HttpClient.getInstance().execute(requestBuilder, object : ResponseCallback<FamilyContribution>(){
            // Order is toast, then the EventBus broadcast, then the local LiveData. The event
            // reaches subscribers outside this view model even if nothing observes upgradeSuccess.
            override fun onSuccess(json: JSONObject?, data: FamilyContribution?) {
                AppCommonUtils.showToastRes(AppResources.Strings.FamilyUpgradeRoomSuc)
                EventBus.getDefault().post(FamilyUpgradeRoomSucEvent())
                notifyUpgradeSuccess()
            }

            override fun onFail(json: JSONObject?, errCode: Int, errMsg: String?) {
                AppCommonUtils.showToast(errMsg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }

    fun loadUpgradeRequirement() {
        val request = RequestBuilder()
        request.apply {
            url("family.room.upgrade.require")
            host(AppConfig.ApiEndpoints.apiHost)
            param("familyId", "$familyId")
            param("v", "3.16")
        }
        // Unlike the upgrade request, this call does not enable the loading indicator.
        HttpClient.getInstance()
            .execute(
                request,
                object : ResponseCallback<FamilyUpgradeRoomData>() {
                    override fun onSuccess(jsonObj: JSONObject?, data: FamilyUpgradeRoomData?) {
                        // Null data is published as is.
                        upgradeRoomData.value = data
                    }

                    override fun onFail(jsonObj: JSONObject?, errCode: Int, errMsg: String?) {
                        AppCommonUtils.showToast(errMsg)
                    }

                }.useDependLifecycleOwner(true, lifecycleOwner)
            )
    }
}
