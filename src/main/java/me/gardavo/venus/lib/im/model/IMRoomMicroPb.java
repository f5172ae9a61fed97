/*
 * Holds the chat room micro action IM message body, which declares no fields. It has UTF-8 JSON
 * parse and serialize methods and a builder that can only produce an empty instance.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMRoomMicroPb {

    private IMRoomMicroPb() {
    }

    public static final class IMChatroomMicroAction implements Serializable {
        /**
         * Returns null for null bytes; otherwise decodes UTF-8 and lets fastjson create the
         * instance, dropping whatever properties the JSON carries.
         */
        public static IMChatroomMicroAction parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMChatroomMicroAction.class); }
        public static IMChatroomMicroAction parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMChatroomMicroAction.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMChatroomMicroAction.class); return b; }
        public static final class Builder {
            private IMChatroomMicroAction m = new IMChatroomMicroAction();
            public IMChatroomMicroAction build() { return m; }
        }
    }
}
