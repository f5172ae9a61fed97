package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserCharacterTagInfo implements Serializable {
    public int tagId;
    public String tagName;
    public String text;
    public String layoutParams;
    public int twoTagColor;
}
