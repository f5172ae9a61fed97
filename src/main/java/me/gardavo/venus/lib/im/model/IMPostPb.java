/*
 * Holds the share-topic IM message body, which carries one int. It converts that body between the
 * object, its UTF-8 JSON bytes or string, and a builder; the outer class only groups it.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMPostPb {

    /**
     * Private, so the holder cannot be created from outside; only its nested message type is used.
     */
    private IMPostPb() {
    }

    public static final class IMShareTopic implements Serializable {
        public int shareType;
        public int getShareType() { return shareType; }
        public static IMShareTopic parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMShareTopic.class); }
        public static IMShareTopic parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMShareTopic.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Copies through a JSON round trip, so the builder edits a separate object and the
         * original stays unchanged.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMShareTopic.class); return b; }
        public static final class Builder {
            private IMShareTopic m = new IMShareTopic();
            public Builder setShareType(int v) { m.shareType = v; return this; }
            public IMShareTopic build() { return m; }
        }
    }
}
