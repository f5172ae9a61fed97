package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsSubjectClockInPageData implements Serializable {
    public String signSubjects;
}
