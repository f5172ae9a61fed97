package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

/** A gift exchange of the user's exchange gift record: the gift and how many, what it cost, when (ms). */
public class ExchangeGiftRecord implements Serializable {
    public int recordId;
    public String giftName;
    public int num;
    public int cost;
    public long createTime;
}
