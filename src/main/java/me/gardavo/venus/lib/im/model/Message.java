package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class Message implements Serializable {
    public static final int IMBothString = 1;
    /** The business a message belongs to (an ordinary chat, or the online consult). */
    public static class IMBizType {
        public static final int BIZ_TYPE_NORMAL = 0;
        public static final int BIZ_TYPE_ONLINE_CONSULT = 2;
    }
    public String obj;
    public int what;
    public int arg1;
    public int arg2;
    public static class IMFunctionNotSupport implements Serializable {
        public String text;
        public int friendUid;
        public String getText() { return text; }
        public int getFriendUid() { return friendUid; }
    }
    public static class IMImageTips implements Serializable {
        public int type;
        public int getType() { return type; }
    }
    public static class IMImageTipsType implements Serializable {
        public String ACTIVITY;
        public boolean NORMAL;
    }
    public static class IMString implements Serializable {
        public String content;
        public String getContent() { return content; }
    }
    public static class IMSystemShareMedia implements Serializable {
        public long expireTime;
        public long getExpireTime() { return expireTime; }
    }
}
