/*
 * Loads a one-key coin allocation preview for a family, then submits that allocation, and reports
 * both results through LiveData. `handleIntent` has to run before either request, because both
 * requests send `familyId` and it stays 0 until then. `requestMemberList2` fetches the preview
 * rows, and `handleMemberList` refills `previewList` and reports refresh success.
 * `requestDistributeCoin` posts the allocation and sets `allocateSuccess` to true when it
 * succeeds. Both requests are bound to the lifecycle owner and show no loading indicator.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyCoinPreview
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class FamilyDistributeCoinVM : BaseDefineViewModel() {


    /**
     * Stays 0 until `handleIntent` reads it from the bundle.
     */
    var familyId : Int = 0
    /**
     * Only `requestDistributeCoin`'s success path writes this, and it always writes true. Nothing
     * here resets it.
     */
    var allocateSuccess = MutableLiveData<Boolean>()
    // 预览列表项
    var previewList = MutableLiveData<MutableList<FamilyCoinPreview>>(arrayListOf())


    override fun init() {
    }


    override fun handleIntent(bundle: Bundle?) {
        // A null bundle or a missing key both leave `familyId` at 0.
        familyId = bundle?.getInt("familyId", 0)?:0
    }


    override fun unInit() {
    }

    fun requestMemberList2() {
        val requestBuilder = RequestBuilder()
        requestBuilder.setMethod("family.coin.onekey.preview")
        requestBuilder.setEndpoint(AppConfig.ApiEndpoints.MAIN)
        requestBuilder.addParam("familyId", familyId.toString())
        requestBuilder.addParam("v", "4.4")
        HttpClient.getInstance().sendRequest(
            requestBuilder,
            object : ResponseCallback<List<FamilyCoinPreview>>() {

                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String) {
                    // Code 1 matches the code that `handleMemberList` passes on success, so the UI
                    // can pair the two outcomes.
                    updateRefreshLoadFail(1)
                    AppCommonUtils.showToast(msg)
                }


                override fun onSuccess(jsonObject : JSONObject?, data : List<FamilyCoinPreview>?) {
                    handleMemberList(jsonObject, data)
                }
            }.useLoading(false)
                .useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }

    private fun handleMemberList(jsonObject: JSONObject?, data: List<FamilyCoinPreview>?) {

        // The same list instance is cleared and refilled rather than replaced. A null `data`
        // therefore leaves the list empty.
        previewList.value?.clear()
        if (data != null) {
            previewList.value?.addAll(data)
        }

        // Reassigning the same instance is what notifies observers, because the in-place `clear`
        // and `addAll` calls do not.
        previewList.value = previewList.value

        updateRefreshLoadSuccess(1, data)

    }

    fun requestDistributeCoin() {
        val requestBuilder = RequestBuilder()
        requestBuilder.setMethod("family.coin.do.allocate")
        requestBuilder.setEndpoint(AppConfig.ApiEndpoints.MAIN)
        requestBuilder.addParam("familyId", familyId.toString())
        requestBuilder.addParam("oneKeyAllocate", "1")
        requestBuilder.addParam("v", "4.4")
        HttpClient.getInstance().sendRequest(
            requestBuilder,
            object : ResponseCallback<Any>() {

                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String) {
                    AppCommonUtils.showToast(msg)
                }


                override fun onSuccess(jsonObject : JSONObject?, data : Any?) {
                    AppCommonUtils.showToast("家族币已经分配成功，请注意查收~")
                    // Observers only ever see true here, so a second successful allocation posts
                    // true again.
                    allocateSuccess.value = true
                }


            }.useLoading(false)
                .useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }
}
