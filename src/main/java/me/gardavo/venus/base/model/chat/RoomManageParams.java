/*
 * Mutable Serializable parameter object for managing a room member, filled through setters before
 * use. Only roomId, memberUid, memberName and currentSpeakType have both a getter and a setter.
 * newVoiceRoomMember, roomType and roomInfo can only be set, so code that reads them uses the
 * public fields.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomManageParams implements Serializable {
    /**
     * roomId is a String here, while RoomNewPkResult and RoomSupportInfo hold room ids as int.
     */
    public String roomId;
    public int memberUid;
    public String memberName;
    public int currentSpeakType;
    public int newVoiceRoomMember;
    public int roomType;
    public String roomInfo;
    /**
     * The no-argument constructor leaves the ints at 0 and the strings null until the setters run.
     */
    public RoomManageParams() {
    }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public int getMemberUid() { return memberUid; }
    public void setMemberUid(int memberUid) { this.memberUid = memberUid; }
    public String getMemberName() { return memberName; }
    public void setMemberName(String memberName) { this.memberName = memberName; }
    public int getCurrentSpeakType() { return currentSpeakType; }
    public void setCurrentSpeakType(int currentSpeakType) { this.currentSpeakType = currentSpeakType; }
    public void setNewVoiceRoomMember(int newVoiceRoomMember) { this.newVoiceRoomMember = newVoiceRoomMember; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public void setRoomInfo(String roomInfo) { this.roomInfo = roomInfo; }
}
