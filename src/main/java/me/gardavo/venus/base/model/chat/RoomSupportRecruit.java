package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomSupportRecruit implements Serializable {
    public long serverTimestamp;
    public List<Object> recruitInfo;
    public boolean profileFill;
    public String recruitText;
    public long recruitTime;
    public List<Object> getRecruitInfo() { return recruitInfo; }
    public boolean isProfileFill() { return profileFill; }
    public void setProfileFill(boolean profileFill) { this.profileFill = profileFill; }
    public String getRecruitText() { return recruitText; }
    public long getRecruitTime() { return recruitTime; }
}
