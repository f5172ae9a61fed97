/*
 * A gift id, name, count and cost type, with a getter for each public field.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftScrawlInfo implements Serializable {
    public String vgName;
    public int vgId;
    public int vgCount;
    public int costType;
    public String getVgName() { return vgName; }
    public int getVgId() { return vgId; }
    public int getVgCount() { return vgCount; }
    public int getCostType() { return costType; }
}
