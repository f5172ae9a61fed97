/*
 * A week card's buy state and the current day within it.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class WeekCardInfo implements Serializable {
    public int buyState;
    public int curDay;
    public WeekCardInfo() {
    }
}
