package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsFollowMain implements Serializable {
    public List<BbsNewSubject> followSubjectList;
    /** 1 when the user follows any subject. */
    public int hasFollow;
    public List<BbsNewSubject> recommendSubjectList;
}
