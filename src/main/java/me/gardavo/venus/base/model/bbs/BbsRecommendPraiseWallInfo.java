/*
 * The recommend page's praise wall: a background image and a user. It also holds a slim nested
 * Post with only the text and bbsId, kept separate from BbsNewInfo.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsRecommendPraiseWallInfo implements Serializable {
    public String bgImg;
    public User user;
    public Post post;
    public String getBgImg() { return bgImg; }
    public User getUser() { return user; }
    public Post getPost() { return post; }
    public static class Post implements Serializable {
        public String text;
        public int bbsId;
        public String getText() { return text; }
        public int getBbsId() { return bbsId; }
    }
}
