/*
 * Holds the chat room notice IM message body: the notice text and an int named toast. It is built
 * with the builder or parsed from UTF-8 JSON, and toByteArray writes it back the same way.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMRoomNoticePb {

    private IMRoomNoticePb() {
    }

    public static final class IMChatroomNotice implements Serializable {
        public String roomNotice;
        public int toast;
        public String getRoomNotice() { return roomNotice; }
        public int getToast() { return toast; }
        public static IMChatroomNotice parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMChatroomNotice.class); }
        /**
         * Example: parsing {"roomNotice":"hi","toast":1} gives roomNotice "hi" and toast 1; if
         * toast is absent it stays 0, the int default.
         */
        public static IMChatroomNotice parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMChatroomNotice.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMChatroomNotice.class); return b; }
        public static final class Builder {
            private IMChatroomNotice m = new IMChatroomNotice();
            public Builder setRoomNotice(String v) { m.roomNotice = v; return this; }
            public Builder setToast(int v) { m.toast = v; return this; }
            /**
             * Returns the builder's own instance rather than a copy.
             */
            public IMChatroomNotice build() { return m; }
        }
    }
}
