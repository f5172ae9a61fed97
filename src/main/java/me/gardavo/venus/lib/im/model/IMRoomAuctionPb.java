/*
 * Holds the auction refresh IM message body, which declares no fields; parsing, serializing and
 * building it only create or write an empty object, so a parsed or built message holds no values.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMRoomAuctionPb {

    private IMRoomAuctionPb() {
    }

    public static final class IMRefreshAuctionResult implements Serializable {
        /**
         * Null bytes give null rather than an empty message.
         */
        public static IMRefreshAuctionResult parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMRefreshAuctionResult.class); }
        public static IMRefreshAuctionResult parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMRefreshAuctionResult.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Round-trips this object through JSON, giving a new empty instance that the builder's
         * build then returns.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMRefreshAuctionResult.class); return b; }
        public static final class Builder {
            private IMRefreshAuctionResult m = new IMRefreshAuctionResult();
            public IMRefreshAuctionResult build() { return m; }
        }
    }
}
