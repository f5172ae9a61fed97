/*
 * Wraps RoomUserInfo, a Serializable record of one room user's identity, display and noble fields,
 * filled from a GroupUserInfo through copyFrom.
 */
package me.gardavo.venus.module.room.helper;

import java.io.Serializable;

import me.gardavo.venus.base.model.chat.GroupUserInfo;

public class RoomUserHolder {

  public static class RoomUserInfo implements Serializable {
    public int friendUid;
    public String nickname;
    public int isMaster;
    /**
     * 用户在房间内的身份
     */
    public int roleTitle = 0;
    public int fansMicroWelcome;
    /**
     * 是否神秘人
     */
    public int mysteryManFlag;

    public String headImgUrl;
    public String textColor;
    public String rankDesc;
    public String familyTitleUrl;
    /**
     * 贵族信息
     */
    public int nobleLevel;
    public String nobleUrl;
    public String nobleBgUrl;
    public String enterRoomUrl;


    /**
     * Overwrites every field from the given item and returns this for chaining; a null item throws
     * a NullPointerException.
     */
    public RoomUserInfo copyFrom(GroupUserInfo item) {
      this.friendUid = item.getFriendUid();
      this.nickname = item.getNickname();
      this.headImgUrl = item.getHeadImgUrl();
      this.textColor = item.getTextColor();
      this.rankDesc = item.getRankDesc();
      // The boolean master flag is stored as 1 or 0.
      this.isMaster = item.getIsMaster() ? 1 : 0;
      this.nobleLevel = item.getNobleLevel();
      this.nobleUrl = item.getNobleUrl();
      this.nobleBgUrl = item.getNobleBgUrl();
      this.enterRoomUrl = item.enterRoomUrl;
      this.fansMicroWelcome = item.fansMicroWelcome;
      this.mysteryManFlag = item.mysteryManFlag;
      this.roleTitle = item.roleTitle;
      this.familyTitleUrl = item.familyTitleUrl;
      return this;
    }
  }
}
