/*
 * Lightweight user record for mentions and picks, holding the uid, name, sex, avatars and flags.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class AtUser implements Serializable {
    public String city;
    public String headimgurl;
    public String nickname;
    public int sex;
    /**
     * An int here, while User.uid is a String.
     */
    public int uid;
    public int roleId;
    /**
     * A String here, while User.master is an int.
     */
    public String master;
    public String headImgIconUrl;
    public int mysteryManFlag;
    public AtUser() {
    }
    public String getNickname() { return nickname; }
    public int getSex() { return sex; }
    public int getUid() { return uid; }
    public String getMaster() { return master; }
    public String getHeadImgIconUrl() { return headImgIconUrl; }
}
