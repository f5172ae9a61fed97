/*
 * Three family message bodies mapped to and from UTF-8 JSON with fastjson. A body is read with
 * parseFrom (null in, null out), written with toByteArray, built through its Builder, and copied
 * for editing with toBuilder. toBuilder round-trips the object through JSON, so the copy shares no
 * state with the source. The member-enter body carries ids, names and titles, the level-upgrade
 * body only a createTime, and the territory-convene body no fields at all.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMFamilyPb {

    private IMFamilyPb() {
    }

    /** A member entering the family's group chat, with his place in the family. */
    public static final class IMFamilyMemberEnter implements Serializable {
        public int familyId;
        public int uid;
        public String nickname;
        public String headImgIconUrl;
        public int nobleLevel;
        public String roleTitle;
        public String honoraryTitle;
        public String familyTitleUrl;
        /**
         * Keys missing from the JSON leave their fields at the Java defaults: familyId, uid and
         * nobleLevel stay 0 and the titles and names stay null.
         */
        public static IMFamilyMemberEnter parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFamilyMemberEnter.class); }
        public static IMFamilyMemberEnter parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFamilyMemberEnter.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The builder works on a JSON copy, so setting a nickname on it leaves this member
         * unchanged; the change shows only in the object that build returns.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFamilyMemberEnter.class); return b; }
        public static final class Builder {
            private IMFamilyMemberEnter m = new IMFamilyMemberEnter();
            /**
             * Returns the builder's own instance, so setters chained after build still change that
             * object.
             */
            public IMFamilyMemberEnter build() { return m; }
            public Builder setFamilyId(int v) { m.familyId = v; return this; }
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setNickname(String v) { m.nickname = v; return this; }
            public Builder setHeadImgIconUrl(String v) { m.headImgIconUrl = v; return this; }
            public Builder setNobleLevel(int v) { m.nobleLevel = v; return this; }
            public Builder setRoleTitle(String v) { m.roleTitle = v; return this; }
            public Builder setHonoraryTitle(String v) { m.honoraryTitle = v; return this; }
            public Builder setFamilyTitleUrl(String v) { m.familyTitleUrl = v; return this; }
        }
    }

    public static final class IMFamilyLevelUpgradeMsg implements Serializable {
        public long createTime;
        /**
         * The builder has no setter, so createTime comes only from parsing or from writing the
         * public field. A body made through the builder keeps 0.
         */
        public static IMFamilyLevelUpgradeMsg parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFamilyLevelUpgradeMsg.class); }
        public static IMFamilyLevelUpgradeMsg parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFamilyLevelUpgradeMsg.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFamilyLevelUpgradeMsg.class); return b; }
        public static final class Builder {
            private IMFamilyLevelUpgradeMsg m = new IMFamilyLevelUpgradeMsg();
            public IMFamilyLevelUpgradeMsg build() { return m; }
        }
    }

    public static final class IMFamilyTerritoryConvene implements Serializable {
        public static IMFamilyTerritoryConvene parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFamilyTerritoryConvene.class); }
        public static IMFamilyTerritoryConvene parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFamilyTerritoryConvene.class); }
        /**
         * With no fields, toByteArray writes the bytes of {} and parseFrom of any JSON object
         * yields an empty instance.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMFamilyTerritoryConvene.class); return b; }
        public static final class Builder {
            private IMFamilyTerritoryConvene m = new IMFamilyTerritoryConvene();
            public IMFamilyTerritoryConvene build() { return m; }
        }
    }
}
