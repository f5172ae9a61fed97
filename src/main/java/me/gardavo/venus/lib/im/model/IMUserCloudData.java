package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMUserCloudData implements Serializable {
    public String badgeIDs;
    public IMUserCloudData() {
    }
    public void setBadgeIDs(String badgeIDs) { this.badgeIDs = badgeIDs; }
}
