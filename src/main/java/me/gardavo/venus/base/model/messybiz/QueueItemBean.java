package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

/**
 * Serializable pair of texts, waterDesc and param1, set together by the two-argument constructor
 * or left null.
 */
public class QueueItemBean implements Serializable {
    public String waterDesc;
    public String param1;
    public QueueItemBean() {
    }
    public QueueItemBean(String waterDesc, String param1) {
        this.waterDesc = waterDesc;
        this.param1 = param1;
    }
}
