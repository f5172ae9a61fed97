/*
 * Holds a mic index as a string, an at-user, a uid, an action and a y string. The one-argument
 * constructor sets only the mic index and leaves the rest unset.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RefreshGiftEnterViewEvent implements Serializable {
    public String micIndex;
    public String atUser;
    public int uid;
    public String action;
    public String y;
    public RefreshGiftEnterViewEvent() {
    }
    public RefreshGiftEnterViewEvent(String micIndex) {
        this.micIndex = micIndex;
    }
    public String getY() { return y; }
}
