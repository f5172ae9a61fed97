/*
 * Two small state messages, each carrying one int state, read from and written to UTF-8 JSON with
 * fastjson. Both work the same way: parseFrom turns bytes or a string into an object, toByteArray
 * writes it back, and a Builder fills one fresh instance that build hands out.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMClientPb {

    private IMClientPb() {
    }

    public static final class IMMatchMessageSendVoiceState implements Serializable {
        public int state;
        public int getState() { return state; }
        /**
         * Null input gives null instead of an exception. Other input is decoded as UTF-8 and
         * parsed, so the text {"state":2} yields state 2.
         */
        public static IMMatchMessageSendVoiceState parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMMatchMessageSendVoiceState.class); }
        public static IMMatchMessageSendVoiceState parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMMatchMessageSendVoiceState.class); }
        /**
         * Writes the fields as JSON text in UTF-8, so state 2 becomes the bytes of {"state":2},
         * which parseFrom reads back.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Copies through a JSON round trip, so the builder edits a separate object and this one
         * stays as it was.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMMatchMessageSendVoiceState.class); return b; }
        public static final class Builder {
            private IMMatchMessageSendVoiceState m = new IMMatchMessageSendVoiceState();
            public Builder setState(int v) { m.state = v; return this; }
            /**
             * Returns the builder's own instance, not a copy, so a setState after build changes
             * the object already returned.
             */
            public IMMatchMessageSendVoiceState build() { return m; }
        }
    }

    public static final class IMMatchMessageChoiceImageState implements Serializable {
        public int state;
        public int getState() { return state; }
        public static IMMatchMessageChoiceImageState parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMMatchMessageChoiceImageState.class); }
        public static IMMatchMessageChoiceImageState parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMMatchMessageChoiceImageState.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMMatchMessageChoiceImageState.class); return b; }
        public static final class Builder {
            private IMMatchMessageChoiceImageState m = new IMMatchMessageChoiceImageState();
            public Builder setState(int v) { m.state = v; return this; }
            public IMMatchMessageChoiceImageState build() { return m; }
        }
    }
}
