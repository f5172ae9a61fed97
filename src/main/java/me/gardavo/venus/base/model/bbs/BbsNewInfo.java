/*
 * Holds one forum post: its id, bbsType and text, its media lists, two privacy settings, a vote, a
 * KTV share, mention JSON and counters. Bbs wraps one of these as post. Bbs.asVideoBbs checks
 * voices and images, and convertVoiceToVideo writes videos from their first entries, so videos can
 * be filled locally as well as set. The nested Post and Notify types each hold only a single
 * string leaf at the end of a chain.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsNewInfo implements Serializable {
    public int bbsId;
    /**
     * A chain of static nested types ending in one string, post.comment.like.batch.del. Every
     * level is null until set, so reading the leaf needs a null check at each step.
     */
    public Post post;
    /**
     * Like post, a short chain that ends in the string notify.message.like.
     */
    public Notify notify;
    public String bbsType;
    public String text;
    /**
     * privacy applies to the post and commentPrivacy to its comments. Both are null on a new
     * instance, so readers check them before reading privacyValue or privacyName.
     */
    public BbsNewPrivacy privacy;
    public BbsNewPrivacy commentPrivacy;
    public int syncStarBottle;
    /** The post's vote (vote posts only). */
    public BbsNewVote voteInfo;
    /** The users the post is hidden from (privacy 99): their uids and their names, comma-separated. */
    public String hideUids;
    public String hideNames;
    /**
     * Bbs.asVideoBbs treats a post with at least one voice and one image as a video. All three
     * lists start null, and those Bbs checks handle null and empty alike.
     */
    public List<BbsNewPhonetic> voices;
    public List<BbsNewVideo> videos;
    public List<BbsNewImage> images;
    /** The users the text mentions, as JSON: [{"uid":..,"nickname":..}]. */
    public String atContents;
    /** The KTV room or song the post shares (KTV posts only). */
    public BbsNewKTVShareInfo ktvInfo;
    public long createTime;
    public int likeCnt;
    public int commentCnt;
    public BbsNewInfo() {
    }
    public int getBbsId() { return bbsId; }
    public String getBbsType() { return bbsType; }
    public void setBbsType(String bbsType) { this.bbsType = bbsType; }
    public List<BbsNewPhonetic> getVoices() { return voices; }
    public List<BbsNewVideo> getVideos() { return videos; }
    public void setVideos(List<BbsNewVideo> videos) { this.videos = videos; }
    public BbsNewKTVShareInfo getKtvInfo() { return ktvInfo; }
    public String getText() { return text; }
    public List<BbsNewImage> getImages() { return images; }
    public void setText(String text) { this.text = text; }
    public void setImages(List<BbsNewImage> images) { this.images = images; }
    public void setVoices(List<BbsNewPhonetic> voices) { this.voices = voices; }
    public BbsNewPrivacy getPrivacy() { return privacy; }
    public void setPrivacy(BbsNewPrivacy privacy) { this.privacy = privacy; }
    public BbsNewPrivacy getCommentPrivacy() { return commentPrivacy; }
    public void setCommentPrivacy(BbsNewPrivacy commentPrivacy) { this.commentPrivacy = commentPrivacy; }
    public int getSyncStarBottle() { return syncStarBottle; }
    public void setSyncStarBottle(int syncStarBottle) { this.syncStarBottle = syncStarBottle; }
    public BbsNewVote getVoteInfo() { return voteInfo; }
    public void setVoteInfo(BbsNewVote voteInfo) { this.voteInfo = voteInfo; }
    public String getHideUids() { return hideUids; }
    public String getHideNames() { return hideNames; }
    public static class Post implements Serializable {
        public Comment comment;
        public static class Comment implements Serializable {
            public Like like;
            public static class Like implements Serializable {
                public Batch batch;
                /**
                 * The only level of the Post chain that holds data; the enclosing classes just
                 * give it a path.
                 */
                public static class Batch implements Serializable {
                    public String del;
                }
            }
        }
    }
    public static class Notify implements Serializable {
        public Message message;
        public static class Message implements Serializable {
            public String like;
        }
    }
}
