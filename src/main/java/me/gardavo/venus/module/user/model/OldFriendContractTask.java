package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class OldFriendContractTask implements Serializable {
    public int taskNum;
    public String taskName;
    public int completeNum;
    public String reward;
    public int state;
}
