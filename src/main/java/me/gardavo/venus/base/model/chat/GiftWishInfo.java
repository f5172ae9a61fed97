package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/**
 * Record with two counts, each held as a String rather than a number.
 */
public class GiftWishInfo implements Serializable {
    public String completeNum;
    public String wishNum;
    public GiftWishInfo() {
    }
}
