package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import cynoZa.LocalCacheKeys
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.SpUtil
import java.io.Serializable

/**
 * The echo valley page: the valley's info (free sends left, sample contents) handed in by the opener,
 * the chosen amount and gender limit, and the send.
 */
class EchoValleyVM : BaseDefineViewModel() {

    /** What the server tells about the valley: free sends left today and sample contents. */
    class EchoValleyInfo : Serializable {
        var freeNum: Int = 0
        var contents: List<String>? = null
    }

    private var info: EchoValleyInfo? = null
    private val beanCount = MutableLiveData<Int>()
    private val genderLimit = MutableLiveData<Int>()
    private val sendSuccess = MutableLiveData<Boolean>()

    fun echoValleyInfo(): EchoValleyInfo? = info

    fun beanCount(): MutableLiveData<Int> = beanCount

    fun genderLimit(): MutableLiveData<Int> = genderLimit

    fun sendSuccess(): MutableLiveData<Boolean> = sendSuccess

    /** The opener passes the info it loaded, as JSON under "echoValleyInfo". */
    override fun handleIntent(bundle: Bundle?) {
        val text = bundle?.getString(EXTRA_INFO) ?: return
        info = JSON.parseObject(text, EchoValleyInfo::class.java)
    }

    /** Loads the info when the opener passed none; the page shows it next time it is drawn. */
    override fun init() {
        if (info != null) return
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.ECHO_VALLEY_INFO)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getString("data") ?: return
                info = JSON.parseObject(data, EchoValleyInfo::class.java)
            }
        })
    }

    /** Sends the message with the chosen amount and gender limit; the amount is kept for next time. */
    fun send(message: String) {
        val bean = beanCount.value ?: 0
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.ECHO_VALLEY_SEND)
        builder.addParam("content", message)
        builder.addParam("bean", bean.toString())
        builder.addParam("gender", (genderLimit.value ?: 0).toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                SpUtil.putInt(LocalCacheKeys.deviceScopedKey(LocalCacheKeys.ECHO_VALLEY_BEAN), bean)
                val data = json?.getJSONObject("data")
                if (data != null && data.containsKey("freeNum")) {
                    info?.freeNum = data.getIntValue("freeNum")
                }
                sendSuccess.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                sendSuccess.value = false
            }
        })
    }

    companion object {
        const val EXTRA_INFO = "echoValleyInfo"
    }
}
