package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipLoyaltyCenterTaskInfo implements Serializable {
    public String taskName;
    public int taskNum;
    public int completeNum;
    public String desc;
    public String buttonName;
    /** Where the task is done; a tap on its button opens it. */
    public String jumpUrl;
}
