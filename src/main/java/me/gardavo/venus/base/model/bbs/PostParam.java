/*
 * Settings carried for a post: a postType string, a list of subjects, an optional Active with
 * name, content and image URL, and an imagePath. Active exposes only getters, so its fields are
 * filled directly. Every field starts null, so callers check active and subjects before reading
 * them.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class PostParam implements Serializable {
    public String postType;
    public java.util.List<BbsNewSubject> subjects;
    public Active active;
    public String imagePath;
    public PostParam() {
    }
    public String getPostType() { return postType; }
    public void setPostType(String postType) { this.postType = postType; }
    public java.util.List<BbsNewSubject> getSubjects() { return subjects; }
    public void setSubjects(java.util.List<BbsNewSubject> subjects) { this.subjects = subjects; }
    public Active getActive() { return active; }
    public String getImagePath() { return imagePath; }
    public static class Active implements Serializable {
        public String activeName;
        public String activeContent;
        public String activeImgUrl;
        public String getActiveName() { return activeName; }
        public String getActiveContent() { return activeContent; }
        public String getActiveImgUrl() { return activeImgUrl; }
    }
}
