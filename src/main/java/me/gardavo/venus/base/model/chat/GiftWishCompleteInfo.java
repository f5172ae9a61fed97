package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GiftWishCompleteInfo implements Serializable {
    public int state;
    public String wishCompleteInfos;
}
