package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneNoticeInteractionMessage implements Serializable {
    public VoiceContent voiceContent;
    public boolean type;
    public String content;
    public Post post;
    public String repliedUser;
    public String leaveMsgOpen;
    public int uid;
    public String nickname;
    public String awards;
    public String headImgUrl;
    public long createTime;
    public int sex;
    public int birthday;
    public String charm;
    public String treasure;
    public static class NoticeReplyUserInfo implements Serializable {
        public String nickname;
        public int uid;
    }
    public static class VoiceContent implements Serializable {
        public long time;
        public String voiceUrl;
    }
    public static class Post implements Serializable {
        public String bbsType;
        public String imgUrl;
        public String content;
    }
}
