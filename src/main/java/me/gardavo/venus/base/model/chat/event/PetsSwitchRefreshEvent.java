/*
 * Holds pet tips, voice and showing fields like the ktv refresh type, but here showPet is an int
 * rather than a boolean.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class PetsSwitchRefreshEvent implements Serializable {
    public String petTips;
    public int showPet;
    public int showVoice;
    public int showKtv;
    public String voiceUrl;
    public long voiceTime;
    public boolean showing;
    public boolean isShowing() { return showing; }
}
