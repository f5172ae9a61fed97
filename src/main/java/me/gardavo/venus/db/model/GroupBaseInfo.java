package me.gardavo.venus.db.model;

import java.io.Serializable;

public class GroupBaseInfo extends BaseMessageInfo implements Serializable {
    /** Milliseconds (server time) until which the user may not speak in the group. */
    public long myMuteEndTime;
    public String groupName;
    public int myGroupRole;
    public int myGroupRankId;
    public String nameCard;
    public int groupMsgSetting;
    public int groupType;
    public int groupId;
    public int familyId;
    public int teamCarId;
    public int syncOrder;
    public int tribeId;
    public int link;
    public String imgUrl;
    public String memberNum;
    public int maxMember;
    public String groupAnnouncement;
    public int state;
    public boolean fleetGroup;
    public int groupRole;
    public boolean isRoomAdded;
    public int haveJoin;
    public int myUid;
    public me.gardavo.venus.base.model.chat.GroupDetailFullBean.TeamCarInfo teamCarInfo;
    /** The group chat's unread count, in the text form the chat state keeps. */
    public String unReadCount;
    public int getIsTop() { return isTop; }
    public int getUid() { return uid; }
    public int getInRoomId() { return inRoomId; }
    public boolean isChecked() { return checked; }
    public int getMode() { return mode; }
    public boolean isSealedCp() { return sealedCp; }
    public boolean isCancelledCp() { return cancelledCp; }
    public int getInviteRewardFlag() { return inviteRewardFlag; }
    public String getRemark() { return remark; }
    public String getNickname() { return nickname; }
    public String getHeadImgSmallUrl() { return headImgSmallUrl; }
    public String getMapKey() { return mapKey; }
    public boolean isFleetGroup() { return fleetGroup; }
    /** The unread count as a number (0 when none is kept). */
    public int getUnReadCount() {
        try {
            return unReadCount == null ? 0 : Integer.parseInt(unReadCount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public void setUnReadCount(String unReadCount) { this.unReadCount = unReadCount; }
    /** The key of a group in the chat list, apart from the lovers' keys (their uids). */
    public static String createMapKey(int groupId) { return "group_" + groupId; }
    public static String createMapKey(String groupId) { return "group_" + groupId; }
    /** A group's kind as a page names it: 1 and 2 a fleet's group, others a common group. */
    public static String getTypeName(int groupType) {
        return groupType == 1 || groupType == 2 ? "车队群" : "普通群";
    }
    /** The user's groups as the server lists them: each kept (handleNewCircleInfo); the chat list redraws when notify is set. */
    public static void updateCommonCircles(com.alibaba.fastjson.JSONArray groups, boolean notify) {
        if (groups != null) {
            for (GroupBaseInfo info : groups.toJavaList(GroupBaseInfo.class)) {
                if (info != null) {
                    handleNewCircleInfo(info);
                }
            }
        }
        if (notify) {
            me.venus.WeApplicationContext.getInstance().loversManager.notifyChanged();
        }
    }
    /** A group the user has joined (or changed): kept in the chat list's cache and in the chat store. */
    public static void handleNewCircleInfo(GroupBaseInfo info) {
        me.venus.WeApplicationContext.getInstance().cache.putGroup(info);
        me.gardavo.venus.db.ChatDbHelper.getInstance().saveGroup(info, 0);
    }
}
