/*
 * Holds the state of a family treasury screen and fetches its data over HTTP. handleIntent reads
 * familyId and the source fields from the launch Bundle. The treasury, attack and user-rank
 * requests all send that familyId, so handleIntent should run before them. Each loader builds a
 * RequestBuilder against the common API host and passes it to HttpClient with a ResponseCallback
 * that shows loading and is tied to lifecycleOwner. On success it publishes the parsed bean to one
 * LiveData; on failure it shows the server message as a toast. loadRank and loadUserAttackRank
 * share page and overwrite rankType, so rankType names whichever ranking was requested last.
 */
package me.gardavo.venus.module.family.vm

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyRankBean
import me.gardavo.venus.base.model.family.FamilyTreasuryInfo
import me.gardavo.venus.base.model.family.FamilyUserRankBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

//家族金库
class FamilyTreasuryVM : BaseDefineViewModel() {
    /**
     * Stays 0 until handleIntent runs, and is sent as the familyId parameter by every request
     * except loadRank.
     */
    var familyId: Int = 0
    var source: String? = null
    var sourceType:Int = -999//-999没数据,1从扭蛋机弹窗,2从金库

    companion object {
        const val SOURCE_1 = 1
        const val SOURCE_2 = 2
        const val SOURCE_3 = 3
    }

    val treasuryInfo = MutableLiveData<FamilyTreasuryInfo>()

    /**
     * Set only in attack's failure path, and only to null when the error code is 6203, so an
     * emission means that specific failure.
     */
    val attackResult = MutableLiveData<Any>()

    var familyRank: MutableLiveData<FamilyRankBean> = MutableLiveData()
    var userRank: MutableLiveData<FamilyUserRankBean> = MutableLiveData()

    /**
     * Starts at 2; loadRank replaces it with its argument and loadUserAttackRank replaces it with
     * 3.
     */
    var rankType: Int = 2
    /**
     * Sent as the page parameter by both ranking requests; nothing in this class changes it, so
     * paging has to be done by updating it before each call.
     */
    var page = 1

    override fun init() {
    }

    override fun unInit() {
    }

    override fun handleIntent(bundle: Bundle?) {
        // A null Bundle and a missing key both yield 0.
        familyId = bundle?.getInt("familyId", 0) ?: 0
        source = bundle?.getString("source")
        // Bundle.getInt returns 0 for an absent key, so the -999 fallback only applies when the
        // Bundle itself is null.
        sourceType = bundle?.getInt("source")?:-999
        // When no string source was passed, a label is chosen from sourceType: 1 and 2 get their
        // own labels, and any other value, including 0 or -999, gets the fallback label.
        if(source == null){
            when(sourceType){
                SOURCE_1 ->{
                    source = "扭蛋机弹窗"
                }
                SOURCE_2->{
                    source = "金库"
                }
                else->{
                    source = "家族群聊消息"
                }
            }
        }
    }

    fun loadTreasuryInfo() {
        val request = RequestBuilder()
        request.apply {
            url("family.treasury.info")
            host(AppConfig.ApiEndpoints.apiHost)
            param("familyId", "$familyId")
            param("v", "3.19")
        }
        HttpClient.getInstance()
            .execute(
                request,
                object : ResponseCallback<FamilyTreasuryInfo>() {
                    override fun onSuccess(jsonObj: JSONObject?, data: FamilyTreasuryInfo?) {
                        // Replaces the current value even when data is null, so observers must
                        // handle null.
                        treasuryInfo.value = data
                    }

                    override fun onFail(jsonObj: JSONObject?, errCode: Int, errMsg: String?) {
                        AppCommonUtils.showToast(errMsg)
                    }

                }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner)
            )
    }

    /**
     * 攻击
     *
     * @param num 攻击数量
     * @param type 攻击类型
     */
    fun attack(num: Int, type: Int) {
        val request = RequestBuilder()
        request.apply {
            url("family.treasury.attack")
            host(AppConfig.ApiEndpoints.apiHost)
            param("familyId", "$familyId")
            param("num", "$num")
            param("type", "$type")
            param("v", "3.19")
        }
        HttpClient.getInstance()
            .execute(
                request,
                object : ResponseCallback<FamilyTreasuryInfo>() {
                    override fun onSuccess(jsonObj: JSONObject?, data: FamilyTreasuryInfo?) {
                    }

                    override fun onFail(jsonObj: JSONObject?, errCode: Int, errMsg: String?) {
                        // Error 6203 goes to observers through attackResult instead of a toast;
                        // every other failure shows the server message.
                        if (errCode == 6203) {
                            attackResult.value = null
                        } else {
                            AppCommonUtils.showToast(errMsg)
                        }
                    }

                }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner)
            )
    }

    fun loadRank(type: Int) {
        // Stored before the request is sent, so rankType already names the pending ranking while
        // it loads.
        rankType = type
        val request = RequestBuilder()
        request.apply {
            url("family.offense.defense.rank")
            host(AppConfig.ApiEndpoints.apiHost)
            param("type", "$rankType")
            param("page", "$page")
            param("v", "3.19")
        }
        HttpClient.getInstance()
            .execute(
                request,
                object : ResponseCallback<FamilyRankBean>() {
                    override fun onSuccess(jsonObj: JSONObject?, bean: FamilyRankBean?) {
                        familyRank.value = bean
                    }

                    override fun onFail(jsonObj: JSONObject?, errCode: Int, errMsg: String?) {
                        AppCommonUtils.showToast(errMsg)
                    }

                }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner)
            )
    }

    fun loadUserAttackRank() {
        // Fixed at 3 so the shared rankType marks the per-user ranking, distinct from the values
        // passed to loadRank.
        rankType = 3
        val request = RequestBuilder()
        request.apply {
            url("family.user.attack.rank")
            host(AppConfig.ApiEndpoints.apiHost)
            param("page", "$page")
            param("familyId", "$familyId")
            param("v", "3.19")
        }
        HttpClient.getInstance()
            .execute(
                request,
                object : ResponseCallback<FamilyUserRankBean>() {
                    override fun onSuccess(jsonObj: JSONObject?, bean: FamilyUserRankBean?) {
                        userRank.value = bean
                    }

                    override fun onFail(jsonObj: JSONObject?, errCode: Int, errMsg: String?) {
                        AppCommonUtils.showToast(errMsg)
                    }

                }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner)
            )
    }
}
