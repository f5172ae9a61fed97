package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMCloudData implements Serializable {
    public User user;
    public long createTime;
    public String question;
    public int requestId;
    public String source;
    public Extras extras;
    public IMCloudData() {
    }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public long getCreateTime() { return createTime; }
    public String getQuestion() { return question; }
    public int getRequestId() { return requestId; }
    public String getSource() { return source; }
    public Extras getExtras() { return extras; }
    public void getStringExtra(String a0) {  } // TODO-REVIEW
    public static class User implements Serializable {
        public String nickname;
        public String iconUrl;
        public String getNickname() { return nickname; }
        public String getIconUrl() { return iconUrl; }
    }
    public static class Extras implements Serializable {
        public void getSerializable(String a0) {  } // TODO-REVIEW
    }
}
