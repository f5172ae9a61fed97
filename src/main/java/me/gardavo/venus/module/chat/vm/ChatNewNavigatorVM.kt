package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.lib.im.model.IMMatchRelationPb
import me.gardavo.venus.module.chat.model.NavigatorConchTask
import me.venus.base.util.AppCommonUtils

/**
 * View model of ChatNewNavigatorActivity (its layout binding holds it as its vm variable): the navigator conch's
 * tasks with the chat friend (extra "friendUid"; none from the message page's entry: all the user's conches), and a
 * task the IM reports complete ("navigatorTaskComplete") marked done in place.
 */
class ChatNewNavigatorVM : BaseDefineViewModel() {

    private val taskList = MutableLiveData<MutableList<NavigatorConchTask>>(ArrayList())
    private val updatedTask = MutableLiveData<NavigatorConchTask?>()
    private var friendUid = 0
    private var conchInfo: NavigatorConchWebInfo? = null

    private val taskComplete = Observer<Any?> { data ->
        if (data is IMMatchRelationPb.IMNavigatorConchTaskComplete) {
            taskList.value?.firstOrNull { it.taskId == data.taskId }?.let {
                it.status = 1
                it.progress = it.target
                updatedTask.value = it
            }
        }
    }

    fun taskList(): MutableLiveData<MutableList<NavigatorConchTask>> = taskList

    fun updatedTask(): MutableLiveData<NavigatorConchTask?> = updatedTask

    fun conchInfo(): NavigatorConchWebInfo? = conchInfo

    /** Where the page was opened from: a chat (with its friend) or the message page's entry. */
    fun source(): String = if (friendUid > 0) "chat" else "message"

    override fun handleIntent(bundle: Bundle?) {
        friendUid = bundle?.getInt("friendUid") ?: 0
    }

    override fun init() {
        LiveDataBus.getInstance().with<Any?>(LiveDataBus.NAVIGATOR_TASK_COMPLETE).observeForever(taskComplete)
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.NAVIGATOR_CONCH_LIST)
        builder.addParam("friendUid", friendUid.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                val data = json?.getJSONObject("data") ?: return
                conchInfo = data.getObject("conchInfo", NavigatorConchWebInfo::class.java)
                val tasks = JSON.parseArray(data.getString("list") ?: "[]", NavigatorConchTask::class.java)
                // the list the adapter was handed keeps its place: it is refilled, and the page redraws
                taskList.value?.apply {
                    clear()
                    addAll(tasks)
                }
                taskList.value = taskList.value
            }

            override fun onFail(json: JSONObject?, errorCode: Int, errorMessage: String?) {
                AppCommonUtils.showToast(errorMessage)
            }
        })
    }

    override fun unInit() {
        LiveDataBus.getInstance().with<Any?>(LiveDataBus.NAVIGATOR_TASK_COMPLETE).removeObserver(taskComplete)
    }
}
