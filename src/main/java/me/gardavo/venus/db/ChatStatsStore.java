/*
 * Keeps per-contact chat statistics in key-value preferences: received and sent message counts
 * (lifetime and per day), last receive, send and open times, a late-night flag, the last saved
 * message, warm counts, say-hello times, user info cards, and per-day record values with a set of
 * their days. Every method is static and reads or writes through SpUtil, mostly in the "c2c" file,
 * the record data in "c2cRecordSa", and a few values through SpUtil's Default methods. Keys come
 * from LocalCacheKeys.deviceScopedKey or AppConfig.PrefKeys.appendMainSuffix plus the contact id
 * and, for daily values, a day string formatted from the server timestamp. Incoming messages go
 * through recordValidReceive or recordReceive, which filter them and then update counts; getters
 * return the stored value or a zero, false or null default; clearUserStats removes most of one
 * contact's entries.
 */
package me.gardavo.venus.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.MsgHistory;
import me.venus.module.chat.helper.ChatMsgHelper;
import me.gardavo.venus.module.common.helper.FriendJidHelper;
import cynoZa.LocalCacheKeys;

/**
 * Has only static members, so all state lives in the preference files, not in instances.
 */
public class ChatStatsStore {
    /**
     * Passed to every PatchProxy.proxy call below; when the proxy reports isSupported, the method
     * returns at once, handing back the proxy's result where it has one, and no preference is read
     * or written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Adds type to the lifetime valid-receive count for the message's friend; type acts as the
     * increment, so a call with 1 on a stored 4 writes 5. The message counts only if it is a
     * MsgHistory with a non-empty friend jid, an item type other than -1, a jid FriendJidHelper
     * neither excludes nor ignores, an item type ChatMsgHelper does not exclude, and content
     * containing neither of the two fixed phrases.
     */
    public static void recordValidReceive(BaseHistory history, int type) {
        if (PatchProxy.proxy(new Object[]{history, new Integer(type)}, null, changeQuickRedirect, true, 14760, new Class[]{BaseHistory.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // CP-confirmation and reconciliation notices are not counted
        if (history != null && (history instanceof MsgHistory) && !TextUtils.isEmpty(history.getFriendJid()) && history.getItemType() != -1 && !FriendJidHelper.isExcludedJid(history.getFriendJid()) && !FriendJidHelper.isIgnoredJid(history.getFriendJid()) && !ChatMsgHelper.isExcludedItemType(history.getItemType()) && !String.valueOf(history.getContent()).contains("\u6211\u4eec\u5df2\u7ecf\u662fCP\u4e86") && !String.valueOf(history.getContent()).contains("\u540c\u610f\u548c\u4f60\u590d\u5408")) {
            String friendJid = history.getFriendJid();
            // Reads through getValidRecCount, so the key built there and the key written here must
            // keep the same shape.
            int validCount = getValidRecCount(friendJid);
            SpUtil.putInt("c2c", LocalCacheKeys.deviceScopedKey("c2cRecValidCnt_" + friendJid), validCount + type);
        }
    }

    /**
     * Removes only the lifetime key; the day-suffixed counts that recordReceive writes under the
     * same prefix stay stored.
     */
    public static void clearValidRec(String friendJid) {
        if (PatchProxy.proxy(new Object[]{friendJid}, null, changeQuickRedirect, true, 14761, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.remove("c2c", LocalCacheKeys.deviceScopedKey("c2cRecValidCnt_" + friendJid));
    }

    /**
     * Returns 0 when nothing has been recorded for the jid.
     */
    public static int getValidRecCount(String friendJid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{friendJid}, null, changeQuickRedirect, true, 14759, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return SpUtil.getInt("c2c", LocalCacheKeys.deviceScopedKey("c2cRecValidCnt_" + friendJid), 0);
    }

    /**
     * Applies the same filter as recordValidReceive, then adds type to today's count, stamps the
     * last receive time and may set the late-night flag. The two key shapes differ: the count key
     * scopes prefix plus jid and then appends the day, while the time key scopes only the prefix
     * and appends the jid; getTodayValidRecCount and getRecLastTime build the same shapes.
     */
    public static void recordReceive(BaseHistory history, int type) {
        if (PatchProxy.proxy(new Object[]{history, new Integer(type)}, null, changeQuickRedirect, true, 14763, new Class[]{BaseHistory.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // CP-confirmation and reconciliation notices are not counted
        if (history != null && (history instanceof MsgHistory) && !TextUtils.isEmpty(history.getFriendJid()) && history.getItemType() != -1 && !FriendJidHelper.isExcludedJid(history.getFriendJid()) && !FriendJidHelper.isIgnoredJid(history.getFriendJid()) && !ChatMsgHelper.isExcludedItemType(history.getItemType()) && !String.valueOf(history.getContent()).contains("\u6211\u4eec\u5df2\u7ecf\u662fCP\u4e86") && !String.valueOf(history.getContent()).contains("\u540c\u610f\u548c\u4f60\u590d\u5408")) {
            // The day string comes from the server timestamp, not the device clock; a new day
            // string means a new key, which reads as 0 until written.
            String dayKey = DateTimeUtil.format(DateTimeUtil.dayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
            String fj = history.getFriendJid();
            int dayCount = getTodayValidRecCount(fj);
            SpUtil.putInt("c2c", LocalCacheKeys.deviceScopedKey("c2cRecValidCnt_" + fj) + dayKey, dayCount + type);
            SpUtil.putLong("c2c", LocalCacheKeys.deviceScopedKey("c2cRecLastTime") + fj, ConfigTable.config.getCurrentServerTimeStamp());
            // The late-night check uses the message's own timestamp, not the server time used for
            // the day key.
            markLateNightMessage(history);
        }
    }

    /**
     * Recomputes the day string on every call, so once the day changes it reads a different key
     * and returns 0 until recordReceive writes again.
     */
    public static int getTodayValidRecCount(String friendJid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{friendJid}, null, changeQuickRedirect, true, 14762, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        String dayKey = DateTimeUtil.format(DateTimeUtil.dayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
        return SpUtil.getInt("c2c", LocalCacheKeys.deviceScopedKey("c2cRecValidCnt_" + friendJid) + dayKey, 0);
    }

    public static void markLateNightMessage(BaseHistory msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 14783, new Class[]{BaseHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        if (msg == null) {
            return;
        }
        // Example: a message at 23:40 gives hour 23 and sets the flag; one at 01:15 gives 1 and
        // sets it; one at 03:00 gives 3 and is skipped.
        int hour = NumberFormatUtil.getInstance().toInt(DateTimeUtil.formatHour(msg.getTimestamp()));
        // between 20:00 and 02:59
        if (hour >= 20 || hour <= 2) {
            // Only true is ever written; the flag stays until clearLateNightFlag removes it.
            SpUtil.putBoolean("c2c", LocalCacheKeys.deviceScopedKey("c2cAtTimeIn8To2" + msg.getFriendJid()), true);
        }
    }

    /**
     * Serializes the whole message with fastjson and overwrites any earlier one for the jid, so
     * only the latest saved message is kept; a null message, a non-MsgHistory or an empty friend
     * jid is ignored.
     */
    public static void saveLastGiftMsg(BaseHistory msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 14766, new Class[]{BaseHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        if (msg != null && (msg instanceof MsgHistory) && !TextUtils.isEmpty(msg.getFriendJid())) {
            SpUtil.putString("c2c", LocalCacheKeys.deviceScopedKey("lastRecGiftMsg_" + msg.getFriendJid()), JSON.toJSONString(msg));
        }
    }

    /**
     * Returns null when nothing is stored, the string is empty, or fastjson cannot parse it; a
     * parse failure prints its stack trace and is not rethrown.
     */
    public static MsgHistory getLastGiftMsg(String friendJid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{friendJid}, null, changeQuickRedirect, true, 14767, new Class[]{String.class}, MsgHistory.class);
        if (result.isSupported) {
            return (MsgHistory) result.result;
        }
        String jsonStr = SpUtil.getString("c2c", LocalCacheKeys.deviceScopedKey("lastRecGiftMsg_" + friendJid), null);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                return JSON.parseObject(jsonStr, MsgHistory.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static void clearLastGiftMsg(String friendJid) {
        if (PatchProxy.proxy(new Object[]{friendJid}, null, changeQuickRedirect, true, 14768, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.remove("c2c", LocalCacheKeys.deviceScopedKey("lastRecGiftMsg_" + friendJid));
    }

    /**
     * Writes count as given, replacing any stored value rather than adding to it.
     */
    public static void addSysWarmCount(String friendJid, int count) {
        if (PatchProxy.proxy(new Object[]{friendJid, new Integer(count)}, null, changeQuickRedirect, true, 14770, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putInt("c2c", LocalCacheKeys.deviceScopedKey("c2cSysWarmCnt_" + friendJid), count);
    }

    public static int getSysWarmCount(String friendJid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{friendJid}, null, changeQuickRedirect, true, 14769, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return SpUtil.getInt("c2c", LocalCacheKeys.deviceScopedKey("c2cSysWarmCnt_" + friendJid), 0);
    }

    /**
     * Tests whether the key exists, not its value: after addSysWarmCount with 0 this returns true
     * while getSysWarmCount returns 0.
     */
    public static boolean isSysWarm(String friendJid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{friendJid}, null, changeQuickRedirect, true, 14771, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return SpUtil.contains("c2c", LocalCacheKeys.deviceScopedKey("c2cSysWarmCnt_" + friendJid));
    }

    /**
     * Each array must hold a day at index 0 and a number string at index 1; arr[1] is parsed with
     * NumberFormatUtil and stored under that day's key for me. The day set is rebuilt from this
     * list alone and replaces the stored set, so a null or empty list stores an empty set; values
     * saved for earlier days are not removed. Duplicate days collapse in the set, and the later
     * value wins in storage.
     */
    public static void saveSaRecords(List<String[]> datas, String me) {
        if (PatchProxy.proxy(new Object[]{datas, me}, null, changeQuickRedirect, true, 14772, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Set<String> recordSet = new HashSet<>();
        if (datas != null && !datas.isEmpty()) {
            for (String[] arr : datas) {
                recordSet.add(arr[0]);
                SpUtil.putLong("c2cRecordSa", buildRecordDayKey(me, arr[0]), NumberFormatUtil.getInstance().toLong(arr[1]));
            }
        }
        SpUtil.putStringSet("c2cRecordSa", buildRecordSetKey(me), recordSet);
    }

    /**
     * A device-wide count, not per contact, kept through SpUtil's Default methods under a key that
     * changes with each day string.
     */
    public static int getTotalSendCountToday() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14755, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return SpUtil.getDefaultInt(todaySendCountKey(), 0);
    }

    /**
     * With day string D the key is the scoped c2cSendCntToday followed by D, so each day gets its
     * own counter.
     */
    public static String todaySendCountKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14756, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String dayKey = DateTimeUtil.format(DateTimeUtil.dayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
        return LocalCacheKeys.deviceScopedKey("c2cSendCntToday") + dayKey;
    }

    /**
     * Callers pass the owner jid first; the day is joined with an underscore outside the scoped
     * part of the key.
     */
    public static String buildRecordDayKey(String fj, String day) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fj, day}, null, changeQuickRedirect, true, 14776, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return LocalCacheKeys.deviceScopedKey("userRecordSADay_" + fj) + "_" + day;
    }

    public static String buildRecordSetKey(String myJid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{myJid}, null, changeQuickRedirect, true, 14777, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return LocalCacheKeys.deviceScopedKey("userRecordSASet_" + myJid);
    }

    /**
     * Returns null, not an empty set, when no set has been saved.
     */
    public static Set<String> getRecordSet(String meJid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{meJid}, null, changeQuickRedirect, true, 14773, new Class[]{String.class}, Set.class);
        if (result.isSupported) {
            return (Set) result.result;
        }
        return SpUtil.getStringSet("c2cRecordSa", buildRecordSetKey(meJid), null);
    }

    public static void saveRecordSet(String meJid, Set<String> set) {
        if (PatchProxy.proxy(new Object[]{meJid, set}, null, changeQuickRedirect, true, 14774, new Class[]{String.class, Set.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putStringSet("c2cRecordSa", buildRecordSetKey(meJid), set);
    }

    /**
     * Adds add to the day's stored value (0 if missing) and keeps the day set in step: a positive
     * result is stored and its day added to the set; zero or below removes both the value and the
     * day. Example: stored 2 with add -2 gives 0, so the key and the day go; stored 2 with add 3
     * gives 5, which is stored and the day kept.
     */
    public static void updateRecordSa(String meJid, String day, int add) {
        if (PatchProxy.proxy(new Object[]{meJid, day, new Integer(add)}, null, changeQuickRedirect, true, 14775, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        long sa = SpUtil.getLong("c2cRecordSa", buildRecordDayKey(meJid, day), 0) + add;
        if (sa > 0) {
            SpUtil.putLong("c2cRecordSa", buildRecordDayKey(meJid, day), sa);
            Set<String> set = getRecordSet(meJid);
            // A missing set is started fresh so the first positive day gets recorded.
            if (set == null) {
                set = new HashSet<>();
            }
            set.add(day);
            saveRecordSet(meJid, set);
            return;
        }
        SpUtil.remove("c2cRecordSa", buildRecordDayKey(meJid, day));
        Set<String> set2 = getRecordSet(meJid);
        // Skips the write when the day was never in the set.
        if (set2 != null && set2.contains(day)) {
            set2.remove(day);
            saveRecordSet(meJid, set2);
        }
    }

    /**
     * Kept through SpUtil's Default methods under the scoped prefix followed by the jid, the same
     * key isSayHelloValid and clearSayHelloTime use.
     */
    public static void saveSayHelloTime(String jid, long time) {
        if (PatchProxy.proxy(new Object[]{jid, new Long(time)}, null, changeQuickRedirect, true, 14794, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putDefaultLong(LocalCacheKeys.deviceScopedKey("userRequestSayHello") + jid, time);
    }

    public static boolean isSayHelloValid(String jid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jid}, null, changeQuickRedirect, true, 14793, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A missing time reads as 0, so the difference is the whole server timestamp and the check
        // fails. Because of Math.abs a saved time up to 604800000 ms (7 × 24 × 3600 × 1000) ahead
        // of the server time also passes.
        long lastTime = SpUtil.getDefaultLong(LocalCacheKeys.deviceScopedKey("userRequestSayHello") + jid, 0L);
        // valid for 7 days
        return Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - lastTime) <= 604800000L;
    }

    public static void clearSayHelloTime(String jid) {
        if (PatchProxy.proxy(new Object[]{jid}, null, changeQuickRedirect, true, 14795, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.removeDefault(LocalCacheKeys.deviceScopedKey("userRequestSayHello") + jid);
    }

    public static long getRecLastTime(String fj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fj}, null, changeQuickRedirect, true, 14779, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return SpUtil.getLong("c2c", LocalCacheKeys.deviceScopedKey("c2cRecLastTime") + fj, 0);
    }

    /**
     * Written by recordSendWithTime under the same key shape; 0 if nothing was sent.
     */
    public static long getSendLastTime(String fj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fj}, null, changeQuickRedirect, true, 14778, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return SpUtil.getLong("c2c", LocalCacheKeys.deviceScopedKey("c2cSendLastTime") + fj, 0);
    }

    /**
     * Written by saveOpenTime; 0 when absent.
     */
    public static long getOpenTime(String fj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fj}, null, changeQuickRedirect, true, 14780, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return SpUtil.getLong("c2c", LocalCacheKeys.deviceScopedKey("c2cOpenTime") + fj, 0);
    }

    public static boolean hasLateNightMessage(String fj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fj}, null, changeQuickRedirect, true, 14784, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return SpUtil.getBoolean("c2c", LocalCacheKeys.deviceScopedKey("c2cAtTimeIn8To2" + fj), false);
    }

    public static void clearLateNightFlag(String fj) {
        if (PatchProxy.proxy(new Object[]{fj}, null, changeQuickRedirect, true, 14785, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.remove("c2c", LocalCacheKeys.deviceScopedKey("c2cAtTimeIn8To2" + fj));
    }

    public static void saveOpenTime(String fj, long time) {
        if (PatchProxy.proxy(new Object[]{fj, new Long(time)}, null, changeQuickRedirect, true, 14781, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putLong("c2c", LocalCacheKeys.deviceScopedKey("c2cOpenTime") + fj, time);
    }

    public static boolean isEnabled(String me) {
        return false;
    }

    public static void clearPendingState(String me) {
    }

    /**
     * Removes the key shape saveOpenTime writes, with the passed id as the contact part;
     * clearUserStats calls it with the contact jid.
     */
    public static void clearOpenTime(String me) {
        if (PatchProxy.proxy(new Object[]{me}, null, changeQuickRedirect, true, 14782, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.remove("c2c", LocalCacheKeys.deviceScopedKey("c2cOpenTime") + me);
    }

    /**
     * Adds delta to today's send count for the id and stamps the send time from the server clock.
     * The count key uses appendMainSuffix, matching getTodaySendCount, while the time key uses
     * deviceScopedKey, matching getSendLastTime; changing either shape on only one side separates
     * the readers from the writers.
     */
    public static void recordSendWithTime(String me, int delta) {
        if (PatchProxy.proxy(new Object[]{me, new Integer(delta)}, null, changeQuickRedirect, true, 14764, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String dayKey = DateTimeUtil.format(DateTimeUtil.dayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
        int sendCntDay = getTodaySendCount(me);
        SpUtil.putInt("c2c", AppConfig.PrefKeys.appendMainSuffix("c2cSendCnt_" + me) + dayKey, sendCntDay + delta);
        SpUtil.putLong("c2c", LocalCacheKeys.deviceScopedKey("c2cSendLastTime") + me, ConfigTable.config.getCurrentServerTimeStamp());
    }

    public static void incrementTodaySendCount() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads through getTotalSendCountToday and writes one more under the same day key.
        int num = getTotalSendCountToday();
        SpUtil.putDefaultInt(todaySendCountKey(), num + 1);
    }

    /**
     * A lifetime counter with no day in its key, unlike the daily send counter.
     */
    public static void incrementInfoCardShown() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int num = getInfoCardShownCount();
        SpUtil.putDefaultInt(LocalCacheKeys.deviceScopedKey("userInfoCardShownCnt"), num + 1);
    }

    public static int getInfoCardShownCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14789, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return SpUtil.getDefaultInt(LocalCacheKeys.deviceScopedKey("userInfoCardShownCnt"), 0);
    }

    public static int getTodaySendCount(String me) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{me}, null, changeQuickRedirect, true, 14765, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        String dayKey = DateTimeUtil.format(DateTimeUtil.dayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
        return SpUtil.getInt("c2c", AppConfig.PrefKeys.appendMainSuffix("c2cSendCnt_" + me) + dayKey, 0);
    }

    /**
     * Adds count to the lifetime key, which is the daily send key without the day suffix;
     * clearSendCount removes only this lifetime key.
     */
    public static void addSendCount(String me, int count) {
        if (PatchProxy.proxy(new Object[]{me, new Integer(count)}, null, changeQuickRedirect, true, 14753, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int sendCount = getSendCount(me);
        SpUtil.putInt("c2c", AppConfig.PrefKeys.appendMainSuffix("c2cSendCnt_" + me), sendCount + count);
    }

    public static void clearSendCount(String me) {
        if (PatchProxy.proxy(new Object[]{me}, null, changeQuickRedirect, true, 14758, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.remove("c2c", AppConfig.PrefKeys.appendMainSuffix("c2cSendCnt_" + me));
    }

    public static int getSendCount(String me) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{me}, null, changeQuickRedirect, true, 14757, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return SpUtil.getInt("c2c", AppConfig.PrefKeys.appendMainSuffix("c2cSendCnt_" + me), 0);
    }

    /**
     * False until markInfoCardGuideShown writes true; nothing here sets it back.
     */
    public static boolean isInfoCardGuideShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14791, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return SpUtil.getDefaultBoolean(LocalCacheKeys.deviceScopedKey("userInfoCardGuideShown"), false);
    }

    public static void markInfoCardGuideShown() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putDefaultBoolean(LocalCacheKeys.deviceScopedKey("userInfoCardGuideShown"), true);
    }

    /**
     * Stores the card string as given through SpUtil's Default methods; getUserInfoCard returns
     * null when none was saved.
     */
    public static void saveUserInfoCard(String jid, String cardContent) {
        if (PatchProxy.proxy(new Object[]{jid, cardContent}, null, changeQuickRedirect, true, 14787, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putDefaultString(LocalCacheKeys.deviceScopedKey("userInfoCard") + jid, cardContent);
    }

    public static String getUserInfoCard(String jid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jid}, null, changeQuickRedirect, true, 14786, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return SpUtil.getDefaultString(LocalCacheKeys.deviceScopedKey("userInfoCard") + jid, null);
    }

    /** Nothing waits to be written: each card is stored as it is saved. */
    public static void flush() {
    }

    public static void clearUserInfoCard(String jid) {
        if (PatchProxy.proxy(new Object[]{jid}, null, changeQuickRedirect, true, 14788, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.removeDefault(LocalCacheKeys.deviceScopedKey("userInfoCard") + jid);
    }

    /**
     * Runs seven clear methods for one jid. The warm count, the per-day receive and send counts,
     * the last receive and send times and the record data stay in place.
     */
    public static void clearUserStats(String jid) {
        if (PatchProxy.proxy(new Object[]{jid}, null, changeQuickRedirect, true, 14752, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        clearSendCount(jid);
        clearLastGiftMsg(jid);
        clearValidRec(jid);
        clearLateNightFlag(jid);
        clearUserInfoCard(jid);
        clearOpenTime(jid);
        clearSayHelloTime(jid);
    }

    // The chat page's names for the counts and the user card above.

    public static int getRecValidCount(String friendJid) {
        return getValidRecCount(friendJid);
    }

    public static int getRecValidCountToday(String friendJid) {
        return getTodayValidRecCount(friendJid);
    }

    /**
     * Same null-when-missing result as getUserInfoCard.
     */
    public static String getCard(String jid) {
        return getUserInfoCard(jid);
    }

    public static void putCard(String jid, String card) {
        saveUserInfoCard(jid, card);
    }

    public static void removeCard(String jid) {
        clearUserInfoCard(jid);
    }
}
