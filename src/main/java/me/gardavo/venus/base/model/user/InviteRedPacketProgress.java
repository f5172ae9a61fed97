/*
 * One progress step: amount, int current, string target, isCompleted, and a state code.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class InviteRedPacketProgress implements Serializable {
    public boolean isCompleted;
    public int amount;
    public int current;
    public String target;
    /** 1 once the step is done. */
    public int state;
}
