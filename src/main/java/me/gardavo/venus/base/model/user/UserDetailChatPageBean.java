/*
 * What a chat page shows about the other user: name and head images, activity and start times,
 * intimacy, city and distance, tags, care and invite states, relation, marriage, spark and room
 * info, a background, and more, mostly as public fields or strings. The chat model types are
 * written with their full names rather than imported. Only headImgIconUrl has a getter.
 * hasMasterRole turns masterRole into a boolean.
 */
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
    public int isShowCard;
    public int distance;
    public String tags;
    public String tips;
    public boolean hasEnoughCommonTag;
    public int exclusiveSpaceState;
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
    public String chatWinCond;
    public int isActCp;
    public int showChatAI;
    public String matchScene;
    public String topMatchScene;
    public int uid;
    public me.gardavo.venus.base.model.chat.FireSparkRaisingInfo sparkRaisingInfo;
    public int chatTickle;
    public int dailyChatCnt;
    public int waitOpenFriendTree;
    public String relationInfo;
    public int reback;
    public String mbti;
    public String disturb;
    public String marryInfo;
    public int canMarryIntimacy;
    public int marryEntranceShowIntimacy;
    public String aboutMe;
    public String aboutOther;
    public String relatedCharaters;
    public NavigatorConchWebInfo navigatorConchInfo;
    public UserPlaymateRoomInfo playmateRoomInfo;
    public String bgUrl;
    public me.gardavo.venus.base.model.chat.RoomInfo currentChatRoom;
    public int sex;
    public boolean hasNewRich;
    public FriendShipTreeRewardWebInfo friendShipTreeRewardInfo;
    public String getHeadImgIconUrl() { return headImgIconUrl; }
    /**
     * hasMasterRole is true only for 1, so any other value, including the default 0, gives false.
     */
    public int masterRole;
    /** The logged-in user is this friend's master (masterRole 1). */
    public boolean hasMasterRole() { return masterRole == 1; }
}
