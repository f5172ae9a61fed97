/*
 * Two IM message bodies with no fields of their own, kept in the same JSON form as the other
 * message groups. Because neither declares a field, toByteArray writes an empty JSON object.
 * parseFrom gives a bare instance whatever keys the input holds, so only which type is parsed
 * tells them apart. Their Builders have no setters, and build returns the empty instance.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMUserSpacePb {

    private IMUserSpacePb() {
    }

    /**
     * Null input gives null; well-formed JSON of any content parses to an empty instance.
     */
    public static final class IMCPZoneLeaveMessageInvite implements Serializable {
        public static IMCPZoneLeaveMessageInvite parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMCPZoneLeaveMessageInvite.class); }
        public static IMCPZoneLeaveMessageInvite parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMCPZoneLeaveMessageInvite.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The JSON copy here is just a new empty instance.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMCPZoneLeaveMessageInvite.class); return b; }
        public static final class Builder {
            private IMCPZoneLeaveMessageInvite m = new IMCPZoneLeaveMessageInvite();
            public IMCPZoneLeaveMessageInvite build() { return m; }
        }
    }

    /**
     * Same behaviour as IMCPZoneLeaveMessageInvite: it has no fields, writes an empty JSON object
     * and builds with no setters.
     */
    public static final class IMCPZoneShare implements Serializable {
        public static IMCPZoneShare parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMCPZoneShare.class); }
        public static IMCPZoneShare parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMCPZoneShare.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMCPZoneShare.class); return b; }
        public static final class Builder {
            private IMCPZoneShare m = new IMCPZoneShare();
            public IMCPZoneShare build() { return m; }
        }
    }
}
