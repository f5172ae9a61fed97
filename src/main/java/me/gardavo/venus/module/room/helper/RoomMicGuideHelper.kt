/*
 * Shows a one-time-per-day tip over the mic control, ten seconds after startCountdown, while the
 * user holds a voice seat. The day check and the stored date both use the server timestamp
 * formatted as a date. The date is saved under lastShownKey only after the tip has actually been
 * shown. So a countdown that ends without showing the tip leaves the next call free to try again.
 */
package me.gardavo.venus.module.room.helper

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cynoZa.LocalCacheKeys
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.guide.GuideHelper
import me.gardavo.venus.module.room.RoomResources

class RoomMicGuideHelper(
    var activity: BaseActivity?,
    var rootView: ViewGroup?,
    var targetView: View?
) {

    var guideHelper: GuideHelper? = null
    var countDownTimer: CountDownTimer? = null

    fun startCountdown() {
        // Returns early when the date stored under lastShownKey matches today's server date, so
        // the tip appears at most once per date.
        if (TextUtils.equals(
                DateTimeUtil.formatWithFormat(
                    DateTimeUtil.getDateFormat(),
                    ConfigTable.config.currentServerTimeStamp
                ), SpUtil.getString(lastShownKey, "")
            )
        ) {
            return
        }
        cancelTimer()

        countDownTimer = object: CountDownTimer(TIMEOUT_MILLIS, 1000) {
            override fun onFinish() {
                if (activity != null && activity!!.isFinishing) return
                // A null targetView passes these two checks; a hidden or selected target skips the
                // tip.
                if (targetView?.isShown == false) return
                if (targetView?.isSelected == true) return

                showGuideTip()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Cancelling here stops onFinish from running, so no tip appears for a finishing
                // activity.
                if (activity != null && activity!!.isFinishing) {
                    countDownTimer?.cancel()
                }
            }
        }.apply {
            start()
        }
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun dismissGuide() {
        // The timer is cancelled only when the guide is showing; otherwise a pending countdown
        // keeps running.
        if (guideHelper?.isShowing() == true) {
            guideHelper?.dismiss()
            cancelTimer()
        }
    }

    private fun showGuideTip() {
        if (guideHelper == null) {
            guideHelper = GuideHelper(rootView)
        }
        val config = GuideHelper.GuideTipConfig()
        config.key = "roomOpenMicTip"
        config.gravity = Gravity.TOP
        config.text = ""
        config.anchorView = targetView
        config.type = 0
        config.style = 1
        config.iconRes = RoomResources.DrawableRes.room_open_mic_tip
        config.setOffset(0, 0)

        val roomInfo = WeApplicationContext.getInstance().roomManager.currentRoomInfo()
        // Without myVoiceSeat in the current room, the tip is skipped and no date is stored.
        if (roomInfo?.myVoiceSeat == null) return

        guideHelper?.show(config)

        val now = DateTimeUtil.formatWithFormat(
            DateTimeUtil.getDateFormat(),
            ConfigTable.config.currentServerTimeStamp
        )
        SpUtil.putString(lastShownKey, now)
    }

    // Holds the date on which the tip was last shown
    private val lastShownKey: String
        get() = LocalCacheKeys.deviceScopedKey("roomOpenMicTip")

    companion object {
        const val TIMEOUT_MILLIS = 10000L
    }

    interface CountdownFinishListener {
        fun onFinish()
    }
}
