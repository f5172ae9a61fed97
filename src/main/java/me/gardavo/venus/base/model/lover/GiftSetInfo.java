package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftSetInfo implements Serializable {
    public String imgUrl;
    public int price;
    public String vgName;
    public int vgId;
    public int state;
}
