package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A user who asked to join a group: 0 waiting, 1 agreed, 2 refused. */
public class GroupApplyUserInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headimgurl;
    public int state;
}
