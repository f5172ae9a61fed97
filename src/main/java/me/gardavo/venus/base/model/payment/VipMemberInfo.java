package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipMemberInfo implements Serializable {
    public String loginTaskInfo;
}
