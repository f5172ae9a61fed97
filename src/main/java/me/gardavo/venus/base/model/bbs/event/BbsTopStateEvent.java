package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class BbsTopStateEvent implements Serializable {
    public int toTop;
    public BbsTopStateEvent() {
    }
    public void setToTop(int toTop) { this.toTop = toTop; }
}
