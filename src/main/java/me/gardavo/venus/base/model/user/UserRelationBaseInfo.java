package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserRelationBaseInfo implements Serializable {
    public int experienceCard;
    public int relationType;
    public String headImgUrl;
    public String otherRelationName;
    public int level;
    public int relationId;
    public int uid;
}
