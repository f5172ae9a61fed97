package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

/** Today's sign-in of a family: how many signed and not, the description, and the schedule (percent signed) with its reward steps. */
public class FamilyMemberSignInfo implements Serializable {
    public int signNum;
    public int notSignNum;
    public String signDesc;
    public int schedule;
    public List<FamilySignScheduleInfo> scheduleConfigInfos;
}
