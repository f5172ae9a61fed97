package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

public class VipMemberPaymentInfo implements Serializable {
    public String payInfos;
}
