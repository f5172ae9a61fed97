/*
 * A user the signed-in user has a chat with, shown as a chat-list row: a wide set of server fields
 * that fastjson fills, plus list state such as the unread text and last time. It observes its
 * chat's MsgAction, and update copies the unread count and last timestamp whenever that action
 * notifies. Static helpers hand users from the server or from new events to loversManager, and
 * optionally ask it to redraw. addLocalMsgForNewLover writes a local tip record through
 * ChatDbManager. Awards stay JSON text and are edited by parsing, changing and re-serializing
 * them.
 */
package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;

public class WELoversUserInfo extends BaseMessageInfo implements Serializable, java.util.Observer {
    /**
     * Static and not final: one value for the whole process, not one per user.
     */
    public static int LOVERS_SORT_TYPE = 1;
    public String headImgIconUrl;
    public int initiative;
    public int friendUid;
    public int sex;
    public String headImgUrl;
    public int role;
    public String customInfo;
    public String muteUntil;
    public String nameCard;
    public String matchScene;
    public int waitOpenFriendTree;
    public FriendCardInfo friendCardInfo;
    public int type;
    public String imgUrl;
    public long expireTime;
    public int discount;
    public long startTime;
    public String navigatorNickname;
    public int navigatorUid;
    public String lastTip;
    public int fromType;
    public String canTriggerNotice;
    public String marriedState;
    public String marriedStage;
    public int intimacy;
    /**
     * JSON text of a UserAward list; parseAwards, removeAward and addOrUpdateAward read and
     * rewrite it.
     */
    public String awards;
    public String friendIcon;
    public int isShowCard;
    public String disturb;
    /**
     * Separate from uid and friendUid, with its own getter and setter.
     */
    public int id;
    public int reback;
    public int canMarryIntimacy;
    public FireSparkRaisingInfo sparkRaisingInfo;
    /**
     * Comma-separated numbers read by getChatWinCondValue.
     */
    public String chatWinCond;
    public String headimgurl;
    public long actionTime;
    public String city;
    public String version;
    public String recentImages;
    public int distance;
    public String relationBubble;
    public String tags;
    public String tips;
    public boolean hasEnoughCommonTag;
    public int inviteId;
    public int specialCare;
    public int friendSpecialCare;
    public int sendState;
    public String createSource;
    public String voiceRecordInfo;
    public String stateImgUrl;
    public String stateName;
    public String cpGameInfo;
    public String memberInfo;
    public int isActCp;
    public int showChatAI;
    public String topMatchScene;
    public boolean isAnonSucFriend;
    public int chatTickle;
    public int dailyChatCnt;
    public String relationInfo;
    public String mbti;
    public String friendDisturb;
    public String marryInfo;
    public int marryEntranceShowIntimacy;
    public String myJid;
    /**
     * Text form of the unread count, written by update and actionNewUserInfoEventBus and parsed by
     * getUnReadCount.
     */
    public String unReadCount;
    /**
     * Time of the chat's last message, copied from the observed MsgAction in update; it has only a
     * setter.
     */
    public long lastTimestamp;
    public me.gardavo.venus.module.common.helper.chat.DispatchMsgCollection dispatchMsgCollection;
    public me.gardavo.venus.module.common.helper.chat.FirstMeetCollection firstMeetCollection;
    public String requestHeads;
    public int distributeSendUid;
    public String birthday;
    public String userNumber;
    public boolean isOnLine;
    public boolean isGameCard;
    public int inRoomTag;
    public int inRoomType;
    public int nobleLevel;
    public boolean showCheckBox;
    public int experienceCard;
    public int relationType;
    public String lightRankType;
    public int lightRank;
    public String giftCnt;
    public String collectorUrl;
    public String collectorName;
    public List<Object> imageUrls;
    public int validOrderNum;
    public int score;
    public String skillInfos;
    /**
     * No-argument constructor, which toJavaList needs to build instances from server JSON.
     */
    public WELoversUserInfo() {
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getInRoomId() { return inRoomId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    public void setHeadImgIconUrl(String headImgIconUrl) { this.headImgIconUrl = headImgIconUrl; }
    public int getInitiative() { return initiative; }
    public void setInitiative(int initiative) { this.initiative = initiative; }
    public int getFriendUid() { return friendUid; }
    public int getSex() { return sex; }
    public String getHeadImgUrl() { return headImgUrl; }
    public int getRole() { return role; }
    public String getCustomInfo() { return customInfo; }
    public String getMuteUntil() { return muteUntil; }
    public String getNameCard() { return nameCard; }
    public void setType(int type) { this.type = type; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public void setDiscount(int discount) { this.discount = discount; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setNavigatorNickname(String navigatorNickname) { this.navigatorNickname = navigatorNickname; }
    public void setNavigatorUid(int navigatorUid) { this.navigatorUid = navigatorUid; }
    public int getFromType() { return fromType; }
    public String getCanTriggerNotice() { return canTriggerNotice; }
    public String getMarriedState() { return marriedState; }
    public String getMarriedStage() { return marriedStage; }
    public int getIntimacy() { return intimacy; }
    public void setIntimacy(int intimacy) { this.intimacy = intimacy; }
    public String getAwards() { return awards; }
    public void setAwards(String awards) { this.awards = awards; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public long getActionTime() { return actionTime; }
    public void setActionTime(long actionTime) { this.actionTime = actionTime; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getDistance() { return distance; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setMyJid(String myJid) { this.myJid = myJid; }
    /** The unread count of the chat as a number (the field keeps the text form the chat state sets). */
    public int getUnReadCount() {
        // Trims before parsing, so " 12 " gives 12; null gives 0, and text that is not a number,
        // such as "abc", also gives 0 through the catch.
        try {
            return unReadCount == null ? 0 : Integer.parseInt(unReadCount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public void setUnReadCount(String unReadCount) { this.unReadCount = unReadCount; }
    public void setLastTimestamp(long lastTimestamp) { this.lastTimestamp = lastTimestamp; }
    public String getHeadImgSmallUrl() { return headImgSmallUrl; }
    public int getInRoomTag() { return inRoomTag; }
    public int getInRoomType() { return inRoomType; }
    public int getNobleLevel() { return nobleLevel; }
    public int getIsTop() { return isTop; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public int getMode() { return mode; }
    public boolean isSealedCp() { return sealedCp; }
    public boolean isCancelledCp() { return cancelledCp; }
    public int getInviteRewardFlag() { return inviteRewardFlag; }
    public String getMapKey() { return mapKey; }
    public void setShowCheckBox(boolean showCheckBox) { this.showCheckBox = showCheckBox; }
    public String getLightRankType() { return lightRankType; }
    public int getLightRank() { return lightRank; }
    public String getGiftCnt() { return giftCnt; }
    public String getCollectorUrl() { return collectorUrl; }
    public String getCollectorName() { return collectorName; }
    public List<Object> getImageUrls() { return imageUrls; }
    /** The key of a lover in the chat list: the uid itself (groups use GroupBaseInfo.createMapKey). */
    public static String createMapKey(String uid) { return uid; }
    /** Follows the state of its chat (a MsgAction): unread count and time of the last message. */
    @Override
    public void update(java.util.Observable action, Object arg) {
        // Observables other than MsgAction are ignored. MsgAction.update calls setChanged and then
        // notifyObservers, which is the call that reaches here.
        if (action instanceof MsgAction) {
            // Copies the text as is, so a count that is not a number only turns into 0 later, when
            // getUnReadCount reads it.
            setUnReadCount(((MsgAction) action).getUnread());
            setLastTimestamp(((MsgAction) action).getLastTimestamp());
        }
    }
    /** A user the signed-in user has just got a chat with (fromType: how, e.g. LoverActionType.PRETEND): kept in the chat list and its store. */
    public static void actionNewUserInfo(WELoversUserInfo user, int fromType) {
        // A null user does nothing and returns.
        if (user == null) {
            return;
        }
        // fromType and actionTime (wall-clock ms) are set before the hand-off, so updateLovers
        // sees them on the object.
        user.fromType = fromType;
        user.setActionTime(System.currentTimeMillis());
        me.venus.WeApplicationContext.getInstance().loversManager.updateLovers(user);
    }
    /** Tells the chat list of a new user with its unread count; with markRead false the count stays as given. */
    public static void actionNewUserInfoEventBus(WELoversUserInfo user, int unread, boolean markRead) {
        if (user == null) {
            return;
        }
        // With markRead true the stored count is "0" whatever unread was; with unread 4 and
        // markRead false it is "4". Only this object changes, and notifyChanged then asks the list
        // to redraw.
        user.setUnReadCount(String.valueOf(markRead ? 0 : unread));
        me.venus.WeApplicationContext.getInstance().loversManager.notifyChanged();
    }
    /** Writes the server's tip for a new chat into that chat (not sent): its text, with the tip itself as the record's meta. */
    public static void addLocalMsgForNewLover(int uid, String nickname, me.gardavo.venus.base.model.lover.MsgTips tips, boolean isOut) {
        // Null tips write no record.
        if (tips == null) {
            return;
        }
        // The record is built locally: friendJid is the uid as text, and isOut follows
        // BaseHistory's direction, 1 for true and 0 for false.
        MsgHistory history = new MsgHistory();
        history.friendJid = String.valueOf(uid);
        history.uid = uid;
        history.nickname = nickname;
        history.isOut = isOut ? 1 : 0;
        history.timestamp = System.currentTimeMillis();
        history.content = tips.data;
        history.meta = com.alibaba.fastjson.JSON.toJSONString(tips);
        // The same timestamp serves as the record's time and as saveHistory's second argument.
        me.gardavo.venus.db.ChatDbManager.saveHistory(history, history.timestamp);
    }
    /** The index-th number of chatWinCond (comma-separated counts), 0 where it has none. */
    public int getChatWinCondValue(int index) {
        // A null chatWinCond gives no parts, so every index returns 0. index must be 0 or more.
        String[] parts = chatWinCond == null ? new String[0] : chatWinCond.split(",");
        try {
            // For "3, 5", index 1 trims " 5" to give 5 and index 2 gives 0; "3,x" at index 1 fails
            // to parse and gives 0 through the catch.
            return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    /** The awards (their JSON list) as items; none for an empty or unreadable list. */
    public static List<me.gardavo.venus.base.model.user.UserAward> parseAwards(String awards) {
        try {
            // A null result becomes a new empty list, and any parse failure is caught, so callers
            // never get null.
            List<me.gardavo.venus.base.model.user.UserAward> list = com.alibaba.fastjson.JSON.parseArray(awards, me.gardavo.venus.base.model.user.UserAward.class);
            return list != null ? list : new java.util.ArrayList<>();
        } catch (Exception e) {
            return new java.util.ArrayList<>();
        }
    }

    /** Drops the user's award of this award_type. */
    public void removeAward(int type) {
        List<me.gardavo.venus.base.model.user.UserAward> list = parseAwards(awards);
        // Removes through the iterator so the list can shrink while it is walked. Every entry of
        // that type goes, not just the first.
        java.util.Iterator<me.gardavo.venus.base.model.user.UserAward> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().award_type == type) {
                it.remove();
            }
        }
        // Re-serializes even when nothing was removed; a null or unreadable awards becomes "[]".
        awards = com.alibaba.fastjson.JSON.toJSONString(list);
    }

    /** Puts the award in place of the user's award of the same award_type. */
    public void addOrUpdateAward(me.gardavo.venus.base.model.user.UserAward award) {
        // removeAward rewrites awards first and the list is parsed again, so the new award ends up
        // the only one of its type. Adding C of type 1 to [A type 1, B type 2] gives [B, C]. award
        // must not be null.
        removeAward(award.award_type);
        List<me.gardavo.venus.base.model.user.UserAward> list = parseAwards(awards);
        list.add(award);
        awards = com.alibaba.fastjson.JSON.toJSONString(list);
    }
    /** The user's chats as the server lists them: each kept in the chat list and its store; the list redraws when notify is set. */
    public static void updateUserInfosFromNetForLovers(com.alibaba.fastjson.JSONArray lovers, boolean notify) {
        if (lovers != null) {
            // Null elements are skipped, and notifyChanged runs once after the loop, not once per
            // lover.
            for (WELoversUserInfo lover : lovers.toJavaList(WELoversUserInfo.class)) {
                if (lover != null) {
                    me.venus.WeApplicationContext.getInstance().loversManager.updateLovers(lover);
                }
            }
        }
        if (notify) {
            me.venus.WeApplicationContext.getInstance().loversManager.notifyChanged();
        }
    }
    /** Whether the follow state (0 none, 1 I follow, 2 follows me, 3 mutual) has me following the other. */
    public static boolean isIFollowedHer(int followState) { return followState == 1 || followState == 3; }
    public static class Tapping implements Serializable {
    }
}
