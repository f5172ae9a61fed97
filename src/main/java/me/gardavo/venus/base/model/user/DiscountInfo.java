/*
 * Holds a discount, its name, an int expireDate, and a nobleLevel with a getter.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class DiscountInfo implements Serializable {
    public int discount;
    public int expireDate;
    public String discountName;
    public int nobleLevel;
    public int getNobleLevel() { return nobleLevel; }
}
