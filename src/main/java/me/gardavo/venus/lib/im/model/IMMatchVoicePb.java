/*
 * Holds one voice-match message, IMVoiceMatchOver, with a reason code, a text and a call time, and
 * moves it to and from UTF-8 JSON through fastjson. A message is made with newBuilder or
 * toBuilder, filled by chained setters and finished with build. parseFrom reads it back and
 * returns null for null input.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMMatchVoicePb {

    /**
     * The private constructor keeps the holder from being instantiated; only the nested message
     * type is created.
     */
    private IMMatchVoicePb() {
    }

    public static final class IMVoiceMatchOver implements Serializable {
        public int reason;
        public String msg;
        public long callTime;
        public int getReason() { return reason; }
        public String getMsg() { return msg; }
        public long getCallTime() { return callTime; }
        public static IMVoiceMatchOver parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMVoiceMatchOver.class); }
        public static IMVoiceMatchOver parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMVoiceMatchOver.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The message is written to JSON and parsed into a new instance, so setters on the
         * returned builder leave this object unchanged.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMVoiceMatchOver.class); return b; }
        public static final class Builder {
            private IMVoiceMatchOver m = new IMVoiceMatchOver();
            public Builder setReason(int v) { m.reason = v; return this; }
            public Builder setMsg(String v) { m.msg = v; return this; }
            public Builder setCallTime(long v) { m.callTime = v; return this; }
            public IMVoiceMatchOver build() { return m; }
        }
    }
}
