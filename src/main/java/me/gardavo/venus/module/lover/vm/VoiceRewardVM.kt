package me.gardavo.venus.module.lover.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.lover.model.VoiceRewardBean
import me.venus.base.util.AppCommonUtils

/** View model of VoiceRewardActivity: the user's voice link rewards, and receiving one. */
class VoiceRewardVM : BaseDefineViewModel() {
    /** One list for the page's life: the page's adapter holds it and is told when it changes. */
    val rewardList = MutableLiveData<MutableList<VoiceRewardBean>>(ArrayList())
    /** The reward just received, for the page's dialog. */
    val receivedReward = MutableLiveData<VoiceRewardBean?>()
    private val loadingDone = MutableLiveData<Boolean>()

    /** Ends the pull-to-refresh when a load answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        loadingDone.observe(owner) { if (it == true) refreshLayout.finishRefresh() }
    }

    fun loadData() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.VOICE_LINK_MICRO_BECKONING_REWARD_LIST)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = rewardList.value ?: ArrayList()
                list.clear()
                json?.getString("data")?.let { list.addAll(JSON.parseArray(it, VoiceRewardBean::class.java)) }
                rewardList.value = list
                loadingDone.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                loadingDone.value = true
            }
        })
    }

    /** Receives a reached reward; the page shows what it gave. */
    fun receive(bean: VoiceRewardBean) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("voice.link.micro.beckoning.reward.receive")
        builder.put("id", bean.id.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                receivedReward.value = json?.getString("data")?.let { JSON.parseObject(it, VoiceRewardBean::class.java) }
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
