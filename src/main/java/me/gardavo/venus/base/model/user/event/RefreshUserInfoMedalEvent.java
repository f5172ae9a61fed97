/*
 * Event with a showing flag read by isShowing(), and with public voice, KTV and pet display
 * fields.
 */
package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class RefreshUserInfoMedalEvent implements Serializable {
    public String petTips;
    public boolean showPet;
    public int showVoice;
    public int showKtv;
    public String voiceUrl;
    public long voiceTime;
    public boolean showing;
    public boolean isShowing() { return showing; }
}
