/*
 * A report header with its text and id, its list of NewUserReportInfo items, and a subject id with
 * an image URL.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class NewUserConfigInfo implements Serializable {
    public int reportHeadId;
    public List<NewUserReportInfo> reportInfoList;
    public String reportHead;
    public int subjectId;
    public String subjectImageUrl;
}
