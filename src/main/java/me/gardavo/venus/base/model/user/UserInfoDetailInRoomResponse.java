/*
 * A user's detail card inside a room. It covers profile data (uid, suid, name, city, head image,
 * sex, birthday, age, mbti), room status (state, butler and role-play data, ban info), social data
 * (marriage, relations, master and apprentice, family, follow state, fans), wealth and rank
 * (treasure, charm, noble and great-star levels), and awards, gifts and nameplates. Most data is
 * read as public fields; getters exist only for the butler and role-play values. The nested types
 * group the ban, marriage, gift-coin, team-car and space data, and each stays null unless it is
 * filled.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.RoomRolePlayUserSettingInfo;
import me.gardavo.venus.base.model.family.FamilyPersonInfo;
import me.gardavo.venus.base.model.lover.TSInheritInfo;

public class UserInfoDetailInRoomResponse implements Serializable {
    public int uid;
    public int suid;
    public boolean butler;
    public String singerIcon;
    public int stateId;
    public String stateName;
    public String stateImgUrl;
    public String stateTips;
    public BanInfo banInfo;
    public InfoForRoomType infoForRoomType;
    public boolean rolePlayUser;
    public String shuShuRoleName;
    public int roleId;
    public String roleSeqName;
    public RoomRolePlayInfo seatRolePlayInfo;
    public String nickname;
    public String city;
    public String headimgurl;
    public int sex;
    public UserMarryInfo userMarryInfo;
    public List<UserAward> awards;
    public int newRichFlag;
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
    public SpaceInfo spaceInfo;
    public String mbti;
    public RoomRolePlayUserSettingInfo settingInfo;
    public int isGreatStar;
    public String prettyLevel;
    public String kaiheiCardInfo;
    public List<UserRelationBaseInfo> relationships;
    public int greatStarLevel;
    public int greatLevel;
    public String greatMark;
    public int greatStatus;
    public int followState;
    public UserGiftInfo giftInfo;
    public String fans;
    public List<NameplateInfo> nameplate;
    public int postCnt;
    /**
     * Both flags start false, so a card without butler or role-play data reads as neither.
     */
    public boolean isButler() { return butler; }
    public boolean isRolePlayUser() { return rolePlayUser; }
    public String getShuShuRoleName() { return shuShuRoleName; }
    public String getRoleSeqName() { return roleSeqName; }
    /**
     * Ban details: its length in minutes, its end time as a long, a link that explains it, and a
     * level.
     */
    public static class BanInfo implements Serializable {
        public int banMinute;
        public long banEndTime;
        public String banDescUrl;
        public int banLevel;
        public int getBanMinute() { return banMinute; }
        public long getBanEndTime() { return banEndTime; }
        public String getBanDescUrl() { return banDescUrl; }
        public int getBanLevel() { return banLevel; }
    }
    /**
     * The married pair, given by uid and head image for the groom and the bride.
     */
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
    /**
     * A coin count with its display name.
     */
    public static class GiftCoinInfo implements Serializable {
        public int count;
        public String name;
        public int getCount() { return count; }
        public String getName() { return name; }
    }
    /**
     * inTeamCar is an int flag, not a boolean, so readers compare it with a number.
     */
    public static class TeamCar implements Serializable {
        public String teamCarName;
        public int inTeamCar;
        public String getTeamCarName() { return teamCarName; }
        public int getInTeamCar() { return inTeamCar; }
    }
    /**
     * A space with its own head image, awards and uid. Its awards list is separate from the outer
     * awards field.
     */
    public static class SpaceInfo implements Serializable {
        public String headImgUrl;
        public List<UserAward> awards;
        public int uid;
    }
}
