/*
 * A contract's task: its name, target count, count done, reward and state.
 */
package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class OldFriendContractTask implements Serializable {
    public String taskName;
    public int taskNum;
    public int completeNum;
    public String reward;
    public int state;
}
