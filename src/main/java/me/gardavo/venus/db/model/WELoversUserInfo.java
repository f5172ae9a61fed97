package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;

public class WELoversUserInfo implements Serializable {
    public static final int LOVERS_SORT_TYPE = 1;
    public int uid;
    public int inRoomId;
    public String nickname;
    public String headImgIconUrl;
    public int initiative;
    public int friendUid;
    public boolean sex;
    public String headImgUrl;
    public int role;
    public String customInfo;
    public String muteUntil;
    public String nameCard;
    public int dailyChatCnt;
    public FireSparkRaisingInfo sparkRaisingInfo;
    public String headimgurl;
    public int waitOpenFriendTree;
    public String lastTip;
    public String intimacy;
    public int reback;
    public String matchScene;
    public String marryInfo;
    public int visibility;
    public int fromType;
    public boolean showChatAI;
    public boolean canMarryIntimacy;
    public int exclusiveSpaceState;
    public String remark;
    public String awards;
    public long startTime;
    public FriendCardInfo friendCardInfo;
    public String chatWinCond;
    public long actionTime;
    public String city;
    public String version;
    public String recentImages;
    public int isShowCard;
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
    public String topMatchScene;
    public int isAnonSucFriend;
    public String chatTickle;
    public String relationInfo;
    public String mbti;
    public String friendDisturb;
    public String marryEntranceShowIntimacy;
    public String disturb;
    public int id;
    public String firstMeetCollection;
    public String myJid;
    public String unReadCount;
    public long lastTimestamp;
    public String dispatchMsgCollection;
    public int distributeSendUid;
    public String requestHeads;
    public String headImgSmallUrl;
    public int birthday;
    public String userNumber;
    public boolean isOnLine;
    public boolean isGameCard;
    public int inRoomTag;
    public int inRoomType;
    public int nobleLevel;
    public boolean checked;
    public boolean sealedCp;
    public int isTop;
    public int mode;
    public boolean cancelledCp;
    public int inviteRewardFlag;
    public String mapKey;
    public boolean showCheckBox;
    public String lightRankType;
    public int lightRank;
    public String giftCnt;
    public String collectorUrl;
    public String collectorName;
    public List<Object> imageUrls;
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
    public boolean getSex() { return sex; }
    public String getHeadImgUrl() { return headImgUrl; }
    public int getRole() { return role; }
    public String getCustomInfo() { return customInfo; }
    public String getMuteUntil() { return muteUntil; }
    public String getNameCard() { return nameCard; }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public String getIntimacy() { return intimacy; }
    public void setIntimacy(String intimacy) { this.intimacy = intimacy; }
    public int getFromType() { return fromType; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getAwards() { return awards; }
    public void setAwards(String awards) { this.awards = awards; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getActionTime() { return actionTime; }
    public void setActionTime(long actionTime) { this.actionTime = actionTime; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getDistance() { return distance; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public void setMyJid(String myJid) { this.myJid = myJid; }
    public String getUnReadCount() { return unReadCount; }
    public void setUnReadCount(String unReadCount) { this.unReadCount = unReadCount; }
    public void setLastTimestamp(long lastTimestamp) { this.lastTimestamp = lastTimestamp; }
    public String getHeadImgSmallUrl() { return headImgSmallUrl; }
    public int getInRoomTag() { return inRoomTag; }
    public int getInRoomType() { return inRoomType; }
    public int getNobleLevel() { return nobleLevel; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isSealedCp() { return sealedCp; }
    public int getIsTop() { return isTop; }
    public int getMode() { return mode; }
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
    public static String createMapKey(String a0) { return null; } // TODO-REVIEW
    public static void actionNewUserInfo(String a0, String a1) {  } // TODO-REVIEW
    public static void actionNewUserInfoEventBus(String a0, int a1, boolean a2) {  } // TODO-REVIEW
    public static void addLocalMsgForNewLover(int a0, String a1, String a2, boolean a3) {  } // TODO-REVIEW
    public void removeAward(int a0) {  } // TODO-REVIEW
    public void addOrUpdateAward(String a0) {  } // TODO-REVIEW
    public boolean getChatWinCondValue(int a0) { return false; } // TODO-REVIEW
    public static void updateUserInfosFromNetForLovers(Object a0, boolean a1) {  } // TODO-REVIEW
    public static int isIFollowedHer(int a0) { return 0; } // TODO-REVIEW
    public static class Tapping implements Serializable {
    }
}
