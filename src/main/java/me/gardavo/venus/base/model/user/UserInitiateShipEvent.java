/*
 * Serializable event that carries whether something shows, plus voice, KTV and pet display values.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserInitiateShipEvent implements Serializable {
    public boolean showing;
    public String voiceUrl;
    public long voiceTime;
    public int showVoice;
    public int showKtv;
    public String petTips;
    public boolean showPet;
    /**
     * Leaves showing false and every other field at its default.
     */
    public UserInitiateShipEvent() {
    }
    /** From an unread flag: any flag above 0 shows the invite. */
    public UserInitiateShipEvent(int unreadFlag) {
        // A flag of 0 or any negative value leaves showing false, and a flag of 3 gives true.
        this.showing = unreadFlag > 0;
    }
    public UserInitiateShipEvent(boolean showing) {
        this.showing = showing;
    }
    public boolean isShowing() { return showing; }
}
