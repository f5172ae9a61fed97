/*
 * Defines one JSON-backed message body, a link-micro invite that holds a message string and an int
 * id. It is filled through its Builder, written by toByteArray as UTF-8 JSON and read back by
 * either parseFrom overload, and toBuilder clones it through a JSON round trip.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMMatchLinkMicroPb {

    private IMMatchLinkMicroPb() {
    }

    public static final class IMLinkMicroInvite implements Serializable {
        public String msg;
        public int id;
        public String getMsg() { return msg; }
        public int getId() { return id; }
        public static IMLinkMicroInvite parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMLinkMicroInvite.class); }
        public static IMLinkMicroInvite parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMLinkMicroInvite.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMLinkMicroInvite.class); return b; }
        public static final class Builder {
            private IMLinkMicroInvite m = new IMLinkMicroInvite();
            public Builder setMsg(String v) { m.msg = v; return this; }
            public Builder setId(int v) { m.id = v; return this; }
            /**
             * Hands out the builder's own instance, so calling setId after build also changes the
             * invite already returned.
             */
            public IMLinkMicroInvite build() { return m; }
        }
    }
}
