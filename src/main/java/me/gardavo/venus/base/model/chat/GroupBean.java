package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupBean implements Serializable {
    public int memberNum;
    public GroupBean() {
    }
}
