package me.gardavo.venus.module.messybiz.model;

import java.io.Serializable;

/** A price level of the AI gift: the gift that stands for it (vgId), its price and a tip shown when it is chosen. */
public class AIGiftChoosePriceBean implements Serializable {
    public int vgId;
    public int price;
    public String tips;
}
