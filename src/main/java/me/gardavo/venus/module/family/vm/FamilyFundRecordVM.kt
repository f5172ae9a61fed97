/*
 * Pages through a family's fund records into one shared `records` list: personal records when
 * `fundType` is 1, family-wide records for any other value. `init` immediately issues a refresh
 * with whatever `fundType` and `familyId` hold at that moment. `requestFundRecords` picks the
 * method and paging cursor, then hands the reply to `FundRecordCallback`. That callback holds the
 * VM and the refresh flag, clears the list on refresh, appends each page, and reports state 1 for
 * a refresh or 2 for load-more.
 */
package me.gardavo.venus.module.family.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyFundRecordInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class FamilyFundRecordVM : BaseDefineViewModel() {
    // fundType = 1 表示个人资金记录，其他值表示家族资金记录
    var fundType : Int = 0
    var familyId : Int = 0
    // 记录列表
    val records = MutableLiveData<MutableList<FamilyFundRecordInfo>>(arrayListOf())

    // API
    // family.fund.record = 家族资金记录
    // family.user.fund.record = 个人资金记录
    fun requestFundRecords(isRefresh : Boolean) {
        val requestBuilder = RequestBuilder()
        requestBuilder.setMethod(if (fundType == 1) "family.user.fund.record" else "family.fund.record")
            .setEndpoint(AppConfig.ApiEndpoints.MAIN)

        requestBuilder.addParam("familyId", familyId.toString())
        // 刷新时从头加载，上拉加载时从最后一条记录继续
        if (isRefresh) {
            // An empty `lastId` requests the first page.
            requestBuilder.addParam("lastId", "")
        } else {
            // The cursor is the `recordId` of the last loaded record; for ids [50, 42, 37],
            // `lastId` is "37". If a load-more runs on an empty list, no `lastId` is sent at all.
            if (records.value?.isNotEmpty() == true) {
                requestBuilder.addParam("lastId", records.value!![records.value!!.size - 1]!!.recordId.toString())
            }
        }
        requestBuilder.addParam("v", "3.16")

        HttpClient.getInstance().sendRequest(
            requestBuilder,
            FundRecordCallback(isRefresh,this)
                .useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner())
        )
    }

    /**
     * 处理回调
     */
    class FundRecordCallback(private val isRefresh:Boolean,
                             private val vm : FamilyFundRecordVM) : ResponseCallback<List<FamilyFundRecordInfo>>() {


        override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
            AppCommonUtils.showToast(msg)
            // Code 1 marks a refresh and code 2 a load-more, the same codes used on success.
            vm.updateRefreshLoadFail(if (isRefresh) 1 else 2)
        }


        override fun onSuccess(jsonObject: JSONObject?, data: List<FamilyFundRecordInfo>?) {
            handleRecords(jsonObject, data)
        }


        private fun handleRecords(jsonObject: JSONObject?, data: List<FamilyFundRecordInfo>?) {
            if (isRefresh) {
                // The list is cleared only on refresh, so a load-more appends to the existing
                // rows.
                vm.records.value?.clear()
            }
            // A null or empty page adds nothing, but the list is still re-posted and success is
            // still reported.
            if (data?.isNotEmpty() == true) {
                vm.records.value?.addAll(data)
            }
            // Reassigning the same instance notifies observers after the in-place changes.
            vm.records.setValue(vm.records.value)

            vm.updateRefreshLoadSuccess(if (isRefresh) 1 else 2, data)
        }
    }


    override fun init() {
        // The base `init` runs first, then the first page is requested as a refresh.
        super.init()
        requestFundRecords(true)
    }
}
