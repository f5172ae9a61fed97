package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A member whose birthday is in this month: who and on which day ("MM-dd"). */
public class FamilyBirthdayInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    public String birthday;
}
