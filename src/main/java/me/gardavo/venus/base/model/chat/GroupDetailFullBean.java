/*
 * Full group detail response: basic info, optional tribe and fleet info, rank, the current
 * member's settings, members and rooms. Each is a public field, so any of them can be null if the
 * response leaves it out.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.db.model.GroupBaseInfo;

public class GroupDetailFullBean implements Serializable {
    /**
     * Uses the database model GroupBaseInfo directly.
     */
    public GroupBaseInfo groupChatBasicInfo;
    public TribeInfo tribeInfo;
    public int groupRank;
    public TeamCarInfo teamCarInfo;
    /**
     * A flag that sits beside tribeInfo, which is a separate nested object.
     */
    public boolean isTribeGroup;
    public CurrMemberSettingInfo currMemberSettingInfo;
    public List<GroupMemberBaseInfo> groupMembers;
    public List<ChatRoom> chatRoomList;
    public String NORMAL;
    public static class TribeInfo implements Serializable {
        public int tribeId;
        public String tribeName;
    }
    /**
     * Holds two ids, an int car id and an int display id, plus a list of game types.
     */
    public static class TeamCarInfo implements Serializable {
        public int teamCarId;
        public int showTeamCarId;
        public List<GroupFleetTypeInfo> gameTypeInfos;
        public String showTeamCarName;
    }
    /**
     * The current member's own settings: an int message setting and a group nickname.
     */
    public static class CurrMemberSettingInfo implements Serializable {
        public int groupMsgSetting;
        public String groupNickname;
    }
    /** A room of the group (a fleet's room): the detail page shows the first. */
    public static class ChatRoom implements Serializable {
        /**
         * roomId is a String here, while most other ids in this file are ints.
         */
        public String roomId;
        public String roomName;
        public String commonCoverUrl;
    }
}
