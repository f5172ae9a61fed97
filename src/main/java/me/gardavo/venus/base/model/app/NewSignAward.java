/*
 * One sign-in day's reward and state: whether it can be signed, re-signed or already was, the day
 * and date, and the reward's details.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class NewSignAward implements Serializable {
    public String rewardImg;
    public int canSign;
    public int canResign;
    public int haveSign;
    public String rewardName;
    public int signDay;
    public int signDate;
    public int rewardId;
    public int rewardType;
    public String rewardExt;
    public String roomId;
}
