package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** One of the six gifts the pick star launcher aims at (pos 1 to 6); cur 1 marks the one aimed at now. */
public class PickGift implements Serializable {
    public Integer pos;
    public int id;
    public String name;
    public String otherImgUrl;
    public String lightImgUrl;
    public int cur;
    /** The star coins a pick at it costs. */
    public int costCoin;
    /** What the gift is worth, in beans. */
    public int price;
}
