/*
 * A single IM message body, a noble upgrade change, carried as the UTF-8 JSON that fastjson makes
 * of it. It is read with parseFrom and written with toByteArray. It is made through a Builder that
 * fills one instance, which build returns as is. toBuilder copies through JSON first, so the
 * source is left alone.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMUserNoblePb {

    private IMUserNoblePb() {
    }

    public static final class IMNobleUpgradeChanges implements Serializable {
        public int uid;
        public int nobleLevel;
        /**
         * badgeIds is a single String rather than a list; no splitting happens here.
         */
        public String badgeIds;
        public int hornLeftCnt;
        /**
         * The field keeps the name The, with getter getThe and setter setThe; like the other
         * String fields it stays null when the JSON lacks it.
         */
        public String The;
        public int getUid() { return uid; }
        public int getNobleLevel() { return nobleLevel; }
        public String getBadgeIds() { return badgeIds; }
        public int getHornLeftCnt() { return hornLeftCnt; }
        public String getThe() { return The; }
        public static IMNobleUpgradeChanges parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMNobleUpgradeChanges.class); }
        public static IMNobleUpgradeChanges parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMNobleUpgradeChanges.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMNobleUpgradeChanges.class); return b; }
        public static final class Builder {
            private IMNobleUpgradeChanges m = new IMNobleUpgradeChanges();
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setNobleLevel(int v) { m.nobleLevel = v; return this; }
            public Builder setBadgeIds(String v) { m.badgeIds = v; return this; }
            public Builder setHornLeftCnt(int v) { m.hornLeftCnt = v; return this; }
            public Builder setThe(String v) { m.The = v; return this; }
            /**
             * Returns the instance the setters wrote; setters called afterwards change it too.
             */
            public IMNobleUpgradeChanges build() { return m; }
        }
    }
}
