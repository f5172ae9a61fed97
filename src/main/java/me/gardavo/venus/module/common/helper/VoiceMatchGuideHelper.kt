/*
 * Decides, when a voice match page closes, whether to ask the server for a lover-match experience
 * popup or to fall back to posting a lover-match guide. The decision reads per-day counters (voice
 * match successes, lover match successes, voice match time) that the setters and incrementers
 * below store in SpUtil under device-scoped keys with the server-time date string appended.
 * checkLoverMatchExperience filters on recent lover matches, level, points, gender and speed card,
 * then either sends a request whose ExperiencePopCallback chooses between the
 * "showLoverMatchExperienceDialog" bus event and showGuideIfEligible, or calls showGuideIfEligible
 * directly. showGuideIfEligible posts to "voiceMatchShowGuideLoverMatch" only for male users,
 * within weekly and daily show caps kept as strings.
 */
package me.gardavo.venus.module.common.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.text.TextUtils
import cynoZa.LocalCacheKeys
import com.alibaba.fastjson.JSONObject
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo
import me.gardavo.venus.base.model.room.LoverMatchExperiencePopData
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppConfig
import me.venus.base.util.AppTriggerEventHelper
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.SpUtil
import profile.Gender
import java.util.Calendar
import java.util.Date

/**
 * 语音配对/Cp弹窗帮助类
 */
object VoiceMatchGuideHelper {

    const val TYPE_NONE = 0
    const val TYPE_LOVER_MATCH = 1
    /**
     * Weekly and daily caps are compared with "<" in showGuideIfEligible, so at most 5 guides a
     * week and 3 a day are posted.
     */
    const val MAX_WEEKLY_GUIDE_SHOW = 5
    const val MAX_DAILY_GUIDE_SHOW = 3
    const val MAX_DAILY_VOICE_MATCH = 3
    /**
     * Once more than this many whole days have passed since the stored trigger time, the
     * show-count limit in checkLoverMatchExperience no longer blocks a request.
     */
    const val EXPERIENCE_VALIDITY_DAYS = 30

    /**
     * 延迟触发应用事件的 Runnable
     */
    class TriggerEventRunnable : Runnable {
        override fun run() {
            // Posted on the main handler by scheduleVoiceMatchFollowUp and run 30 seconds later.
            AppTriggerEventHelper.triggerEvent(8)
        }
    }

