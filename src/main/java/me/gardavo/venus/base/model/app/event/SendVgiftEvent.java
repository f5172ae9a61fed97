package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class SendVgiftEvent implements Serializable {
    public long uniqueId;
    public String params;
    public SendVgiftEvent() {
    }
    public void setUniqueId(long uniqueId) { this.uniqueId = uniqueId; }
    public void setParams(String params) { this.params = params; }
}
