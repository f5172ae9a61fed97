package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomSupportRecruit implements Serializable {
    public boolean profileFill;
    public long serverTimestamp;
    public List<Object> recruitInfo;
    public String recruitText;
    public long recruitTime;
    public boolean isProfileFill() { return profileFill; }
    public void setProfileFill(boolean profileFill) { this.profileFill = profileFill; }
    public List<Object> getRecruitInfo() { return recruitInfo; }
    public String getRecruitText() { return recruitText; }
    public long getRecruitTime() { return recruitTime; }
}
