package me.gardavo.venus.module.common.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.HeroBattleTokenGuideInfo
import me.gardavo.venus.base.model.chat.HeroBattleTokenRewardInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of HeroBattleTokenActivity; its layout binding holds it as its vm variable. It loads the user's battle
 * token ("hero.battle.token.info", the replacement's own name: the code names no call for it): level, experience,
 * the levels' rewards, the tasks, the rules and the price; and claims a level's reward ("hero.battle.token.reward.get").
 * Its pages (the fragments and dialogs of the page) ask it for the task center and the buy page.
 */
class HeroBattleTokenVM : BaseDefineViewModel() {
    private val info = MutableLiveData<JSONObject>()
    private val taskCenter = MutableLiveData<Any>()
    private val buyPage = MutableLiveData<String>()
    private val guideInfo = MutableLiveData<HeroBattleTokenGuideInfo?>()
    private val rewardInfo = MutableLiveData<HeroBattleTokenRewardInfo?>()

    fun infoLiveData(): MutableLiveData<JSONObject> = info
    fun taskCenterLiveData(): MutableLiveData<Any> = taskCenter
    fun buyPageLiveData(): MutableLiveData<String> = buyPage
    fun guideInfoLiveData(): MutableLiveData<HeroBattleTokenGuideInfo?> = guideInfo
    fun rewardInfoLiveData(): MutableLiveData<HeroBattleTokenRewardInfo?> = rewardInfo

    fun requestData() {
        val builder = ApiRequest.RequestBuilder()
        builder.setApiName("hero.battle.token.info").setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT)
        HttpClient.getInstance().execute(builder, object : ResponseCallback<JSONObject>() {
            override fun onSuccess(jo: JSONObject?, data: JSONObject?) {
                val token = jo?.getJSONObject("data") ?: return
                info.value = token
                token.getJSONObject("guide")?.let { guideInfo.value = it.toJavaObject(HeroBattleTokenGuideInfo::class.java) }
            }

            override fun onFail(jo: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Claims the reward of a level the user reached; the page shows what came, then the token again. */
    fun getReward(level: Int) {
        val builder = ApiRequest.RequestBuilder()
        builder.setApiName("hero.battle.token.reward.get").setEndpoint(AppConfig.ApiEndpoints.CHAT_ENDPOINT)
        builder.put("level", level)
        HttpClient.getInstance().execute(builder, object : ResponseCallback<JSONObject>() {
            override fun onSuccess(jo: JSONObject?, data: JSONObject?) {
                rewardInfo.value = jo?.getJSONObject("data")?.toJavaObject(HeroBattleTokenRewardInfo::class.java)
                requestData()
            }

            override fun onFail(jo: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    fun openTaskCenter() {
        taskCenter.value = Any()
    }

    fun openBuyPage(source: String) {
        buyPage.value = source
    }
}
