package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class HeartContractStateInfo implements Serializable {
    public String canTriggerNotice;
    public String marriedState;
    public String marriedStage;
    public int toUid;
    public String getCanTriggerNotice() { return canTriggerNotice; }
    public String getMarriedState() { return marriedState; }
    public String getMarriedStage() { return marriedStage; }
}
