/*
 * A voice match card's count, its price, a discount flag and the discounted price.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class VoiceMatchCard implements Serializable {
    public int cardCnt;
    public int isDiscount;
    public int discountPrice;
    public int price;
}
