/*
 * Describes a free gift to send: a uuid, a vgId, a count and a group id, all set together by the
 * four-argument constructor.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class SendFreeGiftEvent implements Serializable {
    public long uuid;
    public int vgId;
    public int count;
    public String groupId;
    public SendFreeGiftEvent() {
    }
    public SendFreeGiftEvent(long uuid, int vgId, int count, String groupId) {
        this.uuid = uuid;
        this.vgId = vgId;
        this.count = count;
        this.groupId = groupId;
    }
}
