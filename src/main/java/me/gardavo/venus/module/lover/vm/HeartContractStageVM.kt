/*
 * Holds the state for a marriage-detail screen. handleIntent reads the state info and source from
 * the launch bundle. loadMarryDetail then requests the detail for stateInfo's toUid and publishes
 * the parsed result through detailLiveData. handleIntent must therefore run before
 * loadMarryDetail, or the request is sent with toUid 0.
 */
package me.gardavo.venus.module.lover.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.gardavo.venus.base.model.lover.HeartContractStateInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder as ApiRequest

/**
 * 心跳契约婚姻详情页 ViewModel
 */
class HeartContractStageVM : BaseDefineViewModel() {
    // 婚姻阶段数据
    var detailLiveData = MutableLiveData<HeartContractMarryDetail?>()

    // 页面信息
    var stateInfo: HeartContractStateInfo? = null
    var source: String? = null

    var loadingState = MutableLiveData<Boolean>()

    override fun init() {}
    override fun unInit() {}

    override fun handleIntent(bundle: Bundle?) {
        // The cast to a nullable type gives null when the bundle or its "data" entry is missing,
        // but a value of any other type under "data" throws ClassCastException.
        stateInfo = bundle?.getSerializable("data") as HeartContractStateInfo?
        source = bundle?.getString("source", "")
    }

    /**
     * 加载婚姻详情
     */
    fun loadMarryDetail() {
        val builder = ApiRequest()
        builder.setMethod("user.marry.relation.detail")
        builder.setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        // If stateInfo or its toUid is null, the request goes out with toUid "0".
        builder.addParam("toUid", (stateInfo?.toUid ?: 0).toString())
        builder.addParam("v", "4.44")
        HttpClient.getInstance().request(builder,
            object : ResponseCallback<HeartContractMarryDetail>() {
                override fun onSuccess(
                    jsonObject: JSONObject?,
                    o: HeartContractMarryDetail?
                ) {
                    // The callback converts the data to its type argument, HeartContractMarryDetail.
                    onDetailLoaded(jsonObject, o)
                }

                // On failure only the message is shown, and detailLiveData keeps whatever value it
                // had before.
                override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                    AppCommonUtils.showToast(msg)
                }

                fun onDetailLoaded(jsonObject: JSONObject?, detail: HeartContractMarryDetail?) {
                    // A null detail is published as it is, so observers of detailLiveData must
                    // handle null; setValue also requires the main thread.
                    detailLiveData.setValue(detail)
                }
            }.useDependLifecycleOwner(true, this@HeartContractStageVM.getLifecycleOwner())
        )
    }
}
