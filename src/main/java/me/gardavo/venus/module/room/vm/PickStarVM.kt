package me.gardavo.venus.module.room.vm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiEndpoints
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.room.PickClickCenterResponse
import me.gardavo.venus.base.model.room.PickGift
import me.gardavo.venus.base.model.room.PickStarCoinPage
import me.gardavo.venus.base.model.room.PickStarResponse
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The pick star page: its data (pick.star.main.page) and how star coins are got (pick.star.coin.page); a pick at the
 * gift aimed at (pick.star.start, paying with beans where the user lets it), a one-key pick of maxPickNum picks, the
 * lit centre's gift (pick.star.click.star) and the reward of the picked stars (pick.star.click.reward). The page's
 * buttons (its layout) call the on..Click members; the page plays the launch and collection and tells when they end.
 */
class PickStarVM : BaseDefineViewModel() {

    /** A pick to launch; autoActionWithBean lets the server exchange beans for the coins it lacks. */
    class LaunchEvent(val autoActionWithBean: Boolean)

    private val pickStarData = MutableLiveData<PickStarResponse?>()
    private val centerClickResult = MutableLiveData<PickClickCenterResponse?>()
    private val autoPickResult = MutableLiveData<PickClickCenterResponse?>()
    private val pickRewardResult = MutableLiveData<PickClickCenterResponse?>()
    private val collectionEvent = MutableLiveData<Boolean>()
    private val launchEvent = MutableLiveData<LaunchEvent>()
    private val openPreviewEvent = MutableLiveData<Boolean>()
    private val coinNotEnoughEvent = MutableLiveData<Boolean>()
    private val getCoinEvent = MutableLiveData<Boolean>()
    private val ruleEvent = MutableLiveData<Boolean>()
    /** 0 the one-key pick is off, 1 it runs. */
    private val pickTypeData = MutableLiveData(0)
    private val oneKeyPickEvent = MutableLiveData<Boolean>()
    private val taskCoinEvent = MutableLiveData<Boolean>()

    private var source: String? = null
    private var coinPage: PickStarCoinPage? = null
    private val launcherCenter = IntArray(2)
    private val lastTargetCenter = IntArray(2)
    private var skipWaitGiftAnimation = true
    private var requesting = false
    private var launching = false
    private var collecting = false
    private var autoPicking = false
    private var autoPicksLeft = 0
    /** The gifts the running one-key pick won. */
    private val autoPickGifts = ArrayList<PickClickCenterResponse.RewardGift>()

