package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

/** A membership package of the VIP pages: its product id, price in yuan, name and the days it adds. */
public class VipPayItem implements Serializable {
    public int bsId;
    public int fee;
    public String name;
    public int days;
    /** 4: a lifetime membership. */
    public int memberBuyType;

    /** The product id under the name the member centre reads. */
    public Integer getAndroidBsId() {
        return bsId;
    }

    /** The price under the name the member centre reads. */
    public long getAmount() {
        return fee;
    }
}
