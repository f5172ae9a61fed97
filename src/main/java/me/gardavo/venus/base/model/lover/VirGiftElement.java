/*
 * Serializable gift entry holding send info, another info text and a count; only the send info has
 * a getter, and only count a setter.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class VirGiftElement implements Serializable {
    public String sendVgiftsInfo;
    public String vgInfo;
    public String This;
    public int count;
    public String The;
    public String getSendVgiftsInfo() { return sendVgiftsInfo; }
    public void setCount(int count) { this.count = count; }
}
