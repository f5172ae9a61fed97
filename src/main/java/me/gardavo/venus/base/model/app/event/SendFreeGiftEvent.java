package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class SendFreeGiftEvent implements Serializable {
    public long j;
    public int vgId;
    public int count;
    public String groupId;
    public SendFreeGiftEvent() {
    }
    public SendFreeGiftEvent(long j, int vgId, int count, String groupId) {
        this.j = j;
        this.vgId = vgId;
        this.count = count;
        this.groupId = groupId;
    }
}
