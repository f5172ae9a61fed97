package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class ShowGiftParam implements Serializable {
    public int index;
    public ShowGiftParam() {
    }
    public ShowGiftParam setIndex(int index) { this.index = index; return this; }
}
