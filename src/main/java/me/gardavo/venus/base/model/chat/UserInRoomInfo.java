/*
 * Users present in a room as a list of WELoversUserInfo, plus a family monthly rank text; both are
 * read through getters.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.db.model.WELoversUserInfo;

public class UserInRoomInfo implements Serializable {
    public String familyMonthRankInfo;
    public List<WELoversUserInfo> userInRoomInfoList;
    public String getFamilyMonthRankInfo() { return familyMonthRankInfo; }
    public List<WELoversUserInfo> getUserInRoomInfoList() { return userInRoomInfoList; }
}
