/*
 * Three IM message bodies that travel as UTF-8 JSON and share one shape: public fields, getters,
 * parseFrom from bytes or a string, toByteArray back to bytes, and a Builder. The byte form is
 * fastjson's JSON of the object, so parseFrom of toByteArray's output rebuilds the fields that
 * fastjson writes and reads. A Builder writes straight into one instance, and build hands that
 * instance out. toBuilder starts from a JSON copy, so the source stays untouched. Nothing is
 * validated: a key absent from the JSON leaves its Java default (null, 0 or false).
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** IM message bodies of this group; the wire form is the JSON of each message. */
public final class IMUserInfoPb {

    /**
     * The private constructor keeps this holder from being instantiated outside itself; only its
     * nested types carry data.
     */
    private IMUserInfoPb() {
    }

    /**
     * A user's uid, nickname and head image together with gift display data: images in several
     * formats, a video, text colors, a price and several flags. vgId and vg_id are separate
     * fields, each with its own getter and setter, so setting one leaves the other at 0.
     */
    public static final class IMBaseUserInfo implements Serializable {
        /**
         * uid is a String here, while IMUserNewMood keeps its uid as an int.
         */
        public String uid;
        public String originBirthday;
        public boolean giftSetBoxAndNeedMsg;
        public int vgId;
        public String vgName;
        public String imgUrl;
        public String dynImgUrl;
        public String webpImgUrl;
        public String svgaImgUrl;
        public int bizType;
        public int uniqueId;
        public String videoUrl;
        public String videoDirection;
        public String textDirection;
        public String textColor;
        public String textBgColor;
        public int price;
        public int specialType;
        public boolean luckBag;
        public boolean newLuckyBagGift;
        public boolean scrawlGift;
        public String headImgUrl;
        public String nickname;
        public int vg_id;
        public String getUid() { return uid; }
        public String getOriginBirthday() { return originBirthday; }
        /**
         * Both the get and the is form return the same field, so either name reads it; the other
         * boolean fields below follow the same pattern.
         */
        public boolean getGiftSetBoxAndNeedMsg() { return giftSetBoxAndNeedMsg; }
        public boolean isGiftSetBoxAndNeedMsg() { return giftSetBoxAndNeedMsg; }
        public int getVgId() { return vgId; }
        public String getVgName() { return vgName; }
        public String getImgUrl() { return imgUrl; }
        public String getDynImgUrl() { return dynImgUrl; }
        public String getWebpImgUrl() { return webpImgUrl; }
        public String getSvgaImgUrl() { return svgaImgUrl; }
        public int getBizType() { return bizType; }
        public int getUniqueId() { return uniqueId; }
        public String getVideoUrl() { return videoUrl; }
        public String getVideoDirection() { return videoDirection; }
        public String getTextDirection() { return textDirection; }
        public String getTextColor() { return textColor; }
        public String getTextBgColor() { return textBgColor; }
        public int getPrice() { return price; }
        public int getSpecialType() { return specialType; }
        public boolean getLuckBag() { return luckBag; }
        public boolean isLuckBag() { return luckBag; }
        public boolean getNewLuckyBagGift() { return newLuckyBagGift; }
        public boolean isNewLuckyBagGift() { return newLuckyBagGift; }
        public boolean getScrawlGift() { return scrawlGift; }
        public boolean isScrawlGift() { return scrawlGift; }
        public String getHeadImgUrl() { return headImgUrl; }
        public String getNickname() { return nickname; }
        public int getVg_id() { return vg_id; }
        /**
         * Decodes the bytes as UTF-8 and parses them with fastjson. Null input gives null, and
         * malformed JSON makes fastjson throw rather than return null.
         */
        public static IMBaseUserInfo parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMBaseUserInfo.class); }
        /**
         * Same as the byte form without the decoding step; a null string gives null.
         */
        public static IMBaseUserInfo parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMBaseUserInfo.class); }
        /**
         * Writes fastjson's JSON of this object as UTF-8 bytes; by fastjson's default a null
         * String field is left out of the output.
         */
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        /**
         * Each call gives a fresh Builder over a new, all-default message.
         */
        public static Builder newBuilder() { return new Builder(); }
        /**
         * The Builder gets a new object parsed from this one's JSON, so its setters never change
         * this message. Only what survives the JSON round trip is carried over.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMBaseUserInfo.class); return b; }
        public static final class Builder {
            /**
             * The single instance under construction. build returns it without copying, so a
             * setter called after build changes the message already handed out.
             */
            private IMBaseUserInfo m = new IMBaseUserInfo();
            public Builder setUid(String v) { m.uid = v; return this; }
            public Builder setOriginBirthday(String v) { m.originBirthday = v; return this; }
            public Builder setGiftSetBoxAndNeedMsg(boolean v) { m.giftSetBoxAndNeedMsg = v; return this; }
            public Builder setVgId(int v) { m.vgId = v; return this; }
            public Builder setVgName(String v) { m.vgName = v; return this; }
            public Builder setImgUrl(String v) { m.imgUrl = v; return this; }
            public Builder setDynImgUrl(String v) { m.dynImgUrl = v; return this; }
            public Builder setWebpImgUrl(String v) { m.webpImgUrl = v; return this; }
            public Builder setSvgaImgUrl(String v) { m.svgaImgUrl = v; return this; }
            public Builder setBizType(int v) { m.bizType = v; return this; }
            public Builder setUniqueId(int v) { m.uniqueId = v; return this; }
            public Builder setVideoUrl(String v) { m.videoUrl = v; return this; }
            public Builder setVideoDirection(String v) { m.videoDirection = v; return this; }
            public Builder setTextDirection(String v) { m.textDirection = v; return this; }
            public Builder setTextColor(String v) { m.textColor = v; return this; }
            public Builder setTextBgColor(String v) { m.textBgColor = v; return this; }
            public Builder setPrice(int v) { m.price = v; return this; }
            public Builder setSpecialType(int v) { m.specialType = v; return this; }
            public Builder setLuckBag(boolean v) { m.luckBag = v; return this; }
            public Builder setNewLuckyBagGift(boolean v) { m.newLuckyBagGift = v; return this; }
            public Builder setScrawlGift(boolean v) { m.scrawlGift = v; return this; }
            public Builder setHeadImgUrl(String v) { m.headImgUrl = v; return this; }
            public Builder setNickname(String v) { m.nickname = v; return this; }
            /**
             * Writes only vg_id; vgId keeps whatever setVgId gave it, or 0.
             */
            public Builder setVg_id(int v) { m.vg_id = v; return this; }
            public IMBaseUserInfo build() { return m; }
        }
    }

    /**
     * A mood text with its creation date kept as a plain String, so no date parsing or checking
     * happens here.
     */
    public static final class IMUserNewMood implements Serializable {
        public int uid;
        public String mood;
        public String createDate;
        public int getUid() { return uid; }
        public String getMood() { return mood; }
        public String getCreateDate() { return createDate; }
        /**
         * Null input gives null; otherwise the bytes are decoded as UTF-8 and parsed with
         * fastjson.
         */
        public static IMUserNewMood parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMUserNewMood.class); }
        public static IMUserNewMood parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMUserNewMood.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        /**
         * Copies through JSON like IMBaseUserInfo.toBuilder, so the source mood is left unchanged.
         */
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMUserNewMood.class); return b; }
        public static final class Builder {
            private IMUserNewMood m = new IMUserNewMood();
            public Builder setUid(int v) { m.uid = v; return this; }
            public Builder setMood(String v) { m.mood = v; return this; }
            public Builder setCreateDate(String v) { m.createDate = v; return this; }
            public IMUserNewMood build() { return m; }
        }
    }

    /**
     * Holds only a nickname. Its Builder has no setters, so build yields a message whose nickname
     * is null unless the public field is assigned directly.
     */
    public static final class IMSimpleUser implements Serializable {
        public String nickname;
        public String getNickname() { return nickname; }
        public static IMSimpleUser parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMSimpleUser.class); }
        public static IMSimpleUser parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMSimpleUser.class); }
        public byte[] toByteArray() { return JSON.toJSONString(this).getBytes(StandardCharsets.UTF_8); }
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { Builder b = new Builder(); b.m = JSON.parseObject(JSON.toJSONString(this), IMSimpleUser.class); return b; }
        public static final class Builder {
            private IMSimpleUser m = new IMSimpleUser();
            public IMSimpleUser build() { return m; }
        }
    }
}
