/*
 * Event that carries either the honour to keep selected or a showing string, plus voice, KTV and
 * pet values.
 */
package me.gardavo.venus.base.model.user.event;

import me.gardavo.venus.base.model.user.HonourInfo;
import java.io.Serializable;

public class RefreshHonourWallEvent implements Serializable {
    public String showing;
    public String voiceUrl;
    public long voiceTime;
    public int showVoice;
    public int showKtv;
    public String petTips;
    public boolean showPet;
    public RefreshHonourWallEvent() {
    }
    /** The honour the honour wall left selected (null for none). */
    public HonourInfo honour;
    public RefreshHonourWallEvent(HonourInfo honour) {
        this.honour = honour;
    }
    /**
     * Each one-argument constructor sets only its own field, so the other of honour and showing
     * stays null.
     */
    public RefreshHonourWallEvent(String showing) {
        this.showing = showing;
    }
    /**
     * Returns the String showing despite its is prefix; the value is null unless the String
     * constructor set it.
     */
    public String isShowing() { return showing; }
}
