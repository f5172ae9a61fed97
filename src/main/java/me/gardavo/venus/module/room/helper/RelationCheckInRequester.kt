/*
 * Sends the request for today's relation sign-in records and shows the returned users in a
 * RelationListCheckInDialog. A failure becomes a toast of the server message and an empty or
 * missing list a fixed toast; otherwise the dialog opens on whatever activity is on top when the
 * response arrives.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.module.room.helper.ApiRequestBuilder
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.model.RelationCheckInUser
import me.gardavo.venus.module.room.ui.widget.RelationListCheckInDialog
import ActivityManager2.ActivityStack

/**
 * 实现逻辑：接口调用成功后，直接弹出签到列表
 * */
object RelationCheckInRequester {

    fun requestRelationCheckIn() {
        val builder = ApiRequestBuilder().apply {
            setMethod("user.relation.sign.record.in.today")
            addParam("v", "4.46")
        }
        val listener = RelationCheckInCallback().useDependLifecycleOwner(false, null)
        HttpClient.getInstance().send(builder, listener)
    }

    class RelationCheckInCallback: ResponseCallback<MutableList<RelationCheckInUser>>() {

        override fun onSuccess(data: JSONObject?, result: MutableList<RelationCheckInUser>?) {
            showCheckInDialog(data, result)
        }

        override fun onFail(data: JSONObject?, code: Int, message: String?) {
            AppCommonUtils.showToast(message)
        }

        private fun showCheckInDialog(data: JSONObject?, list: MutableList<RelationCheckInUser>?) {
            if (list == null || list.isEmpty()) {
                val toast = "请先结成正式关系后再来打卡吧~"
                AppCommonUtils.showToast(toast)
                return
            }

            // No activity is held here, so the dialog goes to the current top activity; if that is
            // not a BaseActivity, nothing is shown and no toast appears.
            val topActivity = ActivityStack.getTopActivity()
            if (topActivity is BaseActivity) {
                // A finishing top activity gets no dialog, and the response is dropped without a
                // message.
                val destroy = topActivity.isFinishing
                if (destroy) {
                    return
                }
                val dialog = RelationListCheckInDialog().apply {
                    setData(list)
                }
                val fragmentManager = topActivity.supportFragmentManager
                dialog.show(fragmentManager, RelationListCheckInDialog::class.simpleName)
            }
        }
    }
}
