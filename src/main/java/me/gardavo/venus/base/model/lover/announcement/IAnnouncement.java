package me.gardavo.venus.base.model.lover.announcement;

import java.io.Serializable;

public class IAnnouncement implements Serializable {
    public String timestamp;
    public String getTimestamp() { return timestamp; }
    public static void Comparator() {  } // TODO-REVIEW
}
