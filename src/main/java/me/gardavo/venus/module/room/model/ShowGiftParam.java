package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class ShowGiftParam implements Serializable {
    public int index;
    public ShowGiftParam() {
    }
    /** The gift to select in the panel (0: none). */
    public int vgId;
    public ShowGiftParam setIndex(int index) { this.index = index; return this; }
    public ShowGiftParam setVgId(int vgId) { this.vgId = vgId; return this; }
}
