package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A shout on the family's shout wall: who shouted what, and when (ms). */
public class FamilyShoutItemInfo implements Serializable {
    public long id;
    public int uid;
    public String nickname;
    public String headImgUrl;
    public String text;
    public long createTime;
}
