package me.gardavo.venus.db.model;

import java.io.Serializable;
import java.util.List;

/** The other user of a chat as the love link order page shows them (voice.link.micro.chat.user.info). */
public class WEChatUserInfo implements Serializable {
    /** Above 0 when the user is a certified great god (who can take link orders). */
    public Integer great;
    public String awardV3;
    public String headImgUrl;
    public String nickname;
    public String birthday;
    public int sex;
    public String city;
    public int uid;
    public int suid;
    public String treasure;
    public String charm;
    public String memberIcon;
    /** The user's link price a minute. */
    public Integer price;
    /** The caller's own link price a minute (what an invitation asks). */
    public Integer myLinkMicroPrice;
    public int voiceLevel;
    public Integer orderNum;
    public Double godRate;
    public List<Object> greatStarSkillInfos;
}
