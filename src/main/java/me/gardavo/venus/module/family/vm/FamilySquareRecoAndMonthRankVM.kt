package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilySquareItemInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** View model of FamilySquareMonthRankFragment: the families by this month's prestige (family.top.rank), a page at a time. */
class FamilySquareRecoAndMonthRankVM : FamilySquareVM() {
    val rankData = MutableLiveData<MutableList<FamilySquareItemInfo>>(ArrayList())
    private var page = 1

    /** Loads the first page again; showLoading is how the page asks for it (a pull or its first show). */
    fun refresh(showLoading: Boolean) {
        load(1)
    }

    /** Loads the page after the last one loaded. */
    fun loadPage() {
        load(page + 1)
    }

    private fun load(page: Int) {
        val builder = RequestBuilder()
        builder.setApiName("family.top.rank").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("page", page.toString())
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                val rows = jsonObject?.getString("data")?.let { JSON.parseArray(it, FamilySquareItemInfo::class.java) }
                val list = rankData.value ?: ArrayList()
                if (page == 1) {
                    list.clear()
                    this@FamilySquareRecoAndMonthRankVM.page = 1
                }
                if (!rows.isNullOrEmpty()) {
                    this@FamilySquareRecoAndMonthRankVM.page = page
                    list.addAll(rows)
                }
                rankData.value = list
                updateRefreshLoadSuccess(page, rows)
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(page)
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    override fun onActionClick() {
        refresh(true)
    }
}
