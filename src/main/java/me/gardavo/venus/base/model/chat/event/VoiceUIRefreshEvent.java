/*
 * Serializable event with the same fields as VoiceSwitchRefreshEvent; isShowing reads the showing
 * flag.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class VoiceUIRefreshEvent implements Serializable {
    public boolean showing;
    public String voiceUrl;
    /**
     * Held as an int here, while VoiceSwitchRefreshEvent keeps it as a long.
     */
    public int voiceTime;
    public int showVoice;
    public int showKtv;
    public String petTips;
    public boolean showPet;
    public boolean isShowing() { return showing; }
}
