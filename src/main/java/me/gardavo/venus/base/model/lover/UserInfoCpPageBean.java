/*
 * Profile data for one user's page: ids, nickname, sex, images, city, charm and treasure as text,
 * noble level, current room, personality fields and a post list, all in public fields with no
 * accessors.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class UserInfoCpPageBean implements Serializable {
    public int uid;
    public int suid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String remark;
    public String city;
    public String charm;
    public String treasure;
    public int nobleLevel;
    public int inRoomId;
    public int inRoomType;
    public String headImgIconUrl;
    public String photos;
    public int birthday;
    public String tips;
    public String aboutOther;
    public String relatedCharaters;
    public String mbti;
    public String classify;
    public List<Object> bbsList;
}
