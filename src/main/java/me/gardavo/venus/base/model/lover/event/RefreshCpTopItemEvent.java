package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event with one flag, read through getShowCpMatch, which is false when the event is
 * built empty.
 */
public class RefreshCpTopItemEvent implements Serializable {
    public boolean showCpMatch;
    public RefreshCpTopItemEvent() {
    }
    public boolean getShowCpMatch() { return showCpMatch; }
}
