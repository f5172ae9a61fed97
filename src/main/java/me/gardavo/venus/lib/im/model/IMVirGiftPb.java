/*
 * Two IM message bodies about gifts, carried as fastjson's UTF-8 JSON like the other message
 * groups. IMCircleReceiveGift pairs a uid and content with a receiveUid and receiveContent under
 * one circleId. IMSendGiftTips has no fields, so on the wire it is an empty JSON object. Each is
 * read with parseFrom and written with toByteArray. Each is built through a Builder whose build
 * returns the instance it filled.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMVirGiftPb {

    private IMVirGiftPb() {
    }

    public static final class IMCircleReceiveGift implements Serializable {
        /**
         * All ids here are int; a JSON key that is absent leaves its id at 0.
         */
        public int circleId;
        public int uid;
        public String content;
        public int receiveUid;
        public String receiveContent;
        public int getCircleId() { return circleId; }
        public int getUid() { return uid; }
        public String getContent() { return content; }
        public int getReceiveUid() { return receiveUid; }
        public String getReceiveContent() { return receiveContent; }
        /**
         * Null input gives null; otherwise the bytes are decoded as UTF-8 and parsed with
         * fastjson.
         */
        public static IMCircleReceiveGift parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMCircleReceiveGift.class); }
        public static IMCircleReceiveGift parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMCircleReceiveGift.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Copies through JSON, so a null content stays null in the copy and the original is never
         * touched.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMCircleReceiveGift.class); return b; }
        public static final class Builder {
            private IMCircleReceiveGift m = new IMCircleReceiveGift();
            public Builder setCircleId(int v) { m.circleId = v; return this; }
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setContent(String v) { m.content = v; return this; }
            public Builder setReceiveUid(int v) { m.receiveUid = v; return this; }
            public Builder setReceiveContent(String v) { m.receiveContent = v; return this; }
            /**
             * Returns the same object the setters wrote; a second build gives that object again,
             * not a new one.
             */
            public IMCircleReceiveGift build() { return m; }
        }
    }

    /**
     * Has no fields, so toByteArray writes an empty JSON object and parseFrom of any well-formed
     * object gives a bare instance.
     */
    public static final class IMSendGiftTips implements Serializable {
        public static IMSendGiftTips parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMSendGiftTips.class); }
        public static IMSendGiftTips parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMSendGiftTips.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMSendGiftTips.class); return b; }
        public static final class Builder {
            private IMSendGiftTips m = new IMSendGiftTips();
            public IMSendGiftTips build() { return m; }
        }
    }
}
