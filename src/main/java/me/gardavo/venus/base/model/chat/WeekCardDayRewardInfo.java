/*
 * One day of a week card: the day number, its sign state and the rewards for that day.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class WeekCardDayRewardInfo implements Serializable {
    public List<WeekCardRewardInfo> rewards;
    public int day;
    public int signState;
}
