/*
 * Carries a showing flag, a voice URL and voiceTime, int showVoice and showKtv switches, and a
 * boolean showPet with petTips.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class GroupShowEvent implements Serializable {
    public boolean showing;
    public String voiceUrl;
    public long voiceTime;
    public int showVoice;
    public int showKtv;
    public String petTips;
    public boolean showPet;
    public GroupShowEvent() {
    }
    public boolean isShowing() { return showing; }
}
