/*
 * Schedules a one-off prompt asking the user in a voice room to take a mic seat, and handles the
 * user's answer. scheduleInviteUp starts a countdown from the room's inviteUpMicTime and writes
 * the remaining time back into that RoomInfo on each tick. When the countdown ends and the seat
 * checks pass, it calls showInviteDialog. A join click goes to startInviteUpHelper, which asks a
 * lazily created RoomSongController to request the mic. A per-day counter in SpUtil stops
 * scheduling once MAX_INVITE_COUNT counted dialogs have been shown that day.
 */
package me.gardavo.venus.module.room.helper

import android.os.CountDownTimer
import cynoZa.LocalCacheKeys
import com.alibaba.fastjson.JSONObject
import tracking.EventParams
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.FeatureSwitch
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.helper.room.RoomHelper
import me.gardavo.venus.module.room.RoomResources
import ActivityManager2.ActivityStack
import profile.Sex

class RoomInviteUpMicHelper(var activity: BaseActivity?) {

    var dialog: WeAlertDialog? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * True from the start of a countdown until onFinish or cancelTimer, so a second
     * scheduleInviteUp call cannot start a parallel timer.
     */
    var invitePending = false
    var inviteUpHelper: RoomSongController? = null
    var roomInfo: RoomInfo? = null

    // Per-day key for how often the invite dialog has been counted
    private val inviteCountKey: String
        get() {
            val now = DateTimeUtil.formatWithFormat(
                DateTimeUtil.getDateFormat(),
                System.currentTimeMillis()
            )
            return LocalCacheKeys.deviceScopedKey("PREF_ROOM_INVITE_UP_MIC_COUNT") + now
        }

    private fun isInviteBlocked(roomInfo: RoomInfo?): Boolean {
        // Returns true, meaning no invite, if any single condition holds, for example when the
        // user is master or already has myVoiceSeat.
        val isSupport = roomInfo?.roomStaticExtra?.isSupport == 1
                || roomInfo?.isMaster == true
                || roomInfo?.myVoiceSeat != null
                || roomInfo?.roomType == 7
                || roomInfo?.roomType == 6
                || roomInfo?.roomType == 21
        return isSupport
    }

    fun scheduleInviteUp(info: RoomInfo?) {
        if (isInviteBlocked(info)) return

        // With MAX_INVITE_COUNT 5, once five counted dialogs have been shown under today's key, no
        // invite is scheduled again until the date changes.
        if (SpUtil.getInt(inviteCountKey, 0) >= MAX_INVITE_COUNT) {
            return
        }

        val inviteTime = info!!.inviteUpMicTime
        // Delays of one second or less are ignored; after onFinish sets the time to 0, the same
        // RoomInfo can no longer schedule.
        if (inviteTime <= 1000) return
        if (invitePending) return

        // This field is what the join callback later posts, not the info passed to
        // showInviteDialog.
        roomInfo = info
        cancelTimer()
        invitePending = true

        countDownTimer = object : CountDownTimer(inviteTime, 1000) {
            override fun onFinish() {
                invitePending = false
                if (activity != null && activity!!.isFinishing) return
                info.inviteUpMicTime = 0L
                // The dialog appears only if getSeat finds a seat for info.uid, myVoiceSeat is
                // null and nullSeat is non-null.
                val mySeat = info.getSeat(info.uid)
                if (mySeat == null) return
                if (info.myVoiceSeat != null) return
                if (info.nullSeat != null) {
                    showInviteDialog(info, true)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (activity != null && activity!!.isFinishing) {
                    countDownTimer?.cancel()
                    return
                }
                // If the timer is cancelled, a later scheduleInviteUp with this RoomInfo resumes
                // from the remaining time; for example, 30000 cancelled after 12 ticks resumes
                // near 18000.
                info.inviteUpMicTime = millisUntilFinished
            }
        }.apply { start() }
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        invitePending = false
    }

    fun dismissInvite() {
        cancelTimer()
        dialog?.dismiss()
    }

    fun showInviteDialog(info: RoomInfo?, shouldCount: Boolean) {
        // One dialog instance is reused, and its content and buttons are rebound on each call.
        if (dialog?.isShowing == true) return
        if (dialog == null) {
            dialog = WeAlertDialog(activity, false)
        }
        val context = activity
        var content = context?.getString(RoomResources.StringRes2.invite_up_mic_content)
        if (info != null && info.roomType == 9) {
            content = context?.getString(RoomResources.StringRes2.invite_up_mic_content_room_type_9)
        } else if (info != null && info.roomType == 19) {
            val eggContentArray = context?.resources?.getStringArray(
                RoomResources.RoomArrayResources.invite_up_mic_contents_room_type_19
            )
            if (eggContentArray == null) {
                content = context?.getString(RoomResources.StringRes2.invite_up_mic_content_room_type_19)
            } else {
                // Math.random is below 1, so with 3 entries a value of 0.99 gives floor(2.97) = 2;
                // the next line clamps any index that equals the size.
                var index = Math.floor((Math.random() * eggContentArray.size)).toInt()
                if (index == eggContentArray.size) index = eggContentArray.size - 1
                content = eggContentArray[index]
                // A "sex" placeholder in the chosen text is replaced with one of two words, picked
                // by comparing the user's gender with Sex.female.value.
                if (content.contains("sex")) {
                    val sex = UserSessionHelper.getGender()
                    content = content.replace("sex", if (sex == Sex.female.value) "公主" else "王子")
                }
            }
        }
        dialog?.setContent(content)
        dialog?.setLeftButton(context?.getString(RoomResources.StringRes2.invite_up_mic_not_join)) {
            Analytics.getInstance().onEvent("invite_micro_up_not_join_click")
            dialog?.dismiss()
        }
        dialog?.setRightButton(context?.getString(RoomResources.StringRes2.invite_up_mic_join)) {
            Analytics.getInstance().onEvent("invite_micro_up_join_click")
            dialog?.dismiss()
            startInviteUpHelper()
        }

        // The dialog is shown only when the feature switch is on and the top of the activity stack
        // is a room activity whose http context is not finished.
        if (activity?.isFinishing != true && FeatureSwitch.isEnabled()) {
            val topActivity = ActivityStack.topActivity() as BaseActivity
            if (RoomHelper.isRoomActivity(topActivity) && !topActivity.httpContextIsFinish()) {
                dialog?.show()
                // Only shows with shouldCount add to today's cap.
                if (shouldCount) {
                    SpUtil.putInt(inviteCountKey, SpUtil.getInt(inviteCountKey, 0) + 1)
                }
            }
        }
    }

    private fun startInviteUpHelper() {
        if (inviteUpHelper == null) {
            val act = activity
            // Created once and kept; if activity is null, no controller exists and the request is
            // skipped.
            inviteUpHelper = if (act != null) RoomSongController(act, object : RoomSongController.SongCallback {
                override fun onResult(code: Int, message: String?, json: JSONObject?) {
                    // A non-zero code shows the returned message; code 0 posts the event with the
                    // stored roomInfo.
                    if (code != 0) {
                        AppCommonUtils.showToast(message)
                    } else {
                        EventBus.post(EventParams("3", roomInfo))
                    }
                }

            }) else null
        }
        inviteUpHelper?.requestUpMic()
    }

    companion object {

        const val MAX_INVITE_COUNT = 5
    }
}
