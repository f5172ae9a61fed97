package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event carrying a remaining count, set by the constructor; the no-argument form
 * leaves it zero.
 */
public class LBSSurplusEvent implements Serializable {
    public int surplusCount;
    public LBSSurplusEvent() {
    }
    public LBSSurplusEvent(int surplusCount) {
        this.surplusCount = surplusCount;
    }
}
