/*
 * Builds the confirmation dialog for breaking up a couple and, once confirmed, sends the break
 * request. BreakApplyResponse handles the result of that request. showDialog creates one
 * WeAlertDialog lazily and reuses it across calls, restyling it and replacing its content view and
 * button listeners each time. The confirm button passes the same type and info to requestBreak.
 * BreakApplyResponse keeps a reference to this object so it can reach its activity on success.
 */
package me.gardavo.venus.module.lover.helper

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import me.gardavo.venus.base.http_v2.ApiClient
import me.gardavo.venus.base.model.lover.HeartContractMarryInfo
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.helper.ApiRequestBuilder

class HeartContractBreakDialog(var activity: BaseActivity) {

    /**
     * type：2 订婚契约阶段，3 收集彩礼阶段，4 举行婚礼阶段
     */
    fun showDialog(type: Int, info: HeartContractMarryInfo?) {
        // Created once per instance, so later calls only reset the look, text and listeners of the
        // same dialog.
        if (dialog == null) {
            dialog = WeAlertDialog(activity, false)
        }
        dialog?.hideTitleViews()
        dialog?.setMaxHeight(DensityUtil.dp2px(140f))
        dialog?.setBgResId(LoverResources.DimenResources.bg_heart_contract_break_dialog)
        dialog?.setContentColor(Color.parseColor("#7e3d95"))
        val contentView = LayoutInflater.from(activity).inflate(
            LoverResources.LayoutIds.dialog_heart_contract_break,
            null
        )
        val otherNickName = info?.otherNickName
        val tvContent = contentView.findViewById<TextView>(LoverResources.ViewIds.tv_content)
        // Types 2, 3 and 4 name the current stage and speak of sending a request, while any other
        // type asks to end the relationship directly. The other user's nickname appears in each.
        tvContent?.text = when (type) {
            2 -> "当前已到【订婚契约】阶段，一路走来的经历不容易，是否确认向${otherNickName}发起解除情侣关系请求？"
            3 -> "当前已到【收集彩礼】阶段，一路走来的经历不容易，是否确认向${otherNickName}发起解除情侣关系请求？"
            4 -> "当前已到【举行婚礼】阶段，一路走来的经历不容易，是否确认向${otherNickName}发起解除情侣关系请求？"
            else -> "相知相识不容易，是否确认跟${otherNickName}解除情侣关系？"
        }
        dialog?.setDefineContentView(contentView)
        dialog?.setLeftBgResId(LoverResources.DimenResources.bg_heart_contract_break_cancel, View.OnClickListener {
            dialog?.dismiss()
        })
        // The request is started before the dialog is dismissed, and the dialog closes even when
        // requestBreak returns early.
        dialog?.setRightBgResId(LoverResources.DimenResources.bg_heart_contract_break_confirm, View.OnClickListener {
            requestBreak(info, type)
            dialog?.dismiss()
        })
        dialog?.show()
    }

    private fun requestBreak(info: HeartContractMarryInfo?, type: Int) {
        // When info or its otherUid is null or zero, no request is made and confirming only closes
        // the dialog.
        if ((info?.otherUid ?: 0) == 0) return
        val request = ApiRequestBuilder().apply {
            api("user.marry.love.break.apply")
            host(AppConfig.ApiEndpoints.BASE_URL)
            param("toUid", "${info?.otherUid}")
            param("v", "4.44")
        }
        // The callback gets the same type and info the dialog was shown with, so its toast and
        // event match the stage the user confirmed.
        ApiClient.getInstance().request(
            request
            , BreakApplyResponse(type, this, info).useDependLifecycleOwner(false, null)
        )
    }

    /**
     * Holds the dialog created on first use; showDialog and both button listeners share it.
     */
    private var dialog: WeAlertDialog? = null

}
