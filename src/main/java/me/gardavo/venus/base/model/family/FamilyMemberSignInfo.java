package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyMemberSignInfo implements Serializable {
    public int signNum;
    public int notSignNum;
    public String signDesc;
    public String schedule;
    public String scheduleConfigInfos;
}
