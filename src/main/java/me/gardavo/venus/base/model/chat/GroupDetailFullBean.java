package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class GroupDetailFullBean implements Serializable {
    public GroupBaseInfo groupChatBasicInfo;
    public TribeInfo tribeInfo;
    public int groupRank;
    public TeamCarInfo teamCarInfo;
    public boolean isTribeGroup;
    public CurrMemberSettingInfo currMemberSettingInfo;
    public String groupMembers;
    public List<Object> chatRoomList;
    public String NORMAL;
    public static class TribeInfo implements Serializable {
        public int tribeId;
        public String tribeName;
    }
    public static class TeamCarInfo implements Serializable {
        public int teamCarId;
        public int showTeamCarId;
        public List<GroupFleetTypeInfo> gameTypeInfos;
        public boolean showTeamCarName;
    }
    public static class CurrMemberSettingInfo implements Serializable {
        public String groupMsgSetting;
    }
}
