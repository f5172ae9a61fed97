/*
 * Holds a room's dating-type setting IM message body: a dating type with a background url and id,
 * a string named This, a long seq, a room id and a text. A builder fills all seven fields; getters
 * cover only the first four, and the rest are read from the public fields.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMRoomBlindDatePb {

    private IMRoomBlindDatePb() {
    }

    public static final class IMDatingTypeSet implements Serializable {
        public int datingType;
        public String bgUrl;
        public int bgId;
        public String This;
        public long seq;
        public int roomId;
        public String msg;
        public int getDatingType() { return datingType; }
        public String getBgUrl() { return bgUrl; }
        public int getBgId() { return bgId; }
        public String getThis() { return This; }
        /**
         * Null gives null; bytes are decoded as UTF-8 first, so non-ASCII text in msg or bgUrl
         * survives the round trip with toByteArray, which also writes UTF-8.
         */
        public static IMDatingTypeSet parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMDatingTypeSet.class); }
        public static IMDatingTypeSet parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMDatingTypeSet.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMDatingTypeSet.class); return b; }
        public static final class Builder {
            /**
             * build hands out this same object, so later setter calls on the builder change a
             * message already built.
             */
            private IMDatingTypeSet m = new IMDatingTypeSet();
            public Builder setDatingType(int v) { m.datingType = v; return this; }
            public Builder setBgUrl(String v) { m.bgUrl = v; return this; }
            public Builder setBgId(int v) { m.bgId = v; return this; }
            public Builder setThis(String v) { m.This = v; return this; }
            public Builder setSeq(long v) { m.seq = v; return this; }
            public Builder setRoomId(int v) { m.roomId = v; return this; }
            public Builder setMsg(String v) { m.msg = v; return this; }
            public IMDatingTypeSet build() { return m; }
        }
    }
}
