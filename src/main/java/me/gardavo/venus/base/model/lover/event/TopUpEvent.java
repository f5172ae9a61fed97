package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event carrying an available bean amount, given to the constructor or left zero.
 */
public class TopUpEvent implements Serializable {
    public int availableBean;
    public TopUpEvent() {
    }
    public TopUpEvent(int availableBean) {
        this.availableBean = availableBean;
    }
}
