package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

/** The clock-in page's data ("bbs.subject.user.sign.page"): the subjects to pick from, and those the user clocks in to. */
public class BbsSubjectClockInPageData implements Serializable {
    /** The subjects the page offers to clock in to. */
    public List<BbsNewSubject> subjects;
    /** The subjects the user clocked in to, each with its streak (signSchedule) and whether today's is done. */
    public List<BbsNewSubject> signSubjects;
}
