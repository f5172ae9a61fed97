package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserInitiateShipEvent implements Serializable {
    public int showing;
    public String voiceUrl;
    public long voiceTime;
    public int showVoice;
    public int showKtv;
    public String petTips;
    public boolean showPet;
    public UserInitiateShipEvent() {
    }
    public UserInitiateShipEvent(int showing) {
        this.showing = showing;
    }
    public int isShowing() { return showing; }
}
