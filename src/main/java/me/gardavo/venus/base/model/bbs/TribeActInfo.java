package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class TribeActInfo implements Serializable {
    public String subjectName;
    public String subjectId;
    public String getSubjectName() { return subjectName; }
    public String getSubjectId() { return subjectId; }
}
