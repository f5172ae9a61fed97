/*
 * Event that pairs a subject, held as text, with an int follow state.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class FollowSubjectEvent implements Serializable {
    public String subject;
    public int followState;
    public FollowSubjectEvent() {
    }
    public FollowSubjectEvent(String subject, int followState) {
        this.subject = subject;
        this.followState = followState;
    }
    public FollowSubjectEvent(me.gardavo.venus.base.model.bbs.BbsNewSubject subject, int followState) {
        // Converts the subject's id to text, so an id of 42 is stored as "42". A null subject
        // throws NullPointerException.
        this(String.valueOf(subject.subjectId), followState);
    }
}
