/*
 * Fetches the rank-task list once, when init runs, and publishes it through one LiveData that
 * always wraps the same backing list. A success empties and refills that list, then reassigns it.
 * A failure only shows a toast.
 */
package me.gardavo.venus.module.user.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.RelationUpgradeMaterialTaskInfo
import me.venus.base.util.AppCommonUtils

/**
 * The relation upgrade's material tasks (one.bindphone.RelationUpgradeMaterialTaskActivity): the tasks that earn
 * materials with the user's progress (user.relation.upgrade.rank.task.info), loaded when the page opens.
 */
class RelationUpgradeMaterialTaskVM : BaseDefineViewModel() {
    private val list = ArrayList<RelationUpgradeMaterialTaskInfo>()
    /**
     * Created around list itself, so observers first see an empty list. Each later update
     * reassigns this same instance, so a holder of the reference sees it change in place.
     */
    private val taskList = MutableLiveData<MutableList<RelationUpgradeMaterialTaskInfo>>(list)

    fun taskList(): MutableLiveData<MutableList<RelationUpgradeMaterialTaskInfo>> = taskList

    override fun init() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_UPGRADE_RANK_TASK_INFO)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                list.clear()
                // A missing response or missing data parses as "[]" and leaves the list empty. The
                // old rows are cleared first, so calling init again replaces them rather than
                // appending.
                list.addAll(JSON.parseArray(response?.getString("data") ?: "[]", RelationUpgradeMaterialTaskInfo::class.java))
                // Reassigning the same instance is what notifies observers. Mutating list alone
                // would not.
                taskList.value = list
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                // On failure the list keeps its previous rows.
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
