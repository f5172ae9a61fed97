/*
 * Loads the family rank for one type page by page: setType picks attack or defence, loadPage
 * requests a page, and its result clears the list on page 1 or appends, keeping page as the last
 * page that had rows.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyRankBean
import me.gardavo.venus.base.model.family.FamilyRankInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/** View model of FamilyAttackRankFragment: the families' attack (type 2) or defence (type 1) rank, a page at a time. */
class FamilyAttackDefendRankVM : BaseDefineViewModel() {
    /**
     * Stays 2, attack, until setType is called.
     */
    private var type = 2
    private var page = 1
    val rankList = MutableLiveData<MutableList<FamilyRankInfo>>(ArrayList())

    fun setType(type: Int) {
        this.type = type
    }

    fun getPage(): Int = page

    fun loadPage(page: Int) {
        val builder = RequestBuilder()
        builder.setApiName("family.offense.defense.rank").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("type", type.toString())
        builder.addParam("page", page.toString())
        builder.addParam("v", "3.19")
        HttpClient.getInstance().send(builder, object : ResponseCallback<FamilyRankBean?>() {
            override fun onSuccess(jsonObject: JSONObject?, bean: FamilyRankBean?) {
                val data = bean?.rankList
                val list = rankList.value ?: ArrayList()
                // Page 1 always resets, even when it comes back empty.
                if (page == 1) {
                    list.clear()
                    this@FamilyAttackDefendRankVM.page = 1
                }
                // Example: with page 3 held, loadPage(4) returning no rows keeps page 3, so the
                // next load more asks for 4 again.
                if (!data.isNullOrEmpty()) {
                    this@FamilyAttackDefendRankVM.page = page
                    list.addAll(data)
                }
                // The same list object is posted again so observers see the change.
                rankList.value = list
                updateRefreshLoadSuccess(page, data)
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                // The page requested, not the one held, goes to the refresh state.
                updateRefreshLoadFail(page)
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
