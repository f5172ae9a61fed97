package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

/** An offer the member centre holds for a guest who leaves: its words and the package it is for. */
public class VipPreferentialInfo implements Serializable {
    public String desc;
    public VipPayItem vipPaymentItem;
}
