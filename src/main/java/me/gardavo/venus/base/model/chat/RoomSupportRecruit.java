/*
 * Serializable recruit page: a server timestamp, RoomSupportRecruitInfo entries, a profile-filled
 * flag, recruit text and recruit time. Getters return the values unchanged. profileFill is the
 * only one that can also be set, and serverTimestamp has no accessor.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomSupportRecruit implements Serializable {
    /**
     * serverTimestamp and recruitTime are both longs, and nothing here converts or compares them.
     */
    public long serverTimestamp;
    public List<RoomSupportRecruitInfo> recruitInfo;
    public boolean profileFill;
    public String recruitText;
    public long recruitTime;
    public List<RoomSupportRecruitInfo> getRecruitInfo() { return recruitInfo; }
    public boolean isProfileFill() { return profileFill; }
    public void setProfileFill(boolean profileFill) { this.profileFill = profileFill; }
    public String getRecruitText() { return recruitText; }
    public long getRecruitTime() { return recruitTime; }
}
