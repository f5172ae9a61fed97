/*
 * Card offers for voice matching: whether they are supported, a result text, a first use value,
 * and two card kinds, speed up and fairy. Each card kind is its own nested type with the same four
 * fields as VoiceMatchCard: count, discount flag, discounted price and price.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class VoiceMatchMixtureCardInfo implements Serializable {
    public boolean isSupported;
    public String result;
    public String The;
    public int firstUse;
    public SpeedUpCard speedUpCard;
    public FairyCard fairyCard;
    public int getFirstUse() { return firstUse; }
    public SpeedUpCard getSpeedUpCard() { return speedUpCard; }
    public FairyCard getFairyCard() { return fairyCard; }
    public static class SpeedUpCard implements Serializable {
        public int cardCnt;
        public int isDiscount;
        public int discountPrice;
        public int price;
    }
    public static class FairyCard implements Serializable {
        public int cardCnt;
        public int isDiscount;
        public int discountPrice;
        public int price;
    }
}
