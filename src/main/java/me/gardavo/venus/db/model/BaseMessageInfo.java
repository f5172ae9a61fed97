/*
 * A list row shared by the chat list and user lists: which user or group it is, its pin, check and
 * mode flags, and its display names. GroupBaseInfo and WELoversUserInfo extend it and re-declare
 * many of these getters.
 */
package me.gardavo.venus.db.model;

import java.io.Serializable;

/** A row of the chat list and of the user lists that show users as list rows (a data-binding list item). */
public class BaseMessageInfo extends me.prilatec.base.mvvm.adapter.AdapterModels.ListItem implements Serializable {
    public int visibility;
    public int exclusiveSpaceState;
    public int isTop;
    public int uid;
    public int inRoomId;
    public boolean checked;
    public int mode;
    public boolean sealedCp;
    public boolean cancelledCp;
    public int inviteRewardFlag;
    public String remark;
    public String nickname;
    public String headImgSmallUrl;
    /**
     * The row's key in the chat list: "group_" plus the id for groups, the uid itself for lovers
     * (each class's createMapKey).
     */
    public String mapKey;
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
}
