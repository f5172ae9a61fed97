/*
 * Drives a paged list of relations. loadRelations requests one page, and HeartContractListCallback
 * merges the result into the single mutable list held by relationsLiveData, then sets that list
 * again so observers are notified. The page field keeps the last page that returned data. Page 1
 * clears the list, so a refresh must start with pageIndex 1.
 */
package me.gardavo.venus.module.lover.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.HeartContractStateInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.module.lover.model.HeartContractRelation
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder as ApiRequest

/**
 * 心跳契约 — 选择离婚对象 ViewModel
 */
class HeartContractUnMarryVM : BaseDefineViewModel() {
    // 关系列表数据
    var relationsLiveData = MutableLiveData<MutableList<HeartContractRelation?>>(
        mutableListOf()
    )

    /**
     * Written only by the callback: it becomes 1 on any first-page response and moves to a later
     * page only when that page returns at least one item.
     */
    var page: Int = 1

    // 页面信息
    var stateInfo: HeartContractStateInfo? = null
    var source: String? = null

    override fun init() {}
    override fun unInit() {}

    override fun handleIntent(bundle: Bundle?) {
        // A missing bundle or "data" entry leaves stateInfo null, while a value of another type
        // under "data" throws.
        stateInfo = bundle?.getSerializable("data") as HeartContractStateInfo?
        source = bundle?.getString("source", "")
    }

    /**
     * 加载关系列表
     */
    fun loadRelations(pageIndex: Int) {
        val builder = ApiRequest()
        builder.setMethod("user.marry.relation.list")
            .setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
        builder.addParam("page", pageIndex.toString())
        builder.addParam("v", "4.44")
        HttpClient.getInstance().request(
            builder,
            HeartContractListCallback(
                pageIndex,
                this
            ).useLoading(true).useDependLifecycleOwner(true, this.getLifecycleOwner())
        )
    }

    internal class HeartContractListCallback(
        private val requestedPage: Int,
        private val vm: HeartContractUnMarryVM
    ) : ResponseCallback<MutableList<HeartContractRelation?>?>() {
        override fun onSuccess(
            jsonObject: JSONObject,
            o: MutableList<HeartContractRelation?>?
        ) {
            onRelationsLoaded(jsonObject, o)
        }

        fun onRelationsLoaded(jsonObject: JSONObject, list: MutableList<HeartContractRelation?>?) {
            // The first page clears the shared list even when it comes back empty, so a refresh
            // that returns nothing leaves an empty list.
            if (requestedPage == 1) {
                vm.relationsLiveData.value?.clear()
                vm.page = this.requestedPage
            }

            // An empty or null later page leaves page unchanged: with page 2 loaded, an empty page
            // 3 keeps page at 2. Items are appended in place to the same list instance, and
            // changing the list alone notifies no one, which is why the same instance is set again
            // below.
            if (list != null && list.isNotEmpty()) {
                vm.page = this.requestedPage
                vm.relationsLiveData.value?.addAll(list)
            }

            // 通知数据更新
            vm.relationsLiveData.setValue(
                vm.relationsLiveData.value
            )
        }

        /**
         * On failure the list and page stay untouched and only the message is shown.
         */
        override fun onFail(jsonObject: JSONObject, i: Int, msg: String) {
            AppCommonUtils.showToast(msg)
        }
    }
}
