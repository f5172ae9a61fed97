package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendGiftExt;

/** The gift chosen for a red envelope (the room's red envelope panel takes it). */
public class RedElpChooseGiftEvent implements Serializable {
    public GiftListBeanInfo giftInfo;
    public SendGiftExt giftExt;
    public RedElpChooseGiftEvent() {
    }
    public RedElpChooseGiftEvent(GiftListBeanInfo giftInfo, SendGiftExt giftExt) {
        this.giftInfo = giftInfo;
        this.giftExt = giftExt;
    }
}