    /** Message 0 stops the one-key pick (coins ran short); message 1 makes its next pick. */
    private val autoPickHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> stopOneKeyPick()
                1 -> if (autoPicking) {
                    if (autoPicksLeft > 0) {
                        autoPicksLeft--
                        onPickClick()
                    } else {
                        stopOneKeyPick()
                    }
                }
            }
        }
    }

    override fun handleIntent(bundle: Bundle?) {
        source = bundle?.getString("source")
    }

    override fun init() {
        requestPickStarInfo()
        requestCoinPage()
    }

    override fun onCleared() {
        autoPickHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    fun pickStarData(): MutableLiveData<PickStarResponse?> = pickStarData

    fun centerClickResult(): MutableLiveData<PickClickCenterResponse?> = centerClickResult

    fun autoPickResult(): MutableLiveData<PickClickCenterResponse?> = autoPickResult

    fun pickRewardResult(): MutableLiveData<PickClickCenterResponse?> = pickRewardResult

    /**
     * The collection at the centre. Nothing posts it: its PAG file is in no file here and DynamicImageView never ends a
     * loop count of 0, so the page would stay collecting (every tap refused) for good.
     */
    fun collectionEvent(): MutableLiveData<Boolean> = collectionEvent

    fun launchEvent(): MutableLiveData<LaunchEvent> = launchEvent

    fun openPreviewEvent(): MutableLiveData<Boolean> = openPreviewEvent

    fun coinNotEnoughEvent(): MutableLiveData<Boolean> = coinNotEnoughEvent

    fun getCoinEvent(): MutableLiveData<Boolean> = getCoinEvent

    fun ruleEvent(): MutableLiveData<Boolean> = ruleEvent

    fun pickTypeData(): MutableLiveData<Int> = pickTypeData

    fun oneKeyPickEvent(): MutableLiveData<Boolean> = oneKeyPickEvent

    fun taskCoinEvent(): MutableLiveData<Boolean> = taskCoinEvent

    fun autoPickHandler(): Handler = autoPickHandler

    /** Where the page was opened from, for its tracking event. */
    fun source(): String? = source

    fun coinPageInfo(): PickStarCoinPage? = coinPage

    fun launcherCenter(): IntArray = launcherCenter

    fun lastTargetCenter(): IntArray = lastTargetCenter

    /** Whether the data now shown puts new waiting gifts in place rather than flying them in (all but after a pick). */
    fun skipWaitGiftAnimation(): Boolean = skipWaitGiftAnimation

    /** The gift the launcher aims at. */
    fun currentPickGift(): PickGift? = pickStarData.value?.pickGifts?.firstOrNull { it.cur == 1 }

    fun isAutoPicking(): Boolean = autoPicking

    fun isAnimating(): Boolean = launching || collecting

    fun setRequesting(requesting: Boolean) {
        this.requesting = requesting
    }

    fun setLaunching(launching: Boolean) {
        this.launching = launching
    }

    fun setCollecting(collecting: Boolean) {
        this.collecting = collecting
    }

    fun onLaunchFinished() {
        launching = false
    }

    /** The centre's collection has played: the data shows again. */
    fun onCollectionFinished() {
        collecting = false
        requestPickStarInfo()
    }

    /** Reloads the page's data, showing new waiting gifts in place. */
    fun requestPickStarInfo() {
        loadPickStarInfo(true)
    }

    private fun loadPickStarInfo(skipAnimation: Boolean) {
        send(ApiRequest.RequestBuilder(ApiEndpoints.PICK_STAR_MAIN_PAGE)) { data ->
            skipWaitGiftAnimation = skipAnimation
            pickStarData.value = JSON.parseObject(data?.toJSONString() ?: "{}", PickStarResponse::class.java)
        }
    }

    fun requestCoinPage() {
        send(ApiRequest.RequestBuilder(ApiEndpoints.PICK_STAR_COIN_PAGE)) { data ->
            coinPage = JSON.parseObject(data?.toJSONString() ?: "{}", PickStarCoinPage::class.java)
        }
    }

    /** The pick button: launches a pick at the aimed gift, or tells the coins are short. */
    fun onPickClick() {
        if (isAnimating() || requesting) {
            return
        }
        val gift = currentPickGift() ?: return
        if ((pickStarData.value?.coinStar ?: 0) < gift.costCoin) {
            coinNotEnoughEvent.value = true
        } else {
            launchEvent.value = LaunchEvent(false)
        }
    }

    /** Picks the aimed gift: the gift won flies into its slot as the data reloads. */
    fun pick(autoActionWithBean: Boolean) {
        requesting = true
        val request = ApiRequest.RequestBuilder(ApiEndpoints.PICK_STAR_START).addParam("autoExchange", if (autoActionWithBean) 1 else 0)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val result = response?.getJSONObject("data")
                if (autoPicking) {
                    result?.getJSONObject("gift")?.let { autoPickGifts.add(it.toJavaObject(PickClickCenterResponse.RewardGift::class.java)) }
                }
                loadPickStarInfo(false)
                requestCoinPage()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                requesting = false
                stopOneKeyPick()
                AppCommonUtils.showToast(msg)
            }
        })
    }

    /** The lit centre's gift. */
    fun clickCenter() {
        send(ApiRequest.RequestBuilder(ApiEndpoints.PICK_STAR_CLICK_STAR)) { data ->
            centerClickResult.value = JSON.parseObject(data?.toJSONString() ?: "{}", PickClickCenterResponse::class.java)
        }
    }

    /** The reward of the stars picked. */
    fun onRewardClick() {
        send(ApiRequest.RequestBuilder(ApiEndpoints.PICK_STAR_CLICK_REWARD)) { data ->
            pickRewardResult.value = JSON.parseObject(data?.toJSONString() ?: "{}", PickClickCenterResponse::class.java)
        }
    }

    /** The one-key pick button: stops a running one-key pick, else asks to start one. */
    fun onOneKeyPickClick() {
        if (autoPicking) {
            stopOneKeyPick()
        } else {
            oneKeyPickEvent.value = true
        }
    }

    /** Starts maxPickNum picks, one after another; the gifts they win show when they end. */
    fun startOneKeyPick() {
        autoPickGifts.clear()
        autoPicking = true
        autoPicksLeft = (pickStarData.value?.maxPickNum ?: 0) - 1
        pickTypeData.value = 1
        onPickClick()
    }

    private fun stopOneKeyPick() {
        if (!autoPicking) {
            return
        }
        autoPicking = false
        autoPickHandler.removeMessages(1)
        pickTypeData.value = 0
        if (autoPickGifts.isNotEmpty()) {
            val result = PickClickCenterResponse()
            result.gifts = ArrayList(autoPickGifts)
            autoPickGifts.clear()
            autoPickResult.value = result
        }
    }

    fun onGetCoinClick() {
        getCoinEvent.value = true
    }

    fun onRuleClick() {
        ruleEvent.value = true
    }

    /** The beans' recharge. */
    fun onRechargeClick() {
        openPreviewEvent.value = true
    }

    /** Exchanges beans for this many star coins. */
    fun exchangeCoin(coin: Int, done: () -> Unit) {
        send(ApiRequest.RequestBuilder(ApiEndpoints.PICK_STAR_COIN_EXCHANGE).addParam("coin", coin)) { data ->
            coinPage = JSON.parseObject(data?.toJSONString() ?: "{}", PickStarCoinPage::class.java)
            AppCommonUtils.showToast("兑换成功")
            done()
        }
    }

    private fun send(request: ApiRequest.RequestBuilder, done: (JSONObject?) -> Unit) {
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                done(response?.getJSONObject("data"))
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
