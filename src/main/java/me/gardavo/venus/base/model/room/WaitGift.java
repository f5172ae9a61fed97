package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** A gift a pick won, shown in one of the pick star page's waiting slots (the newest ten). */
public class WaitGift implements Serializable {
    public int id;
    public String name;
    public String imgUrl;
}
