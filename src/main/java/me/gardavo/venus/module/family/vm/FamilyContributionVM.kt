/*
 * Loads the contribution list for one date type page by page: loadPage reads familyId and dateType
 * when it builds the request, then clears on page 1 or appends, posts the same list again, and
 * updates the viewer's row and currentPage.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyContributionInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of FamilyContributionActivity: the members' contributions (family.member.contribute.list)
 * for the date type ("2" this month, "6" last month), a page at a time, and the viewer's own row.
 */
class FamilyContributionVM : BaseDefineViewModel() {
    var familyId = 0
    /**
     * The last page that loaded rows, or 1 after any first-page load.
     */
    var currentPage = 1
    private val memberList = MutableLiveData<MutableList<FamilyContributionInfo>>(ArrayList())
    /**
     * Changing the date type takes effect only on the next loadPage; it does not reload by itself.
     */
    private val dateType = MutableLiveData("2")
    private val nobleInfo = MutableLiveData<FamilyContributionInfo>()

    fun getMemberList(): MutableLiveData<MutableList<FamilyContributionInfo>> = memberList
    fun getDateType(): MutableLiveData<String> = dateType
    fun getNobleInfo(): MutableLiveData<FamilyContributionInfo> = nobleInfo

    fun loadPage(page: Int, loading: Boolean) {
        val builder = RequestBuilder()
        builder.setApiName("family.member.contribute.list").setHost(AppConfig.ApiEndpoints.HOST)
        builder.addParam("familyId", familyId.toString())
        // A null date type falls back to "2", the same as the starting value.
        builder.addParam("dateType", dateType.value ?: "2")
        builder.addParam("page", page.toString())
        builder.addParam("v", "3.16")
        HttpClient.getInstance().send(builder, object : ResponseCallback<JSONObject?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: JSONObject?) {
                val rows = data?.getJSONArray("list")?.toJavaList(FamilyContributionInfo::class.java) ?: emptyList()
                val list = memberList.value ?: ArrayList()
                if (page == 1) list.clear()
                // Example: with currentPage 2, an empty page 3 keeps 2; an empty page 1 still sets
                // 1.
                if (rows.isNotEmpty() || page == 1) currentPage = page
                list.addAll(rows)
                memberList.value = list
                // Without a "mine" object the last viewer row stays.
                data?.getObject("mine", FamilyContributionInfo::class.java)?.let { nobleInfo.value = it }
                updateRefreshLoadSuccess(page, rows)
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(page)
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(loading).useDependLifecycleOwner(true, lifecycleOwner))
    }
}
