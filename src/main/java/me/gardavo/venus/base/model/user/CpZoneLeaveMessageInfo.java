/*
 * One left message: id, content, author uid, nickname, head image, awards string, createTime, and
 * an isChecked flag.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CpZoneLeaveMessageInfo implements Serializable {
    public int id;
    public String content;
    public int uid;
    public String nickname;
    public String awards;
    public String headImgUrl;
    public long createTime;
    public boolean isChecked;
}
