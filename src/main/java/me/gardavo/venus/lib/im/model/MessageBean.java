package me.gardavo.venus.lib.im.model;

import com.tencent.imsdk.v2.V2TIMMessage;
import java.io.Serializable;

public class MessageBean implements Serializable {
    public String cloudData;
    public boolean stopNotify;
    public boolean stopBroadcast;
    public MessageBean() {
    }
    public void fromTIMMessage(V2TIMMessage a0) {  } // TODO-REVIEW
}
