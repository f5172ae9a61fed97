package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** One of the six light gifts of the pick star page (pos 1 to 6), lit (light 1) by a pick at the gift of its pos. */
public class LightGift implements Serializable {
    public Integer pos;
    public int id;
    public String name;
    public String imgUrl;
    public int light;
}
