package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class NavigatorConchWebInfo implements Serializable {
    public List<Object> taskInfos;
    public int navigatorUid;
    public long startTime;
    public String navigatorNickname;
    public NavigatorConchWebInfo() {
    }
    public List<Object> getTaskInfos() { return taskInfos; }
    public int getNavigatorUid() { return navigatorUid; }
    public void setNavigatorUid(int navigatorUid) { this.navigatorUid = navigatorUid; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setNavigatorNickname(String navigatorNickname) { this.navigatorNickname = navigatorNickname; }
}
