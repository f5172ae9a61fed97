/*
 * A post's vote as a list of options. Each BbsNewVoteInfo holds one option's text, and the list is
 * null until set.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsNewVote implements Serializable {
    /** The vote's options, in order. */
    public List<BbsNewVoteInfo> votes;
    public BbsNewVote() {
    }
    public List<BbsNewVoteInfo> getVotes() { return votes; }
    public void setVotes(List<BbsNewVoteInfo> votes) { this.votes = votes; }
}
