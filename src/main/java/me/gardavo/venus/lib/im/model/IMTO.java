package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * The receiver of a chat's messages (uid, name, avatar, group) and the sender's details that go
 * with each message (cloudData); onceCloudData is a copy of them for the next message only.
 */
public class IMTO implements Serializable, Cloneable {
    public int toSex;
    public IMCloudData cloudData;
    public boolean checkCloseValue;
    public String toUid;
    public IMCloudData onceCloudData;
    public String fromUid;
    public int groupId;
    public String toName;
    public String toHeadImage;
    public IMTO() {
    }
    public IMTO(Object toUid, String toName, Object toHeadImage) {
        this.toUid = toUid == null ? null : String.valueOf(toUid);
        this.toName = toName;
        this.toHeadImage = toHeadImage == null ? null : String.valueOf(toHeadImage);
    }
    public IMTO(Object toUid, Object toName) {
        this(toUid, toName == null ? null : String.valueOf(toName), null);
    }
    public void setToSex(int toSex) { this.toSex = toSex; }
    public void setCheckCloseValue(boolean checkCloseValue) { this.checkCloseValue = checkCloseValue; }
    public String getToUid() { return toUid; }
    public String getFromUid() { return fromUid == null ? "" : fromUid; }
    public int getGroupId() { return groupId; }
    public String getToName() { return toName; }
    /** Starts the next message's details from the chat's ones (or empty ones), with a user. */
    public void copyOnceCloudData() {
        onceCloudData = cloudData == null ? new IMCloudData()
                : JSON.parseObject(JSON.toJSONString(cloudData), IMCloudData.class);
        if (onceCloudData.getUser() == null) {
            onceCloudData.setUser(new IMUserCloudData());
        }
    }
    public IMTO clone() { try { return (IMTO) super.clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); } }
    /** Makes a group the receiver: its id (a number; 0 when not one) and its name. */
    public void setGroupInfo(String groupId, String groupName) {
        try {
            this.groupId = groupId == null ? 0 : Integer.parseInt(groupId.trim());
        } catch (NumberFormatException e) {
            this.groupId = 0;
        }
        this.toName = groupName;
    }
}
