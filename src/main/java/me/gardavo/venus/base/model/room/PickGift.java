package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class PickGift implements Serializable {
    public String pos;
    public String otherImgUrl;
    public String lightImgUrl;
    public int cur;
    public String imgUrl;
    public int light;
    public int id;
    public String Angles;
}
