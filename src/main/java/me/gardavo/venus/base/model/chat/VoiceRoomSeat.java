/*
 * Describes one mic seat of a voice room: who sits there, which kind of seat it is (host, master,
 * marry, lover, dating, kick protect), mic and speak state, gift and income values, and display
 * data such as avatar, name and widget. setEmpty takes a user off the seat and updateByChangeData
 * puts one on. parseIndex reads a seat number from micIndex text. clone builds an independent copy
 * through a JSON round trip. Seats can nest, since otherSeats holds further VoiceRoomSeat objects.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;
import me.gardavo.venus.base.model.lover.IntimateGiftIncomeInfo;

public class VoiceRoomSeat implements Serializable {
    public String With;
    public boolean checked;
    /** How many songs the seat's singer offers (the audition page shows it). */
    public int songCnt;
    public boolean masterMic;
    public boolean marryMic;
    public int payBean;
    public int bean;
    /**
     * Reset to 0 by setEmpty and taken from the event in updateByChangeData. Three setUid
     * overloads accept an int, a long or text.
     */
    public int uid;
    public IntimateGiftIncomeInfo intimateGiftIncomeInfo;
    public int rank;
    public long firepower;
    /**
     * Set by setEmpty, cleared by updateByChangeData, and read via isEmpty().
     */
    public boolean empty;
    public String avatarUrl;
    public String name;
    public String indexName;
    public int inCome;
    public boolean loverBossMic;
    public boolean mysteryMan;
    public int isSinger;
    public int sex;
    public boolean loverHostMic;
    public String microName;
    /**
     * Kept as text; parseIndex turns it into a number.
     */
    public String micIndex;
    /** Whether the user keeps this seat's user company (the friendship tree's seat row). */
    public FriendShipTreeCanAccompany friendShipTreeCanAccompany;
    public int nobleLevel;
    public boolean hostMic;
    public int micPosState;
    public RoomRolePlayInfo rolePlayInfo;
    public String initAvatarUrl;
    public String widget;
    public boolean isShowSendTa;
    public int luckScore;
    public String initName;
    public int roomId;
    public int choiceIndex;
    public boolean heartShowed;
    public int heartbeat;
    /**
     * An int flag that setEmpty resets to 0 and updateByChangeData copies from the event.
     */
    public int isAi;
    public long aiExpireTime;
    public String greatHonoraryTitleUrl;
    public String gameRank;
    public int lightState;
    public String It;
    public boolean datingGuestMic;
    public int speakPosState;
    public boolean micOpen;
    public String The;
    public int aiState;
    public int gameStatus;
    public int isGreat;
    public int hideOrder;
    public boolean kickProtectMic;
    public int kickScore;
    public String microActionUrl;
    public int myChoice;
    public String Nothing;
    public String streamId;
    public int Stage;
    public int banLevel;
    /** In a KTV grab round: -1 keeps this seat's mic closed. */
    public int grabSpeakState;
    /** The seat's user sings for the room (takes song orders). */
    public boolean singer;
    public int singerCheckState;
    public String A;
    public boolean datingRolePlayMic;
    public String headimgurl;
    public int isMaster;
    public int pkId;
    public boolean otherGiftStatisticOpen;
    /**
     * Nested seats of the same type. clone rebuilds these too, because the whole object tree goes
     * through JSON.
     */
    public List<VoiceRoomSeat> otherSeats;
    public String zegoStreamInfos;
    public OtherRoom otherRoom;
    public int type;
    public VoiceRoomSeat() {
    }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isMasterMic() { return masterMic; }
    public boolean isMarryMic() { return marryMic; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    /**
     * Narrows to int, so values beyond the int range wrap; for example, 4294967297L becomes 1.
     */
    public void setUid(long uid) { this.uid = (int) uid; }
    /**
     * Null or blank text gives 0. Otherwise the trimmed text must be a number: " 42 " gives 42,
     * and "abc" throws NumberFormatException.
     */
    public void setUid(String uid) { this.uid = uid == null || uid.trim().isEmpty() ? 0 : Integer.parseInt(uid.trim()); }
    public boolean isEmpty() { return empty; }
    /** The seat's user leaves it. */
    public void setEmpty() {
        // Only these five fields change; micOpen, nobleLevel and the other seat fields stay as
        // they were.
        empty = true;
        uid = 0;
        name = null;
        avatarUrl = null;
        isAi = 0;
    }
    /** The event's user takes the seat. */
    public void updateByChangeData(me.gardavo.venus.base.model.chat.event.RoomSeatChangeEvent event) {
        // Sets empty, uid, name and isAi from the event; avatarUrl and every other field keep
        // their previous values.
        empty = false;
        uid = event.getUid();
        name = event.nickname;
        isAi = event.isAi;
    }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isLoverBossMic() { return loverBossMic; }
    public boolean isMysteryMan() { return mysteryMan; }
    public int getSex() { return sex; }
    public boolean isLoverHostMic() { return loverHostMic; }
    public String getMicIndex() { return micIndex; }
    public int getNobleLevel() { return nobleLevel; }
    public void setNobleLevel(int nobleLevel) { this.nobleLevel = nobleLevel; }
    public boolean isHostMic() { return hostMic; }
    public int getMicPosState() { return micPosState; }
    public void setMicPosState(int micPosState) { this.micPosState = micPosState; }
    public String getInitAvatarUrl() { return initAvatarUrl; }
    public String getWidget() { return widget; }
    public String getInitName() { return initName; }
    public void setChoiceIndex(int choiceIndex) { this.choiceIndex = choiceIndex; }
    public void setHeartShowed(boolean heartShowed) { this.heartShowed = heartShowed; }
    public void setHeartbeat(int heartbeat) { this.heartbeat = heartbeat; }
    public int getLightState() { return lightState; }
    public void setLightState(int lightState) { this.lightState = lightState; }
    public boolean isDatingGuestMic() { return datingGuestMic; }
    public int getSpeakPosState() { return speakPosState; }
    public void setSpeakPosState(int speakPosState) { this.speakPosState = speakPosState; }
    public boolean isMicOpen() { return micOpen; }
    public void setMicOpen(boolean micOpen) { this.micOpen = micOpen; }
    public int getGameStatus() { return gameStatus; }
    public boolean isKickProtectMic() { return kickProtectMic; }
    public void setMyChoice(int myChoice) { this.myChoice = myChoice; }
    public String getStreamId() { return streamId; }
    public boolean isDatingRolePlayMic() { return datingRolePlayMic; }
    public int getIsMaster() { return isMaster; }
    public void setIsMaster(int isMaster) { this.isMaster = isMaster; }
    public boolean isOtherGiftStatisticOpen() { return otherGiftStatisticOpen; }
    public List<VoiceRoomSeat> getOtherSeats() { return otherSeats; }
    public String getZegoStreamInfos() { return zegoStreamInfos; }
    /** The seat number in a micIndex string, or -1 when there is none. */
    public static int parseIndex(String micIndex) {
        // Null gives -1 straight away; any other text is trimmed before parsing.
        if (micIndex == null) {
            return -1;
        }
        try {
            // Any int parses, so " 3 " gives 3 and "-2" gives -2; non-numeric text such as "a"
            // yields -1.
            return Integer.parseInt(micIndex.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
    public static class OtherRoom implements Serializable {
        public int otherMicEnable;
    }

    /** A separate copy of this seat (what is changed on it leaves this one as it is). */
    @Override
    public VoiceRoomSeat clone() {
        // Serializes this seat to JSON with fastjson and parses it back, so nested objects come
        // back as new instances. Only what fastjson writes and reads survives the trip. It does
        // not call super.clone, so the class needs no Cloneable.
        return com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(this), VoiceRoomSeat.class);
    }
}
