package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class AllGifts implements Serializable {
    public String Owned;
    public int type;
    public String virGiftInfos;
}
