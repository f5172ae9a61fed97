/*
 * Holds a voice match room as the matching flow sees it: the match state and sub-state, the seats,
 * the matched user, card use, timing, and the profile of the user the room names. State codes are
 * the STATE_ constants, read through the stateIsMatch helpers. The int helper serves the room's
 * own state field, and the String helper serves raw text. initSeats builds a two-seat list from
 * the profile fields and the matched user. copyFromVoiceMatchRoomInfo overwrites this instance
 * field by field, so code holding a reference to it sees the new values without swapping objects.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.lover.CppVoiceSceneLink;

public class VoiceMatchRoomInfo implements Serializable {
    public int times;
    /** How many refresh (speed) cards the user has not used yet. */
    public int speedCardUse;
    public String level;
    /**
     * When built by initSeats, index 0 is the room's own user and index 1 is the other side.
     */
    public List<VoiceMatchSeat> seats;
    public int myIdentityState;
    public int addFriendState;
    public int otherIdentityState;
    public PeerInfo peerInfo;
    public boolean isFromMe;
    public String Both;
    public String sid;
    public int hasExperienceCard;
    public String type;
    public int useCard;
    public int zegoRoomId;
    public CppVoiceSceneLink sceneLinkMicroInfo;
    public int scene;
    public String great;
    public String awardV3;
    public String headImgUrl;
    public String nickname;
    /**
     * Stored as an int; initSeats turns it into text for the seat, so 0 becomes "0".
     */
    public int birthday;
    public int sex;
    public String city;
    public int uid;
    public int suid;
    public String treasure;
    public String charm;
    public String memberIcon;
    public int price;
    public int voiceLevel;
    public int orderNum;
    public String godRate;
    public String greatStarSkillInfos;
    public String Without;
    /**
     * initSeats uses this as the second seat first and falls back to otherSeat only when this is
     * null.
     */
    public VoiceMatchSeat matchUser;
    public long matchSucTime;
    public boolean otherSeatFriend;
    public int surplusCount;
    public String levelImg;
    public boolean userSpeedCard;
    public boolean useFairyCard;
    public long endTime;
    public long allDuration;
    public VoiceMatchSeat otherSeat;
    public int continueTimeCardNum;
    public int sucMatchTimesToday;
    public int usedContinueTimeCardUid;
    public boolean continueMatch;
    public int matchUid;
    public String The;
    public long matchTime;
    public String With;
    public String cancelReason;
    public String cancelMatchOnServer;
    public boolean isStartContinueTime;
    public long serverTimestamp;
    public String seq;
    /**
     * Compared against the STATE_ constants; stateIsMatchSucceed() is true only for 1.
     */
    public int state;
    public int streamId;
    public int subState;
    public VoiceMatchRoomInfo() {
    }
    public List<VoiceMatchSeat> getSeats() { return seats; }
    public int getMyIdentityState() { return myIdentityState; }
    public void setMyIdentityState(int myIdentityState) { this.myIdentityState = myIdentityState; }
    public int getAddFriendState() { return addFriendState; }
    public int getOtherIdentityState() { return otherIdentityState; }
    public String getSid() { return sid; }
    public int getZegoRoomId() { return zegoRoomId; }
    public void setZegoRoomId(int zegoRoomId) { this.zegoRoomId = zegoRoomId; }
    public VoiceMatchSeat getMatchUser() { return matchUser; }
    public boolean isOtherSeatFriend() { return otherSeatFriend; }
    public int getSurplusCount() { return surplusCount; }
    public boolean isUserSpeedCard() { return userSpeedCard; }
    public boolean isUseFairyCard() { return useFairyCard; }
    public long getEndTime() { return endTime; }
    public long getAllDuration() { return allDuration; }
    public VoiceMatchSeat getOtherSeat() { return otherSeat; }
    public long getMatchTime() { return matchTime; }
    public void setServerTimestamp(long serverTimestamp) { this.serverTimestamp = serverTimestamp; }
    public String getSeq() { return seq; }
    public void setSeq(String seq) { this.seq = seq; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getStreamId() { return streamId; }
    public void setStreamId(int streamId) { this.streamId = streamId; }
    public int getSubState() { return subState; }
    /** The match states the server answers (voice.match.start, voice.match.state): still matching, matched with a user, over. */
    public static final int STATE_MATCHING = 0;
    public static final int STATE_MATCH_SUCCEED = 1;
    public static final int STATE_MATCH_OVER = 2;
    public static boolean stateIsMatchSucceed(int state) { return state == STATE_MATCH_SUCCEED; }
    /** Whether this room's match has found its user. */
    public boolean stateIsMatchSucceed() { return stateIsMatchSucceed(state); }
    /** A state (as the server writes it) in which the user is still being matched, the match not yet made. */
    public static boolean stateIsMatchPersonToUnMatchSucceed(String state) {
        // Trims before comparing, so " 0 " counts as still matching, while null, "00" and "1" do
        // not.
        return state != null && String.valueOf(STATE_MATCHING).equals(state.trim());
    }
    /** The room's two seats when the server sent none: the user this room names, and the matched user (an empty seat until there is one). */
    public void initSeats() {
        VoiceMatchSeat user = new VoiceMatchSeat();
        user.uid = uid;
        user.name = nickname;
        user.avatarUrl = headImgUrl;
        user.sex = sex;
        user.birthday = String.valueOf(birthday);
        // The second seat is the same object as matchUser or otherSeat, not a copy, so changes to
        // it show there too. Only when both are null is a fresh seat made, with uid 0 and a null
        // name.
        VoiceMatchSeat other = matchUser != null ? matchUser : otherSeat != null ? otherSeat : new VoiceMatchSeat();
        // Any list already in seats is replaced rather than reused.
        seats = new java.util.ArrayList<>();
        seats.add(user);
        seats.add(other);
    }
    /** Takes every value of the given room (a list of its own for the seats) and returns this room. */
    public VoiceMatchRoomInfo copyFromVoiceMatchRoomInfo(VoiceMatchRoomInfo from) {
        if (from == null) {
            return this;
        }
        // Walks only the fields declared on this class, so fields of a subclass would not be
        // copied. Every instance field here is public and non-final, so set works without
        // setAccessible.
        for (java.lang.reflect.Field field : VoiceMatchRoomInfo.class.getDeclaredFields()) {
            // Skips the STATE_ constants, which are static final and would fail on set.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // Copies references, so nested objects such as peerInfo, matchUser and otherSeat
                // are shared with from afterwards.
                field.set(this, field.get(from));
            } catch (IllegalAccessException e) {
                // Wraps the checked exception in an unchecked one, so callers need no try block.
                throw new IllegalStateException(e);
            }
        }
        // Gives this room a list of its own, though the seat objects inside are still the ones in
        // from.
        seats = from.seats == null ? null : new java.util.ArrayList<>(from.seats);
        return this;
    }
    public static class PeerInfo implements Serializable {
        public int matchDistance;
        public String matchCity;
        public int getMatchDistance() { return matchDistance; }
        public String getMatchCity() { return matchCity; }
    }
}
