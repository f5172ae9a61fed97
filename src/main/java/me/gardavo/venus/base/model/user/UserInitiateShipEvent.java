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
    public UserInitiateShipEvent() {
    }
    public UserInitiateShipEvent(boolean showing) {
        this.showing = showing;
    }
    public boolean isShowing() { return showing; }
}
