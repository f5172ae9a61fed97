/*
 * A minimal user: uid, nickname and two separate head image fields, headimgurl and headImgUrl. The
 * one-argument constructor sets only headImgUrl, while setHeadimgurl and getHeadimgurl touch the
 * other field. Code must therefore read back the same field it filled.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class SimpleUser implements Serializable {
    public String headimgurl;
    public String nickname;
    public int uid;
    public String headImgUrl;
    public SimpleUser() {
    }
    public SimpleUser(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
    public String getHeadimgurl() { return headimgurl; }
    public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public int getUid() { return uid; }
    public String getHeadImgUrl() { return headImgUrl; }
}
