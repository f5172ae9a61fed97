/*
 * Holds the IM message bodies of a room PK: the start with the other room and its seats, the
 * invitation tip, the countdown refresh and the result. Each message type converts between its
 * object and UTF-8 JSON with toByteArray and two parseFrom overloads that return null for null
 * input. Each also offers a builder plus toBuilder, which copies the message through JSON.
 * VoiceRoomSeatInfo has none of these methods; it travels only inside the start message's seat
 * list, and the types share no state.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMRoomPkPb {

    /**
     * Private, so the class only groups the nested message types and cannot be instantiated from
     * outside.
     */
    private IMRoomPkPb() {
    }

    /** A seat of the other PK room as the PK start message lists it. */
    public static final class VoiceRoomSeatInfo implements Serializable {
        /**
         * Public fields with no getters, so fastjson reads and writes them directly when the
         * enclosing start message is parsed or serialized.
         */
        public int uid;
        public String micIndex;
        public String streamId;
        public String nickname;
        public String headImg;
    }

    /**
     * Start of a PK: its id, type, end time and seq, plus the other room's id, name, image and
     * seats; the builder has no setters, so fields are assigned directly.
     */
    public static final class IMRefreshPKStart implements Serializable {
        public int pkId;
        public int type;
        public long pkEndTime;
        public String seq;
        public int otherRoomId;
        public String otherRoomName;
        public String otherRoomImg;
        /**
         * Declared with its element type, so parseFrom fills it with VoiceRoomSeatInfo objects; a
         * message whose JSON lacks the seats property leaves it null, not empty.
         */
        public List<VoiceRoomSeatInfo> otherSeats;
        public static IMRefreshPKStart parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMRefreshPKStart.class); }
        public static IMRefreshPKStart parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMRefreshPKStart.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The JSON round trip copies the seat list and its seats too, so editing the builder's
         * copy does not touch this message's seats.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMRefreshPKStart.class); return b; }
        public static final class Builder {
            private IMRefreshPKStart m = new IMRefreshPKStart();
            /**
             * With no setters here, the built message keeps default values (0 and null) until its
             * public fields are assigned.
             */
            public IMRefreshPKStart build() { return m; }
        }
    }

    /**
     * Invitation tip from another room: the PK id and type, seq, text, and the inviting room's id,
     * name and image, all read and written through public fields since there are no getters or
     * setters.
     */
    public static final class IMInvitePkTips implements Serializable {
        public int pkId;
        public int type;
        public String seq;
        public String content;
        public int fromRoomId;
        public String fromRoomName;
        public String fromRoomImg;
        /**
         * Null gives null; otherwise the bytes are decoded as UTF-8 and mapped by property name,
         * so content with non-ASCII text keeps its characters.
         */
        public static IMInvitePkTips parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMInvitePkTips.class); }
        public static IMInvitePkTips parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMInvitePkTips.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMInvitePkTips.class); return b; }
        public static final class Builder {
            private IMInvitePkTips m = new IMInvitePkTips();
            public IMInvitePkTips build() { return m; }
        }
    }

    /**
     * Countdown refresh: the PK end time, seq and punishment end time, with getters and setters
     * for all three.
     */
    public static final class IMRefreshPKCountDown implements Serializable {
        public long pkEndTime;
        public String seq;
        /**
         * pkPunishEndTime is a long like pkEndTime; a message that omits it parses to 0.
         */
        public long pkPunishEndTime;
        public long getPkEndTime() { return pkEndTime; }
        public String getSeq() { return seq; }
        public long getPkPunishEndTime() { return pkPunishEndTime; }
        public static IMRefreshPKCountDown parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMRefreshPKCountDown.class); }
        public static IMRefreshPKCountDown parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMRefreshPKCountDown.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Example: a message with pkEndTime 100 copied here and given setPkEndTime(200) keeps 100
         * itself, since the builder works on a JSON copy.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMRefreshPKCountDown.class); return b; }
        public static final class Builder {
            private IMRefreshPKCountDown m = new IMRefreshPKCountDown();
            public Builder setPkEndTime(long v) { m.pkEndTime = v; return this; }
            public Builder setSeq(String v) { m.seq = v; return this; }
            public Builder setPkPunishEndTime(long v) { m.pkPunishEndTime = v; return this; }
            public IMRefreshPKCountDown build() { return m; }
        }
    }

    /**
     * Result of a PK: both rooms' cover, id, name, score, top list, wind score, family fund and
     * prestige, plus the PK id, text, winner room id, MVP uid, score and head image, seq, room id,
     * punishment end time and quickKill, each with a getter and a builder setter.
     */
    public static final class IMRefreshPKResult implements Serializable {
        public String fromCoverImg;
        public int fromRoomId;
        public String fromRoomName;
        public int fromScore;
        public String toCoverImg;
        public int toRoomId;
        public String toRoomName;
        public int toScore;
        public int pkId;
        public String msg;
        public int winRoomId;
        public int mvpUid;
        public int mvpScore;
        public String mvpHeadImg;
        public String seq;
        public int roomId;
        public long pkPunishEndTime;
        /**
         * Elements are typed as Object, so parseFrom does not map them onto a row class; they hold
         * fastjson's generic values, such as JSONObject for JSON objects.
         */
        public List<Object> fromTopListList;
        public List<Object> toTopListList;
        public int fromWindScore;
        public int toWindScore;
        /**
         * The family fund and prestige values are strings, unlike the int scores above them.
         */
        public String fromFamilyFund;
        public String fromFamilyPrestige;
        public String toFamilyFund;
        public String toFamilyPrestige;
        public String quickKill;
        public String getFromCoverImg() { return fromCoverImg; }
        public int getFromRoomId() { return fromRoomId; }
        public String getFromRoomName() { return fromRoomName; }
        public int getFromScore() { return fromScore; }
        public String getToCoverImg() { return toCoverImg; }
        public int getToRoomId() { return toRoomId; }
        public String getToRoomName() { return toRoomName; }
        public int getToScore() { return toScore; }
        public int getPkId() { return pkId; }
        public String getMsg() { return msg; }
        public int getWinRoomId() { return winRoomId; }
        public int getMvpUid() { return mvpUid; }
        public int getMvpScore() { return mvpScore; }
        public String getMvpHeadImg() { return mvpHeadImg; }
        public String getSeq() { return seq; }
        public int getRoomId() { return roomId; }
        public long getPkPunishEndTime() { return pkPunishEndTime; }
        /**
         * Returns the stored list itself, so changes to it change this message.
         */
        public List<Object> getFromTopListList() { return fromTopListList; }
        public List<Object> getToTopListList() { return toTopListList; }
        public int getFromWindScore() { return fromWindScore; }
        public int getToWindScore() { return toWindScore; }
        public String getFromFamilyFund() { return fromFamilyFund; }
        public String getFromFamilyPrestige() { return fromFamilyPrestige; }
        public String getToFamilyFund() { return toFamilyFund; }
        public String getToFamilyPrestige() { return toFamilyPrestige; }
        public String getQuickKill() { return quickKill; }
        public static IMRefreshPKResult parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMRefreshPKResult.class); }
        public static IMRefreshPKResult parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMRefreshPKResult.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMRefreshPKResult.class); return b; }
        public static final class Builder {
            private IMRefreshPKResult m = new IMRefreshPKResult();
            public Builder setFromCoverImg(String v) { m.fromCoverImg = v; return this; }
            public Builder setFromRoomId(int v) { m.fromRoomId = v; return this; }
            public Builder setFromRoomName(String v) { m.fromRoomName = v; return this; }
            public Builder setFromScore(int v) { m.fromScore = v; return this; }
            public Builder setToCoverImg(String v) { m.toCoverImg = v; return this; }
            public Builder setToRoomId(int v) { m.toRoomId = v; return this; }
            public Builder setToRoomName(String v) { m.toRoomName = v; return this; }
            public Builder setToScore(int v) { m.toScore = v; return this; }
            public Builder setPkId(int v) { m.pkId = v; return this; }
            public Builder setMsg(String v) { m.msg = v; return this; }
            public Builder setWinRoomId(int v) { m.winRoomId = v; return this; }
            public Builder setMvpUid(int v) { m.mvpUid = v; return this; }
            public Builder setMvpScore(int v) { m.mvpScore = v; return this; }
            public Builder setMvpHeadImg(String v) { m.mvpHeadImg = v; return this; }
            public Builder setSeq(String v) { m.seq = v; return this; }
            public Builder setRoomId(int v) { m.roomId = v; return this; }
            public Builder setPkPunishEndTime(long v) { m.pkPunishEndTime = v; return this; }
            /**
             * Stores the caller's list reference, not a copy, so later changes to that list show
             * up in the built message.
             */
            public Builder setFromTopListList(List<Object> v) { m.fromTopListList = v; return this; }
            public Builder setToTopListList(List<Object> v) { m.toTopListList = v; return this; }
            public Builder setFromWindScore(int v) { m.fromWindScore = v; return this; }
            public Builder setToWindScore(int v) { m.toWindScore = v; return this; }
            public Builder setFromFamilyFund(String v) { m.fromFamilyFund = v; return this; }
            public Builder setFromFamilyPrestige(String v) { m.fromFamilyPrestige = v; return this; }
            public Builder setToFamilyFund(String v) { m.toFamilyFund = v; return this; }
            public Builder setToFamilyPrestige(String v) { m.toFamilyPrestige = v; return this; }
            public Builder setQuickKill(String v) { m.quickKill = v; return this; }
            /**
             * The same instance goes out on each call, so two builds give one object.
             */
            public IMRefreshPKResult build() { return m; }
        }
    }
}
