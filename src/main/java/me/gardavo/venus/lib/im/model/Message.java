/*
 * Holds a plain message made of obj, what, arg1 and arg2, plus IM body types read from JSON: a
 * two-sided notice, an unsupported-function notice, image tips, a plain string and a shared media
 * card. Each body type's parseFrom takes UTF-8 bytes or a string, returns null for null input and
 * parses with fastjson. IMBizType holds the business codes as int constants, and IMImageTipsType
 * lists the kinds of image tip.
 */
package me.gardavo.venus.lib.im.model;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class Message implements Serializable {
    /** A notice with one text for its sender and another for everyone else. */
    public static class IMBothString implements Serializable {
        public String fromUid;
        public String fromContent;
        public String toContent;
        public String getFromUid() { return fromUid; }
        public String getFromContent() { return fromContent; }
        public String getToContent() { return toContent; }
        public static IMBothString parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMBothString.class); }
        public static IMBothString parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMBothString.class); }
    }
    /** The business a message belongs to (an ordinary chat, or the online consult). */
    public static class IMBizType {
        /**
         * Only 0 and 2 are named here. The codes are plain ints, so any other number passes
         * through unchecked.
         */
        public static final int BIZ_TYPE_NORMAL = 0;
        public static final int BIZ_TYPE_ONLINE_CONSULT = 2;
    }
    /**
     * obj carries a String payload, and what, arg1 and arg2 are ints whose meaning the class does
     * not fix.
     */
    public String obj;
    public int what;
    public int arg1;
    public int arg2;
    public static class IMFunctionNotSupport implements Serializable {
        public static IMFunctionNotSupport parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMFunctionNotSupport.class); }
        public static IMFunctionNotSupport parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMFunctionNotSupport.class); }
        public String text;
        /**
         * friendUid is an int, while IMBothString keeps fromUid as a String.
         */
        public int friendUid;
        public String getText() { return text; }
        public int getFriendUid() { return friendUid; }
    }
    public static class IMImageTips implements Serializable {
        public static IMImageTips parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMImageTips.class); }
        public static IMImageTips parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMImageTips.class); }
        /**
         * fastjson maps the JSON value to NORMAL or ACTIVITY by name. A missing key leaves type
         * null, so check it before switching on it, or a NullPointerException follows.
         */
        public IMImageTipsType type;
        public IMImageTipsType getType() { return type; }
    }
    /** The kinds of image tips: a plain one, or an activity's (which counts as unread). */
    public enum IMImageTipsType {
        NORMAL, ACTIVITY
    }
    public static class IMString implements Serializable {
        public static IMString parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMString.class); }
        public static IMString parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMString.class); }
        /**
         * content stays null when the JSON has no such key.
         */
        public String content;
        public String getContent() { return content; }
    }
    public static class IMSystemShareMedia implements Serializable {
        public static IMSystemShareMedia parseFrom(byte[] data) { return data == null ? null : JSON.parseObject(new String(data, StandardCharsets.UTF_8), IMSystemShareMedia.class); }
        public static IMSystemShareMedia parseFrom(String data) { return data == null ? null : JSON.parseObject(data, IMSystemShareMedia.class); }
        /**
         * expireTime is a long and stays 0 when the JSON omits it; cover, title, content and
         * roomId have no getters but are filled through their public fields.
         */
        public long expireTime;
        public long getExpireTime() { return expireTime; }
        /** What is shared: its cover, title and text, and the room it leads to. */
        public String cover;
        public String title;
        public String content;
        public String roomId;
    }
}
