package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

/**
 * The double offer of a gift: how many times its effect and value are multiplied on a send
 * (multiRate), how many such sends are left (doubleCount), and its words for the panel.
 */
public class GiftDoubleDetail implements Serializable {
    public int multiRate;
    public int doubleCount;
    public String desc;

    public int getMultiRate() { return multiRate; }
    public int getDoubleCount() { return doubleCount; }
    public String getDesc() { return desc; }
}
