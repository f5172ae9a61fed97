package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMCloudData implements Serializable {
    public User user;
    public IMCloudData() {
    }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public static class User implements Serializable {
        public String nickname;
        public String iconUrl;
        public String getNickname() { return nickname; }
        public String getIconUrl() { return iconUrl; }
    }
}
