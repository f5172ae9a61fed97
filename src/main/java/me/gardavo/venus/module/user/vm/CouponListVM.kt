package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.CoinItem
import me.gardavo.venus.base.model.user.Coupon
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The coupon list page (one.bindphone.CouponListActivity): the user's coupons a page at a time
 * ("user.coupon.list"); in mode 1 (choosing one for a payment) only the usable ones, and a tap picks one.
 */
class CouponListVM : BaseDefineViewModel() {
    private var mode = 0
    private var page = 0
    // One list for the page's life: the page's adapter holds it and is told when it changes.
    private val couponList = MutableLiveData<MutableList<Coupon>>(mutableListOf())
    private val selectedCoupon = MutableLiveData<Coupon?>()
    private val coinItem = MutableLiveData<CoinItem?>()

    override fun init() = Unit

    override fun unInit() = Unit

    override fun handleIntent(intent: Bundle?) {
        mode = intent?.getInt("mode", 0) ?: 0
        loadPage(1)
    }

    fun mode(): Int = mode

    fun currentPage(): Int = page

    fun couponList(): MutableLiveData<MutableList<Coupon>> = couponList

    /** The coupon picked in mode 1 (null: pay without one). */
    fun selectedCoupon(): MutableLiveData<Coupon?> = selectedCoupon

    /** A coin package to pay for with a coupon. */
    fun coinItem(): MutableLiveData<CoinItem?> = coinItem

    fun loadPage(pageNum: Int) {
        val builder = ApiRequest.RequestBuilder().setMethod("user.coupon.list")
        builder.addParam("pageNum", pageNum.toString())
        builder.addParam("usable", if (mode == 1) "1" else "0")
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = couponList.value ?: mutableListOf()
                if (pageNum == 1) {
                    list.clear()
                }
                val page = json?.getString("data")?.let { JSON.parseArray(it, Coupon::class.java) } ?: emptyList<Coupon>()
                list.addAll(page)
                this@CouponListVM.page = pageNum
                couponList.value = list
                updateRefreshLoadSuccess(pageNum, page)
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                updateRefreshLoadFail(pageNum)
            }
        })
    }
}
