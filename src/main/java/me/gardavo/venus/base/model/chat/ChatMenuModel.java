package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class ChatMenuModel implements Serializable {
    public String tag;
    public int cpLimit;
    public Object menuLockedClickListener;
    public Object drawableReses;
    public Object menuClickListener;
    public String lockedClickListener;
    public int param3;
    public ChatMenuModel() {
    }
    public ChatMenuModel(Object menuLockedClickListener, Object drawableReses, Object menuClickListener, int param3) {
        this.menuLockedClickListener = menuLockedClickListener;
        this.drawableReses = drawableReses;
        this.menuClickListener = menuClickListener;
        this.param3 = param3;
    }
    public void setLockedClickListener(String lockedClickListener) { this.lockedClickListener = lockedClickListener; }
}
