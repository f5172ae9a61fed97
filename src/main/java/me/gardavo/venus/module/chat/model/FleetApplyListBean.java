package me.gardavo.venus.module.chat.model;

import java.io.Serializable;

/** An application to join a fleet: the applicant, the words sent, and its state (0 waiting, 1 agreed). */
public class FleetApplyListBean implements Serializable {
    public int applyId;
    public int uid;
    public String nickname;
    public String headImg;
    public String content;
    public long applyTime;
    public int state;
}
