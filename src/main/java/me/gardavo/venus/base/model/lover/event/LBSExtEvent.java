package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event holding one start flag, set by the one-argument constructor or left false.
 */
public class LBSExtEvent implements Serializable {
    public boolean isStart;
    public LBSExtEvent() {
    }
    public LBSExtEvent(boolean isStart) {
        this.isStart = isStart;
    }
}
