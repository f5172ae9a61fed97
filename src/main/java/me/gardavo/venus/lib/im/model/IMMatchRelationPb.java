/*
 * Defines the JSON-backed message bodies for relationship events: friend requests, reward pushes,
 * navigator conch outcomes and tasks, master-apprentice applications, random pairings and a buddy
 * card match with no fields. Every body follows one pattern: a nested Builder writes public fields
 * onto a single instance, toByteArray turns it into UTF-8 fastjson output, and the two parseFrom
 * overloads read it back, returning null for null input. toBuilder copies through a JSON round
 * trip, so the copy and the original hold separate instances. The bodies do not reference each
 * other and share only this serialization scheme.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMMatchRelationPb {

    /**
     * Private constructor keeps the outer class a namespace only.
     */
    private IMMatchRelationPb() {
    }

    /**
     * Friend-request body with an int uid, a String roomId and two int codes, type and source.
     * Nothing here checks their ranges, so a key missing from the JSON simply leaves 0.
     */
    public static final class IMFriendApplyRequest implements Serializable {
        public int uid;
        public String roomId;
        public int type;
        public int source;
        public int getUid() { return uid; }
        public String getRoomId() { return roomId; }
        public int getType() { return type; }
        public int getSource() { return source; }
        /**
         * Decodes as UTF-8 to match toByteArray. fastjson ignores unknown keys by default, so
         * extra keys do not cause a failure, while malformed JSON raises a JSONException.
         */
        public static IMFriendApplyRequest parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFriendApplyRequest.class); }
        public static IMFriendApplyRequest parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFriendApplyRequest.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The JSON round trip gives the builder a fresh instance. With roomId null, the key is
         * dropped on write and comes back as null, so the copy still matches.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFriendApplyRequest.class); return b; }
        public static final class Builder {
            private IMFriendApplyRequest m = new IMFriendApplyRequest();
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setRoomId(String v) { m.roomId = v; return this; }
            public Builder setType(int v) { m.type = v; return this; }
            public Builder setSource(int v) { m.source = v; return this; }
            /**
             * Returns the instance the setters wrote to, not a copy; reusing the builder after
             * build alters the request already returned.
             */
            public IMFriendApplyRequest build() { return m; }
        }
    }

    /**
     * Reward-push body. expireTime is a long, so values past the int range, such as 3000000000,
     * are kept whole, unlike the int fields.
     */
    public static final class IMFriendShipTreeRewardPushChatMsg implements Serializable {
        public int type;
        public String imgUrl;
        public long expireTime;
        public int discount;
        public int getType() { return type; }
        public String getImgUrl() { return imgUrl; }
        public long getExpireTime() { return expireTime; }
        public int getDiscount() { return discount; }
        public static IMFriendShipTreeRewardPushChatMsg parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFriendShipTreeRewardPushChatMsg.class); }
        public static IMFriendShipTreeRewardPushChatMsg parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFriendShipTreeRewardPushChatMsg.class); }
        /**
         * Writes every property; discount and type appear even when 0, while a null imgUrl is left
         * out under fastjson's default settings.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFriendShipTreeRewardPushChatMsg.class); return b; }
        public static final class Builder {
            private IMFriendShipTreeRewardPushChatMsg m = new IMFriendShipTreeRewardPushChatMsg();
            public Builder setType(int v) { m.type = v; return this; }
            public Builder setImgUrl(String v) { m.imgUrl = v; return this; }
            public Builder setExpireTime(long v) { m.expireTime = v; return this; }
            public Builder setDiscount(int v) { m.discount = v; return this; }
            public IMFriendShipTreeRewardPushChatMsg build() { return m; }
        }
    }

    /**
     * Conch-end body. Its five fields match IMNavigatorConchSucChatMsg in name and type, so the
     * JSON of either parses into the other field for field.
     */
    public static final class IMNavigatorConchEnd implements Serializable {
        /**
         * Held as a String while navigatorUid is an int, so comparing the two ids needs a
         * conversion.
         */
        public String friendUid;
        public String url;
        /**
         * A long, so values beyond the int range survive both the builder and the JSON round trip.
         */
        public long startTime;
        public String navigatorNickname;
        public int navigatorUid;
        public String getFriendUid() { return friendUid; }
        public String getUrl() { return url; }
        public long getStartTime() { return startTime; }
        public String getNavigatorNickname() { return navigatorNickname; }
        public int getNavigatorUid() { return navigatorUid; }
        public static IMNavigatorConchEnd parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMNavigatorConchEnd.class); }
        public static IMNavigatorConchEnd parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMNavigatorConchEnd.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The copy comes from reparsed JSON, so later setStartTime or setUrl calls on the builder
         * do not reach this message.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMNavigatorConchEnd.class); return b; }
        public static final class Builder {
            private IMNavigatorConchEnd m = new IMNavigatorConchEnd();
            public Builder setFriendUid(String v) { m.friendUid = v; return this; }
            public Builder setUrl(String v) { m.url = v; return this; }
            public Builder setStartTime(long v) { m.startTime = v; return this; }
            public Builder setNavigatorNickname(String v) { m.navigatorNickname = v; return this; }
            public Builder setNavigatorUid(int v) { m.navigatorUid = v; return this; }
            /**
             * Returns the builder's single instance, so a second build on the same builder returns
             * that same object.
             */
            public IMNavigatorConchEnd build() { return m; }
        }
    }

    /**
     * Success counterpart with the same fields as IMNavigatorConchEnd. The two have JSON of the
     * same shape, so only the class a caller picks when parsing tells them apart.
     */
    public static final class IMNavigatorConchSucChatMsg implements Serializable {
        public String friendUid;
        public String url;
        public long startTime;
        public String navigatorNickname;
        public int navigatorUid;
        public String getFriendUid() { return friendUid; }
        public String getUrl() { return url; }
        public long getStartTime() { return startTime; }
        public String getNavigatorNickname() { return navigatorNickname; }
        public int getNavigatorUid() { return navigatorUid; }
        /**
         * Null bytes give null. Other bytes are decoded as UTF-8 before fastjson maps the five
         * keys, leaving 0 or null for any key not present.
         */
        public static IMNavigatorConchSucChatMsg parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMNavigatorConchSucChatMsg.class); }
        public static IMNavigatorConchSucChatMsg parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMNavigatorConchSucChatMsg.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMNavigatorConchSucChatMsg.class); return b; }
        public static final class Builder {
            private IMNavigatorConchSucChatMsg m = new IMNavigatorConchSucChatMsg();
            public Builder setFriendUid(String v) { m.friendUid = v; return this; }
            public Builder setUrl(String v) { m.url = v; return this; }
            public Builder setStartTime(long v) { m.startTime = v; return this; }
            public Builder setNavigatorNickname(String v) { m.navigatorNickname = v; return this; }
            public Builder setNavigatorUid(int v) { m.navigatorUid = v; return this; }
            public IMNavigatorConchSucChatMsg build() { return m; }
        }
    }

    /**
     * Single-field body. An absent taskId key leaves taskId at 0, so a parsed 0 cannot be told
     * apart from a missing value.
     */
    public static final class IMNavigatorConchTaskComplete implements Serializable {
        public int taskId;
        public int getTaskId() { return taskId; }
        public static IMNavigatorConchTaskComplete parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMNavigatorConchTaskComplete.class); }
        public static IMNavigatorConchTaskComplete parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMNavigatorConchTaskComplete.class); }
        /**
         * Always writes taskId, since an int is never null, so a body built without setTaskId
         * gives taskId 0 in the JSON.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMNavigatorConchTaskComplete.class); return b; }
        public static final class Builder {
            private IMNavigatorConchTaskComplete m = new IMNavigatorConchTaskComplete();
            public Builder setTaskId(int v) { m.taskId = v; return this; }
            public IMNavigatorConchTaskComplete build() { return m; }
        }
    }

    /**
     * Apply body with three int fields. IMMasterApprenticeRemoveApply has the same fields, so
     * their JSON has the same shape and only the chosen class separates them.
     */
    public static final class IMMasterApprenticeApply implements Serializable {
        public int applyId;
        public int uid;
        public int option;
        public int getApplyId() { return applyId; }
        public int getUid() { return uid; }
        public int getOption() { return option; }
        public static IMMasterApprenticeApply parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMMasterApprenticeApply.class); }
        public static IMMasterApprenticeApply parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMMasterApprenticeApply.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Copies through JSON. Since all three fields are ints, the copy keeps the exact values:
         * applyId 7, uid 42 and option 1 come back unchanged.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMMasterApprenticeApply.class); return b; }
        public static final class Builder {
            private IMMasterApprenticeApply m = new IMMasterApprenticeApply();
            public Builder setApplyId(int v) { m.applyId = v; return this; }
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setOption(int v) { m.option = v; return this; }
            public IMMasterApprenticeApply build() { return m; }
        }
    }

    /**
     * Removal counterpart of IMMasterApprenticeApply, with the same int fields applyId, uid and
     * option.
     */
    public static final class IMMasterApprenticeRemoveApply implements Serializable {
        public int applyId;
        public int uid;
        public int option;
        public int getApplyId() { return applyId; }
        public int getUid() { return uid; }
        public int getOption() { return option; }
        /**
         * Null in gives null out; otherwise the bytes are decoded as UTF-8 and parsed by fastjson,
         * which skips unknown keys and leaves missing ones at 0.
         */
        public static IMMasterApprenticeRemoveApply parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMMasterApprenticeRemoveApply.class); }
        public static IMMasterApprenticeRemoveApply parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMMasterApprenticeRemoveApply.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMMasterApprenticeRemoveApply.class); return b; }
        public static final class Builder {
            private IMMasterApprenticeRemoveApply m = new IMMasterApprenticeRemoveApply();
            public Builder setApplyId(int v) { m.applyId = v; return this; }
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setOption(int v) { m.option = v; return this; }
            public IMMasterApprenticeRemoveApply build() { return m; }
        }
    }

    /**
     * Has no fields: toByteArray writes the JSON of an empty object, and parseFrom returns an
     * empty instance for any JSON object, carrying no data.
     */
    public static final class IMMasterRejectApprenticeApply implements Serializable {
        public static IMMasterRejectApprenticeApply parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMMasterRejectApprenticeApply.class); }
        public static IMMasterRejectApprenticeApply parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMMasterRejectApprenticeApply.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Even with nothing to copy, the round trip gives the builder an instance separate from
         * this one.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMMasterRejectApprenticeApply.class); return b; }
        public static final class Builder {
            private IMMasterRejectApprenticeApply m = new IMMasterRejectApprenticeApply();
            public IMMasterRejectApprenticeApply build() { return m; }
        }
    }

    /**
     * Pairing body with a uid and a nickname for each side. The from and to fields are
     * independent, so nothing here stops fromUid from equalling toUid.
     */
    public static final class IMRandomLovers implements Serializable {
        public int fromUid;
        public String fromNickname;
        public int toUid;
        public String toNickname;
        public int getFromUid() { return fromUid; }
        public String getFromNickname() { return fromNickname; }
        public int getToUid() { return toUid; }
        public String getToNickname() { return toNickname; }
        public static IMRandomLovers parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMRandomLovers.class); }
        public static IMRandomLovers parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMRandomLovers.class); }
        /**
         * Always writes both uids, and writes each nickname only when it is non-null, under
         * fastjson's default handling of null values.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMRandomLovers.class); return b; }
        public static final class Builder {
            private IMRandomLovers m = new IMRandomLovers();
            public Builder setFromUid(int v) { m.fromUid = v; return this; }
            public Builder setFromNickname(String v) { m.fromNickname = v; return this; }
            public Builder setToUid(int v) { m.toUid = v; return this; }
            public Builder setToNickname(String v) { m.toNickname = v; return this; }
            /**
             * Returns the instance the setters filled, not a copy.
             */
            public IMRandomLovers build() { return m; }
        }
    }

    /**
     * Body with no fields, like IMMasterRejectApprenticeApply; its wire form is the JSON of an
     * empty object.
     */
    public static final class IMBuddyCardMatchSuc implements Serializable {
        public static IMBuddyCardMatchSuc parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMBuddyCardMatchSuc.class); }
        public static IMBuddyCardMatchSuc parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMBuddyCardMatchSuc.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMBuddyCardMatchSuc.class); return b; }
        public static final class Builder {
            private IMBuddyCardMatchSuc m = new IMBuddyCardMatchSuc();
            /**
             * Each builder holds one empty instance, so build on the same builder returns the same
             * object every time.
             */
            public IMBuddyCardMatchSuc build() { return m; }
        }
    }
}
