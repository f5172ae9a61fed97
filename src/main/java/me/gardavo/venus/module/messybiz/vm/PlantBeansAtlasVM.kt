package me.gardavo.venus.module.messybiz.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.messybiz.model.PlantBeansAtlasBean
import me.venus.base.util.AppCommonUtils
import java.io.Serializable

/**
 * The plant beans atlas: the plants the user has lit, and the reward for a completed atlas.
 */
class PlantBeansAtlasVM : BaseDefineViewModel() {

    /** The atlas head: the reward and its state (0: waiting for a new plant, 1: claimable, 2: collected). */
    class AtlasInfo : Serializable {
        var state: Int? = null
        var rewardNum: String? = null
        var rewardName: String? = null
        var list: List<PlantBeansAtlasBean>? = null
    }

    // One list for the page's life: the page's adapter holds it and is told when it changes.
    private val atlasList = MutableLiveData<MutableList<PlantBeansAtlasBean>>(ArrayList())
    private val atlasResponse = MutableLiveData<AtlasInfo?>()
    private val refreshEvent = MutableLiveData<Boolean>()
    private val loadingDone = MutableLiveData<Boolean>()
    private var source: String = ""

    fun atlasList(): MutableLiveData<MutableList<PlantBeansAtlasBean>> = atlasList
    fun atlasResponse(): MutableLiveData<AtlasInfo?> = atlasResponse
    fun refreshEvent(): MutableLiveData<Boolean> = refreshEvent

    /** Where the page was opened from, for tracking. */
    fun trackSource(): String = source

    override fun handleIntent(bundle: Bundle?) {
        source = bundle?.getString("source") ?: ""
    }

    /** Ends the pull-to-refresh when a load answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        loadingDone.observe(owner) { if (it == true) refreshLayout.finishRefresh() }
    }

    fun loadData() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.PLANT_BEANS_PICTORIAL_BOOK_INFO)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val info = json?.getString("data")?.let { JSON.parseObject(it, AtlasInfo::class.java) }
                val list = atlasList.value ?: ArrayList()
                list.clear()
                info?.list?.let { list.addAll(it) }
                atlasList.value = list
                atlasResponse.value = info
                loadingDone.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                loadingDone.value = true
            }
        })
    }

    /** Claims the atlas reward; the page reloads after a claim. */
    fun receiveReward() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.PLANT_BEANS_PICTORIAL_BOOK_REWARD_RECEIVE)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                AppCommonUtils.showToast("领取成功")
                refreshEvent.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
