/*
 * A subject name and id. subjectId is an Integer, so it can be null, and unboxing it then throws.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class TribeActInfo implements Serializable {
    public String subjectName;
    public Integer subjectId;
    public String getSubjectName() { return subjectName; }
    public Integer getSubjectId() { return subjectId; }
}
