package me.gardavo.venus.module.messybiz.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.messybiz.model.AIGiftChoosePriceBean
import me.venus.base.util.AppCommonUtils

/** The AI gift's price levels (ai.gift.price.list) and the one chosen; a tap on a level chooses it and tells the page. */
class AIGiftChoosePriceVM : BaseDefineViewModel() {

    // One list for the page's life: the page's adapter holds it and is told when it changes.
    val priceList = MutableLiveData<MutableList<AIGiftChoosePriceBean>>(ArrayList())
    val itemClickEvent = MutableLiveData<View?>()
    private var selected: AIGiftChoosePriceBean? = null
    private val loadingDone = MutableLiveData<Boolean>()

    fun selectedBean(): AIGiftChoosePriceBean? = selected

    fun isSelected(bean: AIGiftChoosePriceBean?): Boolean = bean != null && bean === selected

    /** A tap on a level of the grid. */
    fun select(bean: AIGiftChoosePriceBean, view: View) {
        selected = bean
        priceList.value = priceList.value
        itemClickEvent.value = view
    }

    /** Ends the pull-to-refresh when a load answers. */
    fun initRefreshViewObserver(refreshLayout: SmartRefreshLayout) {
        val owner = lifecycleOwner ?: return
        loadingDone.observe(owner) { if (it == true) refreshLayout.finishRefresh() }
    }

    fun refresh() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(METHOD_PRICE_LIST)
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val list = priceList.value ?: ArrayList()
                list.clear()
                json?.getString("data")?.let { list.addAll(JSON.parseArray(it, AIGiftChoosePriceBean::class.java)) }
                if (selected != null) selected = list.firstOrNull { it.vgId == selected?.vgId }
                priceList.value = list
                loadingDone.value = true
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
                loadingDone.value = true
            }
        })
    }

    companion object {
        const val METHOD_PRICE_LIST = "ai.gift.price.list"
    }
}
