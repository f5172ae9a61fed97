package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** The refine treasure loft's head: the champion's picture, whether treasures wait to be opened, the user's day and price. */
public class RefineTreasureLoftInfo implements Serializable {
    public String championImgUrl;
    public boolean isToBeOpen;
    /** The user refined today already (one refine a day). */
    public boolean isTodayBuy;
    /** What one refine costs, in beans. */
    public long price;
    /** The user's treasure soul. */
    public long score;
    /** The user's beans. */
    public long treasure;
}
