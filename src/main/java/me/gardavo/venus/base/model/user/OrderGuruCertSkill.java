/*
 * A certification the guru handed in: its text, a picture URL and a skills string such as "1,3",
 * which OrderGuruState.getSkillIdList parses.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class OrderGuruCertSkill implements Serializable {
    public String content;
    public String imgUrl;
    public String skills;
    public String getContent() { return content; }
    public String getImgUrl() { return imgUrl; }
    public String getSkills() { return skills; }
}
