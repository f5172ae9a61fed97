package me.gardavo.venus.lib.redpoint.model;

import java.io.Serializable;

import me.gardavo.venus.lib.redpoint.RedPointManager;
import redpointview.RedPointListener;

/** A red point by key (from RedPointManager.getNode): its value, and the views that show it. */
public class RedPointNode implements Serializable {
    /** Nothing counted until a value is saved. */
    public RedPointValue redPointValue = new RedPointValue();
    public RedPointValue getRedPointValue() { return redPointValue; }

    /** A view's listener hears this node's value now and on every change. */
    public void addUIListener(RedPointListener listener) {
        RedPointManager.getInstance().addUIListener(this, listener);
    }

    /** Sets this node's value and tells its views. */
    public void saveRedPointBase(RedPointValue value) {
        RedPointManager.getInstance().setValue(RedPointManager.getInstance().keyOf(this), value);
    }

    public void removeUIListener(RedPointListener listener) {
        RedPointManager.getInstance().removeUIListener(this, listener);
    }
}
