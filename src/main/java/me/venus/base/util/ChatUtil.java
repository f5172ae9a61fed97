package me.venus.base.util;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMRoomFire;
import me.venus.WeApplicationContext;

/** Reading of chat messages before they are sent. */
public final class ChatUtil {
    private ChatUtil() {
    }

    /** Keeps whether the chat fire (the daily mutual-chat spark) is lit with this friend. */
    public static void markFireOpen(String friendJid, boolean open) {
        SpUtil.putBoolean("c2c", "fireOpen_" + friendJid, open);
    }

    /** Today the user and friendJid have not chatted both ways yet: the fire is not lit today. */
    public static void showNotChatYet(String friendJid) {
        markFireOpen(friendJid, false);
    }

    /** The room-support entry over the input was used in the chat with friendJid. */
    public static void markShown(String friendJid) {
        SpUtil.putBoolean("c2c", "roomSupportShown_" + friendJid, true);
    }

    /** The mutual chat with friendJid broke off: its fire is out. */
    public static void showChatBroken(String friendJid) {
        markFireOpen(friendJid, false);
    }

    /**
     * The room fire (a room message's special effect) a message asks for. The message segments
     * (AtContentHelper.parse) of this version carry no fire, and IMRoomFire holds no details, so
     * a message never asks for one.
     */
    public static IMRoomFire parseRoomFire(String[][] segments) {
        return null;
    }

    // The chat screen's state of each friend's spark (the chat fire) and entries, kept per friend.

    private static void putFlag(String name, String friendJid, boolean value) {
        SpUtil.putBoolean("c2c", name + "_" + friendJid, value);
    }

    private static boolean getFlag(String name, String friendJid) {
        return SpUtil.getBoolean("c2c", name + "_" + friendJid, false);
    }

    private static String uidOf(WELoversUserInfo lover) {
        return String.valueOf(lover.getUid());
    }

    /** The time the frozen spark with friendJid thaws (0: not frozen). */
    public static void saveFreezeTime(String friendJid, long time) {
        SpUtil.putLong("c2c", "sparkFreezeTime_" + friendJid, time);
    }

    public static void setFrozenFlag(String friendJid, boolean frozen) {
        putFlag("sparkFrozen", friendJid, frozen);
    }

    public static void setUnfreezeFlag(String friendJid, boolean unfreeze) {
        putFlag("sparkUnfreeze", friendJid, unfreeze);
    }

    public static void setSparkHintFlag(String friendJid, boolean hint) {
        putFlag("sparkHint", friendJid, hint);
    }

    /** The "adopt a spark" banner was shown in the chat with friendJid now. */
    public static void onAdoptBannerShown(String friendJid) {
        SpUtil.putLong("c2c", "adoptBannerShown_" + friendJid, System.currentTimeMillis());
    }

    /** Keeps the intimacy with friendJid, as last seen. */
    public static void saveIntimacy(String friendJid, int intimacy) {
        SpUtil.putInt("c2c", "intimacy_" + friendJid, intimacy);
    }

    public static void updateIntimacy(String friendJid, int intimacy) {
        saveIntimacy(friendJid, intimacy);
    }

    public static void clearSparkTip(WELoversUserInfo lover) {
        setSparkHintFlag(uidOf(lover), false);
    }

    public static void clearSparkState(WELoversUserInfo lover) {
        String friendJid = uidOf(lover);
        saveFreezeTime(friendJid, 0L);
        setFrozenFlag(friendJid, false);
        setUnfreezeFlag(friendJid, false);
    }

    /** The friend's friendship tree waits to be opened. */
    public static boolean isSparkEligible(WELoversUserInfo lover) {
        return lover != null && lover.waitOpenFriendTree > 0;
    }

    public static boolean isTreeClaimed(String friendJid) {
        return getFlag("treeClaimed", friendJid);
    }

