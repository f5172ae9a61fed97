/*
 * Carries in one object the values passed along when a room's voice seat is managed: the room (id,
 * type and its RoomInfo), the seat a member newly takes, and layout values for a view (size,
 * margins, gravity). It also holds gift sending details (gift info, type, scene, count, group,
 * friend) and the member addressed by uid and name. Every field is public. Setters exist for only
 * part of them, and getters for fewer still, so the rest are written directly.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomVoiceManageParams implements Serializable {
    public String height;
    /**
     * The VoiceRoomSeat a member moves into. It is held by reference, so later changes on that
     * seat object show here too.
     */
    public VoiceRoomSeat newVoiceRoomMember;
    public String roomId;
    public int roomType;
    public RoomInfo roomInfo;
    public int roleId;
    public String topMargin;
    public String gravity;
    public String leftMargin;
    public String width;
    /**
     * Read through isMysteryMan(). The int mysteryManFlag below is a separate field that this
     * getter does not read.
     */
    public boolean mysteryMan;
    public int giftCount;
    public int robCount;
    public int mysteryManFlag;
    public String sendVgiftsInfo;
    public String friendUid;
    public String sendGiftType;
    public int groupId;
    public int count;
    public String sendScene;
    public int datingType;
    public int bottomMargin;
    public boolean currentSpeakType;
    public String memberName;
    public int memberUid;
    public RoomVoiceManageParams() {
    }
    public VoiceRoomSeat getNewVoiceRoomMember() { return newVoiceRoomMember; }
    public void setNewVoiceRoomMember(VoiceRoomSeat newVoiceRoomMember) { this.newVoiceRoomMember = newVoiceRoomMember; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public int getRoomType() { return roomType; }
    public void setRoomType(int roomType) { this.roomType = roomType; }
    public RoomInfo getRoomInfo() { return roomInfo; }
    public void setRoomInfo(RoomInfo roomInfo) { this.roomInfo = roomInfo; }
    public void setRoleId(int roleId) { this.roleId = roleId; }
    public boolean isMysteryMan() { return mysteryMan; }
    public void setSendVgiftsInfo(String sendVgiftsInfo) { this.sendVgiftsInfo = sendVgiftsInfo; }
    public void setFriendUid(String friendUid) { this.friendUid = friendUid; }
    public void setSendGiftType(String sendGiftType) { this.sendGiftType = sendGiftType; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    public void setCount(int count) { this.count = count; }
    public void setSendScene(String sendScene) { this.sendScene = sendScene; }
    public void setCurrentSpeakType(boolean currentSpeakType) { this.currentSpeakType = currentSpeakType; }
    public void setMemberName(String memberName) { this.memberName = memberName; }
    public void setMemberUid(int memberUid) { this.memberUid = memberUid; }
}
