/*
 * Limits how often a dialog for voice-match room invites appears, using a daily and a weekly
 * counter stored in SpUtil under device-scoped keys built from the current date. scheduleInvite
 * drops the message when either counter has reached its limit; otherwise it hands the message to
 * the single shared PendingInviteTask and posts it to the main handler, replacing any post still
 * waiting. When the task runs it calls showFinishInviteDialog, which raises both counters and
 * shows the dialog on the top activity. Limits are checked when scheduling, while counters rise
 * only when the dialog is actually shown.
 */
package me.gardavo.venus.module.common.helper

import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import me.venus.WeApplicationContext
import me.venus.base.util.SpUtil
import me.gardavo.venus.lib.im.model.IMOtherPb.IMNewRichInviteRoomMsg
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.widget.VoiceMatchFinishInviteDialog
import java.util.Calendar
import java.util.Date

object VoiceMatchInviteHelper {
    /**
     * Most dialogs allowed per calendar day and per week.
     */
    const val DAILY_LIMIT = 2
    const val WEEKLY_LIMIT = 5

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The key changes with each new week, so the weekly counter starts again at 0 without being
     * cleared.
     */
    val weeklyKey: String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 89399, arrayOfNulls(0), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }

            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Weeks start on Monday for this count.
            calendar.firstDayOfWeek = Calendar.MONDAY
            val week = calendar[Calendar.WEEK_OF_YEAR]
            var year = calendar[Calendar.YEAR]
            // A late-December date that falls in week 1 counts toward the next year, and an
            // early-January date in week 52 or later counts toward the previous year, so each week
            // has one key.
            if (week == 1 && calendar[Calendar.MONTH] == Calendar.DECEMBER) year++
            if (week >= 52 && calendar[Calendar.MONTH] == Calendar.JANUARY) year--
            return LocalCache.LocalCacheKeys.deviceScopedKey("$year-${week}_voiceMatchInviteRoomWeekNum")
        }

    /**
     * Built from the year and the day of the year, so each new day reads a fresh counter starting
     * at 0.
     */
    val dailyKey: String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 89400, arrayOfNulls(0), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            return LocalCache.LocalCacheKeys.deviceScopedKey("${calendar[Calendar.YEAR]}-${calendar[Calendar.DAY_OF_YEAR]}_voiceMatchInviteRoomDayNum")
        }

    /**
     * One shared instance, which lets removeCallbacks cancel a post that is still waiting.
     */
    val pendingTask = PendingInviteTask(null)

    fun scheduleInvite(info: IMNewRichInviteRoomMsg) {
        if (PatchProxy.proxy(arrayOf(info), this, changeQuickRedirect, false, 89397, arrayOf(IMNewRichInviteRoomMsg::class.java), Void.TYPE).isSupported) {
            return
        }
        if (SpUtil.getInt(weeklyKey, 0) >= WEEKLY_LIMIT) return
        if (SpUtil.getInt(dailyKey, 0) >= DAILY_LIMIT) return

        WeApplicationContext.getInstance().mainHandler.also {
            // If several invites arrive before the main thread runs the task, only the last
            // message set here is shown.
            it.removeCallbacks(pendingTask)
            pendingTask.setInviteMsg(info)
            it.post(pendingTask)
        }
    }

    fun showFinishInviteDialog(msg: IMNewRichInviteRoomMsg) {
        if (PatchProxy.proxy(arrayOf(msg), this, changeQuickRedirect, false, 89398, arrayOf(IMNewRichInviteRoomMsg::class.java), Void.TYPE).isSupported) {
            return
        }
        // Without a BaseActivity on top, nothing is shown and neither counter changes.
        val top = ActivityManager2.ActivityStack.getTopActivity() as? BaseActivity ?: return
        val weekNum = SpUtil.getInt(weeklyKey, 0)
        // Raising the weekly count from 4 to 5 makes every later scheduleInvite that week return
        // early.
        SpUtil.putInt(weeklyKey, weekNum + 1)
        val dayNum = SpUtil.getInt(dailyKey, 0)
        SpUtil.putInt(dailyKey, dayNum + 1)

        val dialog = VoiceMatchFinishInviteDialog()
        dialog.arguments = Bundle().apply {
            // The dialog receives the message as a Serializable argument under "data".
            putSerializable("data", msg)
        }
        dialog.show(top.supportFragmentManager, VoiceMatchFinishInviteDialog::class.java.simpleName)
    }

    /**
     * The message isn't cleared after run, so it keeps the last one set.
     */
    class PendingInviteTask(private var inviteMsg: IMNewRichInviteRoomMsg?) : Runnable {
        fun setInviteMsg(info: IMNewRichInviteRoomMsg?) {
            this.inviteMsg = info
        }

        fun getInviteMsg(): IMNewRichInviteRoomMsg? {
            return this.inviteMsg
        }

        override fun run() {
            if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 89401, arrayOfNulls(0), Void.TYPE).isSupported) {
                return
            }

            // With no message set, running the task does nothing.
            inviteMsg?.let { showFinishInviteDialog(it) }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
