package me.gardavo.venus.module.user.vm

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import cynoZa.LocalCacheKeys
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.user.model.OldFriendContractBean
import me.gardavo.venus.module.user.model.OldFriendContractTask
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil

/**
 * The old friend bounty's contract tab (OldFriendContractFragment, rows OldFriendContractHolder): the friends the user
 * contracted (old.friend.bounty.contract.list); a waiting friend is invited (the invite card) or given up
 * (old.friend.bounty.contract.friend.remove, asked first); a returned friend is reminded of a task, once a day.
 */
class OldFriendContractVM : BaseDefineViewModel() {
    val contracts = MutableLiveData<List<OldFriendContractBean>>()
    val inviteFriend = MutableLiveData<OldFriendContractBean?>()

    fun load() {
        send(ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_CONTRACT_LIST)) { body ->
            contracts.value = JSON.parseArray(body.getString("list") ?: "[]", OldFriendContractBean::class.java)
        }
    }

    /** 邀请TA: the invite card for the friend. */
    fun onPrimaryActionClick(view: View, bean: OldFriendContractBean?) {
        inviteFriend.value = bean ?: return
    }

    /** 放弃契约, once confirmed. */
    fun onSecondaryActionClick(view: View, bean: OldFriendContractBean?) {
        val contract = bean ?: return
        AlertDialog.Builder(view.context)
            .setMessage("确定放弃与${contract.nickname ?: ""}的契约吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.OLD_FRIEND_BOUNTY_CONTRACT_FRIEND_REMOVE)
                    .addParam("friendUid", contract.uid)
                send(builder) {
                    AppCommonUtils.showToast("已放弃契约")
                    load()
                }
            }
            .show()
    }

    /** 提醒TA完成: kept as today's reminder of that task (the row allows one a day). */
    fun remindTask(view: View, bean: OldFriendContractBean, task: OldFriendContractTask) {
        val today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp())
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("ofTaskTip") + task.taskName, today)
        AppCommonUtils.showToast("已提醒${bean.nickname ?: ""}完成任务")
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
