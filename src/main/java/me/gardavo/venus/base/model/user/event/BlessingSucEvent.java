package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class BlessingSucEvent implements Serializable {
    public String toUids;
    public int giftNum;
    public String vGift;
    public BlessingSucEvent() {
    }
}
