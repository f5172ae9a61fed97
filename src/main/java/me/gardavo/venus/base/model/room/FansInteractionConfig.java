package me.gardavo.venus.base.model.room;

import java.io.Serializable;

/** The room's fans interaction settings: sendGiftOpen 1 offers the room gift welfare. */
public class FansInteractionConfig implements Serializable {
    public int sendGiftOpen;
}
