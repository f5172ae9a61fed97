package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserEvent implements Serializable {
    public int uid;
    public String updateType;
    public String fromClass;
    public int eventName;
    public UserEvent() {
    }
    public UserEvent(int eventName) {
        this.eventName = eventName;
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getUpdateType() { return updateType; }
    public void setUpdateType(String updateType) { this.updateType = updateType; }
    public String getFromClass() { return fromClass; }
    public void setFromClass(String fromClass) { this.fromClass = fromClass; }
    public int getEventName() { return eventName; }
}
