package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMTO implements Serializable, Cloneable {
    public int toSex;
    public String cloudData;
    public boolean checkCloseValue;
    public Object toUid;
    public Object onceCloudData;
    public int fromUid;
    public int groupId;
    public String toName;
    public IMTO() {
    }
    public IMTO(Object toUid, String toName, Object onceCloudData) {
        this.toUid = toUid;
        this.toName = toName;
        this.onceCloudData = onceCloudData;
    }
    public IMTO(Object toUid, Object onceCloudData) {
        this.toUid = toUid;
        this.onceCloudData = onceCloudData;
    }
    public void setToSex(int toSex) { this.toSex = toSex; }
    public void setCheckCloseValue(boolean checkCloseValue) { this.checkCloseValue = checkCloseValue; }
    public Object getToUid() { return toUid; }
    public int getFromUid() { return fromUid; }
    public int getGroupId() { return groupId; }
    public String getToName() { return toName; }
    public void copyOnceCloudData() {  } // TODO-REVIEW
    public IMTO clone() { try { return (IMTO) super.clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); } }
    public void setGroupInfo(String a0, String a1) {  } // TODO-REVIEW
}
