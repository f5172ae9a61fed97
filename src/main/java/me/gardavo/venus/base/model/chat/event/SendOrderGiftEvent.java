/*
 * Carries one gift order id, set by the one-argument constructor and zero otherwise.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class SendOrderGiftEvent implements Serializable {
    public int giftOrderId;
    public SendOrderGiftEvent() {
    }
    public SendOrderGiftEvent(int giftOrderId) {
        this.giftOrderId = giftOrderId;
    }
}
