/*
 * Holds speak and mic silence flags plus a group id, a code, a network flag and a room background.
 * The three constructors fill different subsets, either gid and code or the two silence flags, and
 * whatever is not passed stays at its default.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomSilentEvent implements Serializable {
    public String gid;
    public int code;
    public boolean hasNet;
    public boolean speakSilent;
    public boolean micSilent;
    public RoomBg roomBg;
    public RoomSilentEvent() {
    }
    public RoomSilentEvent(String gid, int code) {
        this.gid = gid;
        this.code = code;
    }
    /**
     * For example, new RoomSilentEvent(true, false) leaves gid null, code zero, hasNet false and
     * roomBg null.
     */
    public RoomSilentEvent(boolean speakSilent, boolean micSilent) {
        this.speakSilent = speakSilent;
        this.micSilent = micSilent;
    }
    public String getGid() { return gid; }
    public int getCode() { return code; }
    public boolean isHasNet() { return hasNet; }
    public boolean isSpeakSilent() { return speakSilent; }
    public void setSpeakSilent(boolean speakSilent) { this.speakSilent = speakSilent; }
    public boolean isMicSilent() { return micSilent; }
    public void setMicSilent(boolean micSilent) { this.micSilent = micSilent; }
    public RoomBg getRoomBg() { return roomBg; }
    public static class RoomBg implements Serializable {
        public int roomId;
        public String bgUrl;
        public int skinId;
        public int getRoomId() { return roomId; }
        public String getBgUrl() { return bgUrl; }
        public int getSkinId() { return skinId; }
    }
}
