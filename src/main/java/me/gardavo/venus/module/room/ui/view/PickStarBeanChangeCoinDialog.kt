/*
 * Builds the coin exchange dialog from the page set through setData: the bean-per-coin rate, the
 * user's beans and star coins, and one button for each coin option priced at option times rate.
 * Exchanging and recharging go through the view model, and a successful exchange closes the dialog
 * before calling the success listener.
 */
package me.gardavo.venus.module.room.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import me.gardavo.venus.base.model.room.PickStarCoinPage
import me.gardavo.venus.module.room.vm.PickStarVM

/**
 * Exchanges beans for star coins (pick.star.coin.exchange through the page's view model): the rate, the user's
 * beans and coins, an offer a button; 免费获取 opens the free tasks, 充值 the beans' recharge.
 */
class PickStarBeanChangeCoinDialog(private val host: Context) : Dialog(host) {
    private var page: PickStarCoinPage? = null
    private var onFreeCoin: (() -> Unit)? = null
    private var onExchangeSuccess: (() -> Unit)? = null

    fun setData(page: PickStarCoinPage?) {
        this.page = page
    }

    fun setOnFreeCoinClickListener(listener: () -> Unit) {
        onFreeCoin = listener
    }

    fun setOnExchangeSuccessListener(listener: () -> Unit) {
        onExchangeSuccess = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host context must be a ViewModelStoreOwner such as an activity; the provider then
        // returns the PickStarVM instance already held by that owner.
        val vm = ViewModelProvider(host as ViewModelStoreOwner)[PickStarVM::class.java]
        val root = pickStarColumn(context)
        val detail = page?.rechargeModeDetail
        root.addPickStarText("兑换摘星币", 17f)
        root.addPickStarText("1摘星币 = ${detail?.beanPerCoin ?: 0}金豆")
        root.addPickStarText("我的金豆：${page?.bean ?: 0}  摘星币：${page?.coinStar ?: 0}")
        // Without a page or options no exchange buttons appear; with a rate of 10 beans, option 5
        // reads as costing 50 beans.
        detail?.coinOptions?.forEach { coin ->
            root.addPickStarButton("${coin}摘星币（${coin * (detail.beanPerCoin)}金豆）") {
                vm.exchangeCoin(coin) {
                    dismiss()
                    onExchangeSuccess?.invoke()
                }
            }
        }
        root.addPickStarButton("充值金豆") { vm.onRechargeClick() }
        root.addPickStarButton("免费获取") { onFreeCoin?.invoke() }
        setContentView(root)
    }
}
