/*
 * One week card reward: image, corner mark text, reward count, price and a fullSign value.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class WeekCardRewardInfo implements Serializable {
    public String rewardImg;
    public String cornerMark;
    public int rewardNum;
    public int price;
    public int fullSign;
}
