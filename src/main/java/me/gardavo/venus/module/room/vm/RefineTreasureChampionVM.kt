/*
 * Two requests feed the page's live data. init fetches the page and sets championData, or on
 * failure shows the message and sets finishEvent to true. receiveTaskReward claims a reward and,
 * on success, echoes the claimed id through receivedTaskId. Both callbacks use useLoading(true)
 * and useDependLifecycleOwner with the VM's lifecycle owner.
 */
package me.gardavo.venus.module.room.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RefineChampionPage
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils

/** The refine treasure champion page: loads it, and claims a task's reward. A page that can't load closes. */
class RefineTreasureChampionVM : BaseDefineViewModel() {

    private val championData = MutableLiveData<RefineChampionPage?>()
    private val receivedTaskId = MutableLiveData<Int>()
    private val finishEvent = MutableLiveData<Boolean>()

    fun getChampionData(): MutableLiveData<RefineChampionPage?> = championData

    fun getReceivedTaskId(): MutableLiveData<Int> = receivedTaskId

    fun getFinishEvent(): MutableLiveData<Boolean> = finishEvent

    override fun init() {
        super.init()
        // The request sends no parameters, so the same page comes back for any caller state.
        HttpClient.getInstance().execute(ApiRequest.RequestBuilder("refine.treasure.champion.page"), object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // This is null when the response or its data field is missing, and observers get
                // that null as well.
                championData.value = response?.getObject("data", RefineChampionPage::class.java)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
                finishEvent.value = true
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }

    /**
     * A failed claim only shows a toast; receivedTaskId keeps its last value.
     */
    fun receiveTaskReward(taskId: Int) {
        val request = ApiRequest.RequestBuilder("refine.treasure.task.receive")
        request.addParam("taskId", taskId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // This holds the id that was passed in, not one read from the response, so the
                // page can mark that same task.
                receivedTaskId.value = taskId
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, getLifecycleOwner()))
    }
}
