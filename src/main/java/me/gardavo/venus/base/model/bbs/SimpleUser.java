package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class SimpleUser implements Serializable {
    public int uid;
    public String nickname;
    public String headimgurl;
    public String headImgUrl;
    public SimpleUser() {
    }
    public SimpleUser(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
    public int getUid() { return uid; }
    public String getNickname() { return nickname; }
    public String getHeadimgurl() { return headimgurl; }
    public String getHeadImgUrl() { return headImgUrl; }
}
