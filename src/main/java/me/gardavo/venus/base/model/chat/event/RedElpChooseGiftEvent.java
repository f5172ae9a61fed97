package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RedElpChooseGiftEvent implements Serializable {
    public String giftInfo;
    public String sendGiftExt;
    public RedElpChooseGiftEvent() {
    }
    public RedElpChooseGiftEvent(String giftInfo, String sendGiftExt) {
        this.giftInfo = giftInfo;
        this.sendGiftExt = sendGiftExt;
    }
}
