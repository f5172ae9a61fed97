/*
 * Edits the current user's find-buddy card for one game. handleIntent takes the game id from the
 * extras, init loads the card for that id into cardInfo, and the page fills the voice fields and
 * the id lists while the user picks. submit then sends everything in one save request. A
 * successful save is announced both on the app-wide LiveDataBus and through finishEvent, while a
 * failure sets finishEvent to false, so observers must check the value and not only that it
 * changed.
 */
package me.gardavo.venus.module.bbs.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.BlackGameBuddyCardInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of the find-buddy card edit page (one.bbs.FindBuddyCardEditActivity, extra gameId): the user's card of
 * the game ("kaihei.wall.buddy.card.setting.page"), the options picked in each selector (their ids), the voice, and
 * the save ("kaihei.wall.buddy.card.setting.save"); finishEvent tells the page whether the card was kept.
 */
class FindBuddyCardEditVM : BaseDefineViewModel() {
    val cardInfo = MutableLiveData<BlackGameBuddyCardInfo?>()
    val finishEvent = MutableLiveData<Boolean>()
    /**
     * Read once when the view model is built; a later change of session does not update it.
     */
    val userId: String? = UserSessionHelper.getUid()
    var gameId: String? = null
    var voiceUrl: String? = null
    var voiceTime = 0
    /**
     * The ids picked in each selector. submit joins each list with commas, e.g. [3, 7] becomes
     * "3,7", and an empty list sends an empty string.
     */
    val purposeIds = ArrayList<Int>()
    val areaIds = ArrayList<Int>()
    val rankIds = ArrayList<Int>()
    val laneIds = ArrayList<Int>()
    val onlineIds = ArrayList<Int>()

    override fun handleIntent(bundle: Bundle?) {
        gameId = bundle?.getString("gameId")
    }

    override fun init() {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("kaihei.wall.buddy.card.setting.page").setHost(AppConfig.ApiEndpoints.HOST)
        // gameId is read when the request is built, so handleIntent must have set it by now; a
        // null id is sent as an empty string.
        request.addParam("gameId", gameId ?: "")
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                cardInfo.value = JSON.parseObject(response?.getString("data"), BlackGameBuddyCardInfo::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** Saves the card: the text, the pictures' urls (comma-separated), the voice and each selector's ids. */
    fun submit(imgUrls: String, content: String) {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("kaihei.wall.buddy.card.setting.save").setHost(AppConfig.ApiEndpoints.HOST)
        request.addParam("gameId", gameId ?: "")
        request.addParam("content", content)
        request.addParam("imgUrls", imgUrls)
        request.addParam("voiceUrl", voiceUrl ?: "")
        request.addParam("voiceTime", voiceTime.toString())
        request.addParam("purposeIds", purposeIds.joinToString(","))
        request.addParam("areaIds", areaIds.joinToString(","))
        request.addParam("rankIds", rankIds.joinToString(","))
        request.addParam("laneIds", laneIds.joinToString(","))
        request.addParam("onlineIds", onlineIds.joinToString(","))
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("保存成功")
                // The bus is posted before finishEvent, so other screens listening for card edits
                // hear of the save before this page reacts to its own event.
                LiveDataBus.getInstance().with<Boolean>(LiveDataBus.FIND_BUDDY_CARD_EDIT_SUCCESS).value = true
                finishEvent.value = true
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                finishEvent.value = false
            }
        })
    }
}