    /** The tree entry shows at most once a day in a chat. */
    public static boolean canShowTree(String friendJid) {
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
        if (today.equals(SpUtil.getString("c2c", "treeShown_" + friendJid, ""))) {
            return false;
        }
        SpUtil.putString("c2c", "treeShown_" + friendJid, today);
        return true;
    }

    /** The spark is being raised (state 1). */
    public static boolean isSparkActive(FireSparkRaisingInfo info) {
        return info != null && info.getState() == 1;
    }

    /** The chat with friendJid has no unread message any more. */
    public static void markChatRead(String friendJid) {
        WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey(friendJid)).setUnreadCount(0);
        WeApplicationContext.getInstance().loversManager.notifyChanged();
    }

    /** Keeps the spark state the friend's detail came with. */
    public static void updateSparkState(WELoversUserInfo lover) {
        SpUtil.putInt("c2c", "sparkState_" + uidOf(lover), lover.sparkRaisingInfo == null ? 0 : lover.sparkRaisingInfo.getState());
    }

    /** The chat list takes the friend's new state. */
    public static void refreshSparkState(WELoversUserInfo lover) {
        WeApplicationContext.getInstance().loversManager.updateLovers(lover);
    }

    /** The spark waits for both to chat today (state 2). */
    public static boolean needsSparkFire(WELoversUserInfo lover) {
        return lover != null && lover.sparkRaisingInfo != null && lover.sparkRaisingInfo.getState() == 2;
    }

    public static boolean hasSentToday(String friendJid) {
        return ChatStatsStore.getTodaySendCount(friendJid) > 0;
    }

    public static boolean hasValidSend(String friendJid) {
        return ChatStatsStore.getSendCount(friendJid) > 0;
    }

    public static boolean isLover(WELoversUserInfo lover) {
        return lover != null && android.text.TextUtils.equals(me.gardavo.venus.module.common.helper.UserSessionHelper.getLoverUid(), uidOf(lover));
    }

    public static boolean hasHeartContract(String friendJid) {
        return getFlag("heartContract", friendJid);
    }

    /** The intimacy with friendJid reached what a heart contract needs. */
    public static boolean canSignHeartContract(String friendJid) {
        Object lover = WeApplicationContext.getInstance().loversManager.findUser(friendJid);
        return lover instanceof WELoversUserInfo
                && ((WELoversUserInfo) lover).getIntimacy() >= ((WELoversUserInfo) lover).canMarryIntimacy;
    }

    public static boolean isGuideShown(String friendJid) {
        return getFlag("infoCardGuide", friendJid);
    }

    /** The user sent friendJid today's CP message limit. */
    public static boolean isDailyLimitReached(String friendJid) {
        ConfigTable.Config.CPConfig cp = ConfigTable.config.getCp_conf();
        return cp != null && cp.getMessageLimit() > 0 && ChatStatsStore.getTodaySendCount(friendJid) >= cp.getMessageLimit();
    }

    public static boolean isSparkNotified(String friendJid) {
        return getFlag("sparkNotified", friendJid);
    }

    public static void markSparkNotified(String friendJid) {
        putFlag("sparkNotified", friendJid, true);
    }

    // The spark page (FireInfoActivity): the level and the raises of the spark with each friend, as last seen here.

    /** The spark level with friendJid last seen on this phone (0: none yet). */
    public static int getCount(String friendJid) {
        return SpUtil.getInt("c2c", "sparkLevel_" + friendJid, 0);
    }

    /** Keeps the spark level with friendJid as seen, so its level-up is shown once. */
    public static void saveLevel(String friendJid, int level) {
        SpUtil.putInt("c2c", "sparkLevel_" + friendJid, level);
    }

    /** Whether the spark with friendJid was raised since last seen here (raiseCnt went up); keeps the new count. */
    public static boolean checkRaised(String friendJid, int raiseCnt) {
        int seen = SpUtil.getInt("c2c", "sparkRaiseCnt_" + friendJid, -1);
        SpUtil.putInt("c2c", "sparkRaiseCnt_" + friendJid, raiseCnt);
        return seen >= 0 && raiseCnt > seen;
    }
}
