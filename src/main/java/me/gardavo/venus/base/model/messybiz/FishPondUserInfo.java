package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

/**
 * Serializable user record: a uid, nickname, head image address and an unread count.
 */
public class FishPondUserInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headimgurl;
    public int unReadCnt;
}
