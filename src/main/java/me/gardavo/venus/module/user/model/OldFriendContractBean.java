package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.List;

public class OldFriendContractBean implements Serializable {
    public int contractnum;
    public int totalContractNum;
    public String headImgUrl;
    public int uid;
    public String nickname;
    public int sex;
    public int birthday;
    public int state;
    public long expireTime;
    public ScheduleInfo scheduleInfo;
    public List<Object> taskInfos;
    public int type;
    public String lostDay;
    public static class ScheduleInfo implements Serializable {
        public String rewardImg;
        public String remark;
        public String scheduleDesc;
        public String schedule;
    }
}
