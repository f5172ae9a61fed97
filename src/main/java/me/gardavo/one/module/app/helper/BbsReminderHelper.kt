/*
 * Runs two forum reminders for an activity, each throttled by day numbers kept in SpUtil under
 * device-scoped keys. The location clock-in check shows a bottom popup with the current city. The
 * recommended-subjects check sends a request and shows a dialog fragment when the list comes back
 * non-empty. Days are counted as whole days since the epoch, so both gaps compare plain integers.
 */
package me.gardavo.one.module.app.helper

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import cynoZa.LocalCacheKeys
import com.alibaba.fastjson.JSONObject
import me.gardavo.one.module.app.ui.view.BBSClockInDialog
import me.gardavo.one.module.app.ui.view.BBSRecommendSubjectDialog
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.venus.base.util.AppConfig
import me.venus.base.util.PermissionUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.ListConstants
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder

/**
 * 论坛每日提醒逻辑。
 */
class BbsReminderHelper {

    fun runDailyChecks(activity: BaseActivity?) {
        if (activity == null) {
            return
        }
        val now = System.currentTimeMillis()
        // Whole days since the epoch, with no time-zone offset, so a day rolls over at UTC
        // midnight; e.g. 19000 days of millis plus a few hours gives 19000.
        val today = now / (24 * 60 * 60 * 1000)

        // 位置打卡提醒：开关开启且有定位权限时启动
        if (ConfigTable.config.bbsLocationSignSwitch == 1 && hasLocationPermission(activity)) {
            val cityOfNow = ListConstants.currentCity()
            if (!TextUtils.isEmpty(cityOfNow)) {
                val locationClockInTime = SpUtil.getLong(
                    LocalCacheKeys.deviceScopedKey("bbsLocationClockInTime"), 0L
                )
                // A missing key reads as 0, so the first run always passes. With stored 18990 and
                // today 19000 the gap is 10, which does not pass, because it must exceed 15.
                val delagyTime = today - locationClockInTime > 15
                val cityOfSP = SpUtil.getString(
                    LocalCacheKeys.deviceScopedKey("bbsLocationClockInCity"), null
                )
                // False when no city has been stored yet, so a first-seen city only shows the
                // dialog through the day gap.
                val isNotSame = !TextUtils.isEmpty(cityOfSP) &&
                    !TextUtils.equals(cityOfNow, cityOfSP)
                // Only the day-gap branch records today; a city change shows the dialog without
                // resetting the 15-day window.
                if (delagyTime) {
                    showClockInDialog(activity, cityOfNow)
                    SpUtil.putLong(
                        LocalCacheKeys.deviceScopedKey("bbsLocationClockInTime"), today
                    )
                } else if (isNotSame) {
                    showClockInDialog(activity, cityOfNow)
                }
                // Also runs when nothing is stored yet, so the first city seen becomes the
                // baseline for later comparisons.
                if (!TextUtils.equals(cityOfNow, cityOfSP)) {
                    SpUtil.putString(
                        LocalCacheKeys.deviceScopedKey("bbsLocationClockInCity"), cityOfNow
                    )
                }
            }
        }

        // 推荐话题提醒：距上次检查超过 7 天时请求
        val recommendSubjectTime = SpUtil.getLong(
            LocalCacheKeys.deviceScopedKey("bbsRecoSubjectTime"), 0L
        )
        // A first run reads 0 and always requests.
        if (today - recommendSubjectTime > 7) {
            requestRecommendSubjects(activity)
        }
        // Written on every call, not only when a request went out. The gap is therefore measured
        // from the last call, so the request fires only after more than 7 days without any call.
        SpUtil.putLong(
            LocalCacheKeys.deviceScopedKey("bbsRecoSubjectTime"), today
        )
    }

    /**
     * Sends the request with no loading indicator and bound to the activity as lifecycle owner. An
     * empty or null result shows nothing.
     */
    private fun requestRecommendSubjects(activity: BaseActivity) {
        val builder = RequestBuilder()
        builder.url("bbs.subject.recommend.list")
            .method(AppConfig.ApiEndpoints.RECOMMEND_SUBJECTS)
        builder.param("v", "3.29")
        HttpClient.getInstance()
            .send(builder, object : ResponseCallback<List<BbsNewSubject>>() {
                override fun onSuccess(
                    jsonObject: JSONObject,
                    result: List<BbsNewSubject>?
                ) {
                    if (result == null || result.isEmpty()) {
                        return
                    }
                    showRecommendDialog(activity, result)
                }

                // Failures are ignored; the stored check day has already been updated by then.
                override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {}
            }.useLoading(false).useDependLifecycleOwner(true, activity))
    }

    private fun hasLocationPermission(context: Context): Boolean {
        return PermissionUtil.hasPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Hands the dialog a mutable copy of the received list and tags it with the dialog's simple
     * class name.
     */
    private fun showRecommendDialog(activity: BaseActivity, subjects: List<BbsNewSubject>) {
        val dialog = BBSRecommendSubjectDialog().apply {
            this.subjects = subjects.toMutableList()
        }
        dialog.show(activity.supportFragmentManager, BBSRecommendSubjectDialog::class.java.simpleName)
    }

    private fun showClockInDialog(activity: BaseActivity, cityOfNow: String) {
        // Anchored at the bottom of the activity's root view with zero offsets.
        val dialog = BBSClockInDialog(activity, 0).apply {
            setLocation(cityOfNow)
        }
        dialog.showAtLocation(activity.rootView, Gravity.BOTTOM, 0, 0)
    }

}
