/*
 * Holds the JSON-backed message bodies for group chat events: a user-info operation, a circle join
 * tip and an invite with no fields. Each body is filled through its nested Builder, turned into
 * UTF-8 JSON bytes by toByteArray using fastjson, and read back by either parseFrom overload.
 * toBuilder copies a body through a JSON round trip, so the builder works on a separate instance.
 * No state is shared between the bodies.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMGroupBasicPb {

    /**
     * Private so the outer class serves only as a namespace for the nested bodies and is never
     * created.
     */
    private IMGroupBasicPb() {
    }

    public static final class IMChatGroupUserInfo implements Serializable {
        public int opType;
        public String api;
        public int getOpType() { return opType; }
        public String getApi() { return api; }
        /**
         * Decodes the bytes as UTF-8 before handing them to fastjson, matching what toByteArray
         * writes; null in gives null out, and keys missing from the JSON leave opType at 0 and api
         * at null.
         */
        public static IMChatGroupUserInfo parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMChatGroupUserInfo.class); }
        public static IMChatGroupUserInfo parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMChatGroupUserInfo.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Serializes and reparses this body instead of reusing it, so setters on the returned
         * builder leave the original alone; for example, opType 3 is copied, and setOpType(5) then
         * changes only the copy.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMChatGroupUserInfo.class); return b; }
        public static final class Builder {
            private IMChatGroupUserInfo m = new IMChatGroupUserInfo();
            public Builder setOpType(int v) { m.opType = v; return this; }
            public Builder setApi(String v) { m.api = v; return this; }
            /**
             * Returns the builder's own instance, not a copy, so any setter called after build
             * also changes the object already handed out.
             */
            public IMChatGroupUserInfo build() { return m; }
        }
    }

    public static final class IMCircleJoinTips implements Serializable {
        public int uid;
        public String content;
        public int circleId;
        public int getUid() { return uid; }
        public String getContent() { return content; }
        public int getCircleId() { return circleId; }
        public static IMCircleJoinTips parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMCircleJoinTips.class); }
        public static IMCircleJoinTips parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMCircleJoinTips.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMCircleJoinTips.class); return b; }
        public static final class Builder {
            private IMCircleJoinTips m = new IMCircleJoinTips();
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setContent(String v) { m.content = v; return this; }
            public Builder setCircleId(int v) { m.circleId = v; return this; }
            public IMCircleJoinTips build() { return m; }
        }
    }

    /**
     * Carries no fields, so toByteArray yields the JSON of an empty object, and parseFrom of any
     * JSON object gives an instance with no data.
     */
    public static final class IMInviteJoinChatGroupMsg implements Serializable {
        public static IMInviteJoinChatGroupMsg parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMInviteJoinChatGroupMsg.class); }
        public static IMInviteJoinChatGroupMsg parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMInviteJoinChatGroupMsg.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMInviteJoinChatGroupMsg.class); return b; }
        public static final class Builder {
            private IMInviteJoinChatGroupMsg m = new IMInviteJoinChatGroupMsg();
            public IMInviteJoinChatGroupMsg build() { return m; }
        }
    }
}
