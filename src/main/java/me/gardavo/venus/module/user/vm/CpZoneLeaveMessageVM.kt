package me.gardavo.venus.module.user.vm

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZoneLeaveMessageInfo
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of the CP zone's message board (CPZoneLeaveMessageFragment): the zone's messages, newest first; in
 * edit mode (the host's "编辑") each row has a check box and the checked ones are deleted together; out of it the
 * couple, on their own zone, delete a message with its delete icon.
 */
class CpZoneLeaveMessageVM : BaseDefineViewModel() {
    var fromUid = 0
    private var mainPage = false
    private var editMode = false
    val listData = MutableLiveData<List<CpZoneLeaveMessageInfo>>()
    /** How many messages are checked in edit mode. */
    val checkedCount = MutableLiveData(0)
    /** Set after the checked messages were deleted. */
    val cleared = MutableLiveData<Boolean>()

    override fun handleIntent(bundle: Bundle?) {
        fromUid = bundle?.getInt("fromUid") ?: 0
        mainPage = bundle?.getBoolean("isMainPage") ?: false
    }

    fun isEditMode(): Boolean = editMode

    /** The couple may delete any message of their own zone. */
    fun canDelete(): Boolean = mainPage

    /** Edit mode checks every message; leaving it unchecks them. */
    fun setEditMode(edit: Boolean) {
        editMode = edit
        listData.value?.forEach { it.isChecked = edit }
        toggleChecked(null)
    }

    fun toggleChecked(info: CpZoneLeaveMessageInfo?) {
        checkedCount.value = listData.value?.count { it.isChecked } ?: 0
    }

    fun load() {
        request("user.space.message.board.list", "uid", fromUid.toString()) { data ->
            listData.value = JSON.parseArray(data?.getString("list") ?: "[]", CpZoneLeaveMessageInfo::class.java)
            toggleChecked(null)
        }
    }

    fun deleteMessage(context: Context, info: CpZoneLeaveMessageInfo, position: Int) {
        AlertDialog.Builder(context)
            .setMessage("确定删除这条留言吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ -> delete(listOf(info)) }
            .show()
    }

    fun deleteChecked() {
        val checked = listData.value?.filter { it.isChecked } ?: emptyList()
        if (checked.isEmpty()) {
            AppCommonUtils.showToast("请选择要删除的留言")
            return
        }
        delete(checked)
    }

    private fun delete(messages: List<CpZoneLeaveMessageInfo>) {
        request("user.space.message.board.batch.del", "ids", messages.joinToString(",") { it.id.toString() }) {
            if (editMode) {
                editMode = false
                cleared.value = true
            }
            load()
        }
    }

    private fun request(method: String, key: String, value: String, onData: (JSONObject?) -> Unit) {
        val builder = RequestBuilder().apply {
            setMethod(method)
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam(key, value)
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                onData(json?.getJSONObject("data"))
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
}
