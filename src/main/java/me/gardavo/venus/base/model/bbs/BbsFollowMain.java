package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsFollowMain implements Serializable {
    public List<BbsNewSubject> followSubjectList;
    public boolean hasFollow;
    public List<Object> recommendSubjectList;
}
