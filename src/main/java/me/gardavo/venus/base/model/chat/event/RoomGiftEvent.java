/*
 * Built through chained setters: each returns this, so a sender can write new
 * RoomGiftEvent().setToUid(...).setFrom(...) in one expression. It holds the target member's uid,
 * image and name as strings, plus the tab, source and origin values.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomGiftEvent implements Serializable {
    /**
     * mysteryManNo and roomId have no setters and must be assigned directly.
     */
    public int mysteryManNo;
    public String roomId;
    public String tag;
    public RoomGiftEvent() {
    }
    /** The member the gift panel opens for, the panel's tab and where it was opened from. */
    public String toUid;
    public String toHeadImgUrl;
    public String toName;
    public int giftTabIndex;
    public String giftSource;
    public int from;
    public RoomGiftEvent setTag(String tag) { this.tag = tag; return this; }
    public RoomGiftEvent setToUid(String toUid) { this.toUid = toUid; return this; }
    public RoomGiftEvent setToHeadImgUrl(String toHeadImgUrl) { this.toHeadImgUrl = toHeadImgUrl; return this; }
    public RoomGiftEvent setToName(String toName) { this.toName = toName; return this; }
    public RoomGiftEvent setGiftTabIndex(int giftTabIndex) { this.giftTabIndex = giftTabIndex; return this; }
    public RoomGiftEvent setGiftSource(String giftSource) { this.giftSource = giftSource; return this; }
    public RoomGiftEvent setFrom(int from) { this.from = from; return this; }
}