    /**
     * 真爱体验弹窗请求回调
     */
    class ExperiencePopCallback(
        private val type: Int,
        private val showNum: Int
    ) :
        ResponseCallback<LoverMatchExperiencePopData>() {

        /**
         * A null body or hasTriggered > 0 means an earlier trigger, which may only re-show the
         * dialog for TYPE_LOVER_MATCH and raises the show count to the captured showNum + 1. A
         * first trigger shows the dialog, stores the server time and resets the count to 0. Any
         * other case falls back to the guide.
         */
        override fun onSuccess(jsonObject: JSONObject, `object`: LoverMatchExperiencePopData?) {
            val data = `object`
            if (data == null || data.hasTriggered > 0) {
                // The elvis binds tighter than ">", so a null body compares 0 > 0 and takes the
                // fallback.
                if (type == TYPE_LOVER_MATCH && data?.validExperience ?: 0 > 0) {
                    LiveDataBus.getInstance().with<Boolean>("showLoverMatchExperienceDialog").setValue(true)
                    SpUtil.putInt(LocalCacheKeys.deviceScopedKey("loverMatchExperienceValidityShowNum"), showNum + 1)
                } else {
                    showGuideIfEligible()
                }
            } else if (data.validExperience > 0) {
                LiveDataBus.getInstance().with<Boolean>("showLoverMatchExperienceDialog").setValue(true)
                SpUtil.putLong(LocalCacheKeys.deviceScopedKey("loverMatchExperienceTriggerTimestamp"), ConfigTable.config.currentServerTimeStamp)
                SpUtil.putInt(LocalCacheKeys.deviceScopedKey("loverMatchExperienceValidityShowNum"), 0)
            } else {
                showGuideIfEligible()
            }
        }

        /**
         * Any request failure still gives the user the guide path.
         */
        override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
            showGuideIfEligible()
        }
    }

    private fun buildDailyKey(key: String, dateStr: String): String {
        // The date string is appended with no separator, so each day gets a fresh key and counts
        // restart at 0.
        return LocalCacheKeys.deviceScopedKey(key) + dateStr
    }

    /**
     * 满足条件时请求真爱体验弹窗，否则检查是否显示真爱配对引导
     */
    fun checkLoverMatchExperience(type: Int, roomInfo: VoiceMatchRoomInfo?) {
        val todayDate = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)
        val todayLoverMatchNum = SpUtil.getInt(buildDailyKey("loverMatchSucNum", todayDate), 0)
        // 24 * 3600 * 1000 is 86,400,000 ms, which still fits in Int before it is subtracted from
        // the Long timestamp.
        val yesterdayDate = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp - 24 * 3600 * 1000)
        val yesterdayLoverMatchNum = SpUtil.getInt(buildDailyKey("loverMatchSucNum", yesterdayDate), 0)
        val lastTriggerTimestamp = SpUtil.getLong(LocalCacheKeys.deviceScopedKey("loverMatchExperienceTriggerTimestamp"), 0)
        // Integer division counts whole days. With no stored trigger the timestamp defaults to 0,
        // so diffDays is huge and the limit is lifted. A trigger 31.5 days ago gives 31, which is
        // greater than 30.
        val diffDays = (ConfigTable.config.currentServerTimeStamp - lastTriggerTimestamp) / (24 * 3600 * 1000L)
        val showNum = SpUtil.getInt(LocalCacheKeys.deviceScopedKey("loverMatchExperienceValidityShowNum"), 0)

        // A request needs either an expired validity window or fewer than 3 shows, and also no
        // lover match success today or yesterday, level at most 0 and points at most 50000.
        if ((diffDays > EXPERIENCE_VALIDITY_DAYS || showNum < 3)
            && todayLoverMatchNum <= 0
            && yesterdayLoverMatchNum <= 0
            && UserSessionHelper.getUserLevel() <= 0
            && UserSessionHelper.getUserPoints() <= 50000
        ) {

            val isMale = UserSessionHelper.getUserGender() == Gender.male.value
            val hasRefreshMatchCardUnused = roomInfo?.speedCardUse ?: 0
            // "&&" binds tighter than "||". A male user with speedCardUse > 0 or isUserSpeedCard
            // skips this block and requests. A female user requests only with points > 0. Other
            // users and card-less male users fall back. A null roomInfo counts as having no card.
            if (!isMale || hasRefreshMatchCardUnused <= 0 && !(roomInfo != null && roomInfo.isUserSpeedCard)) {

                val isFemale = UserSessionHelper.getUserGender() == Gender.female.value
                if (!isFemale || UserSessionHelper.getUserPoints() <= 0) {
                    showGuideIfEligible()
                    return
                }
            }
            val b = ApiRequest.RequestBuilder()
            b.apiMethod("voice.link.micro.experience.popup").url(AppConfig.ApiEndpoints.API_HOST)
                .addParam("v", "4.10")
            // Type and showNum are captured here, so the callback writes a count based on this
            // read and not on a later one.
            HttpClient.getInstance().request(b, ExperiencePopCallback(type, showNum).useLoading(false))
            return
        }

        showGuideIfEligible()
    }

    /** The match page closed: checkLoverMatchExperience under the names the match pages call. */
    fun onClose(type: Int, roomInfo: VoiceMatchRoomInfo?) {
        checkLoverMatchExperience(type, roomInfo)
    }

    /**
     * Forwards unchanged, so it behaves exactly like onClose.
     */
    fun notifyExit(type: Int, roomInfo: VoiceMatchRoomInfo?) {
        onClose(type, roomInfo)
    }

    /** The user left the match page: scheduleVoiceMatchFollowUp under the name the end page calls. */
    fun onExit(roomInfo: VoiceMatchRoomInfo?) {
        scheduleVoiceMatchFollowUp(roomInfo)
    }

    /**
     * 女性用户且房间等级为A或B时，30s后触发应用事件
     */
    fun scheduleVoiceMatchFollowUp(roomInfo: VoiceMatchRoomInfo?) {
        val isFemale = UserSessionHelper.getUserGender() == Gender.female.value
        if (!isFemale) {
            return
        }

        // TextUtils.equals tolerates a null level, and only exact "A" or "B" match.
        if (roomInfo != null && (TextUtils.equals(roomInfo.level, "A") || TextUtils.equals(roomInfo.level, "B"))) {
            // A new runnable is posted on every qualifying call, and nothing here cancels it.
            WeApplicationContext.getInstance().mainHandler.postDelayed(TriggerEventRunnable(), 30000)
        }
    }

    /**
     * 设置当日语音配对时长
     */
    fun setVoiceMatchTime(time: Long) {
        val today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)
        val key = buildDailyKey("voiceMatchTime", today)
        // Overwrites today's value rather than adding to it. showGuideIfEligible only posts while
        // this is below 60.
        SpUtil.putLong(key, time)
    }

    /**
     * 设置当日语音配对成功次数
     */
    fun setVoiceMatchSucNum(num: Int) {
        val today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)
        // Builds the same key that buildDailyKey("voiceMatchSucNum", today) would and overwrites
        // the count.
        SpUtil.putInt(LocalCacheKeys.deviceScopedKey("voiceMatchSucNum") + today, num)
    }

    /**
     * 语音配对成功累加
     */
    fun incrementVoiceMatchSuccess() {
        val today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)
        val key = buildDailyKey("voiceMatchSucNum", today)
        // The first success of a day reads the default 0 and stores 1.
        val num = SpUtil.getInt(key, 0)
        SpUtil.putInt(key, num + 1)
    }

    /**
     * 真爱配对成功累加
     */
    fun incrementLoverMatchSuccess() {
        val today = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)
        // Read for today and yesterday by checkLoverMatchExperience, and for today by
        // showGuideIfEligible.
        val key = buildDailyKey("loverMatchSucNum", today)
        val num = SpUtil.getInt(key, 0)
        SpUtil.putInt(key, num + 1)
    }

    /**
     * 男性用户在每周、每日次数限制内且满足条件时，通知显示真爱配对引导
     */
    private fun showGuideIfEligible() {
        val isMale = UserSessionHelper.getUserGender() == Gender.male.value
        if (isMale) {
            val calendar = Calendar.getInstance()
            calendar.time = Date(ConfigTable.config.currentServerTimeStamp)
            calendar.firstDayOfWeek = Calendar.MONDAY
            val weekOfYear = calendar[Calendar.WEEK_OF_YEAR]
            // Week 1 can start in December and week 52 or later can reach into January. Shifting
            // the year keeps every day of one week on the same weekStr.
            val weekYear = when {
                calendar[Calendar.MONTH] == Calendar.DECEMBER && weekOfYear == 1 -> calendar[Calendar.YEAR] + 1
                calendar[Calendar.MONTH] == Calendar.JANUARY && weekOfYear >= 52 -> calendar[Calendar.YEAR] - 1
                else -> calendar[Calendar.YEAR]
            }
            val weekStr = "${weekYear}_${weekOfYear}_"
            val weekKey = LocalCacheKeys.deviceScopedKey("weekShowGuideLoverMatchNum")
            var weekShowNum = 0
            val weekShowNumStr = SpUtil.getString(weekKey, "")
            // The stored value is weekStr followed by the count, for example weekStr + "2". A
            // value from another week does not contain weekStr, so the count starts at 0.
            if (weekShowNumStr != null && weekShowNumStr.contains(weekStr)) {
                val weekShowNumFormat = NumberFormatUtil.getInstance()
                weekShowNum = weekShowNumFormat.parseInt(weekShowNumStr.replace(weekStr, ""))
            }

            if (weekShowNum < MAX_WEEKLY_GUIDE_SHOW) {
                val todayStr = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.currentServerTimeStamp)
                val todayKey = LocalCacheKeys.deviceScopedKey("todayShowGuideLoverMatchNum")
                var todayShowNum = 0
                val todayShowNumStr = SpUtil.getString(todayKey, "")
                // Same scheme per day: the stored value is todayStr followed by the count.
                if (todayShowNumStr != null && todayShowNumStr.contains(todayStr)) {
                    val todayShowNumFormat = NumberFormatUtil.getInstance()
                    todayShowNum = todayShowNumFormat.parseInt(todayShowNumStr.replace(todayStr, ""))
                }

                if (todayShowNum < MAX_DAILY_GUIDE_SHOW) {
                    val loverMatchNumKey = buildDailyKey("loverMatchSucNum", todayStr)
                    val loverMatchNum = SpUtil.getInt(loverMatchNumKey, 0)
                    // Any lover match success today suppresses the guide.
                    if (loverMatchNum <= 0) {
                        val voiceMatchNumKey = buildDailyKey("voiceMatchSucNum", todayStr)
                        val voiceMatchNum = SpUtil.getInt(voiceMatchNumKey, 0)
                        val voiceMatchTimeKey = buildDailyKey("voiceMatchTime", todayStr)
                        val voiceMatchTime = SpUtil.getLong(voiceMatchTimeKey, 0)
                        if (voiceMatchNum < MAX_DAILY_VOICE_MATCH && voiceMatchTime < 60) {
                            // Both counters are rewritten before the event is posted, and each
                            // write replaces the string, so only the current week and day are
                            // kept.
                            SpUtil.putString(weekKey, weekStr + (weekShowNum + 1).toString())
                            SpUtil.putString(todayKey, todayStr + (todayShowNum + 1).toString())
                            LiveDataBus.getInstance().with<Int>("voiceMatchShowGuideLoverMatch").setValue(TYPE_LOVER_MATCH)
                        }
                    }
                }
            }
        }
    }
}
