/*
 * Loads a family's contribution rank list page by page and collects the entries in rankList.
 * requestRankList sends the page number and familyId, and RankCallback merges each response into
 * the view model. Page 1 clears the list and puts the user's own rank entry first, while later
 * pages append. After each response the callback reassigns rankList's value so observers are
 * notified, and it reports the result through updateRefreshLoadSuccess or updateRefreshLoadFail.
 */
package me.gardavo.venus.module.family.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyUserRankBean
import me.gardavo.venus.base.model.family.FamilyUserRankInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

class FamilyUserRankVM : BaseDefineViewModel() {

    var familyId = 0

    var rankList = MutableLiveData<MutableList<FamilyUserRankInfo>>(ArrayList())
    /**
     * Holds the last page that loaded. It changes only when page 1 returns or when a response has
     * a non-empty rank list, so a failed or empty load leaves it unchanged.
     */
    var page = 1

    override fun handleIntent(bundle: Bundle?) {
    }

    override fun init() {
    }

    override fun unInit() {
    }

    fun requestRankList(page: Int) {
        val builder = RequestBuilder()
        builder.setApi("family.user.attack.rank") //贡献榜
            .setDomain(AppConfig.ApiEndpoints.MAIN)
        builder.addParam("page", page.toString())
        builder.addParam("familyId", familyId.toString())
        builder.addParam("v", "3.19")
        HttpClient.getInstance().request(
            builder,
            RankCallback(page, this)
                .useLoading(true)
                .useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    /**
     * Keeps the page it was created for, so each response is merged using its own page number.
     */
    class RankCallback(private val requestPage:Int, private val vm:FamilyUserRankVM) : ResponseCallback<FamilyUserRankBean?>() {
        fun onRankLoaded(jsonObject: JSONObject?, response: FamilyUserRankBean?) {
            val destList = ArrayList<FamilyUserRankInfo>()

            response?.also {data->
                if(requestPage == 1){
                    vm.page = requestPage
                    vm.rankList.value?.clear()
                    data.myRankInfo?.also {
                        it.isMyFamily = true
                        destList.add(it)
                    }
                }

                data.familyUserRankInfo?.also {
                    if(!it.isEmpty()) {
                        vm.page = requestPage
                        destList.addAll(data.familyUserRankInfo)
                    }
                }
            }

            // The list is changed in place, so assigning the same object back is what notifies
            // observers. For example, a page-2 response with 10 entries adds 10 rows to the
            // existing list and then publishes it again.
            vm.rankList.value?.addAll(destList)
            vm.rankList.value = vm.rankList.value
            // destList holds only the entries added by this response. It is empty when the
            // response is null.
            vm.updateRefreshLoadSuccess(requestPage,destList)
        }

        override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
            // A failure leaves rankList and page as they were.
            vm.updateRefreshLoadFail(requestPage)
            AppCommonUtils.showToast(msg)
        }

        override fun onSuccess(jsonObject: JSONObject?, response: FamilyUserRankBean?) {
            onRankLoaded(jsonObject,response)
        }
    }

}
