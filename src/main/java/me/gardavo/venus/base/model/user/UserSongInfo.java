package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** The head of a user's song list: the song count and, for another user's list, the singer's card. */
public class UserSongInfo implements Serializable {
    public Integer totalCount;
    public Integer orderUv;
    public String bgImgUrl;
    public Integer sex;
    public Integer age;
    public Integer greatLevel;
    public String greatMark;
    public Integer roomId;
    public Integer songRoomId;
}
