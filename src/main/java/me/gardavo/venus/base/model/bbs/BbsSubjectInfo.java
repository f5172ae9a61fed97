/*
 * A subject's id, name and image, as listed in Bbs.subjectInfoList.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsSubjectInfo implements Serializable {
    public String subjectImg;
    public String subjectName;
    public int subjectId;
}
