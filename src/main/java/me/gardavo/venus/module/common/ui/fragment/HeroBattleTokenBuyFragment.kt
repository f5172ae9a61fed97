package me.gardavo.venus.module.common.ui.fragment

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.module.common.helper.pay.ProductPaymentHelper
import me.gardavo.venus.module.common.vm.HeroBattleTokenVM
import me.gardavo.venus.module.user.epay.PayConfig
import one.activity.HeroBattleTokenActivity

/** The battle token's buy page (an overlay): the level the user is at, the price, and "购买" paying the product. */
class HeroBattleTokenBuyFragment : HeroBattleTokenABBaseFragment<HeroBattleTokenVM, JSONObject>() {

    private var paymentHelper: ProductPaymentHelper? = null

    override fun initView() {
        tokenViewModel().infoLiveData().observe(this) { bindData(it) }
    }

    override fun getLevel(): Int = arguments?.getInt("level") ?: 0

    override fun bindData(data: JSONObject) {
        content?.removeAllViews()
        addText("当前等级 Lv.${getLevel()}")
        addText("¥${data.getString("price")}")
        addButton("购买") { (requireActivity() as HeroBattleTokenActivity).startPayment(data.getIntValue("productCode")) }
    }

    /** Pays the battle token's product through Alipay; the page's payment callback hears how it went. */
    fun payment() {
        val data = tokenViewModel().infoLiveData().value ?: return
        if (paymentHelper == null) {
            paymentHelper = ProductPaymentHelper(requireActivity(), data.getIntValue("productCode"), "3", "30",
                data.getString("price"), null, "").apply { setPayType(PayConfig.alipay.PAY_TYPE) }
            paymentHelper?.setPaymentCallback((requireActivity() as HeroBattleTokenActivity).paymentCallback)
        }
        paymentHelper?.startPay()
    }

    override fun onDestroy() {
        super.onDestroy()
        paymentHelper?.release()
    }
}
