/*
 * One chat menu entry that two constructors fill in different shapes. The listener-based
 * constructor stores the title in tag. The Object constructor stores its first argument in
 * menuLockedClickListener, and getTitle falls back to that field when it is a String. Listeners
 * and drawables are kept as Object, so callers cast them on read.
 */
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
    /**
     * Leaves tag null, so getTitle then depends on the first argument being a String.
     */
    public ChatMenuModel(Object menuLockedClickListener, Object drawableReses, Object menuClickListener, int param3) {
        this.menuLockedClickListener = menuLockedClickListener;
        this.drawableReses = drawableReses;
        this.menuClickListener = menuClickListener;
        this.param3 = param3;
    }
    /** A menu entry: its title, what a tap does, its icons (normal, pressed) and its view id. */
    public ChatMenuModel(String title, android.view.View.OnClickListener clickListener, int[] drawableReses, int viewId) {
        this.tag = title;
        this.menuClickListener = clickListener;
        this.drawableReses = drawableReses;
        this.param3 = viewId;
    }

    /**
     * Returns tag if it is set. Otherwise it returns menuLockedClickListener when that is a
     * String, and null in any other case. For example, tag null with "Chat" stored gives "Chat". A
     * stored OnClickListener gives null.
     */
    public String getTitle() {
        return tag != null ? tag : (menuLockedClickListener instanceof String ? (String) menuLockedClickListener : null);
    }

    /**
     * Returns the raw Object, so callers must cast it to OnClickListener.
     */
    public Object getClickListener() {
        return menuClickListener;
    }

    /**
     * Writes lockedClickListener, not the menuLockedClickListener field that the listener overload
     * sets. getTitle never reads this one.
     */
    public void setLockedClickListener(String lockedClickListener) { this.lockedClickListener = lockedClickListener; }

    /** What a tap on the entry does while it is locked. */
    public void setLockedClickListener(android.view.View.OnClickListener listener) { this.menuLockedClickListener = listener; }
}
