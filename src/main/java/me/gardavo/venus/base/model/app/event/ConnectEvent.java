/*
 * A shared event payload for connection and room state: text, a uid, the page and child page class
 * names, a network flag, a group id, a code, speaker and mic silence flags, and a room background.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class ConnectEvent implements Serializable {
    public String text;
    public int uid;
    public String pageClassName;
    public String pageChildClassName;
    /**
     * Defaults to false, so a payload that never sets it reads as having no network.
     */
    public boolean hasNet;
    public String gid;
    public int code;
    public boolean speakSilent;
    public boolean micSilent;
    public RoomBg roomBg;
    public String getText() { return text; }
    public int getUid() { return uid; }
    public String getPageClassName() { return pageClassName; }
    public String getPageChildClassName() { return pageChildClassName; }
    public boolean isHasNet() { return hasNet; }
    public String getGid() { return gid; }
    public int getCode() { return code; }
    /**
     * The two silence flags are the only fields with setters; the others are set through the
     * public fields.
     */
    public boolean isSpeakSilent() { return speakSilent; }
    public void setSpeakSilent(boolean speakSilent) { this.speakSilent = speakSilent; }
    public boolean isMicSilent() { return micSilent; }
    public void setMicSilent(boolean micSilent) { this.micSilent = micSilent; }
    public RoomBg getRoomBg() { return roomBg; }
    /**
     * A room's background: the room id, an image URL and a skin id.
     */
    public static class RoomBg implements Serializable {
        public int roomId;
        public String bgUrl;
        public int skinId;
        public int getRoomId() { return roomId; }
        public String getBgUrl() { return bgUrl; }
        public int getSkinId() { return skinId; }
    }
}
