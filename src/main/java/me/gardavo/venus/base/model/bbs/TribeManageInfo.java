package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

/** A tribe's manage page ("bbs.tribe.manage.info"): whether its chief is new, this week's data and the chief's tasks. */
public class TribeManageInfo implements Serializable {
    public int newChief;
    public WeekStatistics weekStatistics;
    public List<TribeExamineTask> taskList;

    /** This week's changes against the last, each in hundredths of a percent. */
    public static class WeekStatistics implements Serializable {
        public Integer enterCnt;
        public Integer memberChanged;
        public Integer newPostCnt;
        public Integer likeCnt;
        public Integer commentCnt;
        public Integer roomCnt;
        public Integer groupActiveCnt;
    }
}
