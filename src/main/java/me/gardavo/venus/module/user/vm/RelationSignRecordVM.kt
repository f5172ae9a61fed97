package me.gardavo.venus.module.user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.RelationSignRecordBean
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/**
 * The sign-in record of a relation (one.bindphone.RelationSignRecordActivity, opened with relationId and canReissue):
 * the pair's sign-ins and reissues, newest first, a page at a time (user.relation.sign.record.list); with reissue cards
 * left, the title's 补卡 opens the reissue dialog.
 */
class RelationSignRecordVM : BaseDefineViewModel() {
    private val recordList = MutableLiveData<MutableList<RelationSignRecordBean>>(ArrayList())
    private val reissueEvent = MutableLiveData<Boolean>()
    private var relationId: String? = null
    private var canReissue = 0
    private var page = 1

    override fun handleIntent(bundle: Bundle?) {
        relationId = bundle?.getString("relationId")
        canReissue = bundle?.getInt("canReissue") ?: 0
    }

    /** The page's first load, once its views are set up. */
    override fun init() {
        setRefreshing(true)
    }

    /** Reissue cards the user holds for this relation. */
    fun reissueCount(): Int = canReissue

    fun recordList(): MutableLiveData<MutableList<RelationSignRecordBean>> = recordList

    fun reissueEvent(): MutableLiveData<Boolean> = reissueEvent

    /** What the reissue dialog needs: the relation and the cards left. */
    fun reissueParams(): Bundle = Bundle().apply {
        putString("relationId", relationId)
        putInt("canReissue", canReissue)
    }

    /** Loads the first page again (a pull down), or the next one. */
    fun setRefreshing(refresh: Boolean) {
        val pageNo = if (refresh) 1 else page + 1
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_SIGN_RECORD_LIST)
        builder.addParam("relationId", relationId ?: "")
        builder.addParam("page", pageNo)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val body = response?.getJSONObject("data")
                val rows = JSON.parseArray(body?.getString("list") ?: "[]", RelationSignRecordBean::class.java)
                val list = recordList.value ?: ArrayList()
                if (pageNo <= 1) {
                    list.clear()
                    canReissue = body?.getIntValue("reissueCards") ?: canReissue
                }
                list.addAll(rows)
                page = pageNo
                recordList.value = list
                updateRefreshLoadState(pageNo, true, rows.size >= PAGE_SIZE)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                updateRefreshLoadFail(pageNo)
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
