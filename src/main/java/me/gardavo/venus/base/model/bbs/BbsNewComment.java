/*
 * A comment on a post that can nest. Its replies hold child comments of the same type, each
 * carrying a parentCommentId and a reply flag. Beside its own commentId it also carries bbsId,
 * moreReply, a voiceUrl and the writer as a User.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsNewComment implements Serializable {
    public String voiceUrl;
    public boolean reply;
    public int parentCommentId;
    public int commentId;
    /**
     * Child comments of this same type, so a thread can nest to any depth. The list stays null
     * until filled, so callers check it before iterating.
     */
    public List<BbsNewComment> replies;
    /** The words, and who wrote them. */
    public String commentText;
    public User user;
    public int moreReply;
    public int bbsId;
    public String getVoiceUrl() { return voiceUrl; }
    public boolean isReply() { return reply; }
    public void setReply(boolean reply) { this.reply = reply; }
    public int getParentCommentId() { return parentCommentId; }
    public void setParentCommentId(int parentCommentId) { this.parentCommentId = parentCommentId; }
    public int getCommentId() { return commentId; }
    public List<BbsNewComment> getReplies() { return replies; }
    public int getMoreReply() { return moreReply; }
    public void setMoreReply(int moreReply) { this.moreReply = moreReply; }
    public int getBbsId() { return bbsId; }
}
