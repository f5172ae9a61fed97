package me.gardavo.venus.module.common.helper.room;

import android.text.TextUtils;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomInfoPlaymate;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;

/**
 * The room the user is in, process-wide: the room's info and id while its service runs, the state
 * of the room service (2: closing), an entry under way, and the voice match and playmate room the
 * user may be in at the same time. The room service writes it; the pages and helpers read it.
 */
public class RoomSession {

    private RoomInfo roomInfo;
    private String runningRoomId;
    private int roomStatus;
    private boolean entering;

    /** True while a text match room page is up. */
    public boolean isActive;
    /** True while the text match room runs, so its entry (banner) shows. */
    public boolean textMatchBanner;

    /** The room a voice match asked to go to once the match is closed. */
    public String voiceMatchRoomId;
    /** The id of the running voice match, 0 when none. */
    public int voiceMatchId;
    public VoiceMatchRoomInfo voiceMatchInfo;

    /** The playmate room the user plays in: its info and id (empty when none). */
    public RoomInfoPlaymate playmateInfo = new RoomInfoPlaymate();
    public String playmateId = "";

    /** Data the running room's pages keep for it (by key); cleared when the room closes. */
    public final java.util.Map<String, Object> roomCaches = new java.util.HashMap<>();

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo != null) {
            cachedRoom = roomInfo;
        }
    }

    /** The room last set, kept when the current one is cleared (a page of the room may outlive it). */
    public RoomInfo cachedRoom;

    public RoomInfo getCurrentRoomInfo() {
        return getRoomInfo();
    }

    public RoomInfo currentRoomInfo() {
        return getRoomInfo();
    }

    public RoomInfo getCurrentRoom() {
        return roomInfo;
    }

    public RoomInfo currentRoom() {
        return roomInfo;
    }

    public String getRunningRoomId() {
        return runningRoomId;
    }

    public void setRunningRoomId(String roomId) {
        this.runningRoomId = roomId;
    }

    /** The id of the room whose service runs; empty when none. */
    public String getCurrentRoomId() {
        return runningRoomId == null ? "" : runningRoomId;
    }

    public String getRoomId() {
        return getCurrentRoomId();
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int status) {
        this.roomStatus = status;
    }

    public int getRoomState() {
        return roomStatus;
    }

    /** Raised while an entry into a room is under way, lowered with its result. */
    public void setEnterFlag(boolean entering) {
        this.entering = entering;
    }

    public boolean isEntering() {
        return entering;
    }

    /** The running voice match's id, empty when none. */
    public String getVoiceMatchId() {
        return voiceMatchId > 0 ? String.valueOf(voiceMatchId) : "";
    }

    public VoiceMatchRoomInfo getVoiceMatchInfo() {
        return voiceMatchInfo;
    }

    /** getVoiceMatchInfo under the name the timed-out match page reads it by. */
    public VoiceMatchRoomInfo getVoiceMatchRoomInfo() {
        return getVoiceMatchInfo();
    }

    /** Why the user can't take a room order now (set while busy elsewhere), or null. */
    private String busyReason;
    /** Whether the user was in a room when taking an order from the order hall. */
    private boolean hasCurrentRoom;

    public String getBusyReason() {
        return busyReason;
    }

    public void setBusyReason(String busyReason) {
        this.busyReason = busyReason;
    }

    public boolean hasCurrentRoom() {
        return hasCurrentRoom;
    }

    public void setHasCurrentRoom(boolean hasCurrentRoom) {
        this.hasCurrentRoom = hasCurrentRoom;
    }

    public boolean isInRoom() {
        return !TextUtils.isEmpty(runningRoomId);
    }

    /** Forgets the room, the voice match and the playmate room (sign-out). */
    public void release() {
        roomInfo = null;
        runningRoomId = null;
        roomStatus = 0;
        entering = false;
        isActive = false;
        voiceMatchRoomId = null;
        voiceMatchId = 0;
        voiceMatchInfo = null;
        playmateInfo = new RoomInfoPlaymate();
        playmateId = "";
        cachedRoom = null;
    }
}
