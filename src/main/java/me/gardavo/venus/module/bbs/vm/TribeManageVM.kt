/*
 * Loads a tribe's manage data for the id in tribeId and spreads it over several LiveData fields:
 * the task list, the whole info and its week statistics. tribeId must be set before refresh is
 * called. currentRole only reads chiefPermission and gives 0 when it is unset.
 */
package me.gardavo.venus.module.bbs.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.lang.ref.WeakReference
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.TribeChiefPermission
import me.gardavo.venus.base.model.bbs.TribeExamineTask
import me.gardavo.venus.base.model.bbs.TribeManageInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of TribeManageActivity: the tribe's manage data ("bbs.tribe.manage.info"), the chief's
 * tasks (filled in place in taskList) and this week's statistics.
 */
class TribeManageVM : BaseDefineViewModel() {
    var tribeId = 0
    val chiefPermission = MutableLiveData<TribeChiefPermission?>()
    /**
     * Holds one list object for the whole life of the view model. refresh empties and refills it
     * in place, so adapters built on it see the new tasks.
     */
    val taskList = MutableLiveData<MutableList<TribeExamineTask>>(ArrayList())
    val manageInfo = MutableLiveData<TribeManageInfo?>()
    val weekStatistics = MutableLiveData<TribeManageInfo.WeekStatistics?>()

    fun attachView(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    /** The user's role in the tribe (1 the chief), from the permissions the tribe page handed on. */
    fun currentRole(): Int = chiefPermission.value?.tribeRole ?: 0

    fun refresh() {
        val request = ApiRequest.RequestBuilder()
        request.setMethod("bbs.tribe.manage.info").setHost(AppConfig.ApiEndpoints.BBS_URL)
        request.addParam("tribeId", tribeId.toString())
        HttpClient.getInstance().send(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                val info = JSON.parseObject(response?.getString("data"), TribeManageInfo::class.java)
                // If the answer has no data, info is null: the list is just emptied, and
                // manageInfo and weekStatistics become null.
                taskList.value?.let { list ->
                    list.clear()
                    info?.taskList?.let { list.addAll(it) }
                }
                // The list reference did not change, so it is set again to make LiveData notify
                // its observers of the refilled content.
                taskList.value = taskList.value
                manageInfo.value = info
                weekStatistics.value = info?.weekStatistics
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
