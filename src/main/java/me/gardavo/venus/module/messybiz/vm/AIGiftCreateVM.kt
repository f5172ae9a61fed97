/*
 * Holds the inputs of an AI gift generation form (scene id and name, gift name, background, main
 * elements, animation), keeps them across sessions in shared preferences under device-scoped keys,
 * and sends the generation requests. preCheckGift calls a pre-check endpoint first: a result of 1
 * sets loadingState to true so the UI can prompt, and any other result goes straight on to
 * requestToCreateGift. Generation sends the form fields, publishes the result through giftResult
 * and then clears the stored fields. restoreState, saveState and clearState share the same six
 * keys, so those keys must stay identical across all three.
 */
package me.gardavo.venus.module.messybiz.vm

import me.gardavo.venus.base.http_v2.ApiRequest

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import cynoZa.LocalCacheKeys
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.messybiz.AIGiftResult
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.SpUtil

class AIGiftCreateVM : BaseDefineViewModel() {
    var sceneId: Int? = null
    var sceneName: String? = null
    var giftName: String? = null

    // 场景要素
    var sceneMain: String? = null
    var sceneBg: String? = null
    var sceneAnim: String? = null

    // 礼物生成结果
    var giftResult: MutableLiveData<AIGiftResult> = MutableLiveData()

    // 预检查返回 1 时置为 true，通知 UI 层提醒
    var loadingState: MutableLiveData<Boolean> = MutableLiveData()

    override fun init() {

    }

    override fun handleIntent(bundle: Bundle?) {

    }

    override fun unInit() {

    }

    fun restoreState() {
        // After a restore, sceneId is never null because an absent key yields 0, while the string
        // fields stay null when nothing was saved.
        sceneId = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("aiSceneId"), 0)
        sceneName = SpUtil.getString(LocalCacheKeys.deviceScopedKey("aiSceneName"), null)
        giftName = SpUtil.getString(LocalCacheKeys.deviceScopedKey("aiGiftName"), null)
        sceneBg = SpUtil.getString(LocalCacheKeys.deviceScopedKey("aiSceneBg"), null)
        sceneMain = SpUtil.getString(LocalCacheKeys.deviceScopedKey("aiSceneMain"), null)
        sceneAnim = SpUtil.getString(LocalCacheKeys.deviceScopedKey("aiSceneAnim"), null)
    }

    fun saveState() {
        // A null sceneId is stored as 0, the same default restoreState uses, so a save and restore
        // round trip turns null into 0.
        SpUtil.putInt(LocalCacheKeys.deviceScopedKey("aiSceneId"), sceneId ?: 0)
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("aiSceneName"), sceneName)
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("aiGiftName"), giftName)
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("aiSceneBg"), sceneBg)
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("aiSceneMain"), sceneMain)
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("aiSceneAnim"), sceneAnim)
    }

    fun clearState() {
        // Every key here must match saveState; a key left out would still be restored later.
        SpUtil.remove(LocalCacheKeys.deviceScopedKey("aiSceneId"))
        SpUtil.remove(LocalCacheKeys.deviceScopedKey("aiSceneName"))
        SpUtil.remove(LocalCacheKeys.deviceScopedKey("aiGiftName"))
        SpUtil.remove(LocalCacheKeys.deviceScopedKey("aiSceneBg"))
        SpUtil.remove(LocalCacheKeys.deviceScopedKey("aiSceneMain"))
        SpUtil.remove(LocalCacheKeys.deviceScopedKey("aiSceneAnim"))
    }

    /**
     * 生成前预检查
     */
    fun preCheckGift() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("ai.gift.generate.pre.check")
        builder.setBaseUrl(AppConfig.ApiEndpoints.baseUrl)
        builder.addParam("v", "4.46")

        val callback: ResponseCallback<Int> = object : ResponseCallback<Int>() {
            // For example, data 1 sets loadingState and sends no generation request from here,
            // while data 0 or null calls requestToCreateGift at once.
            override fun onSuccess(jsonObject: JSONObject?, data: Int?) {
                // 返回 1 时需要提醒
                if (data != null && data == 1) {
                    // 通知ui层显示提醒
                    loadingState.value = true
                } else {
                    requestToCreateGift()
                }
            }

            // On a failed pre-check only the message is shown, and generation is not attempted.
            override fun onFail(`object`: JSONObject?, code: Int, msg: String) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(false)
            .useDependLifecycleOwner(true, getLifecycleOwner())
        HttpClient.instance().send(builder, callback)
    }

    /**
     * 点击生成按钮，请求生成
     */
    fun requestToCreateGift() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("ai.gift.generate")
        builder.setBaseUrl(AppConfig.ApiEndpoints.baseUrl)
        // Null fields are sent as defaults, so a null sceneId is sent as "0" and a null string
        // field is sent as "".
        builder.addParam(
            "sceneId",
            (sceneId ?: 0).toString()
        )
        builder.addParam(
            "giftName",
            giftName ?: ""
        )
        builder.addParam(
            "bgStyles",
            sceneBg ?: ""
        )
        builder.addParam(
            "mainElements",
            sceneMain ?: ""
        )
        builder.addParam(
            "animationEffects",
            sceneAnim ?: ""
        )
        builder.addParam("v", "4.46")


        val callback: ResponseCallback<AIGiftResult> = object : ResponseCallback<AIGiftResult>() {
            override fun onSuccess(jsonObject: JSONObject?, data: AIGiftResult?) {
                // The result may be null and is posted as it is. The stored draft is cleared only
                // on this success path, so after a failure restoreState still returns the user's
                // inputs.
                giftResult.value = data
                // 生成成功后清空本地缓存
                clearState()
            }

            override fun onFail(`object`: JSONObject?, code: Int, msg: String) {
                AppCommonUtils.showToast(msg)

                // 命中该错误码时，调起充值半层
                if (AppConfig.ResultCodes.isTargetCode(code)) {
                    TheRouter.build("/recharge/half")
                        .withString("rechargeSource", "104")
                        .navigation()
                }
            }
        }.useLoading(false)
            .useDependLifecycleOwner(true, getLifecycleOwner())
        HttpClient.instance().send(builder, callback)
    }

    companion object {
        const val MAX_SCENE_LENGTH = 50
        const val MAX_GIFT_NAME_LENGTH = 100
        const val MAX_PROMPT_LENGTH = 50

        const val SUCCESS_CODE = 20021
    }
}
