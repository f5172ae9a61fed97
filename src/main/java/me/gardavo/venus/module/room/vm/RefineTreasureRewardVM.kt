/*
 * Fetches the reward config once from init and exposes it through rewardConfig. A failure only
 * shows the server's message.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RefineRewardConfig
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The refine treasure rewards page's list, from the server. */
class RefineTreasureRewardVM : BaseDefineViewModel() {

    private val rewardConfig = MutableLiveData<RefineRewardConfig?>()

    fun rewardConfig(): MutableLiveData<RefineRewardConfig?> = rewardConfig

    override fun init() {
        super.init()
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder("refine.treasure.reward.config"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // This is set to null when the response or its data field is missing, so observers
                // must accept null.
                rewardConfig.value = response?.getObject("data", RefineRewardConfig::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
