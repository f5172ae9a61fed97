package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

/** An upgrade offer for a member who leaves the member centre: its words and the package (product id) it pays. */
public class VipUpgradePreferentialInfo implements Serializable {
    public String desc;
    public int androidBsId;
}
