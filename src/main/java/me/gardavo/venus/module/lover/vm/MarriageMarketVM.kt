/*
 * Backs the marriage market screen: handleIntent reads the chosen user, tab and source from the
 * launch Bundle, refreshLabels fills the two tab titles, and the two buy methods send the same
 * user.marry.shop.buy request, differing only in its type parameter, 0 or 1. Results go out
 * through nested callback classes rather than the view model's own LiveData. On success a callback
 * shows a toast and sets true on a LiveDataBus key. On failure it shows the error and, for codes
 * that isTargetCode accepts, opens the recharge route. Until handleIntent runs, chosenUser is null
 * and tab and source are 0.
 */
package me.gardavo.venus.module.lover.vm

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.lover.model.MarriageChooseUser
import me.gardavo.venus.module.lover.model.MarriageMarketChildBean

/**
 * 婚恋市场
 */
class MarriageMarketVM : BaseDefineViewModel() {

    var tab = 0

    /**
     * Stays null when the "user" extra is absent, or is empty after URL decoding.
     */
    var chosenUser: MarriageChooseUser? = null

    // 用来确定这个界面是从哪儿跳过来的
    var source = 0;


    /**
     * Starts as an empty list, and refreshLabels changes this same list in place.
     */
    var labels: MutableLiveData<MutableList<String>> = MutableLiveData(mutableListOf())
        set(value) {
            field = value
        }

    var buyResult = MutableLiveData<Boolean>()
        set(value) {
            field = value
        }

    override fun handleIntent(bundle: Bundle?) {
        // The "user" extra is URL-encoded JSON, so it is decoded and then parsed with Gson, and
        // each step is skipped on an empty string.
        val userStr = bundle?.getString("user")
        if (!TextUtils.isEmpty(userStr)) {
            val encode = AppCommonUtils.urlDecode(userStr)
            if (!TextUtils.isEmpty(encode)) {
                chosenUser = Gson().fromJson(encode, MarriageChooseUser::class.java)
            }
        }
        // getInt gives 0 for a missing key and the elvis covers a null Bundle, so tab and source
        // both fall back to 0.
        tab = bundle?.getInt("tab", 0) ?: 0
        source = bundle?.getInt("source", 0) ?: 0
    }

    override fun init() {
    }

    override fun unInit() {
    }

    fun refreshLabels() {
        // Clearing first keeps repeated calls from growing the list past the two titles.
        labels.value?.clear()
        labels.value?.add("彩礼道具")
        labels.value?.add("婚礼场景")

        // Setting the same list back into value is what notifies observers, because clear and add
        // on the list itself do not.
        labels.value = labels.value
    }

    /**
     * 购买彩礼
     */
    fun buyBridePrice(user: MarriageChooseUser, purchaseType: MarriageMarketChildBean?) {
        val builder = RequestBuilder().apply {
            setMethod("user.marry.shop.buy")
                .setHost(AppConfig.ApiEndpoints.MAIN_HOST)
            addParam("type", "0")
            // A null purchaseType sends id 0.
            addParam("id", "${purchaseType?.id ?: 0}")
            addParam("toUid", "${user.uid}")
            addParam("count", "1")
            addParam("v", "4.44")
        }
        HttpClient.getInstance().request(
            builder, GiftPriceCallback()
                .useLoading(true)
                .useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    /**
     * Nested rather than inner, so it cannot reach the view model; it reports only through the
     * "marryShopBuyBridePrice" bus key and never sets buyResult.
     */
    class GiftPriceCallback : ResponseCallback<Any?>() {
        override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
            AppCommonUtils.showToast("赠送成功~")
            LiveDataBus.instance()
                .with<Boolean>("marryShopBuyBridePrice").value = true
        }

        override fun onFail(jsonObject: JSONObject?, code: Int, error: String?) {
            AppCommonUtils.showToast(error)
            // Only codes accepted by isTargetCode open the /recharge/half route, tagged with
            // rechargeSource "102"; other failures end at the toast.
            if (AppConfig.ResponseCode.isTargetCode(code)) {
                TheRouter.build("/recharge/half")
                    .withString("rechargeSource", "102")
                    .navigation()
            }
        }
    }

    /**
     * 购买婚礼场景
     */
    fun buyWeddingScene(user: MarriageChooseUser, purchaseType: MarriageMarketChildBean?) {
        val builder = RequestBuilder().apply {
            setMethod("user.marry.shop.buy")
                .setHost(AppConfig.ApiEndpoints.MAIN_HOST)
            // Same request as buyBridePrice apart from type 1, and its callback reports on the
            // "marryShopBuyScene" key instead.
            addParam("type", "1")
            addParam("id", "${purchaseType?.id ?: 0}")
            addParam("toUid", "${user.uid}")
            addParam("count", "1")
            addParam("v", "4.44")
        }
        HttpClient.getInstance().request(
            builder, MarryShopBuyCallback()
                .useLoading(true)
                .useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    class MarryShopBuyCallback : ResponseCallback<Any?>() {
        override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
            AppCommonUtils.showToast("购买成功~")
            LiveDataBus.instance()
                .with<Boolean>("marryShopBuyScene").value = true
        }

        override fun onFail(jsonObject: JSONObject?, code: Int, error: String?) {
            AppCommonUtils.showToast(error)
            if (AppConfig.ResponseCode.isTargetCode(code)) {
                TheRouter.build("/recharge/half")
                    .withString("rechargeSource", "102")
                    .navigation()
            }
        }
    }

    /**
     * 获取来源的描述
     */
    fun sourceTitle(): String {
        // Unknown values map to the same text as 0, so source 5 gives "总入口-更多".
        return when (source) {
            0 -> "总入口-更多"
            1 -> "获得彩礼弹窗"
            2 -> "获得婚礼场景弹窗"
            else -> "总入口-更多"
        }
    }
}
