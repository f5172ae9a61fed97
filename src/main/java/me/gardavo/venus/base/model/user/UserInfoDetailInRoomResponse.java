package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.RoomRolePlayUserSettingInfo;
import me.gardavo.venus.base.model.family.FamilyPersonInfo;
import me.gardavo.venus.base.model.lover.TSInheritInfo;

public class UserInfoDetailInRoomResponse implements Serializable {
    public int uid;
    public int suid;
    public int isGreatStar;
    public boolean rolePlayUser;
    public String prettyLevel;
    public String singerIcon;
    public SpaceInfo spaceInfo;
    public String shuShuRoleName;
    public boolean butler;
    public RoomRolePlayInfo seatRolePlayInfo;
    public int roleId;
    public String roleSeqName;
    public String nickname;
    public String city;
    public String headimgurl;
    public String sex;
    public UserMarryInfo userMarryInfo;
    public String awards;
    public int newRichFlag;
    public UserKTVData infoForRoomType;
    public GiftCoinInfo giftCoinInfo;
    public String searchRelationClassifyName;
    public TSInheritInfo masterApprenticeInfo;
    public int experienceCardNum;
    public int hasAccompany;
    public long accompanyTime;
    public TeamCar teamCar;
    public CpGameResponse cpGameInfo;
    public int matchChatState;
    public int tickleShow;
    public String burls;
    public FamilyPersonInfo familyPersonInfo;
    public MemberInfo memberInfo;
    public int official;
    public int uniqName;
    public int nobleLevel;
    public String birthday;
    public String age;
    public int treasure;
    public int charm;
    public String remark;
    public int useColorRemark;
    public int showMarryInfo;
    public String mbti;
    public RoomRolePlayUserSettingInfo settingInfo;
    public int stateId;
    public String stateName;
    public String stateImgUrl;
    public String stateTips;
    public BanInfo banInfo;
    public boolean isRolePlayUser() { return rolePlayUser; }
    public String getShuShuRoleName() { return shuShuRoleName; }
    public boolean isButler() { return butler; }
    public String getRoleSeqName() { return roleSeqName; }
    public static class SpaceInfo implements Serializable {
        public int uid;
        public String headImgUrl;
        public String awards;
    }
    public static class UserMarryInfo implements Serializable {
        public int groomUid;
        public int brideUid;
        public String brideHeadImgUrl;
        public String groomHeadImgUrl;
        public int getGroomUid() { return groomUid; }
        public int getBrideUid() { return brideUid; }
        public String getBrideHeadImgUrl() { return brideHeadImgUrl; }
        public String getGroomHeadImgUrl() { return groomHeadImgUrl; }
    }
    public static class GiftCoinInfo implements Serializable {
        public int count;
        public String name;
        public int getCount() { return count; }
        public String getName() { return name; }
    }
    public static class TeamCar implements Serializable {
        public String teamCarName;
        public String getTeamCarName() { return teamCarName; }
    }
    public static class BanInfo implements Serializable {
        public int banMinute;
        public long banEndTime;
        public String banDescUrl;
        public int getBanMinute() { return banMinute; }
        public long getBanEndTime() { return banEndTime; }
        public String getBanDescUrl() { return banDescUrl; }
    }
}
