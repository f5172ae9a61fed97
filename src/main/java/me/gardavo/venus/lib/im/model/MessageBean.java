package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class MessageBean implements Serializable {
    public String cloudData;
    public boolean stopNotify;
    public boolean stopBroadcast;
    public MessageBean() {
    }
}
