/*
 * A serializable holder pairing a long uniqueId with a SendVgiftParams. Both fields are public and
 * can also be set through their setters.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class SendVgiftEvent implements Serializable {
    public long uniqueId;
    public me.gardavo.venus.base.model.lover.SendVgiftParams params;
    public SendVgiftEvent() {
    }
    public void setUniqueId(long uniqueId) { this.uniqueId = uniqueId; }
    public void setParams(me.gardavo.venus.base.model.lover.SendVgiftParams params) { this.params = params; }
}
