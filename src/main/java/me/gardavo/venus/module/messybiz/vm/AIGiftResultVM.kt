/*
 * Backs a screen for one AI gift result. It takes the gift info from the launch bundle, polls the
 * server once a minute while the result state is 1, and reports outcomes through LiveData. Each
 * request sends the result id (or 0 when none is known) with a fixed version, turns off the
 * client's own loading indicator and shows failures as a toast. Pre-check either sets
 * preCheckReady or goes straight on to regeneration. unInit must run to stop the main-thread poll.
 */
package me.gardavo.venus.module.messybiz.vm

import me.gardavo.venus.base.http_v2.ApiRequest

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.messybiz.AIGiftInfo
import me.gardavo.venus.base.model.messybiz.AIGiftResult
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class AIGiftResultVM : BaseDefineViewModel() {

    /**
     * Set to 1 after the gift is added and to 0 after a view is reported; nothing else in this
     * class writes it.
     */
    var giftStateLive = MutableLiveData<Int>()

    /**
     * Set to true after every successful poll or regeneration, even when the poll returned no
     * result, so observers must read giftInfo for the actual data.
     */
    var resultReady = MutableLiveData<Boolean>()

    var giftInfo: AIGiftInfo? = null
    /**
     * Bound to the main looper, so the poll runnable runs on the main thread; unInit clears
     * everything posted here.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    override fun handleIntent(bundle: Bundle?) {
        // A missing bundle or key leaves giftInfo null; then every request sends resultId 0 and
        // init never starts polling.
        giftInfo = bundle?.getSerializable("data") as AIGiftInfo?
    }

    override fun init() {
        // Start polling only while the result state is 1
        if (giftInfo?.result?.state ?: 0 == 1) {
            handler.postDelayed(pollRunnable, POLL_INTERVAL)
        }
    }

    var preCheckReady = MutableLiveData<Boolean>()

    override fun unInit() {
        handler.removeCallbacks(pollRunnable)
        // Passing null drops every pending callback and message on this handler, not only the poll
        // runnable.
        handler.removeCallbacksAndMessages(null)
    }
    companion object {
        /**
         * In milliseconds: 60 × 1000 = 60000, so one minute passes between polls.
         */
        const val POLL_INTERVAL = 60 * 1000L
    }

    fun requestPollResult2() {
        val request = ApiRequest.RequestBuilder().apply {
            setMethod("ai.gift.generate.result")
            setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
            addParam("resultId", "${giftInfo?.result?.resultId ?: 0}")
            addParam("v", "4.46")
        }
        val callback = object : ResponseCallback<Any?>() {
            override fun onSuccess(jo: JSONObject?, data: Any?) {
                handleResult(jo, data as AIGiftResult?)
            }

            override fun onFail(jo: JSONObject?, errorCode: Int, errorMessage: String) {
                AppCommonUtils.showToast(errorMessage)
            }

            fun handleResult(jo: JSONObject?, result: AIGiftResult?) {
                // A null payload keeps the previous result, so the next poll decision still uses
                // the old state.
                if (result != null) {
                    giftInfo?.result = result
                }
                resultReady.value = true
            }
        }.useLoading(false)
            .useDependLifecycleOwner(true, this.getLifecycleOwner())
        HttpClient.getInstance().send(request, callback)
    }

    // Re-posts itself every interval as long as the result state stays 1
    private val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            requestPollResult2()
            // The request above is asynchronous, so this check reads the state from an earlier
            // response. Polling therefore stops one interval after a response whose state is not
            // 1.
            if (giftInfo?.result?.state ?: 0 == 1) {
                handler.postDelayed(this, POLL_INTERVAL)
            }
        }
    }

    fun addGift2() {
        val request = ApiRequest.RequestBuilder().apply {
            setMethod("ai.gift.add")
            setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
            addParam("resultId", "${giftInfo?.result?.resultId ?: 0}")
            addParam("v", "4.46")
        }
        val callback = object : ResponseCallback<Any?>() {
            override fun onSuccess(jo: JSONObject?, data: Any?) {
               giftStateLive.value = 1
            }

            override fun onFail(jo: JSONObject?, errorCode: Int, errorMessage: String) {
                AppCommonUtils.showToast(errorMessage)
            }

        }.useLoading(false)
            .useDependLifecycleOwner(true, this.getLifecycleOwner())
        HttpClient.getInstance().send(request, callback)
    }

    fun reportGiftView() {
        val request = ApiRequest.RequestBuilder().apply {
            setMethod("ai.gift.view.report")
            setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
            addParam("resultId", "${giftInfo?.result?.resultId ?: 0}")
            addParam("v", "4.46")
        }
        val callback = object : ResponseCallback<Any?>() {
            override fun onSuccess(jo: JSONObject?, data: Any?) {
                giftStateLive.value = 0
            }

            override fun onFail(jo: JSONObject?, errorCode: Int, errorMessage: String) {
                AppCommonUtils.showToast(errorMessage)
            }

        }.useLoading(false)
            .useDependLifecycleOwner(true, this.getLifecycleOwner())
        HttpClient.getInstance().send(request, callback)
    }

    fun requestRegenerate(needQueryPreCheck : Boolean) {
        if (needQueryPreCheck) {
            // requestPreCheck passes false because it has already turned loading on. In both cases
            // the callbacks below switch loading off.
            loading.value = true
        }
        val request = ApiRequest.RequestBuilder().apply {
            setMethod("ai.gift.generate.again")
            setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
            addParam("resultId", "${giftInfo?.result?.resultId ?: 0}")
            addParam("v", "4.46")
        }
        val callback = object : ResponseCallback<Any?>() {
            override fun onSuccess(jo: JSONObject?, data: Any?) {
                handleResult(jo, data as AIGiftResult?)
            }

            override fun onFail(jo: JSONObject?, errorCode: Int, errorMessage: String) {
                AppCommonUtils.showToast(errorMessage)
                loading.value = false
            }

            fun handleResult(jo: JSONObject?, result: AIGiftResult?) {
                // Unlike the poll handler, this one stores a null payload, which clears the
                // current result.
                giftInfo?.result = result
                loading.value = false
                resultReady.value = true
            }
        }.useLoading(false)
            .useDependLifecycleOwner(true, this.getLifecycleOwner())
        HttpClient.getInstance().send(request, callback)
    }

    fun requestPreCheck() {
        loading.value = true
        val request = ApiRequest.RequestBuilder().apply {
            setMethod("ai.gift.generate.pre.check")
            setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
            addParam("v", "4.46")
        }
        val callback = object : ResponseCallback<Any?>() {
            override fun onSuccess(jo: JSONObject?, data: Any?) {
                handlePreCheck(jo, data as Int?)
            }

            override fun onFail(jo: JSONObject?, errorCode: Int, errorMessage: String) {
                AppCommonUtils.showToast(errorMessage)
                loading.value = false
            }

            fun handlePreCheck(jo: JSONObject?, data: Int?) {
                // Only a value of exactly 1 stops here. Zero, null or any other value leads on to
                // regeneration, and loading stays on until that request finishes.
                if (data != null && data == 1) {
                    loading.value = false
                    preCheckReady.value = true
                } else {
                    requestRegenerate(false)
                }
            }
        }.useLoading(false)
            .useDependLifecycleOwner(true, this.getLifecycleOwner())
        HttpClient.getInstance().send(request, callback)
    }
}
