/*
 * Holds a mic user list plus one user's nickname, uid and head image url, filled through setters
 * after the empty constructor.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;
import java.util.List;

public class HeartConnectOpenEvent implements Serializable {
    /**
     * The wildcard element type accepts a list of any element type, but readers get elements only
     * as Object.
     */
    public List<? extends Object> micUserList;
    public String nickname;
    public int uid;
    public String headImgUrl;
    public HeartConnectOpenEvent() {
    }
    public void setMicUserList(List<? extends Object> micUserList) { this.micUserList = micUserList; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setUid(int uid) { this.uid = uid; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
}
