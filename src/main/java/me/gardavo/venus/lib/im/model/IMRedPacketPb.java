/*
 * Holds the group red packet IM message body, which declares no fields, so it converts to and from
 * JSON only as an empty object and its builder has nothing to set.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMRedPacketPb {

    private IMRedPacketPb() {
    }

    public static final class IMGroupRedPacket implements Serializable {
        /**
         * A null array gives null; other bytes are read as UTF-8 before fastjson maps them, and
         * any properties in the JSON are dropped for lack of fields.
         */
        public static IMGroupRedPacket parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMGroupRedPacket.class); }
        public static IMGroupRedPacket parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMGroupRedPacket.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMGroupRedPacket.class); return b; }
        public static final class Builder {
            private IMGroupRedPacket m = new IMGroupRedPacket();
            public IMGroupRedPacket build() { return m; }
        }
    }
}
