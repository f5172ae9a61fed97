/*
 * Per-chat settings record with public fields and plain getters. It covers pinning, roles, CP seal
 * states, visibility, a display name and avatar, and the time range of a mode.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class AdvancedSetInfo implements Serializable {
    /**
     * An int, not a boolean, so callers compare it against a number.
     */
    public int isTop;
    public int exclusiveSpaceState;
    public int uid;
    public int inRoomId;
    /**
     * checked and the CP flags are booleans, while isTop and mode are ints.
     */
    public boolean checked;
    public int mode;
    public boolean sealedCp;
    public boolean cancelledCp;
    public int inviteRewardFlag;
    public String remark;
    public String nickname;
    public String headImgSmallUrl;
    public int visibility;
    /**
     * A string key with a getter and no setter.
     */
    public String mapKey;
    /** The match chat setting's time range, "HH:MM" (the timed mode). */
    public String startTime;
    /**
     * Ends the range that startTime begins, in the same form.
     */
    public String endTime;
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
