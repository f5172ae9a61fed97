package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A family member on the sign-in list: who, and whether signed in today (signStatus 1). */
public class FamilySignUserInfo implements Serializable {
    public int uid;
    public String nickname;
    public String headImgUrl;
    public int signStatus;
}
