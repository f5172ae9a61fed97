package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.FireInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * View model of FireInfoActivity (its layout binding holds it as its vm variable): the spark with the chat's friend
 * (extra "friendUid"): its level and raises, the friend's nickname, and the level ladder (each a FireInfo: the level
 * and the raises it takes), from spark.raising.page.info.
 */
class FireInfoVM : BaseDefineViewModel() {

    var targetUserId: String? = null
    var fireInfo: FireInfo? = null
    var friendNickname: String? = null

    /** The raises the spark grew by since the page last saw it (0: none). */
    var raiseCount = 0

    /** The page's show event, for the analytics of the spark page. */
    val eventPayload = "spark_raising_page_show"

    val closeEvent = MutableLiveData<Boolean>()
    val openInfoEvent = MutableLiveData<Boolean>()
    val fireLevels = MutableLiveData<List<FireInfo>>()

    private var seenRaiseCnt = 0

    override fun handleIntent(bundle: Bundle?) {
        targetUserId = bundle?.getString("friendUid")
    }

    override fun init() {
        refreshInfo()
    }

    override fun unInit() {
    }

    fun refreshInfo() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.SPARK_RAISING_PAGE_INFO)
        builder.addParam("friendUid", targetUserId ?: "")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getJSONObject("data") ?: return
                val info = data.toJavaObject(FireInfo::class.java)
                if (fireInfo == null) {
                    seenRaiseCnt = info.raiseCnt
                }
                fireInfo = info
                friendNickname = data.getString("nickname")
                openInfoEvent.value = true
                fireLevels.value = JSON.parseArray(data.getString("levels") ?: "[]", FireInfo::class.java)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                closeEvent.value = true
            }
        })
    }

    /** The spark grew since last seen: the effect shows by how many raises. */
    fun raise() {
        val info = fireInfo ?: return
        raiseCount = info.raiseCnt - seenRaiseCnt
        seenRaiseCnt = info.raiseCnt
        fireLevels.value?.let { fireLevels.value = it }
    }

    /** The level-up was taken in: the server keeps the level the user has seen. */
    fun upgrade() {
        val info = fireInfo ?: return
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.SPARK_RAISING_LEVEL_UP_POPUP)
        builder.addParam("friendUid", targetUserId ?: "")
        builder.addParam("level", info.level.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }
}
