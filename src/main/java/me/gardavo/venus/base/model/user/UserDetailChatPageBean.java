package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserDetailChatPageBean implements Serializable {
    public String nickname;
    public String headimgurl;
    public String headImgIconUrl;
    public long actionTime;
    public String awards;
    public int intimacy;
    public long startTime;
    public String city;
    public String recentImages;
    public boolean isShowCard;
    public String distance;
    public String tags;
    public String tips;
    public boolean hasEnoughCommonTag;
    public int exclusiveSpaceState;
    public int inviteId;
    public String specialCare;
    public String friendSpecialCare;
    public int sendState;
    public String createSource;
    public String voiceRecordInfo;
    public String stateImgUrl;
    public String stateName;
    public String cpGameInfo;
    public String memberInfo;
    public String chatWinCond;
    public boolean isActCp;
    public boolean showChatAI;
    public String matchScene;
    public String topMatchScene;
    public int uid;
    public String sparkRaisingInfo;
    public String chatTickle;
    public int dailyChatCnt;
    public String waitOpenFriendTree;
    public String relationInfo;
    public String reback;
    public String mbti;
    public String disturb;
    public String marryInfo;
    public boolean canMarryIntimacy;
    public String marryEntranceShowIntimacy;
    public String aboutMe;
    public String aboutOther;
    public String relatedCharaters;
    public String navigatorConchInfo;
    public String playmateRoomInfo;
    public String bgUrl;
    public String currentChatRoom;
    public int sex;
    public boolean hasNewRich;
    public FriendShipTreeRewardWebInfo friendShipTreeRewardInfo;
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    public void hasMasterRole() {  } // TODO-REVIEW
}
