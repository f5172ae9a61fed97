/*
 * Describes one room skin: an id, a name, a background URL, a dynamic int, a KTV flag, a status,
 * and the remaining time as a String. Every field has a getter, and only status can also be set.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomBg implements Serializable {
    public int skinId;
    public int dynamic;
    public boolean KTVSkin;
    public int status;
    public String bgUrl;
    public String skinName;
    public String remainMs;
    public int getSkinId() { return skinId; }
    public int getDynamic() { return dynamic; }
    public boolean isKTVSkin() { return KTVSkin; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getBgUrl() { return bgUrl; }
    public String getSkinName() { return skinName; }
    public String getRemainMs() { return remainMs; }
}
