/*
 * Defines two JSON-backed message bodies for an interactive mic session: one that ends a session
 * and one that carries session content. Each is filled by its Builder, written by toByteArray as
 * UTF-8 fastjson output, and read by parseFrom from bytes or a string. toBuilder clones a body
 * through the same JSON path.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMInteractiveMicHandshakePb {

    private IMInteractiveMicHandshakePb() {
    }

    public static final class IMInteractiveMicOver implements Serializable {
        /**
         * Typed as a String, unlike the int sessionId of IMInteractiveMic below, so code that
         * moves a session id between the two bodies must convert it.
         */
        public String sessionId;
        public int overType;
        public String getSessionId() { return sessionId; }
        public int getOverType() { return overType; }
        /**
         * Null input yields null; otherwise the bytes are read as UTF-8, the same charset
         * toByteArray writes, so a body survives a round trip.
         */
        public static IMInteractiveMicOver parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMInteractiveMicOver.class); }
        public static IMInteractiveMicOver parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMInteractiveMicOver.class); }
        /**
         * fastjson leaves out null fields by default, so an unset sessionId is absent from the
         * JSON rather than written as null, while overType always appears, as 0 when unset.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMInteractiveMicOver.class); return b; }
        public static final class Builder {
            private IMInteractiveMicOver m = new IMInteractiveMicOver();
            public Builder setSessionId(String v) { m.sessionId = v; return this; }
            public Builder setOverType(int v) { m.overType = v; return this; }
            public IMInteractiveMicOver build() { return m; }
        }
    }

    public static final class IMInteractiveMic implements Serializable {
        public int sessionId;
        public String content;
        public int type;
        public int getSessionId() { return sessionId; }
        public String getContent() { return content; }
        public int getType() { return type; }
        public static IMInteractiveMic parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMInteractiveMic.class); }
        public static IMInteractiveMic parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMInteractiveMic.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMInteractiveMic.class); return b; }
        public static final class Builder {
            private IMInteractiveMic m = new IMInteractiveMic();
            public Builder setSessionId(int v) { m.sessionId = v; return this; }
            public Builder setContent(String v) { m.content = v; return this; }
            public Builder setType(int v) { m.type = v; return this; }
            public IMInteractiveMic build() { return m; }
        }
    }
}
