package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

public class DownloadDoneEvent implements Serializable {
    public String fromClass;
    public int updateType;
    public String eventName;
    public String getFromClass() { return fromClass; }
    public int getUpdateType() { return updateType; }
    public String getEventName() { return eventName; }
}
