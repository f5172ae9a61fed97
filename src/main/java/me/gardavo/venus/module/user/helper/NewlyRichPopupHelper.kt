/*
 * Fetches popup data for a relation experience card and shows it as a dialog over the current
 * screen. scheduleFetch debounces calls on the main handler, so one request is made 500 ms after
 * the last call. A successful response copies newRichRole into the cached master config, if one
 * exists, and then opens ReceiveRelationExperienceDialog on the top activity. A failed request
 * does nothing.
 */
package me.gardavo.venus.module.user.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import com.alibaba.fastjson.JSONObject
import ActivityManager2.ActivityStack
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.lover.NewlyRichRechargeRelationExperienceCardInfo
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.user.ui.widget.ReceiveRelationExperienceDialog

object NewlyRichPopupHelper {
    /**
     * One shared Runnable instance, so removeCallbacks in scheduleFetch can find and cancel a
     * fetch that is already queued.
     */
    @JvmStatic
    private val fetchTask = Runnable { fetchInfo() }

    @JvmStatic
    fun scheduleFetch() {
        val handler = WeApplicationContext.getInstance().mainHandler
        // Cancelling before posting makes calls debounce: three calls within 500 ms leave one
        // queued task, which runs 500 ms after the last call.
        handler.removeCallbacks(fetchTask)
        WeApplicationContext.getInstance().mainHandler.postDelayed(fetchTask, 500L)
    }

    @JvmStatic
    private fun fetchInfo() {
        requestInfo()
    }

    @JvmStatic
    private fun requestInfo() {
        val request = ApiRequest.RequestBuilder()
        request.method("new.rich.recharge.relation.experience.popup").host(AppConfig.ApiEndpoints.MAIN)
        request.addParam("v", "4.12")

        HttpClient.getInstance().execute(request, RelationInfoCallback().useDependLifecycleOwner(false, null))
    }

    class RelationInfoCallback internal constructor() : ResponseCallback<NewlyRichRechargeRelationExperienceCardInfo>() {
        override fun onSuccess(response: JSONObject?, body: NewlyRichRechargeRelationExperienceCardInfo?) {
            handleInfo(response, body)
        }

        override fun onFail(response: JSONObject?, errorCode: Int, message: String?) {
        }

        fun handleInfo(response: JSONObject?, info: NewlyRichRechargeRelationExperienceCardInfo?) {
            // A null body leaves the config unchanged and shows no dialog.
            if (info == null) {
                return
            }
            val config = MineMasterConfigCache.getMasterConfig()
            // With no cached master config the role is not stored, but the dialog is still shown.
            if (config != null) {
                config.newRichRole = info.newRichRole
            }
            onInfoReceived(info)
        }
    }

    @JvmStatic
    private fun onInfoReceived(info: NewlyRichRechargeRelationExperienceCardInfo) {
        showDialog(info)
    }

    @JvmStatic
    private fun showDialog(info: NewlyRichRechargeRelationExperienceCardInfo) {
        val activity = ActivityStack.lastActivity()
        // If there is no top activity, or it is not a BaseActivity, the data is dropped with no
        // retry.
        val baseActivity = activity as? BaseActivity ?: return
        val dialog = ReceiveRelationExperienceDialog()
        dialog.setInfo(info)
        // The class's simple name serves as the fragment tag.
        dialog.show(baseActivity.getSupportFragmentManager(), ReceiveRelationExperienceDialog::class.java.simpleName)
    }
}
