package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

/** A membership package of the VIP pages: its product id, price in yuan, name and the days it adds. */
public class VipPayItem implements Serializable {
    public int bsId;
    public int fee;
    public String name;
    public int days;
}
