package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A member whose birthday is today. */
public class BirthdayUserInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
}
