/*
 * Holds a uid, a space score, privacy and background strings, pet tips and flag, voice and ktv
 * display ints, a voice url and length, and a showing flag with its getter.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class ExclusiveSpaceUnBindEvent implements Serializable {
    public int uid;
    public int spaceScore;
    public String privacy;
    public String bgUrl;
    public String petTips;
    public boolean showPet;
    public int showVoice;
    public int showKtv;
    public String voiceUrl;
    public long voiceTime;
    public boolean showing;
    public boolean isShowing() { return showing; }
}
