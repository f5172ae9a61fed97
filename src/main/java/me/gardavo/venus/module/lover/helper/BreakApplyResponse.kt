/*
 * Handles the reply to a break-up request sent from HeartContractBreakDialog. On success it shows
 * a toast and leaves the dialog's activity. On both success and failure it posts a ShushuEvent.
 * The event holds the stage string for type, the current user's gender, both sides' married states
 * from the HeartContractMarryInfo, and the intimacy of the other user's cached WELoversUserInfo.
 * Its last flag is true on success and false on failure.
 */
package me.gardavo.venus.module.lover.helper

import com.alibaba.fastjson.JSONObject
import enums.Gender
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.gardavo.venus.base.model.lover.HeartContractMarryInfo
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.lib.shushu.ShushuEvent

class BreakApplyResponse(
    private val type: Int,
    private val breakDialog: HeartContractBreakDialog,
    private val info: HeartContractMarryInfo?
) : ResponseCallback<Any>() {


    override fun onSuccess(json: JSONObject?, data: Any?) {
        // Type 3 shows a "sent" toast, while every other type shows a "couple relationship ended"
        // toast.
        if (type == 3) {
            AppCommonUtils.showToast("发送成功~")
        } else {
            AppCommonUtils.showToast("解除情侣成功~")
        }
        // Leaves the screen through the activity the dialog was built with; this happens only on
        // success, so a failure keeps the user on the page.
        breakDialog.activity.onBack()
        // This local info is the other user's cached WELoversUserInfo and shadows the constructor
        // field, so marry data below is read through this.info. A null info or otherUid looks up
        // the key for "0".
        val info = WeApplicationContext.getInstance().chatManager.dataCache.getCachedInfo(
            WELoversUserInfo.createMapKey("${this.info?.otherUid ?: 0}")
        ) as WELoversUserInfo?
        val stage = HeartContractMarryDetail.getStageStr(type)
        // Any gender id other than the male id is reported as female.
        val gender = if (AccountUtils.getGender() == Gender.male.id) "男性" else "女性"
        // Only state 1 counts as married; a null info or any other value is reported as unmarried.
        val myMarriedState = if (this.info?.myMarriedState == 1) "已婚" else "未婚"
        val otherMarriedState = if (this.info?.otherMarriedState == 1) "已婚" else "未婚"
        // Falls back to 0 when the other user has no cached entry.
        val relationGrade = info?.intimacy ?: 0
        val event = ShushuEvent(
            stage,
            gender,
            myMarriedState,
            otherMarriedState,
            relationGrade,
            true
        )
        EventBus.post(event)
    }

    override fun onFail(json: JSONObject?, code: Int, msg: String?) {
        // Shows the server message and keeps the activity open, then reports the same fields with
        // the success flag false.
        AppCommonUtils.showToast(msg)
        val info = WeApplicationContext.getInstance().chatManager.dataCache.getCachedInfo(
            WELoversUserInfo.createMapKey("${this.info?.otherUid ?: 0}")
        ) as WELoversUserInfo?
        val stage = HeartContractMarryDetail.getStageStr(type)
        val gender = if (AccountUtils.getGender() == Gender.male.id) "男性" else "女性"
        val myMarriedState = if (this.info?.myMarriedState == 1) "已婚" else "未婚"
        val otherMarriedState = if (this.info?.otherMarriedState == 1) "已婚" else "未婚"
        val relationGrade = info?.intimacy ?: 0
        val event = ShushuEvent(
            stage,
            gender,
            myMarriedState,
            otherMarriedState,
            relationGrade,
            false
        )
        EventBus.post(event)

    }
}
