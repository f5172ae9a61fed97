/*
 * One community message entry. Its comment field holds a User, like gives a likeType and id, and
 * post describes the post concerned. checked is the only field with a setter. The entry's own id
 * is a long, while the post's bbsId is an int and the like's id is a String.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class CommunityMessageBean implements Serializable {
    public User comment;
    public boolean checked;
    public Like like;
    public Post post;
    public long id;
    public User getComment() { return comment; }
    public boolean getChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public Like getLike() { return like; }
    public Post getPost() { return post; }
    public long getId() { return id; }
    public static class Like implements Serializable {
        public String likeType;
        public String id;
        public String getLikeType() { return likeType; }
        public String getId() { return id; }
    }
    public static class Post implements Serializable {
        /**
         * A Post nests another Post of the same type, so the chain can run to any depth. A null
         * field ends it.
         */
        public Post post;
        public boolean coverFloorPost;
        public User user;
        public int bbsId;
        public int state;
        public String bbsType;
        /** The post's words, as a message row quotes it. */
        public String text;
        public boolean isCoverFloorPost() { return coverFloorPost; }
        public int getBbsId() { return bbsId; }
        public int getState() { return state; }
        public String getBbsType() { return bbsType; }
    }
}
