package me.gardavo.venus.module.user.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean
import me.venus.base.util.AppCommonUtils

/**
 * The old friend bounty's task tab (OldFriendGetTaskFragment, rows OldFriendGetTaskHolder): the old friends the user
 * may take a bounty for (old.friend.bounty.receive.task.info), the tab's title on the first row; the first row's
 * action shows another batch, a row's button contracts that friend, a row tapped asks for another user to take
 * the same task for (the page's search dialog).
 */
class OldFriendGetTaskVM : BaseDefineViewModel() {
    val tasks = MutableLiveData<List<OldFriendGetTaskBean>>()
    val searchTask = MutableLiveData<OldFriendGetTaskBean?>()
    var title: String? = null
        private set

    fun load() {
        send(ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_RECEIVE_TASK_INFO)) { body ->
            title = body.getString("title")
            tasks.value = JSON.parseArray(body.getString("list") ?: "[]", OldFriendGetTaskBean::class.java)
        }
    }

    /** 换一批. */
    fun onActionClick(view: View?) {
        send(ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_CONTRACT_FRIEND_REFRESH)) { load() }
    }

    fun onButtonClick(view: View, bean: OldFriendGetTaskBean?) {
        contract(bean ?: return, bean.uid)
    }

    fun onRootClick(view: View, bean: OldFriendGetTaskBean?) {
        searchTask.value = bean
    }

    /** Contracts this user for the task's bounty; the contract tab reloads. */
    fun contract(task: OldFriendGetTaskBean, uid: Int) {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_CONTRACT_FRIEND)
            .addParam("friendUid", uid).addParam("type", task.type)
        send(builder) {
            AppCommonUtils.showToast("契约成功")
            LiveDataBus.getInstance().with<Boolean>("refreshOldFriendContract").value = true
            load()
        }
    }

    private fun send(builder: ApiRequest.RequestBuilder, done: (JSONObject) -> Unit) {
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                done(response?.getJSONObject("data") ?: JSONObject())
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
