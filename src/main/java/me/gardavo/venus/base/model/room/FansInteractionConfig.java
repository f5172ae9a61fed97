package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class FansInteractionConfig implements Serializable {
    public String sendGiftOpen;
}
