/*
 * Event that carries the target uids as one String, a gift count and the gift sent.
 */
package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class BlessingSucEvent implements Serializable {
    public String toUids;
    public int giftNum;
    public me.gardavo.venus.base.model.lover.VGift vGift;
    public BlessingSucEvent() {
    }
}
