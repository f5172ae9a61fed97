package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.List;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A friend the user contracted to bring back (the old friend bounty's contract tab): state 0 waiting for the friend's return, 1 back, with the tasks. */
public class OldFriendContractBean extends AdapterModels.ListItem implements Serializable {
    public int contractnum;
    public int totalContractNum;
    public String headImgUrl;
    public int uid;
    public String nickname;
    public int sex;
    public String birthday;
    public int state;
    public long expireTime;
    public ScheduleInfo scheduleInfo;
    public List<OldFriendContractTask> taskInfos;
    public int type;
    public String lostDay;
    public static class ScheduleInfo implements Serializable {
        public String rewardImg;
        public String remark;
        public String scheduleDesc;
        public int schedule;
    }
}
